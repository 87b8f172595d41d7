/*
 * Wraps one account binding string as a VpnCallback value. equals, hashCode and toString all
 * derive from that string alone, so two instances holding equal strings are equal and hash alike.
 */
package com.example.commercial_vpn.vpn;

import format.StringFormat;

public final class BoundAccountBinding implements VpnCallback {
    public final String accountBinding;

    public BoundAccountBinding(String accountBinding) {
        this.accountBinding = accountBinding;
    }

    @Override
    public final boolean equals(Object other) {
        // accountBinding must be non-null, because equals and hashCode call its methods directly.
        if (this != other) {
            return (other instanceof BoundAccountBinding) && this.accountBinding.equals(((BoundAccountBinding) other).accountBinding);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accountBinding.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("Bound(accountBinding=", this.accountBinding, ")");
    }
}
