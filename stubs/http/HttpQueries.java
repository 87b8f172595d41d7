// Stand-in for okhttp3.HttpUrl.Companion.toQueryString (the readable name http.HttpQueries).
package http;

import java.util.List;

public final class HttpQueries {
    private HttpQueries() {
    }

    public static void appendTo(List namesAndValues, StringBuilder out) {
        for (int index = 0; index < namesAndValues.size(); index += 2) {
            Object name = namesAndValues.get(index);
            Object value = namesAndValues.get(index + 1);
            if (index > 0) {
                out.append('&');
            }
            out.append(name);
            if (value != null) {
                out.append('=');
                out.append(value);
            }
        }
    }
}
