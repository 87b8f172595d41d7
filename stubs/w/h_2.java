// Stand-in for Compose's ContentInViewNode.Request (the name w.h_2 the restored code uses): a the bounds request, b its continuation.
package w;

public class h_2 {
    public final b0.e_2 a;
    public final j8.g b;

    public h_2(b0.e_2 request, j8.g continuation) {
        this.a = request;
        this.b = continuation;
    }
}
