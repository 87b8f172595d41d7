// Stand-in for kotlin.Function (the name j7.b_2 the restored code uses).
package j7;

public interface b_2 extends kotlin.Function<Object> {
}
