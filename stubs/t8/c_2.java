// Stand-in for okhttp3.RequestBody.Companion (the name t8.c_2 the restored code uses): create(String, MediaType), MediaType.get.
package t8;

public final class c_2 {
    private c_2() {
    }

    public static okhttp3.RequestBody a(String content, t_2 contentType) {
        return okhttp3.RequestBody.create(content, contentType == null ? null : contentType.real);
    }

    public static t_2 d(String mediaType) {
        return new t_2(okhttp3.MediaType.get(mediaType));
    }
}
