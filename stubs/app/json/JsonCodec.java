// Stand-in for com.google.gson.Gson (the name app.json.JsonCodec the restored code uses); see t6.e_2.
package app.json;

public class JsonCodec extends json.JsonCodec {
    // Gson.fromJson, with the arguments in the order the Kotlin cache readers pass them.
    public Object fromJson(Class<?> type, String json) {
        return b(type, json);
    }
}
