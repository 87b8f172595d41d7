/*
 * Accepts regular files named xray-donor-config.json or matching xray-runtime-*.json. Directories
 * and other names are rejected.
 */
package com.example.commercial_vpn.vpn;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;

/**
 * FileFilter that accepts Xray runtime config files.
 */
public final class XrayConfigFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        if (file.isFile()) {
            String name = file.getName();

            if ("xray-donor-config.json".equals(name)) {
                return true;
            }

            // Matching is case-sensitive: xray-runtime-1.json is accepted, while
            // XRAY-RUNTIME-1.JSON is rejected.
            if (StringsKt.startsWith(name, "xray-runtime-", false)) {
                if (StringsKt.endsWith(name, ".json", false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
