// Stand-in for the refresher refreshIfNeeded checks (the readable name work.Refresher the restored code uses).
package work

interface Refresher {
    suspend fun shouldRefresh(): Any?

    suspend fun refresh(): Any?
}
