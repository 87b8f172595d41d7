/*
 * Redraws the download progress dialog when called with a composer and a changed value, by calling
 * UpdateHelper.showDownloadProgressDialog with the stored byte total, action and the constructor's
 * $$changed flags.
 */
package com.example.commercial_vpn.updates;

import j7.Unit;
import r0.Composer;
import y7.Function0;
import y7.Function2;

public final class UpdateRetryInvoker implements Function2 {
    public final int $totalBytes;
    public final int $$changed;
    public final Function0 action;

    public UpdateRetryInvoker(int totalBytes, int changed, Function0 action) {
        this.$totalBytes = totalBytes;
        this.action = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changedArg is only cast and null-checked; the flags passed on come from $$changed
        // with bit 0 forced on before updateChangedFlags.
        int iUpdateChangedFlags = r0.d_2.updateChangedFlags(this.$$changed | 1);
        UpdateHelper.showDownloadProgressDialog(this.$totalBytes, this.action, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
