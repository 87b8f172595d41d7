// Stand-in for com.google.gson.JsonObject (the name t6.j_2 the restored code uses); `d` is its members map.
package t6;

import jsontree.JsonFields;

public class j_2 extends g {
    public final JsonFields d = new JsonFields();

    // addProperty(String, Number), with the arguments in the restored code's order.
    public void i(Number value, String property) {
        d.put(property, value == null ? i_2.d : new l_2(value));
    }

    // addProperty(String, String)
    public void j(String property, String value) {
        d.put(property, value == null ? i_2.d : new l_2(value));
    }

    @Override
    com.google.gson.JsonElement toGson() {
        com.google.gson.JsonObject out = new com.google.gson.JsonObject();
        for (java.util.Map.Entry<String, g> e : d.entrySet()) {
            out.add(e.getKey(), e.getValue() == null ? null : e.getValue().toGson());
        }
        return out;
    }
}
