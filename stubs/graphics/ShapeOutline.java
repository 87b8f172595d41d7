// Stand-in for Compose's Outline (the made-up name graphics.ShapeOutline the restored code uses): RectOutline, RoundedOutline and PathOutline are its kinds.
package graphics;

public abstract class ShapeOutline {
}
