/*
 * Loads provisioning cooldown values from private SharedPreferences opened through the application
 * context. The Application and Context constructors open differently named files, so the
 * constructor used decides which file loadCooldown reads. A stored string becomes a
 * ServiceUnavailableException value, or null when the key is absent or the value is malformed.
 */
package com.example.commercial_vpn.updates;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import provisioning.ServiceUnavailableException;

public final class ProvisioningCooldownStore {
    public final SharedPreferences prefs;

    public ProvisioningCooldownStore(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.prefs = application.getApplicationContext().getSharedPreferences("pulseflow_app_updates", 0);
    }

    public final ServiceUnavailableException loadCooldown(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String string = this.prefs.getString(key, null);
        // An absent key yields null without the malformed report.
        if (string == null) {
            return null;
        }
        // The state is stored as four '|'-separated numbers.
        List parts = h8.j_2.I0(string, new char[]{'|'}, 0, 6);
        // Exactly four parts are required: "10|20|30|2" gives 10, 20, 30 and 2, while "10|20|30"
        // reaches the malformed branch below.
        if (parts.size() == 4) {
            Object parsed;
            try {
                parsed = new ServiceUnavailableException(Long.parseLong((String) parts.get(0)), Long.parseLong((String) parts.get(1)), Long.parseLong((String) parts.get(2)), Integer.parseInt((String) parts.get(3)));
            } catch (Throwable error) {
                parsed = new j7.h_2(error);
            }
            if (j7.i_2.a(parsed) == null) {
                return (ServiceUnavailableException) parsed;
            }
            androidx.lifecycle.h0_2.t("Provisioning cooldown state is malformed");
            return null;
        }
        androidx.lifecycle.h0_2.t("Provisioning cooldown state is malformed");
        return null;
    }

    public ProvisioningCooldownStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("provisioning_retry_deadlines", 0);
    }
}
