package app.model

/** The per-call Retrofit tag ProvisioningClient passes to ProvisioningApi: DefaultRetryPolicy under this name. */
typealias RequestOptions = app.auth4.DefaultRetryPolicy
