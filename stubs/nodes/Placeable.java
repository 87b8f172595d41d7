// Stand-in for Compose's placement record (the readable name nodes.Placeable): position, zIndex and graphics layer block.
package nodes;

public class Placeable {
    public functions.BooleanSource layerBlock;
    public long position;
    public float zIndex;
}
