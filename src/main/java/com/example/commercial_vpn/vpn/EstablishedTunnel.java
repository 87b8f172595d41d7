/*
 * Immutable pairing of an optional ParcelFileDescriptor with an integer file descriptor number,
 * compared and hashed on both fields.
 */
package com.example.commercial_vpn.vpn;

import android.os.ParcelFileDescriptor;

import internal.Intrinsics;

public final class EstablishedTunnel {
    /**
     * May be null; equals compares it null-safely and hashCode counts it as 0.
     */
    public final ParcelFileDescriptor descriptor;
    public final int fd;

    public EstablishedTunnel(ParcelFileDescriptor descriptor, int fd) {
        this.descriptor = descriptor;
        this.fd = fd;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstablishedTunnel)) {
            return false;
        }
        EstablishedTunnel establishedTunnel = (EstablishedTunnel) obj;
        if (Intrinsics.areEqual(this.descriptor, establishedTunnel.descriptor) && this.fd == establishedTunnel.fd) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
        // Computes descriptorHash * 31 + fd, so with a null descriptor and fd 7 the hash is 7.
        return Integer.hashCode(this.fd) + ((parcelFileDescriptor == null ? 0 : parcelFileDescriptor.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EstablishedTunnel(descriptor=" + this.descriptor + ", fd=" + this.fd + ")";
    }
}
