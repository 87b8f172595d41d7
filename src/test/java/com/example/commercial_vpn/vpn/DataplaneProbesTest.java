package com.example.commercial_vpn.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.vpn.connection.ResultBoxes;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.amnezia.vpn.protocol.xray.libXray.LibXray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ControlPlaneServer;

/**
 * Job 23's dataplane probe: through the Xray runtime's SOCKS inbound on loopback port 1080, every
 * probe target must connect (the fixed probe addresses are answered by the stand-in server's probe
 * targets); with the runtime stopped the probe fails.
 */
@RunWith(RobolectricTestRunner.class)
public class DataplaneProbesTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void stopXray() {
        LibXray.stopXray();
    }

    static Throwable probe(DataplaneProbes probes) throws InterruptedException {
        Object result;
        try {
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> probes.awaitProbe((kotlin.coroutines.Continuation) continuation));
        } catch (Exception e) {
            // A probe that ends before awaitProbe suspends returns its Result unboxed; from this
            // Java block a failure then ends the coroutine itself with the probe's exception.
            if (e instanceof java.io.IOException) return e;
            throw e;
        }
        return j7.i_2.a(ResultBoxes.unboxResult(result));
    }

    @Test
    public void passesOnlyWhileTheDataplaneRelays() throws Exception {
        ControlPlaneServer.start();
        DataplaneProbes probes = new DataplaneProbes(RuntimeEnvironment.getApplication(), () -> 0L);
        File config = dir.newFile("config.json");
        Files.write(config.toPath(), ("{\"inbounds\":[{\"protocol\":\"socks\",\"listen\":\"127.0.0.1\",\"port\":1080}],"
                + "\"outbounds\":[{\"protocol\":\"freedom\"}]}").getBytes(StandardCharsets.UTF_8));
        assertEquals("", LibXray.runXray(dir.getRoot().getPath(), config.getPath(), 0L));
        assertNull(probe(probes));

        LibXray.stopXray();
        assertNotNull(probe(probes));
    }
}
