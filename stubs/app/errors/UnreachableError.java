// Stand-in for kotlin.NoWhenBranchMatchedException (the compiler's exhaustive-`when` failure), under the name app.errors.UnreachableError.
package app.errors;

public class UnreachableError extends kotlin.NoWhenBranchMatchedException {
    public UnreachableError(int kind) {
        super();
    }
}
