/*
 * Holds the state of a suspended ProvisioningManager.requestProvisioningBundle call. On resume it
 * stores the incoming result, sets label's top bit and re-enters that method with itself.
 */
package provisioning;

public final class ProbeContinuation extends q7.c_2 {

	public DeviceRegistrationMaterial registrationMaterial;

	public Object result;

	public int label;

	public final ProvisioningManager manager;

	public ProbeContinuation(ProvisioningManager provisioningManager, q7.c_2 completion) {
		super(completion);
		this.manager = provisioningManager;
	}

	@Override
	public final Object s(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.manager.requestProvisioningBundle(null, this);
	}
}
