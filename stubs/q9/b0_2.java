// Stand-in for retrofit2.OkHttpCall (the name q9.b0_2 the restored code uses): a call the restored code only
// passes on.
package q9;

public interface b0_2 extends d_2 {
}
