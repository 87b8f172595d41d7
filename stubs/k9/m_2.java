// Stand-in for okio.FileSystem (the name k9.m_2 the restored code uses); `d` is FileSystem.SYSTEM.
package k9;

public final class m_2 {
    public static final m_2 d = new m_2(okio.FileSystem.SYSTEM);
    public final okio.FileSystem fileSystem;

    public m_2(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}
