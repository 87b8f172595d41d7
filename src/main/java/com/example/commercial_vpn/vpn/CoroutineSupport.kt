package com.example.commercial_vpn.vpn

/** The DataStore edit under the name the language setting's save calls (StoreEditor.edit). */
object CoroutineSupport {
    @JvmStatic
    suspend fun update(store: a4.e_2, transform: Any?): Any? = StoreEditor.edit(store, transform)
}
