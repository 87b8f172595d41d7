// Stand-in for androidx.work.impl.StartStopTokens (final in the library, so held: the name worker.TokenRegistry the restored code uses).
package worker;

public final class TokenRegistry {
    public final androidx.work.impl.StartStopTokens tokens = new androidx.work.impl.StartStopTokens();
}
