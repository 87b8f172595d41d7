/*
 * JSON request body for a bundle, naming the installation and a request id.
 */
package com.example.commercial_vpn.provisioning

import com.google.gson.annotations.SerializedName

data class ProvisioningBundleRequest(
    @SerializedName("installation_id") val installationId: String,
    @SerializedName("request_id") val requestId: String,
)
