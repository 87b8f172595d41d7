// Stand-in for WorkManager's Dependency entity (the name app.work.DependencyRecord the restored code uses): holds the real one.
package app.work;

public final class DependencyRecord {
    public final androidx.work.impl.model.Dependency entity;

    public DependencyRecord(androidx.work.impl.model.Dependency entity) {
        this.entity = entity;
    }
}
