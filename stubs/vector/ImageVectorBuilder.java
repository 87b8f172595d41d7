// Stand-in for Compose's ImageVector.Builder (the readable name vector.ImageVectorBuilder the restored code uses): q1.e_2 under another name; build gives a vector.ImageVector (the node tree draws no vectors).
package vector;

public class ImageVectorBuilder extends q1.e_2 {
    public final String name;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
        this.name = name;
    }

    /** addPath(builder, pathData, fill). */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, java.util.List nodes, Object fill) {
        return builder;
    }

    public ImageVector build() {
        return new ImageVector();
    }
}
