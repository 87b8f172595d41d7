// Stand-in for Compose's Composer.Empty (the readable name app.runtime.ComposerEmpty the restored code uses): the same marker as r0.l_2.a.
package app.runtime;

public final class ComposerEmpty {
    public static final StateMode empty = (StateMode) r0.l_2.a;

    private ComposerEmpty() {
    }
}
