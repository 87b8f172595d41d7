// Stand-in for Compose's Composer.Empty marker type (the readable name runtime.StateMode the restored code uses): app.runtime.StateMode (r0.l_2.a's class) implements it.
package runtime;

public interface StateMode {
}
