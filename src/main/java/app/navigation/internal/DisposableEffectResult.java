package app.navigation.internal;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a DisposableEffect's onDispose undoes, chosen by kind: kind 7 removes the lifecycle
 * observer the effect added to the owner (the resume/stop observer of the home screen).
 */
public final class DisposableEffectResult implements r0.d0_2.Result {
    public final LifecycleOwner owner;
    public final int kind;
    public final Object target;

    public DisposableEffectResult(LifecycleOwner owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            default:
                this.owner.getLifecycle().removeObserver((LifecycleEventObserver) this.target);
        }
    }
}
