// Stand-in for Compose's AnnotatedString (the readable name text.TextContent): its chars.
package text;

public class TextContent {
    public final String chars;

    public TextContent(String chars) {
        this.chars = chars;
    }
}
