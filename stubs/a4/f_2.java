// Stand-in for PreferenceDataStoreFactory's producePath lambda (the name a4.f_2 the restored code uses, kind 0): the
// file that the wrapped produceFile gives.
package a4;

public final class f_2 implements kotlin.jvm.functions.Function0<java.io.File> {
    public final int a;
    public final kotlin.jvm.functions.Function0 b;

    public f_2(int kind, kotlin.jvm.functions.Function0 produceFile) {
        this.a = kind;
        this.b = produceFile;
    }

    @Override
    public java.io.File invoke() {
        return (java.io.File) b.invoke();
    }
}
