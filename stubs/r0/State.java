// Stand-in for Compose's State (the readable name r0.State the restored code uses).
package r0;

public interface State extends c2_2 {
}
