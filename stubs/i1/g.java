// Stand-in for Compose's FocusManager (the name i1.g the restored code uses; also each StopCoordinator name) (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i1;
@SuppressWarnings({"unchecked","rawtypes"})
public class g extends androidx.compose.ui.focus.b_2 implements app.vpn.stop.StopCoordinator, app.stop.StopCoordinator {
}
