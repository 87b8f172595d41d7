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

    // The same value as Gson's own tree, for handing to Gson.
    abstract com.google.gson.JsonElement toGson();
}
