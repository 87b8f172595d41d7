/*
 * Holds one shared PulseShieldSizing, created once when the class is initialized.
 */
package app.theme;

/**
 * Object storing shield defaults.
 */
public abstract class ShieldDefaults {
    public static final PulseShieldSizing defaultShieldSizing;

    static {
        float spacing = FailureReason.spacingLg;
        defaultShieldSizing = new PulseShieldSizing();
    }
}
