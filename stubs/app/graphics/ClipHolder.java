// Stand-in for Compose's Path (a clip path) under the name app.graphics.ClipHolder.
package app.graphics;

public class ClipHolder {
    public final android.graphics.Path path = new android.graphics.Path();
}
