// Stand-in for androidx.datastore.preferences.core.PreferenceDataStoreFactory (the name a4.g the restored code uses):
// a(produceFile) = create(produceFile = ...), on an IO scope of its own.
package a4;

public final class g {
    public static e_2 a(kotlin.jvm.functions.Function0 produceFile) {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        return new e_2(0, new w3.w_2(new y3.e_2(k9.m_2.d, new f_2(0, produceFile)), java.util.Collections.emptyList(), null, scope));
    }
}
