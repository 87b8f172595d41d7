// Stand-in for androidx.work.Data (the name app.worker.WorkData the restored code uses; the real class is final, so this
// holds it in field data). app.worker.WorkOutput and work.Data are other names for it.
package app.worker;

import androidx.work.Data;

public final class WorkData implements WorkOutput, work.Data {
    public final Data data;

    public WorkData(Data data) {
        this.data = data;
    }
}
