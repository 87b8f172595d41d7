// Stand-in for Compose's TestTagKt (the name androidx.compose.ui.platform.a_2 the restored code uses): a(modifier, tag) is Modifier.testTag, kept on the node.
package androidx.compose.ui.platform;

@SuppressWarnings("unchecked")
public class a_2 {
    public static <T> T a(Object modifier, String tag) {
        return (T) d1.q_2.of(modifier).with(new d1.q_2.Tag(tag));
    }
}
