// Stand-in for kotlin.reflect.KProperty (the name f8.d_2 the restored code uses).
package f8;

public interface d_2 extends kotlin.reflect.KProperty {
}
