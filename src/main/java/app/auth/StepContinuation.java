package app.auth;

import coroutines.ContinuationImpl;

/**
 * Suspended-call state for {@code ServerRepository.isProvisioned}.
 */
public final class StepContinuation extends ContinuationImpl {
    /**
     * The result.
     */
    public Object result;

    /**
     * The label.
     */
    public int label;

    /**
     * The owner instance.
     */
    public final ServerRepository repository;

    /**
     * Constructor.
     *
     * @param server     the owner instance
     * @param completion the completion
     */
    public StepContinuation(ServerRepository server, ContinuationImpl completion) {
        super(completion);
        repository = server;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the resumed value before re-entering isProvisioned with this object.
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return repository.isProvisioned(this);
    }
}
