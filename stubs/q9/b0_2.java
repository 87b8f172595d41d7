// Stand-in for retrofit2.OkHttpCall (the name q9.b0_2 the restored code uses): a call the restored code only
// passes on; `d` is parseResponse.
package q9;

public interface b0_2 extends d_2 {
    s0_2 d(t8.d0_2 rawResponse);
}
