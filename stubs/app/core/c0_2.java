// Stand-in for Compose's Image(painter, modifier, alignment, contentScale, alpha) under the name app.core.c0_2: the node tree draws no images.
package app.core;

public class c0_2 {
    public static void a(p1.a_2 painter, d1.q_2 modifier, d1.i_2 alignment, Object contentScale, float alpha, r0.o_2 composer, int changed, int defaults) {
    }
}
