/*
 * Has slots for an r8.a_2 reference, an a4.c_2 object, two strings and six ints, plus the result
 * and label. On s it calls SessionStore.loadSession again with only itself.
 */
package app.auth3;

public final class SessionStoreContinuation2 extends q7.c_2 {
    public r8.a_2 L$0;
    public a4.c_2 L$1;
    public String L$2;
    public String L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public Object result;
    public int label;
    public final SessionStore this$0;

    public SessionStoreContinuation2(SessionStore sessionStore, o7.c_2 continuation) {
        super(continuation);
        this.this$0 = sessionStore;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSession(this);
    }
}
