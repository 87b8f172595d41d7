package app.main;

import app.vpn.state.StatsDisplayMode;

import java.util.Objects;

/**
 * How the main screen presents the connection (MainDeps.presentation): the connect button's title,
 * subtitle, label and hint, and the mode of the connection section. VpnUtils.homeScreen reads it as
 * ConnectContent; MainDeps compares and hashes it as a value.
 */
public final class Presentation {
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final String actionHint;
    public final StatsDisplayMode mode;

    public Presentation(String title, String subtitle, String actionLabel, String actionHint, StatsDisplayMode mode) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.actionHint = actionHint;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Presentation)) return false;
        Presentation that = (Presentation) other;
        return title.equals(that.title) && Objects.equals(subtitle, that.subtitle) && actionLabel.equals(that.actionLabel)
                && Objects.equals(actionHint, that.actionHint) && mode == that.mode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, actionLabel, actionHint, mode);
    }
}
