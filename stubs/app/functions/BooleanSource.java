// Stand-in for kotlin.jvm.functions.Function1 (the name app.functions.BooleanSource the restored code uses): the common name of the Function1 stand-ins (functions.BooleanSource and y7.c_2 are ones), so the code's casts to it hold for either.
package app.functions;

public interface BooleanSource extends kotlin.jvm.functions.Function1<Object, Object> {
}
