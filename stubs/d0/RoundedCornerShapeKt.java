// Stand-in for Compose's RoundedCornerShapeKt (the readable name d0.RoundedCornerShapeKt the restored code uses): CircleShape and RoundedCornerShape(dp) (shapes draw nothing here).
package d0;

public class RoundedCornerShapeKt {
    public static d0.RoundedCornerShape CircleShape = new d0.RoundedCornerShape();

    public static d0.RoundedCornerShape RoundedCornerShape(float size) {
        return new d0.RoundedCornerShape();
    }
}
