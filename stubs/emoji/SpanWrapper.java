// Stand-in for emoji2's TypefaceEmojiSpan (the name emoji.SpanWrapper the restored code uses): the span set over one emoji.
package emoji;

public final class SpanWrapper {
    public final SpanOptions options;

    public SpanWrapper(SpanOptions options) {
        this.options = options;
    }
}
