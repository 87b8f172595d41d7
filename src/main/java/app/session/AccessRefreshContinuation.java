/*
 * Re-entry object for ServerFlowMapper.l. Its s method stores the incoming value in refreshResult,
 * sets the sign bit of refreshStateBits and calls l(null, this), passing this object back as the
 * last argument.
 */
package app.session;

import app.auth.ServerFlowMapper;

public final class AccessRefreshContinuation extends q7.c_2 {
    public Object refreshResult;
    public int refreshStateBits;
    public final ServerFlowMapper accessApi;

    public AccessRefreshContinuation(ServerFlowMapper accessApi, o7.c_2 completion) {
        super(completion);
        this.accessApi = accessApi;
    }

    @Override
    public final Object s(Object obj) {
        this.refreshResult = obj;
        this.refreshStateBits |= Integer.MIN_VALUE;
        return this.accessApi.l(null, this);
    }
}
