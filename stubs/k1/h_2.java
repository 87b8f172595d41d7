// Stand-in for Compose's AndroidImageBitmap (the name k1.h_2 the restored code uses): a is the Bitmap it wraps.
package k1;

public class h_2 {
    public android.graphics.Bitmap a;

    public h_2() {}

    public h_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
