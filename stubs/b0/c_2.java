// Stand-in for Compose's BringIntoViewRequester (the name b0.c_2 the restored code uses): every control already shows, so there is nothing to bring into view.
package b0;

public class c_2 {
    /** bringIntoView(rect): nothing to bring into view. */
    public Object a(Object rect, Object continuation) {
        return j7.m_2.a;
    }
}
