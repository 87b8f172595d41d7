/*
 * Runs the device-management activate step each time a() is called. It reads the summary and the
 * activation session from the shared state holders, clears the error state, and starts a new
 * CoroutineTask on the view model unless an earlier activation job is still running. Before
 * launching, it sets the view model's state to a pending DeviceManagementActivationState built
 * from the session id, so the pending state and the job always refer to the same session.
 */
package app.account.ui;

import app.auth.CoroutineTask;
import app.auth3.DeviceManagementActivationState;
import app.auth3.DeviceManagementSession;
import app.auth3.DeviceManagementViewModel;

import com.example.commercial_vpn.auth.DeviceManagementSummary;

import j8.e1_2;

import r0.s0_2;

public final class ActivateAction extends z7.h_2 implements y7.a_2 {
    public final DeviceManagementViewModel viewModel;
    public final y7.a_2 onActivate;
    public final s0_2 summaryState;
    public final s0_2 activationState;
    public final s0_2 errorState;

    public ActivateAction(DeviceManagementViewModel deviceManagementViewModel, y7.a_2 supplier, s0_2 summaryState, s0_2 activationState, s0_2 errorState) {
        super(0, z7.i_2.class, "activate",
                "DeviceManagementScreen$activate(Lcom/example/commercial_vpn/auth/DeviceManagementActivationViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.viewModel = deviceManagementViewModel;
        this.onActivate = supplier;
        this.summaryState = summaryState;
        this.activationState = activationState;
        this.errorState = errorState;
    }

    @Override
    public final Object a() {
        DeviceManagementSummary value = (DeviceManagementSummary) summaryState.getValue();
        // Returns early unless three things hold: a summary exists, its read_only value passes the
        // z7.j_2.a check against Boolean.FALSE, and getCan_activate() is true.
        if (value == null || !z7.j_2.a(value.getRead_only(), Boolean.FALSE) || !value.getCan_activate()) {
            return j7.m_2.a;
        }
        DeviceManagementSession session = (DeviceManagementSession) activationState.getValue();
        if (session == null) {
            return j7.m_2.a;
        }
        // The session id is passed both to the pending state and to the CoroutineTask, which keeps
        // the two tied to one session.
        String generation = session.id;
        // The error is cleared before the running-job check, so a repeated call also clears it
        // when no new job starts.
        errorState.setValue(null);
        y7.a_2 onActivate = this.onActivate;
        onActivate.getClass();
        DeviceManagementViewModel viewModel = this.viewModel;
        e1_2 job = viewModel.activationJob;
        // Only start a new activation when none is running.
        if (job == null || !job.b()) {
            m8.c1_2 state = viewModel.state;
            DeviceManagementActivationState pending = new DeviceManagementActivationState(generation, null, 4);
            state.getClass();
            state.i(null, pending);
            // The launched job is stored back on the view model; the next call reads it through
            // the job check above.
            viewModel.activationJob = j8.w_2.x(androidx.lifecycle.m0.h(viewModel), null, null, new CoroutineTask(viewModel, generation, onActivate, null), 3);
        }
        return j7.m_2.a;
    }
}
