// Stand-in for the Compose class the UI files call d2.l1_2 (AndroidCompositionLocals / CompositionLocals.kt: the locals the screens read; app.auth.session.l1_2 is the same class).
package d2;
@SuppressWarnings({"unchecked","rawtypes"})
public class l1_2 {
    /** LocalLayoutDirection. */
    public static final r0.d2_2 l = new r0.d2_2();
    /** LocalDensity. */
    public static final r0.d2_2 f = new r0.d2_2((kotlin.jvm.functions.Function0) () -> new x2.b_2());
    /** LocalFocusManager. */
    public static final r0.d2_2 g = new r0.d2_2((kotlin.jvm.functions.Function0) () -> new i1.g());
    /** LocalUriHandler: the Activity's (r0.Locals), a z0_2. */
    public static final r0.d2_2 p = new r0.d2_2();
}
