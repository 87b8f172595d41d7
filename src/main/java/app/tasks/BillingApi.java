package app.tasks;

import com.example.commercial_vpn.api.BillingSummaryOut;

/** The billing endpoints the access repository (RequestBuilder) calls. */
public interface BillingApi {
    /** The signed-in account's plan, its expiry and its device and server counts. */
    @retrofit2.http.GET("billing/summary")
    Object getBillingSummary(kotlin.coroutines.Continuation<? super BillingSummaryOut> continuation);
}
