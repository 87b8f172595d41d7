// Stand-in for com.google.gson.JsonParseException (the name t6.k the restored code uses); t6.e_2 rethrows Gson's
// parse failures as this type.
package t6;

public class k extends com.google.gson.JsonParseException {
    public k(com.google.gson.JsonParseException cause) {
        super(cause.getMessage(), cause);
    }
}
