// Stand-in for com.google.gson.JsonArray (the name json.JsonArrayNode the restored code uses); see t6.f_2.
package json;

public class JsonArrayNode extends t6.f_2 {
    public void add(t6.g element) {
        i(element);
    }
}
