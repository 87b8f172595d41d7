// Stand-in for androidx.work.WorkRequest (the name app.worker.WorkRequest the restored code uses); holds the real
// request in field request.
package app.worker;

public final class WorkRequest {
    public final androidx.work.WorkRequest request;

    public WorkRequest(androidx.work.WorkRequest request) {
        this.request = request;
    }
}
