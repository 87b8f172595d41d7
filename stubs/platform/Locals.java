// Stand-in for the CompositionLocals LazyColumn reads (the readable name platform.Locals the restored code uses): the layout direction is d2.l1_2's;
// the graphics context and inspection mode are locals the Activity leaves at their defaults (no graphics context; not inspecting).
package platform;

public final class Locals {
    public static final r0.d2_2 graphicsContext = new r0.d2_2();
    public static final r0.d2_2 inspectionMode = new r0.d2_2((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE);
    public static final r0.d2_2 layoutDirection = d2.l1_2.l;

    private Locals() {
    }
}
