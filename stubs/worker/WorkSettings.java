// Stand-in for androidx.work.Configuration (final in the library, so held: the name worker.WorkSettings the restored code uses).
package worker;

public final class WorkSettings {
    public final androidx.work.Configuration configuration;

    public WorkSettings(androidx.work.Configuration configuration) {
        this.configuration = configuration;
    }
}
