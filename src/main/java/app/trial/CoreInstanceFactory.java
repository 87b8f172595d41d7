/*
 * Returns a new f7.f_2 instance on every get call.
 */
package app.trial;

public final class CoreInstanceFactory implements i7.b_2 {
    @Override
    public final Object get() {
        return new f7.f_2();
    }
}
