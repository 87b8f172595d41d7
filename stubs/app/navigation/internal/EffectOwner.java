// Stand-in for the owner of a Compose-internal DisposableEffect (the name app.navigation.internal.EffectOwner the restored code uses).
package app.navigation.internal;

public class EffectOwner {
}
