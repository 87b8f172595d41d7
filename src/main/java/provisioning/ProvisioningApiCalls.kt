package provisioning

import app.auth4.DefaultRetryPolicy
import com.example.commercial_vpn.provisioning.ProvisioningBundleRequest

/** ProvisioningApi2.submitBundle under the name ProvisioningManager calls: the streamed bundle response. */
suspend fun ProvisioningApi2.fetchBundle(request: ProvisioningBundleRequest, retryPolicy: DefaultRetryPolicy): t8.g0_2 =
    t8.g0_2.of(submitBundle(request, retryPolicy))
