package app.profile;

/** The guest label as the start logs describe it: "none" when there is none. */
public final class ProfileReporter {
    private ProfileReporter() {
    }

    public static String describeGuestState(String guestLabel) {
        return guestLabel == null || guestLabel.isEmpty() ? "guest=none" : "guest=" + guestLabel;
    }
}
