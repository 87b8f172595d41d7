// Stand-in for androidx.datastore.core.okio.OkioStorage (the name y3.e_2 the restored code uses): the file that w3.w_2
// keeps its data in.
package y3;

public final class e_2 {
    public final k9.m_2 a;
    public final a4.f_2 b;

    public e_2(k9.m_2 fileSystem, a4.f_2 producePath) {
        this.a = fileSystem;
        this.b = producePath;
    }

    public java.io.File file() {
        return b.invoke();
    }
}
