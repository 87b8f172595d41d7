/*
 * Resume frame for ProvisioningController.dispatchAccountAction: invokeSuspend stores the resumed
 * value, flags resultLabel and re-enters the method.
 */
package provisioning;

public final class ChallengeVerifyContinuation extends q7.ContinuationImpl {
  public final ProvisioningController owner;
  public AccountLease request;
  public r8.a_2 requestData;
  public q7.i_2 session;
  public Object result;
  public int resultLabel;
  public int label;

  public ChallengeVerifyContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultLabel |= Integer.MIN_VALUE;
    // Both data arguments are null, so this object is the only input the call receives.
    return owner.dispatchAccountAction(null, null, this);
  }
}
