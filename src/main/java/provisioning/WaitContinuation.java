/*
 * On resume, stores the result, sets label's top bit and calls owner.A again with null, 0 and
 * itself.
 */
package provisioning;

public final class WaitContinuation extends q7.c_2 {

	public Object result;

	public int label;

	public final b4.z_2 owner;

	public WaitContinuation(b4.z_2 owner, q7.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object s(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.A(null, 0L, this);
	}
}
