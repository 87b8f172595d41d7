package runtime

/** The key that names one runtime (an account's tunnel) across the ledger and the session anchor. */
object RuntimeKeys {
    fun validate(runtimeKey: String) {
        require(runtimeKey.isNotBlank()) { "Runtime key is required" }
    }
}
