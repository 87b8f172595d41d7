package com.example.commercial_vpn.vpn;

public interface TunnelController {
    public Object connect(ConnectionTarget connectionTarget,
            ConnectConfigRequest connectConfigRequest, q7.c_2 continuation);

    public Object disconnect(ConnectionTarget connectionTarget,
            o7.c_2 continuation);
}
