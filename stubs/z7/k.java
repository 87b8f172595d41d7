// Stand-in for kotlin.jvm.internal.Lambda (the name z7.k the restored code uses).
package z7;

public abstract class k extends kotlin.jvm.internal.Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
