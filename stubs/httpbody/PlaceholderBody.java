// Stand-in for okhttp's UnreadableResponseBody (the readable name httpbody.PlaceholderBody the restored code uses): a real ResponseBody with only a content type and length.
package httpbody;

public class PlaceholderBody extends okhttp3.ResponseBody {
    private final okhttp3.MediaType contentType;
    private final long contentLength;

    public PlaceholderBody(okhttp3.MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public okio.BufferedSource source() {
        throw new IllegalStateException("Unreadable ResponseBody!");
    }
}
