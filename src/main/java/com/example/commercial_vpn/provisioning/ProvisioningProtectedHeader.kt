/*
 * Maps the envelope's protected header from short JSON keys to spelled-out names.
 */
package com.example.commercial_vpn.provisioning

import com.google.gson.annotations.SerializedName

/**
 * The algorithms and key id stay plain strings, and only version is an integer.
 */
data class ProvisioningProtectedHeader(
    @SerializedName("typ") val type: String,
    @SerializedName("v") val version: Int,
    @SerializedName("kid") val signingKeyId: String,
    @SerializedName("alg") val signatureAlgorithm: String,
    @SerializedName("enc") val contentEncryptionAlgorithm: String,
    @SerializedName("key_alg") val keyManagementAlgorithm: String,
    @SerializedName("installation_id") val installationId: String,
)
