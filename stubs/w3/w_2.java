// Stand-in for androidx.datastore.core.DataStoreImpl (the name w3.w_2 the restored code uses): the real DataStore from
// DataStoreFactory, over the file that its storage (y3.e_2) names, holding a4.c_2 preferences.
package w3;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class w_2 implements e_2<a4.c_2> {
    final DataStore<a4.c_2> store;

    public w_2(y3.e_2 storage, java.util.List migrations, Object corruptionHandler, CoroutineScope scope) {
        this.store = DataStoreFactory.INSTANCE.create(SERIALIZER, null, Collections.emptyList(), scope, storage::file);
    }

    @Override
    public Flow<a4.c_2> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super a4.c_2, ? super Continuation<? super a4.c_2>, ?> transform,
            Continuation<? super a4.c_2> continuation) {
        return store.updateData(transform, continuation);
    }

    static <E extends Throwable> Object sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    // The preferences as a serialised map of names to values (Boolean, Integer, Long, Float, Double, String, Set<String>).
    static final Serializer<a4.c_2> SERIALIZER = new Serializer<a4.c_2>() {
        @Override
        public a4.c_2 getDefaultValue() {
            return new a4.c_2();
        }

        @Override
        public Object readFrom(InputStream input, Continuation<? super a4.c_2> continuation) {
            try {
                Map<String, Object> values = (Map<String, Object>) new ObjectInputStream(input).readObject();
                a4.c_2 prefs = new a4.c_2();
                for (Map.Entry<String, Object> e : values.entrySet()) {
                    prefs.e(new a4.h_2(e.getKey()), e.getValue());
                }
                return prefs;
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                return sneakyThrow(new androidx.datastore.core.CorruptionException("Unable to parse preferences.", e));
            }
        }

        @Override
        public Object writeTo(a4.c_2 prefs, OutputStream output, Continuation<? super kotlin.Unit> continuation) {
            try {
                ObjectOutputStream out = new ObjectOutputStream(output);
                out.writeObject(new LinkedHashMap<>(prefs.asMap()));
                out.flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return kotlin.Unit.INSTANCE;
        }
    };

    // DataStoreImpl's internal state holder and its read-and-sync step (StateCollector's last kind): inert here, the real
    // DataStore above keeps the state.
    public final InternalState j = new InternalState();

    public static final class InternalState {
        /** the state flow vpn.tasks.VpnSuspendTask kind 4 follows (inert) */
        public Object a;

        public Object b() {
            return new x_2();
        }
    }

    // The context DataStoreImpl reads its state on and its write actor (channel g_2, counter h, scope e), as
    // vpn.tasks.VpnSuspendTask kinds 4 and 5 name them: inert, the real DataStore above reads and writes.
    public final Context f = new Context();
    public final Actor n = new Actor();

    public static final class Context {
        public kotlin.coroutines.CoroutineContext h() {
            return kotlinx.coroutines.Dispatchers.getIO();
        }
    }

    public static final class Actor {
        public Object g_2;
        public Object h;
        public Object e;
    }

    public static void b(w_2 store, boolean requireLock) {
    }
}
