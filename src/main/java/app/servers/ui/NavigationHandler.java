/*
 * A single callback type whose behaviour is chosen by kind, with its three stored objects read as
 * different types in each branch. Kind 0 picks one of three strings by a server's protocol. Kind 1
 * adds keyed rows to a lazy list, and kind 2 forwards a theme flag and logs it. Any other kind
 * registers the app's screen routes on a navigation graph builder. The objects passed must match
 * the chosen kind, or the casts in j throw ClassCastException.
 */
package app.servers.ui;

import app.navigation.internal.KeyedItemLambda;

import app.main.VpnViewModel;

import app.nav.AppNavDeps;
import app.nav.NavActionFunction;
import app.nav.ScreenActionFunction;

import app.vpn.ui.ScreenLambda;

import app.alretia.ui.AlreTiaRow;

import app.vpn.util.VpnUtils;

import app.bits.v_2;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.servers.ServerNode;

import app.account.w_2;

import java.text.SimpleDateFormat;
import java.util.List;

import m4.r_2;
import m4.t_2;

import r0.c2_2;

import metrics.n0_2;

public final class NavigationHandler implements y7.c_2 {
    /**
     * Selects the branch in j: 0, 1 or 2, with every other value falling through to route
     * registration.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Arguments come in the order first, second, third, then kind; what each object means depends
     * on kind.
     */
    public NavigationHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object j(Object obj) {
        String protocolOf;
        int i = this.kind;
        j7.m_2 unit = j7.m_2.a;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                String str = (String) obj4;
                String str2 = (String) obj3;
                String str3 = (String) obj2;
                ServerNode serverNode = (ServerNode) obj;
                // A null server gives a null protocol, which matches neither name and so falls
                // through to the third string.
                if (serverNode != null) {
                    protocolOf = VpnUtils.protocolOf(serverNode.getTransportType(), serverNode.getConfigFormat());
                } else {
                    protocolOf = null;
                }
                // Returns first for "xray", second for "amneziawg", and third for any other
                // protocol or for null.
                return !z7.j_2.a(protocolOf, "xray") ? z7.j_2.a(protocolOf, "amneziawg") ? str2 : str3 : str;
            case 1:
                List list = (List) obj4;
                VpnViewModel vpnViewModel = (VpnViewModel) obj3;
                c2_2 state = (c2_2) obj2;
                z.e_2 lazyListScope = (z.e_2) obj;
                lazyListScope.getClass();
                ItemKey itemKey = new ItemKey(14);
                // The list is read here only for the item count; the key, content-type and row
                // lambdas each get the same list and read it by index.
                int size = list.size();
                KeyedItemLambda itemKeyLambda = new KeyedItemLambda(itemKey, 28, list);
                b1.a_2 contentTypeLambda = new b1.a_2(2, list);
                AlreTiaRow alreTiaRow = new AlreTiaRow(list, vpnViewModel, state);
                lazyListScope.b(size, itemKeyLambda, contentTypeLambda, new z0.a_2(-632812321, alreTiaRow, true));
                return unit;
            case 2:
                y7.c_2 callback = (y7.c_2) obj4;
                SimpleDateFormat format = (SimpleDateFormat) obj3;
                v_2 config = (v_2) obj2;
                Boolean dark = (Boolean) obj;
                dark.booleanValue();
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                // The callback receives the new value before the log line is written, and the log
                // text depends only on whether dark is true.
                callback.j(dark);
                MainActivity.appendLog(format, config, dark ? "Тема: темная." : "Тема: светлая.");
                return unit;
            default:
                AppNavDeps appNavDeps = (AppNavDeps) obj4;
                t_2 navHostController = (t_2) obj3;
                n0_2 boxScope = (n0_2) obj2;
                r_2 navGraphBuilder = (r_2) obj;
                navGraphBuilder.getClass();
                // Each route string is registered with its own content. The main screen also gets
                // the box scope. The servers, settings, account and logs screens get the deps and
                // controller, while device management and split tunnel get only the controller.
                w_2.r(navGraphBuilder, "main_connection_screen", new z0.a_2(-970058411, new ScreenLambda(appNavDeps, navHostController, boxScope, 2), true));
                w_2.r(navGraphBuilder, "servers_screen", new z0.a_2(1381783102, new NavActionFunction(appNavDeps, navHostController, 1), true));
                w_2.r(navGraphBuilder, "settings_screen", new z0.a_2(46409373, new NavActionFunction(appNavDeps, navHostController, 2), true));
                w_2.r(navGraphBuilder, "account_screen", new z0.a_2(-1288964356, new NavActionFunction(appNavDeps, navHostController, 3), true));
                w_2.r(navGraphBuilder, "device_management_screen", new z0.a_2(1670629211, new ScreenActionFunction(navHostController, 1), true));
                w_2.r(navGraphBuilder, "logs_screen", new z0.a_2(335255482, new NavActionFunction(appNavDeps, navHostController, 0), true));
                w_2.r(navGraphBuilder, "split_tunnel_screen", new z0.a_2(-1000118247, new ScreenActionFunction(navHostController, 0), true));
                return unit;
        }
    }
}
