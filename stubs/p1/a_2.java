// Stand-in for Compose's BitmapPainter (the name p1.a_2 the restored code uses): the image, its size (packed), g the filter quality.
package p1;

public class a_2 {
    public final k1.h_2 image;
    public final long size;
    public int g;

    public a_2(k1.h_2 image, long size) {
        this.image = image;
        this.size = size;
    }
}
