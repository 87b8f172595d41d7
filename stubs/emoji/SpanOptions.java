// Stand-in for emoji2's TypefaceEmojiRasterizer (the name emoji.SpanOptions the restored code uses): its flags.
package emoji;

public class SpanOptions {
    public int flags;
}
