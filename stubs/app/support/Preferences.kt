// Stand-in for androidx.datastore.preferences.core.Preferences under the name app.support.Preferences the restored Kotlin code uses: the a4.c_2 stand-in itself, so the stores' values cast to it.
package app.support

typealias Preferences = a4.c_2
