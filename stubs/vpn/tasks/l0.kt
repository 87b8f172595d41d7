// Stand-in for Compose's PressGestureScope (the name vpn.tasks.l0 the restored code uses): c is tryAwaitRelease; the node tree has no pointer input, so a press it sees is a click, released at once.
package vpn.tasks

interface l0 {
    suspend fun c(): Boolean = true
}
