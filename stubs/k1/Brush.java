// Stand-in for Compose's Brush (the readable name k1.Brush the restored code uses; k1.r_2, the obfuscated name, extends it): brushes draw nothing here.
package k1;

public class Brush implements graphics.Fill {
}
