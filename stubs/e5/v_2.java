// Stand-in for androidx.work.ListenableWorker (the name e5.v_2 the restored code uses; b is startWork, c the stop reason, -256 while not stopped).
package e5;

public abstract class v_2 extends androidx.work.ListenableWorker {
    public v_2(android.content.Context context, androidx.work.WorkerParameters params) {
        super(context, params);
    }

    public final java.util.concurrent.atomic.AtomicInteger c = new java.util.concurrent.atomic.AtomicInteger(-256);

    public Object b() {
        return startWork();
    }
}
