/*
 * Holds the "language_tag" key and a flow made by m8.q0_2.k from a SettingsFlow tagged 0 over the
 * data store shared through SettingsDataStore.getDataStore2.
 */
package app.cache;

import android.content.Context;

public final class LanguageTagStore {
    public final Context context;
    public final a4.h_2 languageTagKey;
    public final m8.i_2 languageTagFlow;

    public LanguageTagStore(Context context) {
        this.context = context;
        this.languageTagKey = new a4.h_2("language_tag");
        m8.i_2 flow = ((w3.e_2) SettingsDataStore.getDataStore2(context).e).q();
        // Built once here, so every getLanguageTagFlow call returns the same object.
        this.languageTagFlow = m8.q0_2.k(new SettingsFlow(flow, 0, this));
    }

    /** The context, under the name the language setting's save reads (c6.f_2.a). */
    public final Context getA() {
        return this.context;
    }

    public final m8.i_2 getLanguageTagFlow() {
        return this.languageTagFlow;
    }
}
