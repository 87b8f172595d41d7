/*
 * One Function1 class whose kind, fixed at construction, picks what invoke does. Each kind casts
 * its argument to the type it expects, so a mismatched argument throws ClassCastException. Kinds 2
 * to 5 match file names by a prefix and the .tmp suffix.
 */
package provisioning;

import com.example.commercial_vpn.provisioning.ProvisionedRoute;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Small provisioning functions, selected by kind: hex formatting, JSON entry
 * formatting, temporary file filters, no-op step hooks and route keys.
 */
public final class ProvisioningDispatch implements Function1 {
    /**
     * Valid kinds are 0 to 8; any other value, including a negative one, takes the default branch.
     */
    public final int kind;

    public ProvisioningDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // Masks the byte to 0..255 before formatting, so byte 10 prints 0a and byte -1
                // prints ff, always as two lowercase digits.
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) o).byteValue() & 0xff)}, 1));
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                // Builds a "key":value fragment; for example, key retries with value 3 gives
                // "retries":3. The value cast fails unless the value is a Long.
                return "\"" + (String) entry.getKey() + "\":" + (Long) entry.getValue();
            }
            case 2: {
                File file = (File) o;
                boolean matches = false;
                // Both checks are case-sensitive: provisioning-7.tmp matches, but
                // provisioning-7.TMP and any name without the prefix do not.
                if (StringsKt.startsWith(file.getName(), "provisioning-", false)) {
                    if (StringsKt.endsWith(file.getName(), ".tmp", false)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 3: {
                File file = (File) o;
                boolean matches = false;
                if (StringsKt.startsWith(file.getName(), ".security-rejection-", false)) {
                    if (StringsKt.endsWith(file.getName(), ".tmp", false)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 4: {
                File file = (File) o;
                boolean matches = false;
                if (StringsKt.startsWith(file.getName(), ".bundle-provenance-", false)) {
                    if (StringsKt.endsWith(file.getName(), ".tmp", false)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 5: {
                File file = (File) o;
                boolean matches = false;
                if (StringsKt.startsWith(file.getName(), ".generation-high-water-", false)) {
                    if (StringsKt.endsWith(file.getName(), ".tmp", false)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 6:
                // No-op directory sync step hook.
                return Unit.INSTANCE;
            case 7:
                // No-op step hook.
                return Unit.INSTANCE;
            case 8: {
                ProvisionedRoute route = (ProvisionedRoute) o;
                // Joins node id and protocol with a colon; for example, node a and protocol b give
                // a:b.
                return route.getNodeId() + ":" + route.getProtocol();
            }
            default: {
                Byte value = (Byte) o;
                // Passes the Byte unmasked; Formatter prints a negative Byte as its unsigned
                // value, so -1 still gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
        }
    }
}
