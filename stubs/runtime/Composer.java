// Stand-in for Compose's Composer (the name runtime.Composer the restored code uses): an interface r0.o_2 implements.
package runtime;

public interface Composer {
}
