package holder;

/**
 * One held value (app.state.StateHolder, as XrayVpnController names the Xray core's runtime holder).
 */
public final class ValueHolder extends app.state.StateHolder {
}
