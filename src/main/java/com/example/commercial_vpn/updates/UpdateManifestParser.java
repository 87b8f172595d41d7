/*
 * Validates an update manifest: parseManifest decodes JSON into UpdateManifestPayload, trims and
 * normalizes each field, and returns an UpdateInfo when every field passes the schema, package,
 * channel, size, digest and URL checks, or null otherwise. isAllowedApkUrl vets each download URL
 * by parsing the text into an HttpRequest and handing it to isAllowedUrl(HttpRequest);
 * isAllowedManifestUrl does the same for the manifest address. serializeManifest writes an
 * UpdateInfo back out as payload JSON with the shared codec, so a stored manifest can be parsed
 * again later. The String overload of isAllowedUrl and parse simply forward to the manifest URL
 * check and parseManifest.
 */
package com.example.commercial_vpn.updates;

import app.auth4.ListUtils;
import app.worker.StringConcat;
import text.CompanionHolder;
import text.LongParser;
import text.StringUtils;
import collections.CollectionsKt;
import collections.CollectionsKt2;
import collections.EmptyList;
import collections.EmptyMap;
import collections.ListFactory;
import collections.MapCapacity;
import builders.ListBuilder;
import json.JsonCodec;
import http.HttpQueries;
import http.HttpRequest;
import http.HttpUrlBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class UpdateManifestParser {
    /**
     * Exactly 64 lowercase hex characters; it is applied after normalizeHex, so a digest written
     * as uppercase pairs separated by colons still matches.
     */
    public static final CompanionHolder sha256Pattern = new CompanionHolder("^[0-9a-f]{64}$");
    /**
     * isAllowedUrl checks exact membership in this set, so any other host, a subdomain included,
     * is rejected.
     */
    public static final Set allowedHosts = ListFactory.setOf(new String[]{"vpn-service.example", "api-backup2.vpn-service.example"});
    /**
     * One codec shared by parseManifest, serializeManifest and UpdateViewModel.startUpdate.
     */
    public static final JsonCodec json = new JsonCodec();

    public static UpdateInfo parseManifest(final String s) {
        // The 64 KiB cap counts UTF-8 bytes, not characters, so multi-byte text reaches it sooner;
        // oversized input is rejected before any decoding.
        final byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 65536) {
            return null;
        }
        UpdateManifestPayload payload;
        // Any decode failure, malformed JSON included, turns into a null result instead of an
        // exception.
        try {
            payload = (UpdateManifestPayload) json.decode(UpdateManifestPayload.class, s);
        } catch (Throwable e) {
            payload = null;
        }
        if (payload == null) {
            return null;
        }
        // A missing schemaVersion, versionCode or sizeBytes returns null at once, while missing
        // text fields become empty strings and fail the checks further down.
        final Integer schemaVersion = payload.getSchemaVersion();
        if (schemaVersion == null) {
            return null;
        }
        final int schema = schemaVersion;
        final String packageName = payload.getPackageName();
        String trimmedPackage = null;
        if (packageName != null) {
            trimmedPackage = StringUtils.trim(packageName).toString();
        }
        if (trimmedPackage == null) {
            trimmedPackage = "";
        }
        final String channel = payload.getChannel();
        String normalizedChannel = null;
        if (channel != null) {
            // Trimmed and lowercased with Locale.US, so " Direct " becomes "direct" and passes the
            // channel check below.
            normalizedChannel = StringConcat.lowercase(Locale.US, StringUtils.trim(channel).toString(), Locale.US);
        }
        if (normalizedChannel == null) {
            normalizedChannel = "";
        }
        final Long versionCode = payload.getVersionCode();
        if (versionCode == null) {
            return null;
        }
        final long versionCodeValue = versionCode;
        final String versionName = payload.getVersionName();
        String trimmedVersionName = null;
        if (versionName != null) {
            trimmedVersionName = StringUtils.trim(versionName).toString();
        }
        if (trimmedVersionName == null) {
            trimmedVersionName = "";
        }
        // normalizeHex accepts null, so a missing digest becomes an empty string that
        // sha256Pattern then rejects.
        final String sha256 = normalizeHex(payload.getSha256());
        final Long sizeBytes = payload.getSizeBytes();
        if (sizeBytes == null) {
            return null;
        }
        final long size = sizeBytes;
        final String signingCertificate = normalizeHex(payload.getSigningCertificateSha256());
        final String publishedAt = payload.getPublishedAt();
        String trimmedPublishedAt = null;
        if (publishedAt != null) {
            trimmedPublishedAt = StringUtils.trim(publishedAt).toString();
        }
        if (trimmedPublishedAt == null) {
            trimmedPublishedAt = "";
        }

        // The primary APK URL comes first, followed by the non-empty mirrors.
        final ListBuilder urls = ListUtils.newBuilder();
        final String apkUrl = payload.getApkUrl();
        if (apkUrl != null) {
            final String trimmedApkUrl = StringUtils.trim(apkUrl).toString();
            if (trimmedApkUrl.length() > 0) {
                urls.add(trimmedApkUrl);
            }
        }
        Iterable mirrors = payload.getMirrors();
        if (mirrors == null) {
            mirrors = EmptyList.EMPTY;
        }
        // Mirrors are trimmed here, and the next loop drops the ones left empty.
        final ArrayList trimmedMirrors = new ArrayList<>(CollectionsKt2.sizeOrDefault(mirrors));
        for (String mirror : (Iterable<String>) mirrors) {
            trimmedMirrors.add(StringUtils.trim(mirror).toString());
        }
        final int mirrorCount = trimmedMirrors.size();
        for (int i = 0; i < mirrorCount; i++) {
            final String mirror = (String) trimmedMirrors.get(i);
            if (mirror.length() > 0) {
                urls.add(mirror);
            }
        }
        final ListBuilder builtUrls = ListUtils.build(urls);
        // The LinkedHashSet removes duplicates but keeps first-seen order, so a mirror equal to
        // the primary URL stays once in first place; the limit of four URLs counts after this
        // step.
        final List downloadUrls = CollectionsKt.copyToList(new LinkedHashSet<>(builtUrls));

        // Requires schema 1, the expected package, channel "direct", a positive versionCode, a
        // non-blank version name of at most 64 characters, and a size from 1 byte to 512 MiB
        // inclusive (536870913 is 512 MiB plus one, excluded).
        if (schema == 1 && trimmedPackage.equals("com.example.vpnapp") && normalizedChannel.equals("direct") && versionCodeValue > 0L
                && !StringUtils.isBlank(trimmedVersionName) && trimmedVersionName.length() <= 64 && 1L <= size
                && size < 536870913L) {
            // Both digests must be 64 lowercase hex characters after normalization, publishedAt
            // must be non-blank and at most 64 characters, and one to four distinct URLs must
            // remain.
            if (sha256Pattern.matches(sha256) && sha256Pattern.matches(signingCertificate) && !StringUtils.isBlank(trimmedPublishedAt)
                    && trimmedPublishedAt.length() <= 64 && !downloadUrls.isEmpty() && downloadUrls.size() <= 4) {
                // A single URL that is too long or not allowed rejects the whole manifest, not
                // just that entry.
                for (String url : (List<String>) downloadUrls) {
                    if (url.length() > 512 || !isAllowedApkUrl(url)) {
                        return null;
                    }
                }
                Map releaseNotes = payload.getReleaseNotes();
                if (releaseNotes == null) {
                    releaseNotes = EmptyMap.EMPTY;
                }
                // Release-note keys are trimmed and lowercased; when two keys normalize alike, for
                // example "EN" and " en", the one later in iteration order overwrites the earlier.
                final LinkedHashMap normalizedKeys = new LinkedHashMap<>(MapCapacity.capacityFor(releaseNotes.size()));
                for (Map.Entry entry : (Set<Map.Entry>) releaseNotes.entrySet()) {
                    final String key = StringUtils.trim((String) entry.getKey()).toString();
                    normalizedKeys.put(StringConcat.lowercase(Locale.US, key, Locale.US), entry.getValue());
                }
                final LinkedHashMap trimmedNotes = new LinkedHashMap<>(MapCapacity.capacityFor(normalizedKeys.size()));
                for (Map.Entry entry : (Set<Map.Entry>) normalizedKeys.entrySet()) {
                    trimmedNotes.put(entry.getKey(), StringUtils.trim((String) entry.getValue()).toString());
                }
                // Notes whose trimmed text is blank are dropped, so such a key is missing from the
                // result rather than mapped to an empty string.
                final LinkedHashMap notes = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) trimmedNotes.entrySet()) {
                    if (!StringUtils.isBlank((String) entry.getValue())) {
                        notes.put(entry.getKey(), entry.getValue());
                    }
                }
                return new UpdateInfo(schema, trimmedPackage, normalizedChannel, versionCodeValue, trimmedVersionName, downloadUrls,
                        sha256, size, signingCertificate, trimmedPublishedAt, notes);
            }
        }
        return null;
    }

    public static String serializeManifest(final UpdateInfo updateInfo) {
        final List downloadUrls = updateInfo.downloadUrls;
        // The first download URL becomes apkUrl and the full list becomes mirrors, so the primary
        // appears twice; parseManifest's de-duplication folds it back to one entry in first place.
        final UpdateManifestPayload updateManifestPayload = new UpdateManifestPayload(Integer.valueOf(updateInfo.schemaVersion), updateInfo.packageName, updateInfo.channel, Long.valueOf(updateInfo.versionCode), updateInfo.versionName, (String) CollectionsKt.firstOrNull(downloadUrls), CollectionsKt.toList(downloadUrls), updateInfo.sha256, Long.valueOf(updateInfo.sizeBytes), updateInfo.signingCertificateSha256, updateInfo.publishedAt, updateInfo.releaseNotes);
        final String encode = json.encode(updateManifestPayload);
        return encode;
    }

    // Only plain HTTPS on port 443 to an allowed host, without credentials, query or fragment.
    public static boolean isAllowedUrl(final HttpRequest url) {
        // HTTPS alone is not enough: an explicit port other than 443, or any user name or
        // password, also rejects the URL.
        if (url.isHttps() && url.port == 443 && url.username.length() == 0 && url.password.length() == 0
                && allowedHosts.contains(url.host)) {
            final List queryParts = url.queryNamesAndValues;
            String query;
            // Any non-null queryNamesAndValues gives a non-null query, even when it renders as
            // empty text, so the URL is refused.
            if (queryParts == null) {
                query = null;
            } else {
                final StringBuilder builder = new StringBuilder();
                HttpQueries.appendTo(queryParts, builder);
                query = builder.toString();
            }
            if (query == null && url.fragment == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Text the builder cannot parse raises IllegalArgumentException and yields false; a path like
     * /files/app.apk passes, but /files/app.apk/ does not.
     */
    public static boolean isAllowedApkUrl(final String s) {
        HttpRequest url = null;
        try {
            final HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, s);
            url = builder.build();
        } catch (IllegalArgumentException e) {
            // Not a valid URL.
        }
        if (url == null) {
            return false;
        }
        return isAllowedUrl(url) && LongParser.endsWith(url.encodedPath(), ".apk", false);
    }

    /**
     * Same parsing as isAllowedApkUrl, but the encoded path must equal /android/latest.json
     * exactly, so a trailing slash or an extra segment fails.
     */
    public static boolean isAllowedManifestUrl(final String s) {
        HttpRequest url = null;
        try {
            final HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, s);
            url = builder.build();
        } catch (IllegalArgumentException e) {
            // Not a valid URL.
        }
        if (url == null) {
            return false;
        }
        return isAllowedUrl(url) && url.encodedPath().equals("/android/latest.json");
    }

    // Strips colons and whitespace and lowercases a hex digest.
    public static String normalizeHex(final String s) {
        // Colons are removed anywhere, but trim strips only surrounding whitespace, so "AB:cd"
        // becomes "abcd" while inner spaces stay and later fail the pattern.
        final String trimmed = StringUtils.trim(LongParser.replace(s == null ? "" : s, ":", "")).toString();
        return StringConcat.lowercase(Locale.US, trimmed, Locale.US);
    }

    // MultiRoleHolder's update check names this parser AppUpdateParser: a manifest url given as text, and the manifest parse.
    public static boolean isAllowedUrl(final String s) {
        return isAllowedManifestUrl(s);
    }

    public static UpdateInfo parse(final String s) {
        return parseManifest(s);
    }
}
