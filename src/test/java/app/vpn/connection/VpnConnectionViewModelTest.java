package app.vpn.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.example.commercial_vpn.vpn.ConnectConfigRequest;
import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.TunnelController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import provisioning.AccountLease;

/** The connection controller's rules: a failed config fetch, a stale intent, the account epoch, its flow collectors. */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectionViewModelTest {
    static final ConnectionTarget TARGET = new ConnectionTarget(7, "Node", "NL", "Amsterdam", "node.test", 443, null, "xray", true, "online");

    /** A tunnel controller that records its calls and answers with the given result. */
    static final class Tunnel implements TunnelController {
        final List<String> calls = new ArrayList<>();
        Object connectResult;

        @Override
        public Object connect(ConnectionTarget target, ConnectConfigRequest request, kotlin.coroutines.Continuation continuation) {
            calls.add("connect " + target.serverId);
            return connectResult;
        }

        @Override
        public Object disconnect(ConnectionTarget target, kotlin.coroutines.Continuation continuation) {
            calls.add("disconnect " + target.serverId);
            return j7.m_2.a;
        }
    }

    static VpnConnectionViewModel viewModel(Tunnel tunnel) {
        return new VpnConnectionViewModel(RuntimeEnvironment.getApplication(), tunnel);
    }

    static Object connect(VpnConnectionViewModel vm, AccountLease lease) throws InterruptedException {
        long generation = vm.generationGuard.generation;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.connect(TARGET, generation, lease, new VpnConnectionViewModel.CallerFrame(c)));
    }

    @Test
    public void connectEndsInErrorWhenTheConfigFetchFailsOrItsGenerationIsGone() throws Exception {
        Tunnel tunnel = new Tunnel();
        VpnConnectionViewModel vm = viewModel(tunnel);
        tunnel.connectResult = new j7.h_2(new IOException("503"));
        connect(vm, new AccountLease());
        assertEquals(ConnectionState.ERROR, vm.state().phase);
        assertEquals(new ReasonFailure(FailureReason.CONFIG_FETCH_FAILED), vm.state().connectionFailure);
        // The user sees the neutral message; the detail goes to the log only.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.pulseflow.vpn.R.string.conn_err_runtime_start_failed), vm.state().errorMessage);

        // An intent from before a disconnect never reaches the tunnel controller.
        VpnConnectionViewModel stale = viewModel(tunnel);
        long old = stale.generationGuard.generation;
        stale.generationGuard.advance();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> stale.connect(TARGET, old, null, new VpnConnectionViewModel.CallerFrame(c)));
        assertEquals(1, tunnel.calls.size());
        assertEquals(ConnectionState.DISCONNECTED, stale.state().phase);
    }

    @Test
    public void aNewAccountEpochDropsTheAttemptButARepeatedOneDoesNothing() throws Exception {
        VpnConnectionViewModel vm = viewModel(new Tunnel());
        vm.accountLease = new AccountLease();
        vm.currentAttemptId = "a1";
        r0.a1_2 ui = vm.uiState;
        ui.setValue(VpnUiState.copy$default(vm.state(), ConnectionState.CONNECTED, false, false, false, 0L, null, null, null, false, "title", null, TARGET, null, null, null, null, 62974));
        long generation = vm.generationGuard.generation;
        ControllerCallback epochs = new ControllerCallback(vm, 0);

        epochs.l(Long.valueOf(4L), null);
        assertEquals(generation + 1, vm.generationGuard.generation);
        assertTrue(vm.generationGuard.cancelled);
        assertEquals(ConnectionState.DISCONNECTED, vm.state().phase);
        assertEquals("title", vm.state().statusTitle);
        assertNull(vm.state().connectionTarget);
        assertNull(vm.accountLease);
        assertNull(vm.currentAttemptId);

        epochs.l(Long.valueOf(4L), null);
        assertEquals(generation + 1, vm.generationGuard.generation);
    }

    @Test
    public void runtimeLinesBecomeAttemptEventsAndAreLoggedWhole() {
        VpnConnectionViewModel vm = viewModel(new Tunnel());
        vm.currentAttemptId = "a1";
        ControllerCallback lines = new ControllerCallback(vm, 1);
        lines.l("AWG_RUNTIME_CONNECTED rx=1", null);
        lines.l("GO_BACKEND_START_BEGIN", null);
        // Only a line that starts with a marker is an event.
        lines.l("late AWG_RUNTIME_CONNECTED", null);
        List<String> log = vm.connectionLog;
        assertTrue(log.get(0).startsWith("AWG_CONNECTED attempt=a1 at="));
        assertEquals("AWG_RUNTIME_CONNECTED rx=1", log.get(1));
        assertTrue(log.get(2).startsWith("AWG_START_BEGIN attempt=a1"));
        assertEquals(List.of("GO_BACKEND_START_BEGIN", "late AWG_RUNTIME_CONNECTED"), log.subList(3, log.size()));
    }
}
