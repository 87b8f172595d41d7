// Stand-in for Compose's Composer.Companion (the name r0.l_2 the restored code uses): a is Composer.Empty, the marker an unfilled slot reads as (typed r0.n0_2, as the code types it; an app.runtime.StateMode, the readable name app.runtime.ComposerEmpty gives it).
package r0;

public final class l_2 {
    public static final n0_2 a = new app.runtime.StateMode();
}
