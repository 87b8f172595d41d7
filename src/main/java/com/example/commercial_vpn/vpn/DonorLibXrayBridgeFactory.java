/*
 * Builds an XrayDonorRuntime as the TunnelRuntime, binding it to the application context rather
 * than the context passed in. One overload takes the project's own function types. The other takes
 * Kotlin function types, adapts them with method references and delegates to the first.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;

import y7.Function0;
import y7.Function1;

import java.util.Objects;

public final class DonorLibXrayBridgeFactory {
    public static final TunnelRuntime create(Context context, Function0 vpnIntentProvider, Function1 shouldRecreateEngine) {
        // Any null argument fails at once with NullPointerException.
        context.getClass();
        vpnIntentProvider.getClass();
        shouldRecreateEngine.getClass();
        // The application context outlives any single Activity or Service; requireNonNull rejects
        // a null from getApplicationContext.
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext);
        return new XrayDonorRuntime(applicationContext, vpnIntentProvider, shouldRecreateEngine);
    }

    /**
     * create as PersistController's runtime selection looks it up by reflection, with the Kotlin
     * function types its lambdas have.
     */
    public static final TunnelRuntime create(Context context, kotlin.jvm.functions.Function0 vpnIntentProvider, kotlin.jvm.functions.Function1 shouldRecreateEngine) {
        // The method references only wrap the Kotlin functions; each call is forwarded when the
        // runtime invokes it.
        Function0 provider = vpnIntentProvider::invoke;
        Function1 recreate = shouldRecreateEngine::invoke;
        return create(context, provider, recreate);
    }
}
