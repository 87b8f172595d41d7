// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.a_2 (BoxScope; y.r_2 under this name; also a row and column scope, as SettingsItems and BottomNavBar read the settings row's trailing box; generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 extends y.r_2 implements metrics.r_2, metrics.ProvisioningState, metrics.RowLayoutScope, metrics.ColumnLayoutScope {
    /** BoxScopeInstance. */
    public static final androidx.compose.foundation.layout.a_2 a = new androidx.compose.foundation.layout.a_2();
    public d1.q_2 a(Object p0, Object p1) { return d1.q_2.of(p0); }
    public <T> T b() { return null; }
}
