/*
 * Resumes ProvisioningRefreshWorker.doWork. Its flag field is named state, not label: s saves its
 * argument, sets that field's sign bit and returns doWork's result unwrapped. s reads none of the
 * L$, I$ or Z$ fields.
 */
package provisioning;

import com.example.commercial_vpn.provisioning.ProvisioningRefreshWorker;

public final class ProvisioningRefreshContinuation extends q7.c_2 {
    public String L$0;
    public RefreshPlan L$1;
    public String L$2;
    public int I$0;
    public boolean Z$0;
    public Object result;
    public int state;
    public final ProvisioningRefreshWorker worker;

    public ProvisioningRefreshContinuation(ProvisioningRefreshWorker worker, q7.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
