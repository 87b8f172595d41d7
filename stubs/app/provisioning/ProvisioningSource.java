// Stand-in for a library's listenable result as the restored code awaits it (the name app.provisioning.ProvisioningSource; AppUtils.awaitResult): register() adds the one completion callback, cancel() drops the pending work.
package app.provisioning;

public abstract class ProvisioningSource {
    public abstract void register(ResumeCallback callback);

    public abstract void cancel();
}
