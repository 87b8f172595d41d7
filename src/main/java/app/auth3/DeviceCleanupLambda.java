/*
 * Removes stored device keys from an a4.c_2 preferences object, but only when a marker value still
 * equals $expectedKey. h casts its two arguments, uses q to build a fresh copy that holds the
 * preferences object in L$0, then runs s on that copy. s checks the incoming value, compares the
 * marker and calls d for each key. For variant 0 the marker is the generation value. For any other
 * variant it is the learning-progress value.
 */
package app.auth3;

import app.account.CoroutineUtils;

/**
 * Two cleanups share this class, selected by variant. Id 0 clears the whole device record.
 * Every other id clears only the learning-progress group. Each cleanup runs only while the stored
 * marker still equals $expectedKey, so data written by a newer session is left alone.
 */
public final class DeviceCleanupLambda extends q7.i_2 implements y7.e_2 {
    /**
     * The a4.c_2 object this copy works on, set by q; it stays null on the instance that h is
     * first called on.
     */
    public Object L$0;
    /**
     * 0 selects the full cleanup and any other value the partial one; q passes 1 for every nonzero
     * variant.
     */
    public final int variant;
    public final ManagementSession this$0;
    /**
     * The stored marker must equal this value before any key is removed.
     */
    public final String $expectedKey;

    public DeviceCleanupLambda(ManagementSession managementSession, String str, o7.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = managementSession;
        this.$expectedKey = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        a4.c_2 prefs = (a4.c_2) obj;
        o7.c_2 continuation = (o7.c_2) obj2;
        switch (this.variant) {
            case 0: {
                // h never cleans up on this instance itself: q copies it with prefs in L$0, and
                // then the copy's s does the work.
                DeviceCleanupLambda deviceCleanupLambda = (DeviceCleanupLambda) q(prefs, continuation);
                j7.m_2 unit = j7.m_2.a;
                // Runs the cleanup on the copy right away and returns the same unit value whether
                // or not any key was removed.
                deviceCleanupLambda.s(unit);
                return unit;
            }
            default: {
                // Same steps as variant 0; the branches differ only in the variant that q gives
                // the copy.
                DeviceCleanupLambda deviceCleanupLambda2 = (DeviceCleanupLambda) q(prefs, continuation);
                j7.m_2 unit2 = j7.m_2.a;
                deviceCleanupLambda2.s(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final o7.c_2 q(Object obj, o7.c_2 continuation) {
        switch (this.variant) {
            case 0: {
                // The copy keeps variant, so the new instance runs the same cleanup branch.
                DeviceCleanupLambda deviceCleanupLambda = new DeviceCleanupLambda(this.this$0, this.$expectedKey, continuation, 0);
                deviceCleanupLambda.L$0 = obj;
                return deviceCleanupLambda;
            }
            default: {
                // Any nonzero variant becomes 1 here, so a copy made from variant 5 runs the same
                // branch but holds 1.
                DeviceCleanupLambda deviceCleanupLambda2 = new DeviceCleanupLambda(this.this$0, this.$expectedKey, continuation, 1);
                deviceCleanupLambda2.L$0 = obj;
                return deviceCleanupLambda2;
            }
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.variant) {
            case 0: {
                DeviceCleanupLambda deviceCleanupLambda = this;
                a4.c_2 prefs = (a4.c_2) deviceCleanupLambda.L$0;
                // Runs before any key is touched, so if it throws, nothing is removed.
                CoroutineUtils.throwOnFailure(obj);
                ManagementSession managementSession = deviceCleanupLambda.this$0;
                androidx.datastore.preferences.core.Preferences.Key generationKey = managementSession.generationKey;
                // Clear every stored value only while the stored generation still matches
                if (z7.j_2.a(prefs.c(generationKey), deviceCleanupLambda.$expectedKey)) {
                    prefs.d(managementSession.vpnTokenKey);
                    prefs.d(managementSession.emailKey);
                    prefs.d(managementSession.managedDeviceIdKey);
                    prefs.d(managementSession.tokenExpirationKey);
                    // The generation marker is removed along with the data, so the record no
                    // longer carries the value that matched.
                    prefs.d(generationKey);
                    // These last four are exactly the keys the partial cleanup removes, so the
                    // full cleanup covers everything the partial one does.
                    prefs.d(managementSession.learningProgressKey);
                    prefs.d(managementSession.connectedSinceKey);
                    prefs.d(managementSession.deviceModelKey);
                    prefs.d(managementSession.platformKey);
                }
                // Returns the unit value whether the marker matched or not, so the result does not
                // show whether anything was deleted.
                return j7.m_2.a;
            }
            default: {
                DeviceCleanupLambda deviceCleanupLambda2 = this;
                a4.c_2 prefs2 = (a4.c_2) deviceCleanupLambda2.L$0;
                CoroutineUtils.throwOnFailure(obj);
                ManagementSession managementSession2 = deviceCleanupLambda2.this$0;
                // Here the marker is the learning-progress value itself, not the generation, so
                // this check does not depend on the generation.
                androidx.datastore.preferences.core.Preferences.Key learningProgressKey = managementSession2.learningProgressKey;
                if (z7.j_2.a(prefs2.c(learningProgressKey), deviceCleanupLambda2.$expectedKey)) {
                    // The VPN token, email, managed device id, token expiration and generation
                    // stay in place.
                    prefs2.d(learningProgressKey);
                    prefs2.d(managementSession2.connectedSinceKey);
                    prefs2.d(managementSession2.deviceModelKey);
                    prefs2.d(managementSession2.platformKey);
                }
                return j7.m_2.a;
            }
        }
    }
}
