package app.checks

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader

/**
 * The shape rule a provisioning response must pass before it is parsed: exactly one JSON value,
 * nesting at most 24 deep, no member name twice in one object, nothing after the value (the rule
 * app.session.Utils.validateJson applies to token payloads).
 */
object ResponseChecks {
    @JvmStatic
    fun inspect(body: String) {
        JsonReader(StringReader(body)).use { reader ->
            reader.isLenient = false
            value(0, reader)
            check(reader.peek() == JsonToken.END_DOCUMENT) { "Trailing JSON content" }
        }
    }

    private fun value(depth: Int, reader: JsonReader) {
        check(depth <= 24) { "JSON nesting is too deep" }
        when (reader.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                reader.beginObject()
                val names = HashSet<String>()
                while (reader.hasNext()) {
                    check(names.add(reader.nextName())) { "Duplicate JSON member" }
                    value(depth + 1, reader)
                }
                reader.endObject()
            }
            JsonToken.BEGIN_ARRAY -> {
                reader.beginArray()
                while (reader.hasNext()) value(depth + 1, reader)
                reader.endArray()
            }
            JsonToken.STRING, JsonToken.NUMBER, JsonToken.BOOLEAN, JsonToken.NULL -> reader.skipValue()
            else -> error("Unexpected JSON token")
        }
    }
}
