// Stand-in for the Room database internals the restored code calls p4.r_2 (app.auth.DispatchTask kind 12 reads j()
// and m(): false only when j() holds and m() does not). The served Room keeps its own state; this copy only builds.
package p4;

public class r_2 {
    public boolean j() {
        return false;
    }

    public boolean m() {
        return false;
    }
}
