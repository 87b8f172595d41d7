// Stand-in for com.google.gson.JsonPrimitive (the name t6.l_2 the restored code uses); `d` is its value.
package t6;

public class l_2 extends g {
    public final Object d;

    public l_2(String value) {
        d = value;
    }

    public l_2(Number value) {
        d = value;
    }

    public l_2(Boolean value) {
        d = value;
    }

    // getAsString()
    public String f() {
        return ((com.google.gson.JsonPrimitive) toGson()).getAsString();
    }

    @Override
    com.google.gson.JsonElement toGson() {
        if (d instanceof String) {
            return new com.google.gson.JsonPrimitive((String) d);
        }
        if (d instanceof Number) {
            return new com.google.gson.JsonPrimitive((Number) d);
        }
        return new com.google.gson.JsonPrimitive((Boolean) d);
    }
}
