// Stand-in for com.google.gson.JsonObject (the name json.JsonObjectNode the restored code uses); see t6.j_2.
package json;

import jsontree.JsonFields;

public class JsonObjectNode extends t6.j_2 {
    public final JsonFields fields = d;

    public void addProperty(String property, String value) {
        j(property, value);
    }

    public void addNumber(Number value, String property) {
        i(value, property);
    }
}
