// Stand-in for a Compose-internal float holder (the name app.navigation.internal.FloatProvider the restored code uses): current() its value.
package app.navigation.internal;

public interface FloatProvider {
    Object current();
}
