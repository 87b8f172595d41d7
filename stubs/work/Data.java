// Stand-in for androidx.work.Data under the name work.Data (WorkSpecQuery): app.worker.WorkData is it.
package work;

public interface Data {
    Data DEFAULT = new app.worker.WorkData(androidx.work.Data.EMPTY);
}
