/*
 * Resume frame for ProvisioningController.runGuardedAccountTransition: invokeSuspend keeps the
 * resumed value in result and re-enters the method, passing null for all four leading arguments.
 */
package provisioning;

public final class ChallengeRecoveryContinuation extends q7.ContinuationImpl {
  public r8.a_2 requestData;
  public y7.c_2 session;
  public final ProvisioningController owner;
  public AccountLease request;
  public Object result;
  public int resultLabel;
  public app.core.DeviceStore store;
  public ProvisioningStepLambda catalog;
  public int label;

  public ChallengeRecoveryContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of resultLabel and keeps its low bits, so 3 becomes 0x80000003; label is
    // not touched.
    this.resultLabel |= Integer.MIN_VALUE;
    return owner.runGuardedAccountTransition(null, null, null, null, this);
  }
}
