// Stand-in for androidx.activity.result.ActivityResultLauncher as the restored code calls it (the name d.f_2; e0 is launch).
package d;

public abstract class f_2<I> extends androidx.activity.result.ActivityResultLauncher<I> {
    public final void e0(I input) {
        launch(input);
    }
}
