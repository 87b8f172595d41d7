/*
 * Holds a provisioning bundle as Gson maps it from snake_case JSON keys, with every time field
 * counted in epoch seconds.
 */
package com.example.commercial_vpn.provisioning

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys where SerializedName renames them: for example, issued_at
 * becomes issuedAtEpochSeconds, and routes holds ProvisionedRoute entries.
 */
data class ProvisioningBundlePayload(
    @SerializedName("schema_version") val schemaVersion: Int,
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("installation_id") val installationId: String,
    @SerializedName("account_binding") val accountBinding: String,
    @SerializedName("subscription_id") val subscriptionId: String,
    @SerializedName("generation") val generation: Long,
    @SerializedName("issued_at") val issuedAtEpochSeconds: Long,
    @SerializedName("not_before") val notBeforeEpochSeconds: Long,
    @SerializedName("expires_at") val expiresAtEpochSeconds: Long,
    @SerializedName("grace_until") val graceUntilEpochSeconds: Long,
    @SerializedName("routes") val routes: List<ProvisionedRoute>,
)
