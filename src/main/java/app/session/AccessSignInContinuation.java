/*
 * Re-entry object for StatusViewModel.refreshStatus. Its fields give refreshStatus room for
 * intermediate values such as the email, start time, retry count and two flows. The s method
 * stores the incoming value in sessionToken, sets the sign bit of stateBits and calls
 * refreshStatus with the service and this object.
 */
package app.session;

import app.async.c1_2;

public final class AccessSignInContinuation extends q7.c_2 {
    public Object sessionToken;
    public AccessStatus accessParams;
    public String signInEmail;
    public long startTime;
    public int retryCount;
    public c1_2 signInFlow;
    public c1_2 stateFlow;
    public Object signInResult;
    public int stateBits;
    public final StatusViewModel service;

    public AccessSignInContinuation(StatusViewModel service, q7.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object s(Object obj) {
        this.sessionToken = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return StatusViewModel.refreshStatus(this.service, this);
    }
}
