// Stand-in for com.google.gson.JsonArray (the name t6.f_2 the restored code uses); `d` is its element list.
package t6;

import java.util.ArrayList;

public class f_2 extends g {
    public final ArrayList<g> d = new ArrayList<>();

    // add(JsonElement)
    public void i(g element) {
        d.add(element == null ? i_2.d : element);
    }

    @Override
    com.google.gson.JsonElement toGson() {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (g e : d) {
            out.add(e == null ? null : e.toGson());
        }
        return out;
    }
}
