// Stand-in for okhttp3.Protocol (the name t8.y_2 the restored code uses); real() gives okhttp's own constant.
package t8;

public enum y_2 {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3,
    HTTP_2,
    H2_PRIOR_KNOWLEDGE,
    QUIC;

    public final okhttp3.Protocol real() {
        return okhttp3.Protocol.valueOf(name());
    }
}
