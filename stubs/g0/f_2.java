// Stand-in for the Compose class the restored code calls g0.f_2 (an API 34 platform call from a text field's collector, StateCollector kind 3): inert.
package g0;

public class f_2 {
    public static final f_2 a = new f_2();

    public void a(Object view, Object value) {
    }
}
