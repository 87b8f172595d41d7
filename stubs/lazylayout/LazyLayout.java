// Stand-in for Compose's LazyLayout (the readable name lazylayout.LazyLayout the restored code uses): lists record their items through r2.c0_2 (LazyColumn); this entry records nothing.
package lazylayout;

public final class LazyLayout {
    private LazyLayout() {
    }

    public static void compose(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy, runtime.Composer composer, int changed) {
    }
}
