package app.auth;

import coroutines.ContinuationImpl;

import java.util.List;

/**
 * Suspended-call state for {@code ServerRepository.saveServerCache}.
 */
public final class TimeoutContinuation extends ContinuationImpl {

    /**
     * The long value.
     */
    public long delay;

    /**
     * The label.
     */
    public int label;

    /**
     * The list.
     */
    public List list;

    /**
     * The instance.
     */
    public final ServerRepository repository;

    /**
     * Constructor.
     *
     * @param server     the server
     * @param completion the completion
     */
    public TimeoutContinuation(
            ServerRepository server,
            ContinuationImpl completion
    ) {
        super(completion);
        repository = server;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value for saveServerCache to read.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume the first two arguments are always null and 0L, and this object is passed as
        // the continuation.
        return repository.saveServerCache(null, 0L, this);
    }

    /**
     * The object result.
     */
    public Object result;
}
