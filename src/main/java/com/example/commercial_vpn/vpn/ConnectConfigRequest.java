/*
 * Value type for a connect-config request: a request id plus an optional captured access token,
 * equal only when both match.
 */
package com.example.commercial_vpn.vpn;

public final class ConnectConfigRequest {
    public final String requestId;
    public final String capturedAccessToken;

    /**
     * The one-argument form leaves the token null.
     */
    public ConnectConfigRequest(java.lang.String string) {
        super();
        this.requestId = string;
        this.capturedAccessToken = null;
    }

    public ConnectConfigRequest(java.lang.String string, java.lang.String string2) {
        super();
        this.requestId = string;
        this.capturedAccessToken = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConnectConfigRequest)) {
            return false;
        }
        ConnectConfigRequest request = (ConnectConfigRequest) object;
        if (!z7.j_2.a(
                this.requestId,
                request.requestId)) {
            return false;
        }
        // Both fields go through z7.j_2.a here, but hashCode dereferences requestId, so requestId
        // must be non-null.
        return z7.j_2.a(
                this.capturedAccessToken,
                request.capturedAccessToken);
    }

    @Override
    public final int hashCode() {
        int hash;
        int n = this.requestId.hashCode();
        java.lang.String string2 = this.capturedAccessToken;
        if (string2 == null) {
            hash = 0;
        } else {
            hash = string2.hashCode();
        }
        // A null token adds 0, so the hash is requestId's hash times 31, e.g. 62 for a request id
        // hashing to 2.
        return n * 31 + hash;
    }

    @Override
    public final java.lang.String toString() {
        return e5.d0_2.i("ConnectConfigRequest(requestId=",
                this.requestId, ", capturedAccessToken=", this.capturedAccessToken, ")");
    }
}
