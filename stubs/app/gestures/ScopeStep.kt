// Stand-in for Compose's awaitEachGesture block (the readable name app.gestures.ScopeStep the restored Kotlin uses): the gesture block and the context whose activity ends the loop, handed to an app.pointer.PointerInputHandler.
package app.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ScopeStep(val context: CoroutineContext, val block: Function2<*, *, *>, completion: Continuation<*>?)
