// Stand-in for AmneziaWG's backend Statistics (the name m9.h_2 the restored code uses): a = peer key (o9.b_2) to its stats (m9.g).
package m9;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public final Map<o9.b_2, g> a = new LinkedHashMap<>();

    public long totalRx() {
        long n = 0;
        for (g s : a.values()) n += s.a;
        return n;
    }

    public long totalTx() {
        long n = 0;
        for (g s : a.values()) n += s.b;
        return n;
    }
}
