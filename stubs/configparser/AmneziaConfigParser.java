// Stand-in for the provider config parser VpnTaskRunner's default kind calls (the name configparser.AmneziaConfigParser
// the restored code uses): parse(provider slug, endpoint location). Nothing in the tree builds that kind or names a
// parser of this form, so no implementation is given.
package configparser;

public interface AmneziaConfigParser {
    Object parse(String providerSlug, String location);
}
