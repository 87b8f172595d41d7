// Stand-in for Compose's Composer (the name r0.Composer the restored code uses): an interface r0.o_2 implements.
package r0;

public interface Composer {
}
