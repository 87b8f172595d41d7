// Stand-in for the Compose class the UI files call l2.f_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class f_2 {

    // AnnotatedString(text).
    public final String text;
    /** The same text under the field name the Kotlin files read. */
    public final String d;

    public f_2() {
        this("");
    }

    public f_2(String text) {
        this.text = text;
        this.d = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
