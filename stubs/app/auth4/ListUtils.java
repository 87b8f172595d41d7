// Stand-in for kotlin-stdlib functions R8 merged into one class (the name app.auth4.ListUtils the restored code uses): listOf, buildList and their kin.
package app.auth4;

import java.util.List;

import builders.ListBuilder;
import builders.MutableListBuilder;
import collections.FileList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

// The kotlin-stdlib members, and at the end the app members the VPN checks call (link state, engine process).
public class ListUtils extends i1_2 {
    protected ListUtils() {
    }

    // Intrinsics.areEqual(first, second) (ServerRefreshCoroutine compares the published catalog with the one a refresh read)
    public static boolean sameItems(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // asList(Array)
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    // listOf(element)
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    // listOf(vararg elements)
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // listOfNotNull(vararg elements)
    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    // createListBuilder()
    public static <E> List<E> createList() {
        return CollectionsKt.createListBuilder();
    }

    // build(builder)
    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    // createListBuilder()
    public static <E> ListBuilder<E> newBuilder() {
        return new ListBuilder<>();
    }

    // build(builder)
    public static <E> ListBuilder<E> build(ListBuilder<E> builder) {
        return builder.build();
    }

    // createListBuilder()
    public static <E> MutableListBuilder<E> builder() {
        return new MutableListBuilder<>();
    }

    // build(builder)
    public static <E> MutableListBuilder<E> build(MutableListBuilder<E> builder) {
        return builder.build();
    }

    // createListBuilder()
    public static <E> FileList<E> create() {
        return new ListBuilder<>();
    }

    // build(builder)
    public static <E> FileList<E> orNull(FileList<E> builder) {
        return ((ListBuilder<E>) builder).build();
    }

    // throwIndexOverflow()
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // throwIndexOverflow()
    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // App members merged into this class: the VPN link state and the AWG engine process.

    /** ACTIVE while the active network is a VPN, INACTIVE when it is not or there is none, else UNKNOWN. */
    public static com.example.commercial_vpn.vpn.LinkState getLinkState(android.content.Context context) {
        android.net.ConnectivityManager manager =
                context.getApplicationContext().getSystemService(android.net.ConnectivityManager.class);
        if (manager == null) {
            return com.example.commercial_vpn.vpn.LinkState.UNKNOWN;
        }
        android.net.Network network = manager.getActiveNetwork();
        if (network == null) {
            return com.example.commercial_vpn.vpn.LinkState.INACTIVE;
        }
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return com.example.commercial_vpn.vpn.LinkState.UNKNOWN;
        }
        return capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)
                ? com.example.commercial_vpn.vpn.LinkState.ACTIVE
                : com.example.commercial_vpn.vpn.LinkState.INACTIVE;
    }

    public static com.example.commercial_vpn.vpn.LinkState readLinkState(android.content.Context context) {
        return getLinkState(context);
    }

    /**
     * The pid of this app's AWG engine process (the manifest's ":awg" process under this uid, not the
     * caller's own process), or null when none runs or the list is unavailable.
     */
    public static Integer findEngineProcessId(List<com.example.commercial_vpn.vpn.RunningProcess> processes,
            String packageName, int uid, int myPid) {
        if (processes == null) {
            return null;
        }
        String engineName = packageName + ":awg";
        for (com.example.commercial_vpn.vpn.RunningProcess process : processes) {
            if (process.uid == uid && process.pid != myPid && engineName.equals(process.processName)) {
                return process.pid;
            }
        }
        return null;
    }

    /** A still running engine process conflicts with a runtime that is to count as inactive. */
    public static Integer findConflictingProcess(List<com.example.commercial_vpn.vpn.RunningProcess> processes,
            String packageName, int uid, int myPid) {
        return findEngineProcessId(processes, packageName, uid, myPid);
    }

    // WorkManager's Data column converters (Data.toByteArrayInternal / fromByteArray) under the names the DAO bodies call.
    public static byte[] serializeOutput(app.worker.WorkOutput output) {
        return androidx.work.Data.toByteArrayInternal(((app.worker.WorkData) output).data);
    }

    public static app.worker.WorkOutput parseOutput(byte[] bytes) {
        return fromByteArray(bytes);
    }

    public static app.worker.WorkData fromByteArray(byte[] bytes) {
        return new app.worker.WorkData(androidx.work.Data.fromByteArray(bytes));
    }

    public static work.Data dataFromBytes(byte[] bytes) {
        return fromByteArray(bytes);
    }

    /** The privacy tip icon SettingsItems builds once. */
    public static vector.ImageVector privacyTipIcon;
}
