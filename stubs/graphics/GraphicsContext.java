// Stand-in for Compose's GraphicsContext (the readable name graphics.GraphicsContext the restored code uses).
package graphics;

public interface GraphicsContext {
}
