/*
 * Resume frame for ProvisioningController.authenticateAccount: invokeSuspend stores the resumed
 * value and calls that method again, with this object as the only non-null argument.
 */
package provisioning;

public final class BundleUnwrapContinuation extends q7.ContinuationImpl {
  public final ProvisioningController owner;
  public ProvisioningController store;
  public String deviceId;
  public r8.a_2 requestData;
  public String bundleId;
  public String accountId;
  public Object result;
  public int resultLabel;
  public z7.h_2 session;
  public int label;

  public BundleUnwrapContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // ORs the sign bit into resultLabel and keeps its low bits, so a value of 2 becomes 0x80000002
    // before the call.
    this.resultLabel |= Integer.MIN_VALUE;
    return owner.authenticateAccount(null, null, null, null, this);
  }
}
