// Stand-in for Compose's ScrollState (the readable name scroll.ScrollState the restored code uses): a u.ScrollState; every row shows, so the position stays where it starts.
package scroll;

public class ScrollState extends u.ScrollState {
    /** ScrollState.Saver: the stand-in saves no instance state, so rememberSaveable does not use it. */
    public static final Object Saver = new Object();

    public final int initial;

    public ScrollState(int initial) {
        this.initial = initial;
    }
}
