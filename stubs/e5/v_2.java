// Stand-in for androidx.work.ListenableWorker (the name e5.v_2 the restored code uses; b is startWork).
package e5;

public abstract class v_2 extends androidx.work.ListenableWorker {
    public v_2(android.content.Context context, androidx.work.WorkerParameters params) {
        super(context, params);
    }

    public Object b() {
        return startWork();
    }
}
