/*
 * Calls one of several methods on the stored receiver, chosen by the kind fixed at construction.
 * Kind 0 calls runFirstPartyAction, kinds 1 to 3 call fetchToken and any other kind calls
 * refreshToken, each on a TokenStore with an o7.c_2 argument. Kinds 4 to 6 call
 * ProvisioningBundleVerifier.loadVerifiedBundle with a String.
 */
package app.auth4;

import app.cache.TokenStore;
import provisioning.ProvisioningBundleVerifier;

public final class FunctionAdapter extends z7.h_2 implements y7.c_2 {
    /**
     * Set once from the constructor's last argument, then read by j on every call to pick the
     * branch.
     */
    public final int kind;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int i) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = i;
    }

    @Override
    public final Object j(Object p0) {
        switch (kind)
        {
            // Any kind outside 0 to 6, including negative values, lands here and calls
            // refreshToken.
            default:
                return ((TokenStore) this.e).refreshToken((o7.c_2) p0);
            case 1:
                return ((TokenStore) this.e).fetchToken((o7.c_2) p0);
            case 2:
                return ((TokenStore) this.e).fetchToken((o7.c_2) p0);
            case 3:
                return ((TokenStore) this.e).fetchToken((o7.c_2) p0);
            case 4:
                return ((ProvisioningBundleVerifier) this.e).loadVerifiedBundle((String) p0);
            case 5:
                return ((ProvisioningBundleVerifier) this.e).loadVerifiedBundle((String) p0);
            case 6:
                return ((ProvisioningBundleVerifier) this.e).loadVerifiedBundle((String) p0);
            case 0:
                return ((TokenStore) this.e).runFirstPartyAction((o7.c_2) p0);
        }
    }
}
