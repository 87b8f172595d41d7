// Stand-in for the Kotlin compiler's outlined `when` failure (NoWhenBranchMatchedException), under the name
// androidx.lifecycle.BranchErrors; a twin of androidx.lifecycle.h0_2.b().
package androidx.lifecycle;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void throwUnexpectedBranch() {
        h0_2.b();
    }
}
