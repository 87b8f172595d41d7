// Stand-in for androidx.work.NetworkType (the name app.worker.x_2 the restored code uses); each constant holds the real
// one in field type.
package app.worker;

public enum x_2 {
    CONNECTED(androidx.work.NetworkType.CONNECTED);

    public final androidx.work.NetworkType type;

    x_2(androidx.work.NetworkType type) {
        this.type = type;
    }
}
