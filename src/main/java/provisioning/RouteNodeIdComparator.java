/*
 * Orders provisioned routes by node ID, handing both boxed IDs to e9.g.r for the comparison.
 */
package provisioning;

import com.example.commercial_vpn.provisioning.ProvisionedRoute;

import java.util.Comparator;

public final class RouteNodeIdComparator implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		return e9.g.r(Integer.valueOf(((ProvisionedRoute) obj).getNodeId()), Integer.valueOf(((ProvisionedRoute) obj2).getNodeId()));
	}
}
