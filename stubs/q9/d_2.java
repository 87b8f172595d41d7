// Stand-in for retrofit2.Call (the name q9.d_2 the restored code uses).
package q9;

public interface d_2 extends retrofit2.Call<Object> {
}
