// Stand-in for Compose's layer drawing holder (the name app.auth.session.t1_2 the restored code uses): g draws on a canvas with a graphics layer.
package app.auth.session;

public class t1_2 {
    public kotlin.jvm.functions.Function2<Object, Object, Object> g;
}
