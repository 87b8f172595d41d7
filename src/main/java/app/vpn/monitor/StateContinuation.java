/*
 * Resumption frame for VpnStatusViewModel.fetchAndReport: s stores the delivered result, sets
 * labelIndex's sign bit and calls fetchAndReport again with itself, so that call can read result
 * and labelIndex.
 */
package app.vpn.monitor;

public final class StateContinuation extends q7.c_2 {
    public Object result;
    public int labelIndex;
    public final VpnStatusViewModel viewModel;

    public StateContinuation(VpnStatusViewModel viewModel, q7.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // flags the state machine as resumed
        this.labelIndex |= Integer.MIN_VALUE;
        return VpnStatusViewModel.fetchAndReport(this.viewModel, this);
    }
}
