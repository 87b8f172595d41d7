/*
 * Resumes ProvisioningLoader.loadRoutes: s saves its argument, sets label's sign bit and returns
 * the routes, wrapped in j7.i_2 unless they are COROUTINE_SUSPENDED.
 */
package provisioning;

public final class RetryContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final ProvisioningLoader owner;

    public RetryContinuation(ProvisioningLoader owner, q7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object routes = this.owner.loadRoutes(this);
        return routes == p7.a_2.COROUTINE_SUSPENDED ? routes : new j7.i_2(routes);
    }
}
