// Stand-in for com.google.gson.JsonElement (the name t6.g the restored code uses). Gson's tree classes are final
// and the restored code reads their fields, so the tree is its own and is copied into Gson's when written.
package t6;

public abstract class g {
    // getAsJsonPrimitive()
    public l_2 b() {
        if (this instanceof l_2) {
            return (l_2) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    // getAsJsonObject()
    public j_2 a() {
        if (this instanceof j_2) {
            return (j_2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    // Gson's own tree copied into this one (what JsonParser gives the restored code).
    public static g fromGson(com.google.gson.JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return i_2.d;
        }
        if (element.isJsonObject()) {
            j_2 out = new j_2();
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : element.getAsJsonObject().entrySet()) {
                out.d.put(e.getKey(), fromGson(e.getValue()));
            }
            return out;
        }
        if (element.isJsonArray()) {
            f_2 out = new f_2();
            for (com.google.gson.JsonElement e : element.getAsJsonArray()) {
                out.i(fromGson(e));
            }
            return out;
        }
        com.google.gson.JsonPrimitive p = element.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return new l_2(p.getAsBoolean());
        }
        if (p.isNumber()) {
            return new l_2(p.getAsNumber());
        }
        return new l_2(p.getAsString());
    }

    // The same value as Gson's own tree, for handing to Gson.
    abstract com.google.gson.JsonElement toGson();
}
