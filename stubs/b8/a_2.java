// Stand-in for the kotlin-stdlib members of the merged class b8.a_2 (kotlin.math.roundToInt, kotlin.collections.plus(Set, element), kotlin.concurrent.thread), Compose's painterResource (G) and Dialog (a), lifecycle-viewmodel-compose's viewModel (R). Also the merged icon accessors z (VisibilityOff), the cached vector a_3 and the cached Outlined.Search vector e. t is WorkManager's WorkSpec.generationalId.
package b8;

import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    /**
     * Also lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras): the owner's view model
     * of that class under the key, made by the factory the first time.
     */
    public static androidx.lifecycle.t0_2 R(kotlin.reflect.KClass modelClass, androidx.lifecycle.z0_2 owner, String key,
            androidx.lifecycle.ViewModelProvider.Factory factory, i4.c_2 extras, r0.o_2 composer) {
        androidx.lifecycle.ViewModelProvider provider = androidx.lifecycle.ViewModelProvider.Companion.create(
                owner.getViewModelStore(), factory, extras);
        Class<androidx.lifecycle.t0_2> javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        return key == null ? provider.get(javaClass) : provider.get(key, javaClass);
    }

    /** The same for an owner of the real ViewModelStoreOwner type (ConnectionControllerHolder's process-wide store holder). */
    public static androidx.lifecycle.t0_2 R(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner, String key,
            androidx.lifecycle.ViewModelProvider.Factory factory, i4.c_2 extras, r0.o_2 composer) {
        androidx.lifecycle.ViewModelProvider provider = androidx.lifecycle.ViewModelProvider.Companion.create(
                owner.getViewModelStore(), factory, extras);
        Class<androidx.lifecycle.t0_2> javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        return key == null ? provider.get(javaClass) : provider.get(key, javaClass);
    }

    /** Also Compose's Dialog(onDismissRequest, properties, content) under this merged name: a dialog node whose back dismisses it. */
    public static void a(y7.a_2 onDismissRequest, Object properties, z0.a_2 content, r0.o_2 composer, int changed, int defaults) {
        r0.UiNode n = composer.beginNode("dialog");
        n.onDismiss = onDismissRequest;
        r0.Nodes.content(content, y.t0_2.a, composer);
        composer.endNodeGroup();
    }

    // plus(Set, element)
    public static <T> Set<T> H(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    // roundToInt(Float)
    /** painterResource(id): the node tree draws no images, so the painter is the resource id. */
    public static Object G(int id, r0.o_2 composer) {
        return id;
    }

    public static int K(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // thread(name = name, block = block): a started, non-daemon thread
    /** WorkManager's WorkSpec.generationalId (a stored WorkSpec's id and generation). */
    public static m5.j_2 t(m5.q_2 spec) {
        return new m5.j_2(spec.spec.id, spec.spec.getGeneration());
    }

    public static Thread P(String name, kotlin.jvm.functions.Function0 block) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, block);
    }

    /** A cached icon vector (the arrow icon AccountStatusCard builds once). */
    public static q1.f_2 a_3;
    /** The cached Outlined.Search vector (material-icons-core's _search), built on first use by its callers. */
    public static q1.f_2 e;

    private static q1.f_2 visibilityOff;

    /** Icons.Filled.VisibilityOff: the node tree draws no vectors, so one vector stands for it. */
    public static q1.f_2 z() {
        if (visibilityOff == null) visibilityOff = new q1.f_2();
        return visibilityOff;
    }

    /** Preconditions.checkNotNull(reference, message). */
    public static <T> T n(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Merged name: also the home screen's figures while connected: the node's address and country. */
    public static void c(Object details, Object modifier, Object mode, r0.o_2 composer, int changed) {
        if (details instanceof app.vpn.monitor.HomeUiState) {
            app.vpn.monitor.HomeUiState state = (app.vpn.monitor.HomeUiState) details;
            if (state.nodeIp != null) {
                composer.leaf("text").text = state.nodeCountryCode == null ? state.nodeIp : state.nodeIp + " " + state.nodeCountryCode;
            }
        }
    }
}
