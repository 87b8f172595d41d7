// Stand-in for Compose's Composer (the name app.runtime.Composer the restored code uses): an interface r0.o_2 implements.
package app.runtime;

public interface Composer {
}
