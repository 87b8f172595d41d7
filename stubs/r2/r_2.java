// Stand-in for the Compose class the UI files call r2.r_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r2;
@SuppressWarnings({"unchecked","rawtypes"})
public class r_2 {
    /** The input session this reference holds open (null once closed). */
    public Session b;

    /** An open input connection. */
    public static class Session {
        public void closeConnection() {
        }
    }
}
