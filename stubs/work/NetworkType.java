// Stand-in for androidx.work.NetworkType under the name work.NetworkType (WorkSpecQuery): app.worker.NetworkType is it.
package work;

public interface NetworkType {
}
