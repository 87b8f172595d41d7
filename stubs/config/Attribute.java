// Stand-in for AmneziaWG's config Attribute (the readable name config.Attribute): one "Key = Value" line.
package config;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Attribute {
    public static final Pattern LINE_PATTERN = Pattern.compile("(\\w+)\\s*=\\s*([^\\s#][^#]*)");
    public static final Pattern LIST_SEPARATOR = Pattern.compile("\\s*,\\s*");

    public final String key;
    public final String value;

    private Attribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static Optional<Attribute> parse(CharSequence line) {
        Matcher matcher = LINE_PATTERN.matcher(line);
        if (!matcher.matches()) {
            return Optional.empty();
        }
        return Optional.of(new Attribute(matcher.group(1), matcher.group(2).trim()));
    }
}
