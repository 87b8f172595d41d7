package app.vpn.tasks;

/**
 * A merged suspend-lambda class, the same class as n8.e_2 (SessionViewModelFactory hands one where an
 * n8.e_2 is taken). Kind 12 is SessionViewModelFactory's device action, (key) -> activation
 * (DeviceManagementNamesKt.activateThisDevice); kind 19 is Compose's context-menu gesture block
 * (Modifier.pointerInput over the menu state), inert since modifiers keep no pointer input.
 */
public class VpnSuspendLambda extends n8.e_2 {
    public VpnSuspendLambda(Object a, Object b, int kind) {
        super(a, b, kind);
    }

    public VpnSuspendLambda(Object a, Object b, Object c, int kind) {
        super(a, b, c, kind);
    }

    @Override
    public Object invoke(Object key, Object continuation) {
        if (d == 12) {
            return app.auth3.DeviceManagementNamesKt.activateThisDevice((app.auth3.SessionViewModelFactory) a, (String) key,
                    (kotlin.coroutines.Continuation) continuation);
        }
        return super.invoke(key, continuation);
    }
}
