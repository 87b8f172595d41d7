/*
 * Three-argument suspend function with three modes chosen by kind: modes 0 and 1 read a stored
 * AuthSession or UserProfile from a preferences snapshot for a SessionStore, and mode 2 returns a
 * decrypted token for a TokenStore. invoke copies owner and kind into a new instance, stores the
 * first argument and the boolean flag, then runs it at once. Every mode returns null when the flag
 * is false or the owner's settings report disabled, so callers get null both when the feature is
 * off and when nothing is saved.
 */
package app.auth3;

import app.account.CoroutineUtils;
import app.cache.TokenStore;
import com.example.commercial_vpn.auth.AuthSession;
import com.example.commercial_vpn.auth.UserProfile;
import java.time.Instant;
import provisioning.ProvisioningController;

public final class PrefsReader extends q7.SuspendLambda implements y7.Function3 {
    public Object prefs;
    public boolean enabled;
    /**
     * kind decides both how invoke casts owner and which branch invokeSuspend runs; any value
     * other than 0 or 1 takes the token branch.
     */
    public final int kind;
    public final Object owner;

    public PrefsReader(Object owner, o7.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        PrefsReader prefsReader;
        // A new instance per call keeps prefs and enabled specific to each invocation.
        switch (kind) {
            case 0:
                a4.c_2 preferences = (a4.c_2) p0;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                prefsReader = new PrefsReader((SessionStore) this.owner, (o7.Continuation) p2, 0);
                prefsReader.prefs = preferences;
                prefsReader.enabled = booleanValue;
                return prefsReader.invokeSuspend(j7.Unit.INSTANCE);
            case 1:
                a4.c_2 preferences2 = (a4.c_2) p0;
                boolean booleanValue2 = ((Boolean) p1).booleanValue();
                prefsReader = new PrefsReader((SessionStore) this.owner, (o7.Continuation) p2, 1);
                prefsReader.prefs = preferences2;
                prefsReader.enabled = booleanValue2;
                return prefsReader.invokeSuspend(j7.Unit.INSTANCE);
            default:
                String token = (String) p0;
                boolean booleanValue3 = ((Boolean) p1).booleanValue();
                prefsReader = new PrefsReader((TokenStore) this.owner, (o7.Continuation) p2, 2);
                prefsReader.prefs = token;
                prefsReader.enabled = booleanValue3;
                return prefsReader.invokeSuspend(j7.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                a4.c_2 preferences = (a4.c_2) this.prefs;
                boolean z = this.enabled;
                CoroutineUtils.throwOnFailure(obj);
                Instant instant = null;
                AuthSession authSession = null;
                // Returning before any key is read means a disabled store yields null even when a
                // full session is saved.
                if (!z || !((SessionStore) obj2).getSettings().isEnabled()) {
                    return null;
                }
                String str = (String) preferences.c(SessionStore.accessTokenKey);
                if (str != null) {
                    // Only encrypted values are decrypted; a plain value is used as stored.
                    if (CoroutineUtils.isEncrypted(str)) {
                        str = CoroutineUtils.decrypt(str);
                    }
                    // Rechecked after decryption, so a null from decrypt returns null instead of a
                    // session.
                    if (str != null) {
                        // Refresh token and expiry are optional: a missing value stays null inside
                        // the AuthSession, e.g. an access token with no stored expiry gives
                        // AuthSession(token, refresh, null).
                        String str2 = (String) preferences.c(SessionStore.refreshTokenKey);
                        if (str2 != null && CoroutineUtils.isEncrypted(str2)) {
                            str2 = CoroutineUtils.decrypt(str2);
                        }
                        Long l = (Long) preferences.c(SessionStore.expiresAtKey);
                        if (l != null) {
                            // Expiry is stored as epoch milliseconds, e.g. 0 maps to Instant.EPOCH
                            // and 1000 to one second later.
                            instant = Instant.ofEpochMilli(l.longValue());
                        }
                        authSession = new AuthSession(str, str2, instant);
                    }
                }
                return authSession;
            case 1:
                a4.c_2 preferences2 = (a4.c_2) this.prefs;
                boolean z2 = this.enabled;
                CoroutineUtils.throwOnFailure(obj);
                if (!z2 || !((SessionStore) obj2).getSettings().isEnabled()) {
                    return null;
                }
                String str3 = (String) preferences2.c(SessionStore.userEmailKey);
                // The email is required; without it no profile is returned even if a user id is
                // stored.
                if (str3 != null) {
                    String str4 = (String) preferences2.c(SessionStore.userIdKey);
                    // A missing user id falls back to the email, so a store holding only an email
                    // gives UserProfile(email, email, false).
                    if (str4 == null) {
                        str4 = str3;
                    }
                    // A missing verified flag counts as false.
                    Boolean bool = (Boolean) preferences2.c(SessionStore.userEmailVerifiedKey);
                    return new UserProfile(str4, str3, bool != null ? bool.booleanValue() : false);
                }
                return null;
            default:
                String token = (String) this.prefs;
                boolean z3 = this.enabled;
                CoroutineUtils.throwOnFailure(obj);
                // Token mode needs the flag, enabled session settings and a non-null token; if any
                // is missing the result is null.
                if (!z3 || !((app.session.SessionRepository2) ((TokenStore) obj2).sessionSettings.getValue()).isEnabled() || token == null) {
                    return null;
                }
                // The guest placeholder is never stored encrypted
                if (!token.equals("guest") && CoroutineUtils.isEncrypted(token)) {
                    token = CoroutineUtils.decrypt(token);
                }
                return token;
        }
    }
}
