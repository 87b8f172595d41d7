// Stand-in for DataStore's MutablePreferences under the name app.support.ScopedState that SuspendLambdaBlock uses: a4.c_2.
package app.support

typealias ScopedState = a4.c_2
