// Stand-in for the Compose class the UI files call e9.StringResourcesKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e9;
@SuppressWarnings({"unchecked","rawtypes"})
public class StringResourcesKt {
    public static <T> T stringResource(int p0, r0.Composer p1) { return null; }
}
