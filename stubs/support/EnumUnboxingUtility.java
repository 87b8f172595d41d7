// Stand-in for R8's enum-unboxing utility (the name support.EnumUnboxingUtility the restored code uses): `values(n)` is an unboxed enum's values(), its n ordinals stored as 1..n.
package support;

public final class EnumUnboxingUtility {
    private EnumUnboxingUtility() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
