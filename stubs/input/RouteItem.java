// Stand-in for Compose's PointerInputChange as the restored code reads it (the name input.RouteItem): isHandled() is isConsumed, blocked the previous pressed flag, ready the pressed flag.
package input;

public class RouteItem {
    public final boolean blocked;
    public final boolean ready;
    private boolean handled;

    public RouteItem(boolean blocked, boolean ready) {
        this.blocked = blocked;
        this.ready = ready;
    }

    public final boolean isHandled() {
        return handled;
    }

    public final void consume() {
        handled = true;
    }

    /** enabled, as ConnectionUtilKt reads it: the pressed flag. */
    public final boolean getEnabled() {
        return ready;
    }
}
