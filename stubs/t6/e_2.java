// Stand-in for com.google.gson.Gson (the name t6.e_2 the restored code uses); Gson is final, so this holds one.
// Its fields take their JSON names from u6.b_2 / u6.JsonKey / u6.JsonName, the restored SerializedName.
package t6;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Field;
import com.google.gson.JsonParseException;

public class e_2 {
    public final Gson gson = new GsonBuilder().setFieldNamingStrategy(e_2::jsonName).create();

    static String jsonName(Field f) {
        u6.b_2 a = f.getAnnotation(u6.b_2.class);
        if (a != null) return a.value();
        u6.JsonKey k = f.getAnnotation(u6.JsonKey.class);
        if (k != null) return k.value();
        u6.JsonName n = f.getAnnotation(u6.JsonName.class);
        if (n != null) return n.value();
        return FieldNamingPolicy.IDENTITY.translateName(f);
    }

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
