// Stand-in for Compose's State (the readable name r0.State the restored code uses).
package r0;

public interface State<T> extends c2_2<T> {
}
