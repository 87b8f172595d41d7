// Stand-in for Compose's TypefaceResult.Immutable (the name app.tasks2.d0_2 the restored code uses): d is the typeface.
package app.tasks2;

public final class d0_2 implements e0_2 {
    public final Object d;

    public d0_2(Object value) {
        this.d = value;
    }

    @Override
    public Object getValue() {
        return d;
    }
}
