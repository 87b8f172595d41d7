// Stand-in for com.google.gson.internal.LinkedTreeMap, a JsonObject's members (the name jsontree.JsonFields the
// restored code uses); insertion-ordered like Gson's.
package jsontree;

import java.util.LinkedHashMap;

public class JsonFields extends LinkedHashMap<String, t6.g> {
}
