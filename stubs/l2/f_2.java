// Stand-in for the Compose class the UI files call l2.f_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class f_2 {

    // AnnotatedString(text).
    public final String text;

    public f_2() {
        this("");
    }

    public f_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
