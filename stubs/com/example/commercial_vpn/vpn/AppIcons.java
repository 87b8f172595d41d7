// Stand-in for material-icons' cached vectors (Icons.Filled.KeyboardArrowDown's backing field) under the name
// com.example.commercial_vpn.vpn.AppIcons the restored code uses: built once by the first caller, then reused.
package com.example.commercial_vpn.vpn;

public final class AppIcons {
    public static q1.f_2 keyboardArrowDown;

    private AppIcons() {
    }
}
