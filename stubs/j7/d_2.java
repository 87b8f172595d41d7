// Stand-in for kotlin.Lazy (the name j7.d_2 the restored code uses).
package j7;

public interface d_2 extends kotlin.Lazy<Object> {
}
