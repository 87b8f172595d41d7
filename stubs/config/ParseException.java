// Stand-in for AmneziaWG's config ParseException (the readable name config.ParseException): a value that does not parse.
package config;

public class ParseException extends IllegalArgumentException {
    public ParseException(String message) {
        super(message);
    }
}
