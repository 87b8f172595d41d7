// Stand-in for androidx.activity.result.ActivityResultLauncher as the restored code calls it (the name d.f_2; e0 is launch).
package d;

public abstract class f_2<I> extends androidx.activity.result.ActivityResultLauncher<I> {
    public final void e0(I input) {
        launch(input);
    }

    /** The launcher registerForActivityResult returned, under this name. */
    public static <I> f_2<I> of(androidx.activity.result.ActivityResultLauncher<I> launcher) {
        return new f_2<I>() {
            @Override
            public void launch(I input, androidx.core.app.ActivityOptionsCompat options) {
                launcher.launch(input, options);
            }

            @Override
            public void unregister() {
                launcher.unregister();
            }

            @Override
            public androidx.activity.result.contract.ActivityResultContract<I, ?> getContract() {
                return launcher.getContract();
            }
        };
    }
}
