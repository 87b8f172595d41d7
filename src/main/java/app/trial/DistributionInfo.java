/*
 * Resolves the distribution channel once, when the class loads, from the fixed name "direct", and
 * reports whether that channel is Google Play.
 */
package app.trial;

import java.util.Locale;

public abstract class DistributionInfo {
    public static final DistributionChannel channel;

    static {
        Object obj;
        try {
            String trimmed = h8.j_2.O0("direct").toString();
            // Locale.US keeps upper-casing independent of the device locale, so "direct" becomes
            // "DIRECT" on every device.
            Locale locale = Locale.US;
            locale.getClass();
            String upperCased = trimmed.toUpperCase(locale);
            upperCased.getClass();
            obj = DistributionChannel.valueOf(upperCased);
        } catch (Throwable error) {
            // Any failure from valueOf is caught and wrapped, so class loading itself does not
            // fail.
            obj = new j7.h_2(error);
        }
        // an unknown channel name falls back to DIRECT
        channel = (DistributionChannel) (obj instanceof j7.h_2 ? DistributionChannel.DIRECT : obj);
    }

    public static boolean isGooglePlay() {
        return channel == DistributionChannel.GOOGLE_PLAY;
    }
}
