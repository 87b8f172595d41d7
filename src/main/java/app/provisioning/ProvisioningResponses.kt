package app.provisioning

/** ProvisioningApi hands back okhttp's ResponseBody; ProvisioningClient reads it as the t8.g0_2 view. */
fun <T> ProvisioningClient.parseResponse(body: okhttp3.ResponseBody, clazz: Class<T>): T = parseResponse(t8.g0_2.of(body), clazz)
