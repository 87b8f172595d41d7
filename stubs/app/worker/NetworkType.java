// Stand-in for androidx.work.NetworkType (the name app.worker.NetworkType the restored code uses); each constant holds
// the real one in field type. app.worker.NetworkKind and work.NetworkType are other names for it.
package app.worker;

public enum NetworkType implements NetworkKind, work.NetworkType {
    NOT_REQUIRED(androidx.work.NetworkType.NOT_REQUIRED),
    CONNECTED(androidx.work.NetworkType.CONNECTED),
    UNMETERED(androidx.work.NetworkType.UNMETERED),
    NOT_ROAMING(androidx.work.NetworkType.NOT_ROAMING),
    METERED(androidx.work.NetworkType.METERED),
    TEMPORARILY_UNMETERED(androidx.work.NetworkType.TEMPORARILY_UNMETERED);

    public final androidx.work.NetworkType type;

    NetworkType(androidx.work.NetworkType type) {
        this.type = type;
    }

    public static NetworkType of(androidx.work.NetworkType type) {
        return valueOf(type.name());
    }
}
