// Stand-in for Compose's TextUnitType equality under the name app.units.UnitTypes.
package app.units;

public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
