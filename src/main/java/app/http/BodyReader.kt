package app.http

/** Reads small response bodies whole, refusing any that run past the limit. */
object BodyReader {
    /**
     * The body as UTF-8 text, or null when it holds more than [limit] bytes. The body is closed
     * either way.
     */
    @JvmStatic
    fun readAtMost(body: t8.g0_2, limit: Long): String? = body.use {
        val stream = it.byteStream()
        val out = java.io.ByteArrayOutputStream()
        val chunk = ByteArray(8192)
        while (true) {
            val read = stream.read(chunk)
            if (read < 0) break
            out.write(chunk, 0, read)
            if (out.size() > limit) return null
        }
        out.toString(Charsets.UTF_8.name())
    }
}
