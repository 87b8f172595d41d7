// Stand-in for com.google.gson.JsonPrimitive holding a Boolean (the name json.JsonBooleanNode the restored code
// uses); see t6.l_2.
package json;

public class JsonBooleanNode extends t6.l_2 {
    public JsonBooleanNode(Boolean value) {
        super(value);
    }
}
