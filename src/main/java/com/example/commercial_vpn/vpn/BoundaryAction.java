/*
 * A one-argument callback whose $arity picks one of two jobs. With 0 it takes a LinkState, builds
 * the xray and awg command ledgers from the application context, recovers each one that reports an
 * inactive fault, and returns the outcome wrapped in j7.i_2. Any other value takes a URL string
 * and asks the system to open it, ignoring failures.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.auth.BoundaryActions;
import app.auth4.ListUtils;

import java.util.List;

public final class BoundaryAction implements y7.Function1 {
    public final int $arity;
    public final Context $context;

    public BoundaryAction(Context context, int arity) {
        this.$arity = arity;
        this.$context = context;
    }

    @Override // y7.Function1
    public final Object invoke(Object obj) {
        Object result = j7.m_2.a;
        switch (this.$arity) {
            case 0:
                // Recover ledgers left with an inactive fault; any failure becomes a failed result.
                ((LinkState) obj).getClass();
                RuntimeCommandLedger[] ledgerArray = new RuntimeCommandLedger[2];
                Context appContext = this.$context.getApplicationContext();
                appContext.getClass();
                StorageDirectories companion = RuntimeCommandLedger.Companion;
                ledgerArray[0] = StorageDirectories.xrayDirectory(appContext);
                ledgerArray[1] = StorageDirectories.awgDirectory(appContext);
                List<RuntimeCommandLedger> ledgers = ListUtils.listOf(ledgerArray);
                // A single BoundaryActions is created with the application context and reused for
                // every faulty ledger.
                BoundaryActions recoveryAction = new BoundaryActions(appContext, 9);
                try {
                    for (RuntimeCommandLedger ledger : ledgers) {
                        if (ledger.hasInactiveFault()) {
                            ledger.recoverInactiveFault(recoveryAction);
                            // Logging sits in its own try so that a logging failure does not abort
                            // recovery of the next ledger.
                            try {
                                Log.i("NovaLinkBoundary", "INACTIVE_LEDGER_FAULT_RECOVERED");
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                } catch (Throwable th) {
                    // The first throwable stops the loop, leaving later ledgers unchecked, and is
                    // returned as a j7.h_2 failure instead of being thrown.
                    result = new j7.h_2(th);
                }
                return new j7.i_2(result);
            default:
                String url = (String) obj;
                url.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
                    // context is not an Activity.
                    intent.addFlags(268435456);
                    // A missing handler or any other failure is swallowed, and j7.m_2.a is
                    // returned either way.
                    this.$context.startActivity(intent);
                } catch (Throwable ignored) {
                }
                return result;
        }
    }
}
