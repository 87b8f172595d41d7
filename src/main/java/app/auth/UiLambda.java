package app.auth;

import com.pulseflow.vpn.R;

import java.util.concurrent.ConcurrentHashMap;

import a.AmneziaConfigParser;
import app.auth2.AuthScreens;
import app.auth2.EmailAuthStage;
import app.auth2.EmailAuthUiState;
import app.auth4.CurrentTimeSource;
import app.auth4.NetworkDefaults;
import app.auth4.ServerNetKey;
import app.settings.SettingsScreenKt;
import app.vpn.util.VpnUtils;
import o0.g3_2;

/**
 * One class serves many callbacks; arity picks the branch in h, and any unlisted value falls to
 * the default back-icon branch.
 */
public final class UiLambda implements y7.e_2 {
    public final int arity;

    public UiLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (arity) {
            case 0:
                int key = (int) p1;
                String serverId = (String) p2;
                // getClass throws a NullPointerException on a null server id before it becomes
                // part of the key.
                serverId.getClass();
                CurrentTimeSource timeSource = NetworkDefaults.timeSource;
                ServerNetKey key2 = new ServerNetKey(serverId, key);
                ConcurrentHashMap concurrentHashMap = NetworkDefaults.cache;
                // True only while a stored value exists and is still fresh; a missing key gives
                // false.
                Long putIfAbsent = (Long) concurrentHashMap.get(key2);
                if (putIfAbsent != null) {
                    // Example: stored 1,000 and a reading of 1,201,000 are exactly 1,200,000
                    // apart, so the entry is dropped.
                    long longValue = putIfAbsent;
                    // Entries older than 20 minutes are dropped and no longer count
                    if (((Number) NetworkDefaults.timeSource.a()).longValue() - longValue >= 1200000L) {
                        // Two-argument remove deletes only if the key still maps to the value read
                        // above, so a newer value stored meanwhile survives.
                        concurrentHashMap.remove(key2, putIfAbsent);
                        return false;
                    }
                    return true;
                }
                return false;
            case 1:
                r0.o_2 composer1 = (r0.o_2) p1;
                int intValue = (int) p2;
                // When the low two bits of the flags equal 2 and composer.D() holds, only
                // composer.R() runs and no text is emitted; the text cases below follow the same
                // rule.
                if ((intValue & 3) == 2 && composer1.D()) {
                    composer1.R();
                } else {
                    g3_2.b(e9.g.H(R.string.update_available_title, composer1), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 2:
                r0.o_2 composer2 = (r0.o_2) p1;
                int intValue2 = (int) p2;
                if ((intValue2 & 3) == 2 && composer2.D()) {
                    composer2.R();
                }
                return j7.m_2.a;
            case 3:
                r0.o_2 composer3 = (r0.o_2) p1;
                int intValue3 = (int) p2;
                if ((intValue3 & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    g3_2.b(e9.g.H(R.string.update_downloading_title, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 4:
                r0.o_2 composer4 = (r0.o_2) p1;
                int intValue4 = (int) p2;
                if ((intValue4 & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    g3_2.b(e9.g.H(R.string.update_download_failed_title, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 5:
                r0.o_2 composer5 = (r0.o_2) p1;
                int intValue5 = (int) p2;
                if ((intValue5 & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    g3_2.b(e9.g.H(R.string.update_download_failed_message, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 6:
                r0.o_2 composer6 = (r0.o_2) p1;
                int intValue6 = (int) p2;
                if ((intValue6 & 3) == 2 && composer6.D()) {
                    composer6.R();
                } else {
                    g3_2.b(e9.g.H(R.string.delete_account_dialog_title, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 7:
                r0.o_2 composer7 = (r0.o_2) p1;
                int intValue7 = (int) p2;
                if ((intValue7 & 3) == 2 && composer7.D()) {
                    composer7.R();
                } else {
                    g3_2.b(e9.g.H(R.string.delete_account_password_label, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 8:
                r0.o_2 composer8 = (r0.o_2) p1;
                int intValue8 = (int) p2;
                if ((intValue8 & 3) == 2 && composer8.D()) {
                    composer8.R();
                } else {
                    g3_2.b(e9.g.H(R.string.device_management_confirm_title, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 9:
                r0.o_2 composer9 = (r0.o_2) p1;
                int intValue9 = (int) p2;
                // No flag check here: renderDivider runs on every call. Cases 26 and 27 do the
                // same with the same r0.d_2.Y(1) argument.
                VpnUtils.renderDivider(r0.d_2.Y(1), composer9);
                return j7.m_2.a;
            case 10:
                r0.o_2 composer10 = (r0.o_2) p1;
                int intValue10 = (int) p2;
                if ((intValue10 & 3) == 2 && composer10.D()) {
                    composer10.R();
                } else {
                    q1.f_2 backIcon = VpnUtils.arrowBackIcon();
                    // Cases 10 and 25 pass no modifier; case 18 and the default pass one from
                    // c_2.k, sized 24 and 22 respectively.
                    o0.t0_2.b(backIcon, e9.g.H(R.string.back, composer10), null, ((o0.c0_2) composer10.k(o0.e0_2.a)).q, composer10, 0, 4);
                }
                return j7.m_2.a;
            case 11:
                r0.o_2 composer11 = (r0.o_2) p1;
                int intValue11 = (int) p2;
                if ((intValue11 & 3) == 2 && composer11.D()) {
                    composer11.R();
                } else {
                    g3_2.b(e9.g.H(R.string.restore_dialog_title, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 12:
                r0.o_2 composer12 = (r0.o_2) p1;
                int intValue12 = (int) p2;
                if ((intValue12 & 3) == 2 && composer12.D()) {
                    composer12.R();
                } else {
                    g3_2.b(e9.g.H(R.string.email, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 13:
                r0.o_2 composer13 = (r0.o_2) p1;
                int intValue13 = (int) p2;
                if ((intValue13 & 3) == 2 && composer13.D()) {
                    composer13.R();
                } else {
                    // Renders PasswordlessContent from constant arguments only; nothing from p1 or
                    // p2 reaches it.
                    AuthScreens.passwordlessForm(new EmailAuthUiState(EmailAuthStage.OTP_REQUESTED, "example@example.invalid", 1944), false, null, composer13, 0, 6);
                }
                return j7.m_2.a;
            case 14:
                r0.o_2 composer14 = (r0.o_2) p1;
                int intValue14 = (int) p2;
                if ((intValue14 & 3) == 2 && composer14.D()) {
                    composer14.R();
                } else {
                    g3_2.b(e9.g.H(R.string.auth_v2_code_label, composer14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 15:
                ((Boolean) p1).getClass();
                o7.e_2 continuation15 = (o7.e_2) p2;
                return p1;
            case 16:
                // Cases 16 and 17 behave identically: both call L on p1 with p2 and return its
                // result.
                return ((o7.g) p1).L((o7.e_2) p2);
            case 17:
                return ((o7.g) p1).L((o7.e_2) p2);
            case 18:
                r0.o_2 composer18 = (r0.o_2) p1;
                int changed18 = (int) p2;
                d1.n_2 modifier18 = d1.n_2.a;
                if ((changed18 & 3) == 2 && composer18.D()) {
                    composer18.R();
                } else {
                    q1.f_2 backIcon2 = VpnUtils.arrowBackIcon();
                    String backLabel = e9.g.H(R.string.back, composer18);
                    long tint18 = ((o0.c0_2) composer18.k(o0.e0_2.a)).q;
                    // Flag value 384 goes with the passed modifier here; cases 10 and 25 pass 0
                    // and 4 with a null modifier instead.
                    o0.t0_2.b(backIcon2, backLabel, androidx.compose.foundation.layout.c_2.k(modifier18, 24), tint18, composer18, 384, 0);
                }
                return j7.m_2.a;
            case 19:
                r0.o_2 composer19 = (r0.o_2) p1;
                int changed19 = (int) p2;
                d1.n_2 modifier19 = d1.n_2.a;
                if ((changed19 & 3) == 2 && composer19.D()) {
                    composer19.R();
                } else {
                    // Cases 19 and 20 share an icon from e9.g.C(), size 22 and tint field s; only
                    // the content description differs.
                    q1.f_2 infoIcon = e9.g.C();
                    String modeInfoLabel = e9.g.H(R.string.servers_mode_info_cd, composer19);
                    long tint19 = ((o0.c0_2) composer19.k(o0.e0_2.a)).s;
                    o0.t0_2.b(infoIcon, modeInfoLabel, androidx.compose.foundation.layout.c_2.k(modifier19, 22), tint19, composer19, 384, 0);
                }
                return j7.m_2.a;
            case 20:
                r0.o_2 composer20 = (r0.o_2) p1;
                int changed20 = (int) p2;
                d1.n_2 modifier20 = d1.n_2.a;
                if ((changed20 & 3) == 2 && composer20.D()) {
                    composer20.R();
                } else {
                    q1.f_2 infoIcon2 = e9.g.C();
                    String protocolInfoLabel = e9.g.H(R.string.servers_protocol_info_cd, composer20);
                    long tint20 = ((o0.c0_2) composer20.k(o0.e0_2.a)).s;
                    o0.t0_2.b(infoIcon2, protocolInfoLabel, androidx.compose.foundation.layout.c_2.k(modifier20, 22), tint20, composer20, 384, 0);
                }
                return j7.m_2.a;
            case 21:
                r0.o_2 composer21 = (r0.o_2) p1;
                int intValue15 = (int) p2;
                if ((intValue15 & 3) == 2 && composer21.D()) {
                    composer21.R();
                } else {
                    g3_2.b(e9.g.H(R.string.servers_protocol_info_title, composer21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 22:
                r0.o_2 composer22 = (r0.o_2) p1;
                int intValue16 = (int) p2;
                if ((intValue16 & 3) == 2 && composer22.D()) {
                    composer22.R();
                } else {
                    g3_2.b(e9.g.H(R.string.servers_protocol_info_body, composer22), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 23:
                r0.o_2 composer23 = (r0.o_2) p1;
                int intValue17 = (int) p2;
                if ((intValue17 & 3) == 2 && composer23.D()) {
                    composer23.R();
                } else {
                    g3_2.b(e9.g.H(R.string.servers_mode_info_title, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 24:
                r0.o_2 composer24 = (r0.o_2) p1;
                int intValue18 = (int) p2;
                if ((intValue18 & 3) == 2 && composer24.D()) {
                    composer24.R();
                } else {
                    g3_2.b(e9.g.H(R.string.servers_mode_info_body, composer24), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                }
                return j7.m_2.a;
            case 25:
                r0.o_2 composer25 = (r0.o_2) p1;
                int intValue19 = (int) p2;
                if ((intValue19 & 3) == 2 && composer25.D()) {
                    composer25.R();
                } else {
                    q1.f_2 backIcon3 = VpnUtils.arrowBackIcon();
                    o0.t0_2.b(backIcon3, e9.g.H(R.string.back, composer25), null, ((o0.c0_2) composer25.k(o0.e0_2.a)).q, composer25, 0, 4);
                }
                return j7.m_2.a;
            case 26:
                r0.o_2 composer26 = (r0.o_2) p1;
                int intValue20 = (int) p2;
                SettingsScreenKt.loadingShimmer(r0.d_2.Y(1), composer26);
                return j7.m_2.a;
            case 27:
                r0.o_2 composer27 = (r0.o_2) p1;
                int intValue21 = (int) p2;
                AmneziaConfigParser.render(r0.d_2.Y(1), composer27);
                return j7.m_2.a;
            case 28:
                int intValue22 = (int) p1;
                o7.e_2 continuation28 = (o7.e_2) p2;
                // Increments p1, for example 4 yields 5; Integer.MAX_VALUE wraps around to
                // Integer.MIN_VALUE.
                return Integer.valueOf(intValue22 + 1);
            // Reached for arity 29 and for every other unlisted value, negative ones included.
            default:
                r0.o_2 composerDefault = (r0.o_2) p1;
                int intValue23 = (int) p2;
                if ((intValue23 & 3) == 2 && composerDefault.D()) {
                    composerDefault.R();
                } else {
                    q1.f_2 backIcon4 = VpnUtils.arrowBackIcon();
                    String backLabel2 = e9.g.H(R.string.back, composerDefault);
                    long tintDefault = ((o0.c0_2) composerDefault.k(o0.e0_2.a)).q;
                    o0.t0_2.b(backIcon4, backLabel2, androidx.compose.foundation.layout.c_2.k(d1.n_2.a, 22), tintDefault, composerDefault, 384, 0);
                }
                return j7.m_2.a;
        }

    }

    /**
     * The first argument is discarded, so this builds the same object as UiLambda(arity).
     */
    public UiLambda(int ignored, int arity) {
        this.arity = arity;
    }
}
