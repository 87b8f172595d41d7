// Stand-in for the onDispose results of Compose-internal DisposableEffects (the name app.navigation.internal.EffectDisposal the restored code uses):
// a DisposableEffectResult (r0.d0_2.Result); the owners it is built with hold nothing the stand-in must release.
package app.navigation.internal;

public class EffectDisposal implements r0.d0_2.Result {
    private final int kind;
    private final Object owner;

    public EffectDisposal(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
    }
}
