// Stand-in for Compose's SkippableUpdater (the readable name runtime.SkippableUpdater the restored code uses): the composer whose node the materializer fills.
package runtime;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
