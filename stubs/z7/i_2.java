// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin (the name z7.i_2 the restored code uses as the owner of local function references).
package z7;

public final class i_2 {
    private i_2() {
    }
}
