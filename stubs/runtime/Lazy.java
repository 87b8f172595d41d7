// Stand-in for kotlin.Lazy (the name runtime.Lazy the restored code uses).
package runtime;

public interface Lazy extends j7.d_2 {
}
