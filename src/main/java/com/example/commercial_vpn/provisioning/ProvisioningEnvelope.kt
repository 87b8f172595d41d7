package com.example.commercial_vpn.provisioning

import com.google.gson.annotations.SerializedName

/** The signed input is the "pfp1" prefix and the five envelope segments, joined with dots. */
data class ProvisioningEnvelope(
    @SerializedName("protected") val protectedHeader: String,
    @SerializedName("encrypted_key") val encryptedKey: String,
    @SerializedName("iv") val iv: String,
    @SerializedName("ciphertext") val ciphertext: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("signature") val signature: String,
) {
    /**
     * Segment order, the dot separator and UTF-8 encoding must stay fixed. Any change alters these
     * bytes, so existing signatures no longer verify.
     */
    fun signingInput(): ByteArray =
        listOf("pfp1", protectedHeader, encryptedKey, iv, ciphertext, tag)
            .joinToString(".")
            .toByteArray(Charsets.UTF_8)
}
