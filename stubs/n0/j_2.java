// Stand-in for Compose material's ripple animation (the name n0.j_2 the restored code uses; a() runs it). Inert.
package n0;

public class j_2 {
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
