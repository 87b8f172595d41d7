// Stand-in for kotlin.jvm.internal.Lambda (the name lambdas.Lambda the restored code uses).
package lambdas;

public abstract class Lambda extends z7.k {
    public Lambda(int arity) {
        super(arity);
    }
}
