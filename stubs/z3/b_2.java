// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (the name z3.b_2 the restored code
// uses): a produceMigrations, b scope, c lock, d the one store once made.
package z3;

public final class b_2 {
    public final y7.c_2 a;
    public final j8.t_2 b;
    public final Object c = new Object();
    public volatile a4.e_2 d;

    public b_2(y7.c_2 produceMigrations, j8.t_2 scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
