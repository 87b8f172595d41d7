/*
 * An immutable pair of a text and a showDots flag, with equals, hashCode and toString built from
 * both fields.
 */
package app.vpn.ui;

import z7.j_2;

public final class ButtonLabelState {
   public final String text;
   public final boolean showDots;

    public ButtonLabelState(String text, boolean showDots) {
        this.text = text;
        this.showDots = showDots;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonLabelState)) {
            return false;
        }
        ButtonLabelState otherState = (ButtonLabelState) other;
        // The two texts are compared through j_2.a, and showDots is compared with ==.
        if (!j_2.a(this.text, otherState.text)) {
            return false;
        }
        return this.showDots == otherState.showDots;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the text hash plus Boolean.hashCode(showDots); for text "A" (hash 65)
        // with showDots true that is 2015 + 1231 = 3246. A null text throws NullPointerException
        // here.
        return Boolean.hashCode(this.showDots) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ButtonLabelState(text=" + this.text + ", showDots=" + this.showDots + ")";
    }
}
