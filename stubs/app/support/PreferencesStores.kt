// Stand-in for androidx.datastore.preferences.core.PreferenceDataStoreFactory under the name app.support.PreferencesStores the restored Kotlin code uses: create(produceFile) hands over to the a4.g stand-in.
package app.support

object PreferencesStores {
    fun create(produceFile: Function0<*>): a4.e_2 = a4.g.a(produceFile)
}
