/*
 * A wrapper that holds one untyped delegate and an integer adapterType, and forwards each
 * interface method to that delegate after casting it to the type the method expects. The
 * constructors set both fields. Types 3, 7, 8, 27 and 28 come from the typed constructors, type 12
 * from the single-Int constructor, and the other constructors take the type from the caller. A
 * method called on a wrapper whose delegate has another type fails at the cast, so callers must
 * match methods to the adapterType they built. The companion filters server nodes by protocol
 * family, and updateData routes transforms through SuspendLambdaBlock.
 */
package app.support

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.lifecycle.ModelFactory
import androidx.lifecycle.ModelStore
import androidx.lifecycle.ViewTask
import androidx.lifecycle.VpnUiState
import app.async.Flow
import app.content.ClipBuilder
import app.content.ContentBuilder
import app.content.ContentInfoCompat
import app.content.ContentSource
import app.drawing.SelectionHolder
import app.drawing.StateSource
import app.engine.EngineController
import app.extras.CreationData
import app.fragments.FragmentHostController
import app.geometry.Offset
import app.geometry.Size
import app.graphics.ClipHolder
import app.graphics.ClipLayout
import app.graphics.ClipOutline
import app.graphics.OutlineShape
import app.handles.SelectionMode
import app.logging.LogFormatter
import app.menu.HoverTask
import app.menu.MenuCallback
import app.menu.MenuEntry
import app.menu.MenuHolder
import app.menu.MenuItemHolder
import app.menu.MenuModel
import app.menu.PopupInfo
import app.menu.PresenterCallback
import app.selection.SelectionEditor
import app.storage.DataStoreHolder
import app.text.TextSource
import app.textlayout.ByteBuffer2
import app.textrange.Checks
import app.textrange.TextRanges
import app.auth.UiLambda
import app.units.ScreenDensity
import app.units.TextDirection
import app.units.UnitPacking
import app.units.UnitTypes
import app.vpn.util.VpnUtils
import app.widget.HoverListener
import app.widget.MenuLayout
import app.widget.PageCallback
import com.example.commercial_vpn.servers.ServerNode
import com.example.commercial_vpn.vpn.SharedValueFactory
import com.example.commercial_vpn.vpn.TicketValidator
import com.example.commercial_vpn.vpn.XrayDonorRuntime
import com.example.commercial_vpn.vpn.XrayRemoteEndpoint
import org.amnezia.vpn.protocol.xray.libXray.Logger
import java.util.ArrayList

open class WrappedAdapter : DataStoreHolder, Logger, OutlineShape, PageCallback, PresenterCallback,
    MenuCallback, HoverListener, ContentBuilder, ContentSource {
    val adapterType: Int
    var delegate: Any? = null

    constructor(adapterType: Int) {
        this.adapterType = adapterType
        delegate = when (adapterType) {
            // Type 12 gets a handler bound to the main looper, and every other type gets a
            // UiLambda(0).
            12 -> TicketValidator.handlerFor(Looper.getMainLooper())
            else -> UiLambda(0)
        }
    }

    /**
     * The delegate stays null here, so any method that casts it to a non-null type throws until
     * delegate is assigned.
     */
    constructor(adapterType: Int, flag: Boolean) {
        this.adapterType = adapterType
    }

    constructor(store: ModelStore, factory: ModelFactory, extras: CreationData) {
        adapterType = 3
        delegate = StateSource(store, factory, extras)
    }

    constructor(adapterType: Int, value: Any?) {
        this.adapterType = adapterType
        delegate = value
    }

    constructor(view: TextView) {
        adapterType = 8
        delegate = TextSource(view)
    }

    constructor(text: EditText) {
        adapterType = 7
        delegate = SelectionHolder(text)
    }

    constructor(info: ContentInfo) {
        adapterType = 28
        delegate = info
    }

    constructor(data: ClipData, i: Int) {
        adapterType = 27
        delegate = ClipBuilder.build(data, i)
    }

    companion object {
        // Keeps the nodes whose protocol family matches: 0 selects xray, anything else amneziawg
        @JvmStatic
        fun filterByProtocol(kind: Int, nodes: List<*>): ArrayList<Any?> {
            // Every nonzero kind, negative values included, selects amneziawg.
            val protocol = if (kind == 0) "xray" else "amneziawg"
            val matching = ArrayList<Any?>()
            for (item in nodes) {
                // Each item must be a ServerNode, so a null or foreign element throws
                // ClassCastException. Kept nodes stay in input order, and an empty input gives an
                // empty list.
                val node = item as ServerNode
                if (VpnUtils.protocolFamily(node.transportType, node.configFormat) == protocol) {
                    matching.add(item)
                }
            }
            return matching
        }
    }

    override fun toString(): String {
        return when (adapterType) {
            // Only type 28 holds a ContentInfo here, so other types fall back to the default
            // Object text.
            28 -> "ContentInfoCompat{${delegate as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * The JvmName annotations give Java callers different names than Kotlin callers. Each of these
     * four suspend calls needs an EngineController delegate.
     */
    @JvmName("fetchFirst")
    suspend fun startEngine() = (delegate as EngineController).start()

    @JvmName("fetchSecond")
    suspend fun connect(endpoint: XrayRemoteEndpoint) = (delegate as EngineController).connect(endpoint)

    @JvmName("fetchThird")
    suspend fun refresh() = (delegate as EngineController).refresh()

    @JvmName("awaitValue")
    suspend fun stopEngine() = ((delegate as EngineController).runtime as SharedValueFactory).stop()

    fun noteStateNotSaved() {
        val manager = (delegate as FragmentHostController).manager
        // Without a host, the saved and stopped flags are left untouched.
        if (manager.host != null) {
            manager.stateSaved = false
            manager.stopped = false
            for (fragment in manager.store.fragments()) {
                if (fragment == null) {
                    continue
                }
                // The report fires once, at the first non-null fragment, and the loop then
                // returns. A store holding only nulls, or no fragments, reports nothing.
                Checks.report()
                return
            }
        }
    }

    fun idle() {}

    fun AndroidLayoutDirection(f1: Float, f2: Float, l: Long) {
        // Scale around the given pivot point
        val t = (delegate as StateSource).transform()
        // The offset packed in l is moved to the origin, scaled there and moved back, so that
        // point keeps its position while the rest scales.
        t.translate(Offset.x(l), Offset.y(l))
        t.scale(f1, f2)
        t.translate(-Offset.x(l), -Offset.y(l))
    }

    fun AndroidPlatformTextInputSession() {
        val e1 = delegate as View?
        if (e1 != null) {
            var view: View?
            if (!e1.isInEditMode && !e1.onCheckIsTextEditor()) {
                // A view that is neither in edit mode nor a text editor hands over to whatever
                // currently has focus in its window.
                view = e1.rootView.findFocus()
            } else {
                e1.requestFocus()
                view = e1
            }
            if (view == null) {
                // When nothing is focused, the root's content view is used instead.
                view = e1.rootView.findViewById<View>(android.R.id.content)
            }
            // The task is posted only while the view's window has focus, otherwise nothing is
            // scheduled.
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewTask(10, view))
            }
        }
    }

    fun TextToolbarState(x: Float = 0.0f, y: Float = 0.0f) {
        (delegate as StateSource).transform().translate(x, y)
    }

    fun SelectionState(x: ByteBuffer2, y: Long, z: Boolean, isTouched: VpnUiState) {
        val editor = delegate as SelectionEditor
        editor.setHandleState(
            if (TextRanges.isCollapsed(SelectionEditor.adjust(editor, x, y, z, false, isTouched, false))) {
                // A collapsed range after adjustment, where start equals end, shows the cursor
                // handle. Any other range shows selection handles.
                SelectionMode.Cursor
            } else {
                SelectionMode.Selection
            }
        )
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is MenuItemHolder) {
            // Closing a submenu closes its parent's root menu too, before the callback is told.
            menu.parentMenu.rootMenu().close(false)
        }
        val h = (delegate as MenuLayout).callback
        h?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val o = (delegate as ActionMenuView).mOnMenuItemClickListener
        if (o != null) {
            (o as app.widget.MenuPresenterHolder).owner.host.invalidateMenu()
        }
        // Returning false leaves the item selection unconsumed, even after the menu is
        // invalidated.
        return false
    }

    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(
            WrappedAdapter((delegate as ContentInfo.Builder).build())
        )
    }

    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    override fun getClip(): ClipData {
        return (delegate as ContentInfo).clip
    }

    override fun onItemHoverEnter(menu: MenuModel, item: MenuEntry) {
        // Find the popup showing this menu and hover the one after it with a delay
        val menuPresenter = delegate as MenuHolder
        val handler = menuPresenter.handler
        handler.removeCallbacksAndMessages(null)
        val allItems = menuPresenter.infos
        val currentIndex = allItems.indexOfFirst { menu === (it as PopupInfo).menu }
        // When no popup shows this menu, nothing is scheduled, and earlier pending hovers have
        // already been cleared.
        if (currentIndex == -1) return

        // The last popup in the list gives a null next item.
        val nextItem = if (currentIndex + 1 < allItems.size) {
            allItems[currentIndex + 1] as PopupInfo
        } else {
            null
        }

        val timestamp: Long = SystemClock.uptimeMillis() + 200L
        // The menu is the message token, which lets onItemHoverExit cancel just this menu's
        // pending hover after the 200 ms delay.
        handler.postAtTime(HoverTask(this, nextItem, item, menu), menu, timestamp)
    }

    override fun error(s: String) {
        (delegate as XrayDonorRuntime).log(LogFormatter.format(s, "error"))
    }

    override fun onSelected(position: Int) {}

    override suspend fun updateData(transform: suspend (ScopedState) -> ScopedState): ScopedState {
        // Case 0 sets the frozen flag on the state the transform returns before the delegate store
        // receives it.
        return (delegate as DataStoreHolder).updateData(SuspendLambdaBlock(transform, 0))
    }

    override fun onMenuModeChange(menu: MenuModel) {
        (delegate as ActionMenuView).mMenuBuilderCallback?.onMenuModeChange(menu)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = delegate as MenuLayout
        // A request for the presenter's own menu is declined. Any other menu must be a
        // MenuItemHolder, or the cast throws.
        if (menu !== presenter.menu) {
            (menu as MenuItemHolder).item
            val h = presenter.callback
            if (h != null) {
                // With no callback, the submenu is not opened and false is returned.
                return h.onOpenSubMenu(menu)
            }
        }
        return false
    }

    override fun getFlags(): Int {
        return (delegate as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun onStateChanged(state: Int) {}

    override fun setLinkUri(uri: Uri?) {
        ClipBuilder.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (delegate as MenuHolder).handler.removeCallbacksAndMessages(menu)
    }

    override fun createOutline(size: Long, direction: TextDirection, density: ScreenDensity): ClipOutline {
        // Size, direction and density are ignored, and the outline depends only on the ClipHolder
        // delegate.
        return ClipLayout(delegate as ClipHolder)
    }

    override fun onScrolled(position: Int, offset: Float) {}

    override fun data(): Flow<*> {
        return (delegate as DataStoreHolder).data()
    }

    override fun setFlags(flags: Int) {
        // These builder setters need a ContentInfo.Builder delegate, unlike the getters, which
        // need a built ContentInfo.
        ClipBuilder.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun setExtras(bundle: Bundle?) {
        ClipBuilder.setExtras(delegate as ContentInfo.Builder, bundle)
    }

    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    fun writeUnit(unit: Long) {
        // Writes the unit type as 0, 1 or 2, then the value unless the type is unspecified
        val type = UnitPacking.type(unit)
        val unspecified = UnitTypes.same(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypes.same(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.same(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        // This check tests only for type 0, so a type matching neither listed value writes code 0
        // but still writes its float.
        if (!UnitTypes.same(UnitPacking.type(unit), 0L)) {
            writeFloat(UnitPacking.value(unit))
        }
    }

    override fun warning(s: String) {
        (delegate as XrayDonorRuntime).log(LogFormatter.format(s, "warning"))
    }

    override fun write(bs: ByteArray): Long {
        (delegate as XrayDonorRuntime).log(LogFormatter.format(bs, "write"))
        // The full array length is reported as consumed, whatever the log call does with it.
        return bs.size.toLong()
    }

    fun hideKeyboard() {
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun TouchInteractionState(x: Float, y: Float, z: Float, w: Float) {
        // Shrinks the drawing area by the given insets and moves the origin to the top-left inset
        val e1 = delegate as StateSource
        val t = e1.transform()
        // Width loses x plus z and height loses y plus w. For a 100 by 50 area with x 10, y 5, z
        // 20 and w 5, the new size is 70 by 40 and the origin moves by 10, 5.
        val size = VpnUtils.packSize(
            Size.width(e1.size()) - (z + x),
            Size.height(e1.size()) - (w + y)
        )
        if (Size.width(size) >= 0.0f && Size.height(size) >= 0.0f) {
            e1.resize(size)
            t.translate(x, y)
            return
        }
        // When the insets exceed the size, neither resize nor translate runs before the failure is
        // raised.
        VpnUiState.fail("Width and height must be greater than or equal to zero")
    }
}
