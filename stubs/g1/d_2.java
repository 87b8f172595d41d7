// Stand-in for kotlin.jvm.functions.Function1 as joinToString's transform (the name g1.d_2 the restored code uses).
package g1;

public interface d_2 extends y7.c_2 {
}
