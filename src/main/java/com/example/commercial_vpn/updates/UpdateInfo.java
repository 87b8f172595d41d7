/*
 * Immutable description of one app update release: schema version, package name, channel, version
 * code and name, download URLs, a sha256 string, size in bytes, a signing certificate sha256
 * string, publish time and a release-notes map. equals and hashCode cover all eleven fields, and
 * toString prints them under the label AppUpdate. isNewerThan compares only versionCode.
 */
package com.example.commercial_vpn.updates;

import java.util.List;
import java.util.Map;

import app.worker.StringConcat;
import util.StringFormat;

public final class UpdateInfo {
    public final String channel;
    public final List<String> downloadUrls;
    public final String packageName;
    public final String publishedAt;
    public final Map releaseNotes;
    public final String sha256;
    public final long sizeBytes;
    public final String signingCertificateSha256;
    public final int schemaVersion;
    public final long versionCode;
    public final String versionName;

    /**
     * No argument is null-checked or validated, and downloadUrls and releaseNotes keep the very
     * objects that were passed in.
     */
    public UpdateInfo(int schemaVersion, String packageName, String channel, long versionCode, String versionName, List downloadUrls, String sha256, long sizeBytes, String signingCertificateSha256, String publishedAt, Map releaseNotes) {
        this.schemaVersion = schemaVersion;
        this.packageName = packageName;
        this.channel = channel;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrls = downloadUrls;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.signingCertificateSha256 = signingCertificateSha256;
        this.publishedAt = publishedAt;
        this.releaseNotes = releaseNotes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        // Every field takes part, so two records that differ in any one field are unequal. This
        // includes URL order, because List.equals is order-sensitive.
        if (this.schemaVersion == updateInfo.schemaVersion && this.packageName.equals(updateInfo.packageName) && this.channel.equals(updateInfo.channel) && this.versionCode == updateInfo.versionCode && this.versionName.equals(updateInfo.versionName) && this.downloadUrls.equals(updateInfo.downloadUrls) && this.sha256.equals(updateInfo.sha256) && this.sizeBytes == updateInfo.sizeBytes && this.signingCertificateSha256.equals(updateInfo.signingCertificateSha256) && this.publishedAt.equals(updateInfo.publishedAt) && this.releaseNotes.equals(updateInfo.releaseNotes)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Fields are fed in constructor order, with 31 as the multiplier argument to each helper.
        // Any field added to equals must be added here in the same way so that equal objects keep
        // hashing equally.
        int hash = StringConcat.hashWithString(StringFormat.hashWithLong(StringConcat.hashWithString(StringConcat.hashWithString(Integer.hashCode(this.schemaVersion) * 31, 31, this.packageName), 31, this.channel), 31, this.versionCode), 31, this.versionName);
        int hash2 = StringConcat.hashWithString(StringConcat.hashWithString(StringFormat.hashWithLong(StringConcat.hashWithString((this.downloadUrls.hashCode() + hash) * 31, 31, this.sha256), 31, this.sizeBytes), 31, this.signingCertificateSha256), 31, this.publishedAt);
        return this.releaseNotes.hashCode() + hash2;
    }

    public final boolean isNewerThan(long j) {
        // The comparison is strict: with versionCode 42, isNewerThan(41) is true and
        // isNewerThan(42) is false, so an equal version does not count as newer.
        if (this.versionCode > j) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "AppUpdate(schemaVersion=" + this.schemaVersion + ", packageName=" + this.packageName + ", channel=" + this.channel + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", downloadUrls=" + this.downloadUrls + ", sha256=" + this.sha256 + ", sizeBytes=" + this.sizeBytes + ", signingCertificateSha256=" + this.signingCertificateSha256 + ", publishedAt=" + this.publishedAt + ", releaseNotes=" + this.releaseNotes + ")";
    }
}
