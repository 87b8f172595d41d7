/*
 * Resolves a server node from the list, selection mode and route passed in, through the selector's
 * pickServerForMode, and maps a match to a connection target. When nothing matches, the result is
 * null.
 */
package app.auth;

import com.example.commercial_vpn.servers.ServerNode;
import continuations.Continuation;
import coroutines.SuspendLambda;
import lambdas.Function6;
import lang.Unit;
import app.vpn.util.VpnUtils;
import app.cache.ServerSelectionMode;
import work.ResultChecks;

import java.util.List;

/**
 * Picks a server node from its arguments and maps it to a route, or returns null when none matches.
 */
public final class ServerNodeSuspendLambda extends SuspendLambda implements Function6 {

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
     * The selector used to find the node.
     */
    public final ServersViewModel selector;

    /**
     * selector is the only state carried across calls; each invoke passes it to a new instance.
     */
    public ServerNodeSuspendLambda(ServersViewModel selector, Continuation continuation) {
        super(6, continuation);
        this.selector = selector;
    }

    /**
     * A fresh instance receives the arguments; the fifth one is unboxed and discarded, which still
     * throws ClassCastException if it is not a Number.
     */
    @Override
    public final Object invoke(Object itemsArg, Object filterArg, Object paramsArg, Object modeArg, Object ignoredArg, Object continuationArg) {
        List itemList = (List) itemsArg;
        ServerSelectionMode selectionFilter = (ServerSelectionMode) filterArg;
        SelectedServerRoute route = (SelectedServerRoute) paramsArg;
        int modeValue = ((Number) modeArg).intValue();
        ((Number) ignoredArg).intValue();
        Continuation continuation = (Continuation) continuationArg;

        ServerNodeSuspendLambda lambda = new ServerNodeSuspendLambda(selector, continuation);
        lambda.items = itemList;
        lambda.filter = selectionFilter;
        lambda.params = route;
        lambda.mode = modeValue;

        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List mergedList = items;
        ServerSelectionMode filterMode = filter;
        SelectedServerRoute routeParams = params;
        int selectionMode = mode;

        // A failed $result is rethrown before any selection happens.
        ResultChecks.throwOnFailure($result);
        // The route must be non-null, because its serverId and protocol are read directly and
        // passed as the id and name to match.
        Integer id = routeParams.serverId;
        String name = routeParams.protocol;
        ServerNode node = ServersViewModel.pickServerForMode(selector, mergedList, filterMode, id, name, selectionMode);
        // A null pick is returned as null instead of a connection target.
        if (node != null) {
            return VpnUtils.toConnectionTarget(node, filterMode);
        }
        return null;
    }
}
