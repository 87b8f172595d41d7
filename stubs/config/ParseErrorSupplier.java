// Stand-in for AmneziaWG's config parse-error supplier (the readable name config.ParseErrorSupplier, kind 1: a line that is
// not "key = value").
package config;

import java.util.function.Supplier;

public final class ParseErrorSupplier implements Supplier<ParseException> {
    public final int kind;

    public ParseErrorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public ParseException get() {
        return new ParseException("Unable to parse the config line");
    }
}
