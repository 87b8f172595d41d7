/*
 * Holds an update manifest's fields as they are parsed, each paired with a snake_case key string.
 * Every property is nullable and defaults to null, so a missing key leaves null behind. Being
 * private, the class is usable only within this file.
 */
package com.example.commercial_vpn.updates

@h.a_2
private data class UpdateManifestPayload(
    @u6.b_2("schema_version") val schemaVersion: Int? = null,
    @u6.b_2("package_name") val packageName: String? = null,
    @u6.b_2("channel") val channel: String? = null,
    @u6.b_2("version_code") val versionCode: Long? = null,
    @u6.b_2("version_name") val versionName: String? = null,
    @u6.b_2("apk_url") val apkUrl: String? = null,
    @u6.b_2("mirrors") val mirrors: List<String>? = null,
    @u6.b_2("sha256") val sha256: String? = null,
    @u6.b_2("size_bytes") val sizeBytes: Long? = null,
    @u6.b_2("signing_cert_sha256") val signingCertificateSha256: String? = null,
    @u6.b_2("published_at") val publishedAt: String? = null,
    @u6.b_2("release_notes") val releaseNotes: Map<String, String>? = null
)
