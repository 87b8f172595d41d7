// Stand-in for the config source VpnTaskRunner's default kind reads (the name configs.ConfigRepository the restored code
// uses): its parser.
package configs;

import configparser.AmneziaConfigParser;

public final class ConfigRepository {
    public final AmneziaConfigParser parser;

    public ConfigRepository(AmneziaConfigParser parser) {
        this.parser = parser;
    }
}
