// Stand-in for Navigation's NavGraph (the name m4.o_2 the restored code uses): i its id, start the start route, the
// routes' contents by route.
package m4;

import java.util.LinkedHashMap;

public class o_2 {
    public int i;
    public String start;
    public final LinkedHashMap<String, Object> destinations;

    public o_2(LinkedHashMap<String, Object> destinations) {
        this.destinations = destinations;
        this.start = destinations.isEmpty() ? null : destinations.keySet().iterator().next();
        this.i = start == null ? 0 : start.hashCode() | 1;
    }
}
