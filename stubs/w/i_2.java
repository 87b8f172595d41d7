// Stand-in for a Compose scroll node (the name w.i_2 VpnSuspendBlock kind 14 uses): t its tracker, r its scrollable
// state, y and w its in-progress flags. The stand-in composer scrolls nothing, so nothing is modelled.
package w;

public final class i_2 {
    public Tracker t = new Tracker();
    public Scrollable r = new Scrollable();
    public boolean y;
    public boolean w;

    public static final class Tracker {
        public void e() {}
        public void b(Throwable cancellation) {}
    }

    public static final class Scrollable {
        /** scroll(priority, block) */
        public Object e(Object priority, Object block) {
            throw new UnsupportedOperationException("w.i_2 scroll");
        }
    }
}
