/*
 * Keeps the suspended state of ServerRepository.fetchRecommendations. It has slots for values that
 * must survive a suspension, two maps, the resumed input and a state word, and resuming runs
 * fetchRecommendations again with this object.
 */
package app.auth;

import java.io.Serializable;
import java.util.Map;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public int savedInt;
    public long savedLong;
    public Object savedObject;
    public String savedString;
    public Object savedItem;
    public Map firstMap;
    public Map secondMap;
    public Object input;
    public final ServerRepository repository;
    public int stateBits;

    public RepositoryFetchContinuation(ServerRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the top bit of stateBits before re-entering fetchRecommendations with 0 as the
        // first argument and this object as the continuation.
        this.stateBits |= Integer.MIN_VALUE;
        Object serializable = repository.fetchRecommendations(0, this);
        // The suspended marker is returned as-is so the caller suspends too. Any other result is
        // wrapped in j7.i_2.
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) return serializable;
        return new j7.i_2(serializable);
    }
}
