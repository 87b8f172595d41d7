// Stand-in for Compose's MutableState (the readable name r0.MutableState the restored code uses).
package r0;

public interface MutableState<T> extends s0_2<T>, State<T> {
}
