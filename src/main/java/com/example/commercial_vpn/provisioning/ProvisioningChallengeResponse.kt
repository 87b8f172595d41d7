/*
 * Challenge reply read by Gson, where expiresAt stays an unparsed string rather than epoch
 * seconds.
 */
package com.example.commercial_vpn.provisioning

import com.google.gson.annotations.SerializedName

data class ProvisioningChallengeResponse(
    @SerializedName("challenge_id") val challengeId: String,
    @SerializedName("challenge") val challenge: String,
    @SerializedName("expires_at") val expiresAt: String,
)
