// Stand-in for the merged value supplier (y7.a_2 by kind) the restored code calls r5.k; kind 13 is
// the current Unix time in whole seconds, as in the app's DefaultValueSupplier (ProvisioningParser's clock).
package r5;

public final class k implements y7.a_2 {
    public final int kind;

    public k(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 13) return Long.valueOf(System.currentTimeMillis() / 1000);
        throw new IllegalStateException("r5.k kind " + kind);
    }
}
