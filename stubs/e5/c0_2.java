// Stand-in for androidx.work.Operation (the name e5.c0_2 the restored code uses): what an enqueue returns; app.worker.WorkOperation is one.
package e5;

public interface c0_2 {
}
