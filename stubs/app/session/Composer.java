// Stand-in for Compose's Composer (the name app.session.Composer the restored code uses): an interface r0.o_2 implements.
package app.session;

public interface Composer {
}
