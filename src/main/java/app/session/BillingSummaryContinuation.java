/*
 * Re-entry object for RequestBuilder.fetchBillingSummary. Its s method stores the incoming value
 * in billingStateBits, sets the sign bit of billingResultBits and calls fetchBillingSummary(this).
 * The suspended marker goes back unchanged, and any other result is wrapped in j7.i_2.
 */
package app.session;

import app.tasks.RequestBuilder;
import com.example.commercial_vpn.api.BillingSummaryOut;

public final class BillingSummaryContinuation extends q7.c_2 {
    public Object billingStateBits;
    public long billingStamp;
    public AccessStatus billingStatus;
    public BillingSummaryOut billingSummary;
    public int billingResultBits;
    public final RequestBuilder billingService;

    public BillingSummaryContinuation(RequestBuilder billingService, q7.c_2 completion) {
        super(completion);
        this.billingService = billingService;
    }

    @Override
    public final Object s(Object obj) {
        this.billingStateBits = obj;
        this.billingResultBits |= Integer.MIN_VALUE;
        Object result = this.billingService.fetchBillingSummary(this);
        if (result == p7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new j7.i_2(result);
    }
}
