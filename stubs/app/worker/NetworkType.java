// Stand-in for androidx.work.NetworkType (the name app.worker.NetworkType the restored code uses); each constant holds
// the real one in field type.
package app.worker;

public enum NetworkType {
    CONNECTED(androidx.work.NetworkType.CONNECTED);

    public final androidx.work.NetworkType type;

    NetworkType(androidx.work.NetworkType type) {
        this.type = type;
    }
}
