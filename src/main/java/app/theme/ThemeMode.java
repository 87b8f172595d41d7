package app.theme;

import o4.TokenBucket;

/**
 * Whether we are using the dark theme or light theme of the app.
 */
public enum ThemeMode {
    /**
     * Declaration order fixes ordinal(): Dark is 0 and Light is 1. Labels are lowercase.
     */
    Dark("dark"),
    Light("light");

    public static final TokenBucket labels = new TokenBucket(13);

    /** The same companion under the name AppPreferences reaches it by. */
    public static final TokenBucket Companion = labels;

    /**
     * The label for the enum.
     */
    public final String label;

    /**
     * @param label the label for the enum.
     */
    ThemeMode(String label) {
        this.label = label;
    }
}
