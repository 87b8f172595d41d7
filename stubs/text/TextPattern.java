// Stand-in for kotlin.text.Regex (the name text.TextPattern the restored code uses).
package text;

public class TextPattern extends h8.i_2 {
    public TextPattern(String pattern) {
        super(pattern);
    }

    // matches(input)
    public final boolean fullyMatches(CharSequence input) {
        return regex.matches(input);
    }
}
