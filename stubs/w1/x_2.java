// Stand-in for Compose's pointer event handler coroutine (the name w1.x_2 the restored code uses): f the continuation waiting for the next pointer event, null while none waits.
package w1;

import kotlin.coroutines.Continuation;

public class x_2 {
    public Continuation<Object> f;
}
