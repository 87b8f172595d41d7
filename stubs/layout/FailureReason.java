// Stand-in for Compose's Alignment.CenterVertically (the readable name layout.FailureReason the restored code uses): d1.Alignment's, inert.
package layout;

public final class FailureReason {
    private FailureReason() {
    }

    public static final Object centerVertically = d1.Alignment.CenterVertically;
}
