// Stand-in for Compose's pointer input scopes as ConnectionUtilKt reads them: EventPass is input.EventPass (PointerEventPass), PointerInputHandler the PointerInputScope, BackendRef the AwaitPointerEventScope (dispatch = awaitPointerEvent). The stand-in's modifiers keep no pointer input, so nothing implements them.
package app.pointer

typealias EventPass = input.EventPass

interface PointerInputHandler {
    val currentEvent: input.ReadyState

    suspend fun awaitEventScope(block: Any): Any?
}

interface BackendRef {
    val holder: PointerInputHandler

    suspend fun dispatch(pass: EventPass): input.ReadyState
}
