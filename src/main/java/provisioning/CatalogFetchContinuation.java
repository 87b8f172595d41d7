/*
 * Resume frame for ProvisioningController.resolveSessionState: invokeSuspend stores the resumed
 * value and re-enters that method through owner2.
 */
package provisioning;

public final class CatalogFetchContinuation extends q7.ContinuationImpl {
  /**
   * The controller that invokeSuspend calls. It is set only by the constructor, unlike the mutable
   * owner field, which this class never assigns.
   */
  public final ProvisioningController owner2;
  public r8.a_2 requestKey;
  public y7.c_2 session;
  public Object result;
  public ProvisioningAccountSnapshot store;
  public ProvisioningController owner;
  public y7.e_2 requestData;
  public Object resultData;
  public int label;
  public int resultLabel;

  public CatalogFetchContinuation(ProvisioningController owner, q7.ContinuationImpl continuation) {
    super(continuation);
    this.owner2 = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The flag goes into resultLabel; label stays unchanged.
    this.resultLabel |= Integer.MIN_VALUE;
    return owner2.resolveSessionState(null, null, this);
  }
}
