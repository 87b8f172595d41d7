// Stand-in for AmneziaWG's Config.parse under the name n9.b_2.a the restored code uses.
package n9;

import java.io.InputStream;

public final class b_2 {
    private b_2() {}

    public static Config a(InputStream stream) {
        return Config.parse(stream);
    }
}
