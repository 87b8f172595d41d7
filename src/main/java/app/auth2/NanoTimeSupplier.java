/*
 * Singleton no-argument function whose a() returns System.nanoTime() boxed as a Long; the super
 * call records the method's owner, its name and the "()J" signature.
 */
package app.auth2;

public final class NanoTimeSupplier extends z7.h_2 implements y7.a_2 {
    public static final NanoTimeSupplier nanoTimeSupplier = new NanoTimeSupplier(0, System.class, "nanoTime",
            "nanoTime()J", 0);

    @Override
    public final Object a() {
        return System.nanoTime();
    }

    public NanoTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
