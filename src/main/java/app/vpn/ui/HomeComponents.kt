package app.vpn.ui

import com.pulseflow.vpn.R

/**
 * The home screen's parts that VpnUtils.homeScreen lays out. The glow is drawing only, which the node tree does not
 * show; the rest are texts and buttons.
 */
object HomeComponents {
    fun rememberGlowPhase(scrollState: Any?, composer: r0.o_2): Float = 0.0f

    fun rememberGlowColors(composer: r0.o_2): Any? = null

    fun ambientGlow(modifier: Any?, colors: Any?, phase: Float, alpha: Float, spread: Float): d1.q_2 = d1.q_2.of(modifier)

    /** A title and a message; with an action, a tap on the message runs it. */
    fun statusMessage(
        title: String,
        message: String,
        action: (() -> Unit)?,
        isDarkTheme: Boolean,
        modifier: d1.q_2,
        composer: r0.o_2,
        changed: Int,
    ) {
        if (title.isNotBlank()) {
            composer.leaf("text").text = title
        }
        val node = composer.leaf(if (action != null) "button" else "text")
        node.text = message
        node.onClick = action
    }

    /** The retry button, disabled while a retry runs. */
    fun retryRow(onRetry: () -> Unit, isDarkTheme: Boolean, isRetrying: Boolean, modifier: d1.q_2, composer: r0.o_2, changed: Int) {
        val node = composer.leaf("button")
        node.text = e9.g.H(R.string.retry, composer)
        node.onClick = onRetry
        node.enabled = !isRetrying
    }

    /** The server the connection moved to; with an action, a tap runs it. */
    fun noticeBanner(notice: FallbackNotice, action: (() -> Unit)?, isDarkTheme: Boolean, modifier: d1.q_2, composer: r0.o_2, changed: Int) {
        val node = composer.leaf(if (action != null) "button" else "text")
        node.text = if (notice.toCountry == null) notice.toName else notice.toName + " " + notice.toCountry
        node.onClick = action
    }

    /** The connect button with its title, subtitle and hint (a tap while connecting is the disconnect, ConnectAction). */
    fun connectButton(
        state: VpnVisualState,
        title: String,
        subtitle: String?,
        label: String,
        hint: String?,
        isDarkTheme: Boolean,
        onConnect: () -> Unit,
        composer: r0.o_2,
        changed: Int,
    ) {
        composer.leaf("text").text = title
        if (!subtitle.isNullOrBlank()) {
            composer.leaf("text").text = subtitle
        }
        val node = composer.leaf("button")
        node.text = label
        node.onClick = onConnect
        if (!hint.isNullOrBlank()) {
            composer.leaf("text").text = hint
        }
    }

    /** The account line: a tap opens the account; the detail under it. */
    fun accountRow(label: String?, onAccount: () -> Unit, detail: String?, modifier: Any?, composer: r0.o_2, changed: Int) {
        val node = composer.leaf("button")
        node.text = label ?: ""
        node.onClick = onAccount
        if (!detail.isNullOrBlank()) {
            composer.leaf("text").text = detail
        }
    }
}
