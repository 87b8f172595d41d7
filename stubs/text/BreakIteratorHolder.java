// Stand-in for Compose's WordIterator (the readable name text.BreakIteratorHolder): a word BreakIterator over a text.
package text;

import java.text.BreakIterator;
import java.util.Locale;

public final class BreakIteratorHolder {
    public final CharSequence text;
    public final Object iterator;

    public BreakIteratorHolder(CharSequence text, Locale locale) {
        this.text = text;
        BreakIterator words = BreakIterator.getWordInstance(locale);
        words.setText(text.toString());
        this.iterator = words;
    }

    public void checkOffset(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + text.length() + ']');
        }
    }
}
