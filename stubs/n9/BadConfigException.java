// Stand-in for AmneziaWG's config BadConfigException / ParseException (unchecked here: the restored code catches Throwable).
package n9;

public final class BadConfigException extends IllegalArgumentException {
    public BadConfigException(String message) {
        super(message);
    }
}
