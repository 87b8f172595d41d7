// Stand-in for the value ResultMapper kind 20 sets under ProvisioningState.MARKER (a Compose semantics flag's value).
package app.ui;

public final class MarkerValue {
}
