/*
 * Per-request gate: the URL is taken from the chain, checked against the device-management path
 * and against the two host values fixed at construction, and only when every check passes is the
 * same holder handed on to chain.b.
 */
package app.auth3;

public final class DeviceManagementInterceptor implements t8.Interceptor {
    public final t8.HttpUrl primaryHost;
    public final t8.HttpUrl secondaryHost;

    public DeviceManagementInterceptor(t8.HttpUrl primaryHttpUrl, t8.HttpUrl secondaryHttpUrl) {
        this.primaryHost = primaryHttpUrl;
        this.secondaryHost = secondaryHttpUrl;
    }

    // Device-management calls may only go over HTTPS on port 443 to one of the two configured hosts
    @Override
    public final t8.Response intercept(y8.h_2 chain) {
        f2.b_2 holder = chain.e;
        t8.HttpUrl url = (t8.HttpUrl) holder.b;
        if (h8.q_2.m0(url.b(), "/auth/device-management/", false)) {
            if (url.f() && url.e == 443 && k7.j_2.y0(new String[]{this.primaryHost.d, this.secondaryHost.d}).contains(url.d)) {
                return chain.b(holder);
            }
            // Both rejected paths end in h0_2.t with the same message and then return null; only
            // the accepted path proceeds.
            androidx.lifecycle.h0_2.t("Check failed.");
        } else {
            androidx.lifecycle.h0_2.t("Check failed.");
        }
        return null;
    }
}
