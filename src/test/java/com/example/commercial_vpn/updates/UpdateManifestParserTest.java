package com.example.commercial_vpn.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The update manifest rules of UpdateManifestParser (job 26). */
public class UpdateManifestParserTest {
    static final String HEX = "0123456789abcdef".repeat(4).substring(2);
    static final String SHA = "AB:" + HEX;
    static final String CERT = "fe".repeat(32);

    static String manifest(String extra) {
        return "{\"schema_version\":1,\"package_name\":\" com.example.vpnapp \",\"channel\":\"DIRECT\","
                + "\"version_code\":42,\"version_name\":\"1.4.2\",\"apk_url\":\"https://vpn-service.example/a/app-42.apk\","
                + "\"mirrors\":[\"https://vpn-service.example/a/app-42.apk\",\"https://api-backup2.vpn-service.example/app-42.apk\",\" \"],"
                + "\"sha256\":\"" + SHA + "\",\"size_bytes\":1000,\"signing_cert_sha256\":\"" + CERT + "\","
                + "\"published_at\":\"2026-01-01T00:00:00Z\",\"release_notes\":{\" EN \":\" Fixes \",\"de\":\"  \"}" + extra + "}";
    }

    @Test
    public void validManifestIsNormalisedAndRoundTrips() {
        UpdateInfo info = UpdateManifestParser.parseManifest(manifest(""));
        assertNotNull(info);
        assertEquals("com.example.vpnapp", info.packageName);
        assertEquals("direct", info.channel);
        assertEquals(42L, info.versionCode);
        assertEquals(Arrays.asList("https://vpn-service.example/a/app-42.apk", "https://api-backup2.vpn-service.example/app-42.apk"), info.downloadUrls);
        assertEquals("ab" + HEX, info.sha256);
        assertEquals(1, info.releaseNotes.size());
        assertEquals("Fixes", info.releaseNotes.get("en"));
        assertEquals(info, UpdateManifestParser.parseManifest(UpdateManifestParser.serializeManifest(info)));
        // versions compare strictly
        assertTrue(info.isNewerThan(41L));
        assertFalse(info.isNewerThan(42L));
    }

    @Test
    public void badOrMissingFieldsRejectTheManifest() {
        String ok = manifest("");
        String[] bad = {
            "not json",
            ok.replace("\"schema_version\":1,", ""),
            ok.replace("\"schema_version\":1", "\"schema_version\":2"),
            ok.replace("\"version_code\":42,", ""),
            ok.replace("\"version_code\":42", "\"version_code\":0"),
            ok.replace("com.example.vpnapp", "com.other.app"),
            ok.replace("DIRECT", "play"),
            ok.replace("\"size_bytes\":1000", "\"size_bytes\":536870913"),
            ok.replace(SHA, "abc"),
            ok.replace("\"signing_cert_sha256\":\"" + CERT + "\",", ""),
            ok.replace("\"published_at\":\"2026-01-01T00:00:00Z\"", "\"published_at\":\" \""),
            ok.replace("\"1.4.2\"", "\"" + "9".repeat(65) + "\""),
        };
        for (String s : bad) {
            assertNull(s, UpdateManifestParser.parseManifest(s));
        }
    }

    @Test
    public void onlyAllowListedHttpsUrlsPass() {
        assertTrue(UpdateManifestParser.isAllowedApkUrl("https://vpn-service.example/x/app.apk"));
        assertTrue(UpdateManifestParser.isAllowedManifestUrl("https://api-backup2.vpn-service.example/android/latest.json"));
        String[] apkBad = {
            "http://vpn-service.example/app.apk",
            "https://cdn.vpn-service.example/app.apk",
            "https://evil.example/app.apk",
            "https://vpn-service.example:8443/app.apk",
            "https://user:pw@vpn-service.example/app.apk",
            "https://vpn-service.example/app.apk?x=1",
            "https://vpn-service.example/app.apk#f",
            "https://vpn-service.example/app.zip",
            "not a url",
        };
        for (String u : apkBad) {
            assertFalse(u, UpdateManifestParser.isAllowedApkUrl(u));
        }
        assertFalse(UpdateManifestParser.isAllowedManifestUrl("https://vpn-service.example/android/other.json"));
        // one bad URL rejects the whole manifest
        assertNull(UpdateManifestParser.parseManifest(manifest("").replace("\" \"]", "\"https://evil.example/a.apk\"]")));
    }
}
