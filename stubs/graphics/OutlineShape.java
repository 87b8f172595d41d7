// Stand-in for Compose's Shape (the made-up name graphics.OutlineShape the restored code uses): the outline for a size, layout direction and density.
package graphics;

public interface OutlineShape {
    ShapeOutline createOutline(long size, unit.LayoutDirection layoutDirection, Object density);
}
