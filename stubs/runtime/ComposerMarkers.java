// Stand-in for Compose's Composer.Empty (the readable name runtime.ComposerMarkers the restored code uses): the composer's empty-slot marker.
package runtime;

public final class ComposerMarkers {
    public static final Object EMPTY = SlotDefaults.EMPTY;

    private ComposerMarkers() {
    }
}
