// Stand-in for Compose's Brush (the made-up name graphics.Fill the restored code uses): every k1.Brush is one; brushes draw nothing here.
package graphics;

public interface Fill {
}
