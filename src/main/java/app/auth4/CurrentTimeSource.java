/*
 * Singleton function object whose a() returns System.currentTimeMillis() boxed as a Long; the
 * constructor gives its superclass System.class and that method's name and signature.
 */
package app.auth4;

public final class CurrentTimeSource extends z7.h_2 implements y7.a_2 {
    public static final CurrentTimeSource INSTANCE = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
