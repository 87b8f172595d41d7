// Stand-in for WorkManager's WorkForegroundUpdater log tag holder (the name n5.n_2 the restored code uses).
package n5;

public final class n_2 {
    public static final String a = "WM-WorkForegroundUpdater";

    private n_2() {}
}
