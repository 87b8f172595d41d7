/*
 * Update state that wraps a single Intent: equality and hashCode delegate to that intent, and
 * toString prints OpenSystemInstaller(intent=...).
 */
package com.example.commercial_vpn.updates;

import android.content.Intent;

public final class OpenSystemInstaller implements UpdateState2 {
    public final Intent intent;

    public OpenSystemInstaller(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once; anything that is not an OpenSystemInstaller, null
        // included, is unequal.
        if (this != o) {
            return o instanceof OpenSystemInstaller && this.intent.equals(((OpenSystemInstaller) o).intent);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OpenSystemInstaller(intent=");
        sb.append(this.intent);
        sb.append(')');
        return sb.toString();
    }
}
