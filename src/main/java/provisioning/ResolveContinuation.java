/*
 * Holds the state of a suspended ProvisioningManager.provisionBundle call. On resume it stores the
 * result, sets label's top bit and calls that method again. Any return other than
 * COROUTINE_SUSPENDED is wrapped in a j7.i_2.
 */
package provisioning;

public final class ResolveContinuation extends q7.c_2 {

	public Object result;

	public int label;

	public final ProvisioningManager manager;

	public ResolveContinuation(ProvisioningManager provisioningManager, q7.c_2 completion) {
		super(completion);
		this.manager = provisioningManager;
	}

	@Override
	public final Object s(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		Object resolved = this.manager.provisionBundle(null, this);
		return resolved == p7.a_2.COROUTINE_SUSPENDED ? resolved : new j7.i_2(resolved);
	}
}
