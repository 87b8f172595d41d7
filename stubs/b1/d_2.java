// Stand-in for the Compose class the UI files call b1.d_2 (GlobalSnapshot: h its modified set, null while nothing changed).
package b1;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    public Modified h;

    /** The modified set: h() is isNotEmpty. */
    public static class Modified {
        public boolean h() {
            return false;
        }
    }
}
