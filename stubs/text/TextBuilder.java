// Stand-in for Compose's AnnotatedString.Builder (the readable name text.TextBuilder): append and build.
package text;

public class TextBuilder {
    private final StringBuilder chars = new StringBuilder();

    public TextBuilder append(TextContent content) {
        if (content != null) chars.append(content.chars);
        return this;
    }

    public TextContent build() {
        return new TextContent(chars.toString());
    }
}
