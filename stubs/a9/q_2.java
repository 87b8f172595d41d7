// Stand-in for the merged no-argument block the restored code calls a9.q_2 (kotlin Function0, what awaitClose runs when
// a callback flow closes): kind 3 unregisters the app preferences' theme listener; kinds 16 and 19 are WorkManager's
// (network callback, constraint tracker) and do nothing under the stand-in.
package a9;

public class q_2 implements y7.a_2 {
    private final Object owner;
    private final int kind;
    private final Object listener;

    public q_2(Object owner, int kind, Object listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Object a() {
        if (kind == 3) {
            // owner is app.cache.AppPreferences, read by its public field so that this stand-in builds without it
            try {
                ((android.content.SharedPreferences) owner.getClass().getField("preferences").get(owner))
                        .unregisterOnSharedPreferenceChangeListener((android.content.SharedPreferences.OnSharedPreferenceChangeListener) listener);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return j7.m_2.a;
    }
}
