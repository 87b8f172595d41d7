package app.auth

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * AwgSessionManager.sessionKey is typed for the Java lambdas that edit the stored session (the a4
 * key); ServerFlowMapper reads it from the real preferences, by the key's name.
 */
internal operator fun Preferences.get(key: a4.h_2<String>): String? = this[stringPreferencesKey(key.a)]
