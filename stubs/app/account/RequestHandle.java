// Stand-in for WorkManager's StartStopToken (the name app.account.RequestHandle the restored code uses): one run of a work id.
package app.account;

import model.RequestKey;

public final class RequestHandle {
    public final RequestKey id;

    public RequestHandle(RequestKey id) {
        this.id = id;
    }
}
