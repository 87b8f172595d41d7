// Stand-in for a merged class (the name o4.TokenBucket the restored code uses). Kind 13: the companion object of the
// app's ThemeMode enum (ThemeMode.labels), which has no members the code calls.
package o4;

public final class TokenBucket {
    public final int kind;

    public TokenBucket(int kind) {
        this.kind = kind;
    }
}
