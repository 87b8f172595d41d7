// Stand-in for Compose's animator-scale settings observer (the name app.auth.session.SettingsContentObserver the restored
// code uses): a ContentObserver that signals each change (Compose sends it on a channel).
package app.auth.session;

public class SettingsContentObserver extends android.database.ContentObserver {
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onChange;

    public SettingsContentObserver(android.os.Handler handler, kotlin.jvm.functions.Function0<kotlin.Unit> onChange) {
        super(handler);
        this.onChange = onChange;
    }

    @Override
    public void onChange(boolean selfChange) {
        onChange.invoke();
    }
}
