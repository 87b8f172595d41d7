// Stand-in for androidx.work.NetworkType (the name app.worker.x_2 the restored code uses); each constant holds the real
// one in field type.
package app.worker;

public enum x_2 {
    NOT_REQUIRED(androidx.work.NetworkType.NOT_REQUIRED),
    CONNECTED(androidx.work.NetworkType.CONNECTED),
    UNMETERED(androidx.work.NetworkType.UNMETERED),
    NOT_ROAMING(androidx.work.NetworkType.NOT_ROAMING),
    METERED(androidx.work.NetworkType.METERED),
    TEMPORARILY_UNMETERED(androidx.work.NetworkType.TEMPORARILY_UNMETERED);

    public final androidx.work.NetworkType type;

    x_2(androidx.work.NetworkType type) {
        this.type = type;
    }
}
