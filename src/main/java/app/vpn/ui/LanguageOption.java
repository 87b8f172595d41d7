/*
 * Immutable value for one selectable language: a code, a locale tag, a flag emoji and an int label
 * resource. Equality and hashing use all four fields, so two options built from the same values
 * match in lists and as keys for values the composer stores.
 */
package app.vpn.ui;

public final class LanguageOption {

    public final String code;

    public final String localeTag;

    public final String flagEmoji;

    public final int labelRes;

    public LanguageOption(String code, String localeTag, String flagEmoji, int labelRes) {
        this.code = code;
        this.localeTag = localeTag;
        this.flagEmoji = flagEmoji;
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageOption)) {
            return false;
        }
        LanguageOption languageOption = (LanguageOption) obj;
        // The three string fields are dereferenced here and in hashCode, so they must not be null;
        // labelRes is compared by value.
        return this.code.equals(languageOption.code) && this.localeTag.equals(languageOption.localeTag) && this.flagEmoji.equals(languageOption.flagEmoji) && this.labelRes == languageOption.labelRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.labelRes) + e5.d0_2.d(e5.d0_2.d(this.code.hashCode() * 31, 31, this.localeTag), 31, this.flagEmoji);
    }

    @Override
    public final String toString() {
        StringBuilder sb = e5.d0_2.p("LanguageOption(code=", this.code, ", localeTag=", this.localeTag, ", flagEmoji=");
        sb.append(this.flagEmoji);
        sb.append(", labelRes=");
        sb.append(this.labelRes);
        sb.append(')');
        return sb.toString();
    }
}
