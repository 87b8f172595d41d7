// Stand-in for com.google.gson.Gson (the name json.JsonCodec the restored code uses); see t6.e_2.
package json;

public class JsonCodec extends t6.e_2 {
    public Object decode(Class<?> type, String json) {
        return b(type, json);
    }

    public String encode(Object src) {
        return e(src);
    }

    public String toJson(t6.g element) {
        return f(element);
    }
}
