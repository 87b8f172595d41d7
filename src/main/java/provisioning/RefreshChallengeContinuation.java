/*
 * Resume frame for MutexRunner.withLock: invokeSuspend stores the resumed value and re-enters
 * withLock with null and itself.
 */
package provisioning;

public final class RefreshChallengeContinuation extends q7.ContinuationImpl {
    public q7.i_2 session;
    public Object result;
    public int resultLabel;
    public final MutexRunner owner;
    public int label;
    public r8.a_2 requestData;

    public RefreshChallengeContinuation(MutexRunner owner, q7.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag goes into resultLabel, leaving label unchanged; 1 becomes 0x80000001.
        this.resultLabel |= Integer.MIN_VALUE;
        return owner.withLock(null, this);
    }
}
