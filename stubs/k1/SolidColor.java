// Stand-in for Compose's SolidColor (the readable name k1.SolidColor the restored code uses): a brush of one colour.
package k1;

public class SolidColor extends r_2 {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
