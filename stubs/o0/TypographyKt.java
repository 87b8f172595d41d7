// Stand-in for the Compose class the UI files call o0.TypographyKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class TypographyKt {
    public static r0.ProvidableCompositionLocal LocalTypography;
}
