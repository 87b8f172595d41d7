package com.example.commercial_vpn.vpn;

/**
 * The sign-in screens' small Function0 lambdas, one body per kind: 17 does nothing (the defaulted
 * passwordless actions), 19, 20 and 21 make the hidden-password state a password field remembers
 * (false: the text is masked).
 */
public final class VpnLambdas implements y7.a_2 {
    public final int kind;

    public VpnLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 17:
                return j7.m_2.a;
            case 19:
            case 20:
            case 21:
                return r0.d_2.M(Boolean.FALSE);
            default:
                throw new UnsupportedOperationException("VpnLambdas kind " + this.kind);
        }
    }
}
