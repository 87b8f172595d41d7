// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (the name emoji.SpanHolder the restored code uses): handles each
// emoji found and gives the result.
package emoji;

public interface SpanHolder {
    boolean handleEmoji(CharSequence sequence, int start, int end, SpanOptions options);

    Object result();
}
