// Stand-in for DataStore's PreferencesKt.edit(store, transform) (the name StoreEditor.edit the restored code uses).
package com.example.commercial_vpn.vpn

object StoreEditor {
    @Suppress("UNCHECKED_CAST")
    suspend fun edit(store: a4.e_2, transform: Any?): Any? = store.a(transform as (Any?, Any?) -> Any?)
}
