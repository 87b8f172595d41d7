package app.auth;

import coroutines.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import lang.Result;

/**
 * Suspended-call state for {@code ServerRepository.applyConfig}.
 */
public final class CheckContinuation extends ContinuationImpl {

    /**
     * The result.
     */
    public Object result;

    /**
     * The label.
     */
    public int label;

    /**
     * The instance.
     */
    public final ServerRepository repository;

    /**
     * Constructor.
     *
     * @param server        the server
     * @param completion    the completion
     */
    public CheckContinuation(ServerRepository server, ContinuationImpl completion) {
        super(completion);
        repository = server;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = repository.applyConfig(false, null, this);
        // The suspension marker is returned unwrapped so the caller can tell that the call
        // suspended.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any completed value is wrapped in a Result.
        return new Result(result);
    }
}
