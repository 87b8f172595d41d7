// Stand-in for the Room internals the restored code calls p4.f_2 (a its p4.r_2 state; a() the step that
// app.auth.VpnServiceCoroutine kind 10 runs). The served Room does the work; this copy only builds.
package p4;

public class f_2 {
    public r_2 a = new r_2();

    public void a() {
    }
}
