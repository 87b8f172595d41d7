// Stand-in for androidx.work.NetworkType under the name app.worker.NetworkKind (WorkDbQuery): app.worker.NetworkType is it.
package app.worker;

public interface NetworkKind {
}
