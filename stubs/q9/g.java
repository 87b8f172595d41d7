// Stand-in for retrofit2.Callback (the name q9.g the restored code uses): `a` is onResponse, `b` onFailure.
package q9;

public interface g {
    void a(d_2 call, s0_2 response);

    void b(d_2 call, Throwable t);
}
