/*
 * Keeps listeners in a NodeList backed by a 16-slot array and passes each dispatched event to them
 * one after another.
 */
package app.runtime

import app.collection.iter.NodeList
import app.config.onEvent
import app.event.Event

class ListenerDispatcher {

    val listeners = NodeList(arrayOfNulls<Listener>(16))

    suspend fun dispatch(event: Event) {
        listeners.forEach { listener ->
            listener.onEvent(event)
        }
    }
}
