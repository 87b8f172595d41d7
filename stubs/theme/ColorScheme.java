// Stand-in for material3's ColorScheme (the readable name theme.ColorScheme the restored code uses): o0.c0_2, the one scheme, extends it; its colours are inert (0).
package theme;

public class ColorScheme {
    public long primary;
    public long outline;
    public long outlineVariant;
    public long surface;
    public long surfaceVariant;
}
