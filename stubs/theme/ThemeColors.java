// Stand-in for material3's LocalColorScheme and ColorSchemeKt.fromToken (the readable name theme.ThemeColors the restored code uses): the local's default is o0.c0_2.SCHEME, the one (inert) scheme; a token's colour is inert (0).
package theme;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static final runtime.CompositionLocal localColorScheme = new runtime.CompositionLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> o0.c0_2.SCHEME);

    /** ColorSchemeKt.getValue(token): the stand-in's colours are inert. */
    public static long tokenColor(int token, Object composer) {
        return 0L;
    }
}
