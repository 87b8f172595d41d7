// Stand-in for the ResponseBody that okhttp3.ResponseBody.create(BufferedSource, MediaType, long) makes (the name t8.f0_2 the restored code uses).
package t8;

public final class f0_2 extends g0_2 {
    private final t_2 contentType;
    private final long contentLength;
    private final k9.z_2 source;

    public f0_2(t_2 contentType, long contentLength, k9.f_2 content) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = k9.z_2.of(content.real);
    }

    @Override
    public long b() {
        return contentLength;
    }

    @Override
    public t_2 f() {
        return contentType;
    }

    @Override
    public k9.h_2 h() {
        return source;
    }
}
