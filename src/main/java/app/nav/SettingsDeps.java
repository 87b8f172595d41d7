package app.nav;

import app.settings.SubscriptionStatus;

import java.util.Arrays;
import java.util.Objects;

import y7.a_2;
import y7.c_2;
import y7.e_2;

/**
 * Inputs for the settings and account screens. Like the other deps, two instances with the same
 * fields are equal, so the screens' remembered refresh is kept while the inputs stay the same.
 */
public final class SettingsDeps {
    public final String accountEmail;
    public final boolean isLoggedIn;
    /** The language tag the settings' language row shows (NavActionFunction hands it to settingsScreen as its language; settingsScreen reads the version itself). */
    public final String appVersion;
    public final c_2 onThemeSelected;
    /** settingsScreen's onSecurityClick (NavActionFunction): the kill switch row's action. */
    public final a_2 onLogin;
    public final c_2 onLanguageSelected;
    public final a_2 onLogout;
    public final a_2 onFeedback;
    public final a_2 onSubscription;
    public final a_2 onAbout;
    public final SubscriptionStatus subscriptionStatus;
    public final String displayName;
    public final String deviceLabel;
    public final Integer deviceCount;
    public final a_2 onAccount;
    public final a_2 onDeviceManagement;
    public final e_2 onAlreTia;
    public final a_2 onLogs;
    public final a_2 onRefresh;

    public SettingsDeps(String accountEmail, boolean isLoggedIn, String appVersion, c_2 onThemeSelected, a_2 onLogin,
            c_2 onLanguageSelected, a_2 onLogout, a_2 onFeedback, a_2 onSubscription, a_2 onAbout,
            SubscriptionStatus subscriptionStatus, String displayName, String deviceLabel, Integer deviceCount,
            a_2 onAccount, a_2 onDeviceManagement, e_2 onAlreTia, a_2 onLogs, a_2 onRefresh) {
        this.accountEmail = accountEmail;
        this.isLoggedIn = isLoggedIn;
        this.appVersion = appVersion;
        this.onThemeSelected = onThemeSelected;
        this.onLogin = onLogin;
        this.onLanguageSelected = onLanguageSelected;
        this.onLogout = onLogout;
        this.onFeedback = onFeedback;
        this.onSubscription = onSubscription;
        this.onAbout = onAbout;
        this.subscriptionStatus = subscriptionStatus;
        this.displayName = displayName;
        this.deviceLabel = deviceLabel;
        this.deviceCount = deviceCount;
        this.onAccount = onAccount;
        this.onDeviceManagement = onDeviceManagement;
        this.onAlreTia = onAlreTia;
        this.onLogs = onLogs;
        this.onRefresh = onRefresh;
    }

    private Object[] fields() {
        return new Object[]{accountEmail, isLoggedIn, appVersion, onThemeSelected, onLogin, onLanguageSelected,
                onLogout, onFeedback, onSubscription, onAbout, subscriptionStatus, displayName, deviceLabel,
                deviceCount, onAccount, onDeviceManagement, onAlreTia, onLogs, onRefresh};
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SettingsDeps && Arrays.equals(fields(), ((SettingsDeps) other).fields()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(fields());
    }
}
