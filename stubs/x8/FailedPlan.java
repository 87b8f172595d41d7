// Stand-in for okhttp3.internal.connection.FailedPlan (the name x8.FailedPlan the restored code uses): a plan that failed
// to plan; every step returns its failure.
package x8;

public final class FailedPlan implements Plan {
    public final ConnectResult result;

    public FailedPlan(Throwable e) {
        this.result = new ConnectResult(this, null, e);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public ConnectResult connectTcp() {
        return result;
    }

    @Override
    public ConnectResult connectTlsEtc() {
        return result;
    }

    @Override
    public RealConnection handleSuccess() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public Plan retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
