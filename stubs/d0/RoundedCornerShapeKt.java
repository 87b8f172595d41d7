// Stand-in for the Compose class the UI files call d0.RoundedCornerShapeKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d0;
@SuppressWarnings({"unchecked","rawtypes"})
public class RoundedCornerShapeKt {
    public static d0.RoundedCornerShape CircleShape;
}
