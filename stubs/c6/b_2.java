// Stand-in for the preferencesDataStore delegate's getValue(context) (the name c6.b_2.a the restored code uses): the app's one settings DataStore.
package c6;

public class b_2 {
    public static a4.e_2 a(android.content.Context context) {
        return app.cache.SettingsDataStore.getDataStore2(context);
    }
}
