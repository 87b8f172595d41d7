// Stand-in for Compose's AwaitPointerEventScope (the name input.ReadySource the restored code uses): collectOn is awaitPointerEvent.
package input

interface ReadySource {
    suspend fun collectOn(pass: EventPass): Any?
}
