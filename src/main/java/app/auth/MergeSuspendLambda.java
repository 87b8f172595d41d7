/*
 * Packs a server list, a selection mode, a selected route and an int into one SelectionInputs
 * value, as a six-argument suspend lambda that never actually suspends.
 */
package app.auth;

import continuations.Continuation;
import coroutines.SuspendLambda;
import lambdas.Function6;
import lang.Unit;
import app.cache.ServerSelectionMode;
import work.ResultChecks;

import java.util.List;

/**
 * Combines its first four arguments into a {@link SelectionInputs}.
 */
public final class MergeSuspendLambda extends SuspendLambda implements Function6 {

    /**
     * The list of items.
     */
    public List items;

    /**
     * The selection mode.
     */
    public ServerSelectionMode filter;

    /**
     * The selected route.
     */
    public SelectedServerRoute params;

    /**
     * The integer argument.
     */
    public int mode;

    /**
     * Constructor.
     *
     * @param continuation the {@link Continuation} instance
     */
    public MergeSuspendLambda(Continuation continuation) {
        super(6, continuation);
    }

    /**
     * Each call builds a fresh instance to hold the arguments, so this instance's fields are never
     * changed. The fifth argument is unboxed and then discarded, which still throws if it is not a
     * Number.
     */
    @Override
    public final Object invoke(Object itemsArg, Object filterArg, Object paramsArg, Object modeArg, Object ignoredArg, Object continuationArg) {
        List itemList = (List) itemsArg;
        ServerSelectionMode selectionFilter = (ServerSelectionMode) filterArg;
        SelectedServerRoute route = (SelectedServerRoute) paramsArg;
        // modeArg must be a Number; it is unboxed to an int.
        int modeValue = ((Number) modeArg).intValue();
        ((Number) ignoredArg).intValue();
        Continuation continuation = (Continuation) continuationArg;

        MergeSuspendLambda lambda = new MergeSuspendLambda(continuation);
        lambda.items = itemList;
        lambda.filter = selectionFilter;
        lambda.params = route;
        lambda.mode = modeValue;

        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * A failed $result is rethrown; otherwise the four stored values are returned as they are,
     * with no filtering or copying.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        List mergedList = items;
        ServerSelectionMode filterMode = filter;
        SelectedServerRoute routeParams = params;
        int selectionMode = mode;

        ResultChecks.throwOnFailure($result);
        return new SelectionInputs(mergedList, filterMode, routeParams, selectionMode);
    }
}
