// Stand-in for com.google.gson.Gson (the name t6.e_2 the restored code uses); Gson is final, so this holds one.
package t6;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class e_2 {
    public final Gson gson = new Gson();

    // fromJson(String, Class)
    public Object b(Class<?> type, String json) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new k(e);
        }
    }

    // toJson(Object)
    public String e(Object src) {
        return gson.toJson(src);
    }

    // toJson(JsonElement)
    public String f(g element) {
        return gson.toJson(element.toGson());
    }
}
