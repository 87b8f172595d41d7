/*
 * Zero-argument action whose work depends on mode. Mode 0 takes the path from producePath. If
 * l9.c_2.a does not return -1, it passes the path text through m5.f_2.n and returns that.
 * Otherwise it reports producePath and the path through l2.i0_2.n and returns null. Any other mode
 * removes the storage's path text from the shared activePaths set while holding activePathsLock.
 */
package datastore;

import app.support.PathProvider;

import k9.w_2;

import z7.k;

public final class FileStateAction extends k implements y7.a_2 {
    public final int mode;
    public final OkioStorage owner;

    public FileStateAction(OkioStorage owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                PathProvider producePath = this.owner.producePath;
                w_2 path = (w_2) producePath.a();
                if (l9.c_2.a(path) != -1) {
                    return m5.f_2.n(path.d.p(), true);
                }
                l2.i0_2.n("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ", producePath, ", instead got ", path);
                return null;
            default:
                o4.c_2 lock = OkioStorage.activePathsLock;
                OkioStorage okioStorage = this.owner;
                synchronized (lock) {
                    OkioStorage.activePaths.remove(((w_2) okioStorage.lazyData.getValue()).d.p());
                }
                return j7.m_2.a;
        }
    }
}
