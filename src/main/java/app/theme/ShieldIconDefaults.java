package app.theme;

import com.example.commercial_vpn.vpn.SharedValueFactory;
import r0.d2_2;

/**
 * Holds the composition local through which PulseSpacing is provided.
 */
public abstract class ShieldIconDefaults {
    /**
     * pulseTheme provides a new PulseSpacing to its content through this value.
     */
    public static final d2_2 shieldIconPainter = new d2_2(new SharedValueFactory(29));
}
