/*
 * JSON body that names only the installation for a challenge request.
 */
package com.example.commercial_vpn.provisioning

import com.google.gson.annotations.SerializedName

data class ProvisioningChallengeRequest(
    @SerializedName("installation_id") val installationId: String,
)
