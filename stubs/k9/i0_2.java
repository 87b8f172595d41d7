// Stand-in for okio.ZipFileSystem (the name k9.i0_2 the restored code uses): the archive's path, the file system
// it lies on and its entries by canonical path, as app.auth.DispatchTask kind 11 builds it. The served okio reads
// archives itself; this copy holds what it is built from.
package k9;

public class i0_2 {
    public final w_2 e;
    public final m_2 f;
    public final java.util.Map g;

    public i0_2(w_2 zipPath, m_2 fileSystem, java.util.Map entries) {
        this.e = zipPath;
        this.f = fileSystem;
        this.g = entries;
    }
}
