// Stand-in for kotlin.text.Regex (the name h8.i_2 the restored code uses).
package h8;

import java.util.regex.Pattern;

import kotlin.text.Regex;

// kotlin.text.Regex is final, so this holds one and hands calls on to it.
public class i_2 {
    public final Regex regex;
    public final Pattern nativePattern;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
        this.nativePattern = regex.toPattern();
    }

    // matches(input): the whole input must match
    public final boolean b(CharSequence input) {
        return regex.matches(input);
    }

    public final String replaceFirst(CharSequence input, String replacement) {
        return regex.replaceFirst(input, replacement);
    }
}
