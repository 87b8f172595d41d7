/*
 * Holds the main screen's inputs: VPN visual phase, connection-notice text, title and retry flag,
 * presentation, subscription status and entry texts, a trial countdown, language tag, session
 * length and three callbacks. equals compares all fifteen fields. hashCode and toString also
 * reserve a slot for a subscriptionEntryLabel that has no field. Most fields compare by value, but
 * vpnPhase is compared by reference. Some strings may be null and others must not be, depending on
 * how equals and hashCode touch them.
 */
package app.nav;

import app.main.Presentation;

import app.vpn.ui.VpnVisualState;

import y7.a_2;

import y7.c_2;

public final class MainDeps {
    public final VpnVisualState vpnPhase;
    /**
     * This and connectionNoticeTitle may be null: equals compares both through z7.j_2.a, and
     * hashCode maps a null string to 0.
     */
    public final String connectionNoticeText;
    public final String connectionNoticeTitle;
    public final boolean connectionNoticeShowsRetry;
    public final Presentation presentation;
    public final boolean isSubscriptionActive;
    /**
     * These three subscription strings are dereferenced in both equals and hashCode, so they must
     * be non-null, unlike the notice text and title.
     */
    public final String subscriptionStatusText;
    public final String subscriptionEntryValue;
    public final String subscriptionEntryContentDescription;
    /**
     * Boxed and nullable; equals compares it through z7.j_2.a, and hashCode maps null to 0 instead
     * of calling Long.hashCode.
     */
    public final Long trialRemainingSeconds;
    /**
     * equals tolerates a null tag through z7.j_2.a, but hashCode calls languageTag.hashCode()
     * directly, so it must be non-null whenever the object is hashed.
     */
    public final String languageTag;
    /**
     * A primitive, compared with != and hashed with Long.hashCode, which XORs the upper and lower
     * 32 bits: 90 hashes to 90, and 4294967296 hashes to 1.
     */
    public final long sessionSeconds;
    public final a_2 onRetryServerLoad;
    public final a_2 onPrimaryAction;
    public final c_2 onLanguageSelected;

    public MainDeps(
        VpnVisualState vpnPhase,
        String connectionNoticeText,
        String connectionNoticeTitle,
        boolean connectionNoticeShowsRetry,
        Presentation presentation,
        boolean isSubscriptionActive,
        String subscriptionStatusText,
        String subscriptionEntryValue,
        String subscriptionEntryContentDescription,
        Long trialRemainingSeconds,
        String languageTag,
        long sessionSeconds,
        a_2 onRetryServerLoad,
        a_2 onPrimaryAction,
        c_2 onLanguageSelected
    ) {
        this.vpnPhase = vpnPhase;
        this.connectionNoticeText = connectionNoticeText;
        this.connectionNoticeTitle = connectionNoticeTitle;
        this.connectionNoticeShowsRetry =
            connectionNoticeShowsRetry;
        this.presentation = presentation;
        this.isSubscriptionActive = isSubscriptionActive;
        this.subscriptionStatusText = subscriptionStatusText;
        this.subscriptionEntryValue =
            subscriptionEntryValue;
        this.subscriptionEntryContentDescription =
            subscriptionEntryContentDescription;
        this.trialRemainingSeconds =
            trialRemainingSeconds;
        this.languageTag = languageTag;
        this.sessionSeconds = sessionSeconds;
        this.onRetryServerLoad = onRetryServerLoad;
        this.onPrimaryAction = onPrimaryAction;
        this.onLanguageSelected = onLanguageSelected;
    }

    /**
     * Checks the fifteen fields in declaration order and returns at the first mismatch. vpnPhase
     * uses !=, so only the identical instance matches. presentation and the three subscription
     * strings call equals on this side's value, the flags and sessionSeconds use primitive
     * comparison, and the rest go through z7.j_2.a.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof MainDeps) {
            MainDeps that = (MainDeps) other;
            if (this.vpnPhase != that.vpnPhase) return false;
            else if (
                !z7.j_2.a(
                    this.connectionNoticeText,
                    that.connectionNoticeText
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.connectionNoticeTitle,
                    that.connectionNoticeTitle
                )
            ) return false;
            else if (
                this.connectionNoticeShowsRetry !=
                that.connectionNoticeShowsRetry
            ) return false;
            else if (
                !this.presentation.equals(that.presentation)
            ) return false;
            else if (
                this.isSubscriptionActive !=
                that.isSubscriptionActive
            ) return false;
            else if (
                !this.subscriptionStatusText.equals(
                    that.subscriptionStatusText
                )
            ) return false;
            else if (
                !this.subscriptionEntryValue.equals(
                    that.subscriptionEntryValue
                )
            ) return false;
            else if (
                !this.subscriptionEntryContentDescription.equals(
                    that.subscriptionEntryContentDescription
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.trialRemainingSeconds,
                    that.trialRemainingSeconds
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.languageTag,
                    that.languageTag
                )
            ) return false;
            else if (
                this.sessionSeconds != that.sessionSeconds
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onRetryServerLoad,
                    that.onRetryServerLoad
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onPrimaryAction,
                    that.onPrimaryAction
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onLanguageSelected,
                    that.onLanguageSelected
                )
            ) return false;
            else return true;
        } else return false;
    }

    /**
     * Folds the fields in the same order as equals with the 31 multiplier. It adds one extra
     * multiply-by-31 step between subscriptionStatusText and subscriptionEntryValue, so the hash
     * covers sixteen positions while equals checks fifteen fields.
     */
    public int hashCode() {
        int result = this.vpnPhase.hashCode();
        result =
            31 *
                result +
                (this.connectionNoticeText == null
                    ? 0
                    : this.connectionNoticeText.hashCode());
        result =
            31 *
                result +
                (this.connectionNoticeTitle == null
                    ? 0
                    : this.connectionNoticeTitle.hashCode());
        // Adds 1231 when connectionNoticeShowsRetry is true and 1237 when it is false.
        result =
            31 * result +
            Boolean.hashCode(this.connectionNoticeShowsRetry);
        result =
            31 * result + this.presentation.hashCode();
        result =
            31 * result +
            Boolean.hashCode(this.isSubscriptionActive);
        result =
            31 * result + this.subscriptionStatusText.hashCode();
        // the always-empty subscription entry label adds a zero hash
        result =
            31 * result;
        result =
            31 * result + this.subscriptionEntryValue.hashCode();
        result =
            31 * result + this.subscriptionEntryContentDescription.hashCode();
        result =
            31 *
                result +
                (this.trialRemainingSeconds == null
                    ? 0
                    : this.trialRemainingSeconds.hashCode());
        result =
            31 * result + this.languageTag.hashCode();
        // Example: 3600 session seconds contributes 31*result + 3600, since values below 2^32 hash
        // to themselves.
        result =
            31 * result + Long.hashCode(this.sessionSeconds);
        result =
            31 * result +
            this.onRetryServerLoad.hashCode();
        result =
            31 * result +
            this.onPrimaryAction.hashCode();
        result =
            31 * result +
            this.onLanguageSelected.hashCode();
        return result;
    }

    /**
     * The label is printed as literal text with an empty value, placed between
     * subscriptionStatusText and subscriptionEntryValue.
     */
    public String toString() {
        return (
            "MainDeps(vpnPhase=" +
            this.vpnPhase +
            ", connectionNoticeText=" +
            this.connectionNoticeText +
            ", connectionNoticeTitle=" +
            this.connectionNoticeTitle +
            ", connectionNoticeShowsRetry=" +
            this.connectionNoticeShowsRetry +
            ", presentation=" +
            this.presentation +
            ", isSubscriptionActive=" +
            this.isSubscriptionActive +
            ", subscriptionStatusText=" +
            this.subscriptionStatusText +
            ", subscriptionEntryLabel=, subscriptionEntryValue=" +
            this.subscriptionEntryValue +
            ", subscriptionEntryContentDescription=" +
            this.subscriptionEntryContentDescription +
            ", trialRemainingSeconds=" +
            this.trialRemainingSeconds +
            ", languageTag=" +
            this.languageTag +
            ", sessionSeconds=" +
            this.sessionSeconds +
            ", onRetryServerLoad=" +
            this.onRetryServerLoad +
            ", onPrimaryAction=" +
            this.onPrimaryAction +
            ", onLanguageSelected=" +
            this.onLanguageSelected +
            ")"
        );
    }
}
