// Stand-in for okio.FileSystem (the name k9.m_2 the restored code uses); `d` is FileSystem.SYSTEM.
package k9;

public final class m_2 {
    public static final m_2 d = new m_2(okio.FileSystem.SYSTEM);
    public final okio.FileSystem fileSystem;

    public m_2(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** openReadOnly(path): the file handle. */
    public s_2 p(w_2 path) {
        try {
            return new s_2(fileSystem.openReadOnly(okio.Path.get(path.toString())));
        } catch (java.io.IOException e) {
            throw f_2.sneakyThrow(e);
        }
    }
}
