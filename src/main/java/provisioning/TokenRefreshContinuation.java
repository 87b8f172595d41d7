/*
 * Resume frame for ProvisioningController.resolveAccountSession: invokeSuspend records the resumed
 * value and re-enters that method.
 */
package provisioning;

public final class TokenRefreshContinuation extends q7.ContinuationImpl {
  public final ProvisioningController owner;
  public r8.a_2 requestData;
  public y7.c_2 session;
  public Object result;
  public int resultLabel;
  public int label;

  public TokenRefreshContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit goes into resultLabel, so 1 becomes 0x80000001; the only argument besides this
    // object is null.
    this.resultLabel |= Integer.MIN_VALUE;
    return owner.resolveAccountSession(null, this);
  }
}
