// Stand-in for androidx.datastore.preferences.core.Preferences.Key under the name app.support.PreferenceKey the restored Kotlin code uses: the a4.h_2 stand-in itself.
package app.support

typealias PreferenceKey<T> = a4.h_2<T>
