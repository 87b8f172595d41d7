// Stand-in for Compose's Density under the name app.units.ScreenDensity.
package app.units;

public interface ScreenDensity {
    float getDensity();
}
