// Stand-in for kotlin.text.Regex (the name text.CompanionHolder the restored code uses).
package text;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public class CompanionHolder extends h8.i_2 {
    public CompanionHolder(String pattern) {
        super(pattern);
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @SuppressWarnings("unchecked")
    public final String replace(CharSequence input, Function1 transform) {
        return regex.replace(input, (Function1<? super MatchResult, ? extends CharSequence>) transform);
    }
}
