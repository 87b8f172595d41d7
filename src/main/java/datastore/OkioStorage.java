/*
 * Holds a file system, a path provider and the fixed serializer CanonicalPathMapper.INSTANCE. Its
 * path comes lazily from a mode-0 FileStateAction, and activePaths, guarded by activePathsLock, is
 * shared by every instance.
 */
package datastore;

import app.support.PathProvider;

import java.util.LinkedHashSet;

public final class OkioStorage {
    public static final LinkedHashSet activePaths = new LinkedHashSet();
    public static final o4.c_2 activePathsLock = new o4.c_2(21);
    public final k9.m_2 fileSystem;
    public final j7.j_2 lazyData;
    public final PathProvider producePath;
    public final y7.e_2 serializer;

    public OkioStorage(k9.m_2 fileSystem, PathProvider producePath) {
        this.fileSystem = fileSystem;
        this.serializer = CanonicalPathMapper.INSTANCE;
        this.producePath = producePath;
        FileStateAction fileStateAction = new FileStateAction(this, 0);
        this.lazyData = new j7.j_2(fileStateAction);
    }
}
