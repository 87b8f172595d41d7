// Stand-in for okio.internal.ResourceFileSystem (the name l9.h_2 the restored code uses): e its class loader, f the
// system file system the roots lie on, h the root path "/".
package l9;

public class h_2 {
    public static final k9.w_2 h = m5.f_2.n("/", false);
    public final ClassLoader e;
    public final k9.m_2 f;

    public h_2(ClassLoader classLoader, k9.m_2 systemFileSystem) {
        this.e = classLoader;
        this.f = systemFileSystem;
    }
}
