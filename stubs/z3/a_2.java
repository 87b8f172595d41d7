// Stand-in for preferencesDataStore's default produceMigrations lambda (the name z3.a_2 the restored code uses; `e`
// gives no migrations).
package z3;

public final class a_2 implements y7.c_2 {
    public static final a_2 e = new a_2();

    @Override
    public Object j(Object context) {
        return java.util.Collections.emptyList();
    }
}
