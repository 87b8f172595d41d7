// Stand-in for Compose's SemanticsPropertyReceiver (the name j2.j_2 the restored code uses): b sets a semantics property; the stand-in keeps them in a map.
package j2;

public class j_2 {
    public final java.util.Map<Object, Object> properties = new java.util.HashMap<>();

    public void b(Object key, Object value) {
        properties.put(key, value);
    }
}
