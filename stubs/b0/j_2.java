// Stand-in for a merged lambda (the name b0.j_2 the restored code uses). Kind 18: preferencesDataStore's produceFile,
// the app settings store's file context.preferencesDataStoreFile("settings").
package b0;

public final class j_2 implements y7.a_2 {
    public final Object a;
    public final int b;
    public final Object c;

    public j_2(Object a, int kind, Object c) {
        this.a = a;
        this.b = kind;
        this.c = c;
    }

    @Override
    public Object a() {
        switch (b) {
            case 18:
                return new java.io.File(((android.content.Context) a).getApplicationContext().getFilesDir(), "datastore/settings.preferences_pb");
            default:
                throw new IllegalStateException("b0.j_2 kind " + b);
        }
    }
}
