package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import device.AndroidKeyStoreProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Token storage (jobs 4 and 8): what TokenStore writes to the settings store and how it reads it back. */
@RunWith(RobolectricTestRunner.class)
public class TokenStoreTest {
    interface Call {
        Object run(Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Call call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((Continuation<Object>) c));
    }

    static final a4.h_2<String> ACCESS = new a4.h_2<>("access_token");
    static final a4.h_2<Boolean> INITIALIZED = new a4.h_2<>("auth_session_initialized");

    Context context;
    TokenStore store;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        context = RuntimeEnvironment.getApplication();
        store = new TokenStore(context);
    }

    Object raw(a4.h_2<?> key) throws InterruptedException {
        a4.c_2 prefs = await(c -> FlowKt.first(SettingsDataStore.getDataStore2(context).getData(), c));
        return prefs.c(key);
    }

    void put(a4.h_2<?> key, Object value) throws InterruptedException {
        await(c -> SettingsDataStore.getDataStore2(context).a((prefs, cont) -> {
            ((a4.c_2) prefs).e(key, value);
            return kotlin.Unit.INSTANCE;
        }, c));
    }

    @Test
    public void tokensAreStoredEncryptedExceptGuest() throws Exception {
        await(c -> store.saveToken("access-1", c));
        String stored = (String) raw(ACCESS);
        assertTrue(stored.startsWith("enc:v1:"));
        assertFalse(stored.contains("access-1"));
        assertEquals("access-1", (String) await(c -> store.getToken(c)));

        await(c -> store.saveToken("guest", c));
        assertEquals("guest", raw(ACCESS));
        assertEquals("guest", await(c -> store.getToken(c)));

        await(c -> store.clearToken(c));
        assertNull(raw(ACCESS));
        assertNull(await(c -> store.getToken(c)));
    }

    @Test
    public void legacyPlainTokenIsReadOnceAndEncrypted() throws Exception {
        put(ACCESS, "plain-legacy");
        assertEquals("plain-legacy", await(c -> store.getToken(c)));
        String migrated = (String) raw(ACCESS);
        assertTrue(migrated.startsWith("enc:v1:"));
        assertEquals("plain-legacy", await(c -> store.getToken(c)));

        // A damaged encrypted value reads as no token rather than as its text.
        put(ACCESS, "enc:v1:AAAA");
        assertNull(await(c -> store.getToken(c)));
    }

    @Test
    public void validTokenNeedsTheSessionFlagAndAnEncryptedValue() throws Exception {
        await(c -> store.saveToken("access-2", c));
        assertNull(await(c -> store.getValidToken(c)));
        put(INITIALIZED, true);
        assertTrue(await(c -> store.isAuthSessionInitialized(c)));
        assertEquals("access-2", await(c -> store.getValidToken(c)));

        put(ACCESS, "plain");
        assertNull(await(c -> store.getValidToken(c)));
        await(c -> store.saveToken("guest", c));
        assertNull(await(c -> store.getValidToken(c)));

        await(c -> store.clearAuthSession(c));
        await(c -> store.saveToken("access-3", c));
        assertNull(await(c -> store.getValidToken(c)));
    }

    @Test
    public void deviceIdIsMadeOnceAndKept() throws Exception {
        String first = await(c -> store.getOrCreateDeviceId(c));
        assertEquals(first, await(c -> new TokenStore(context).getOrCreateDeviceId(c)));
        put(new a4.h_2<String>("device_id"), " ");
        assertNotEquals(" ", await(c -> store.getOrCreateDeviceId(c)));
    }
}
