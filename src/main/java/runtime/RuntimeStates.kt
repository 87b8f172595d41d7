package runtime

import android.content.Context
import app.auth4.ListUtils
import com.example.commercial_vpn.vpn.LinkState

/** The VPN link's state as the runtime package reads it: ACTIVE, INACTIVE or UNKNOWN (ListUtils.readLinkState). */
fun readRuntimeState(context: Context): LinkState = ListUtils.readLinkState(context)
