/*
 * Owns one lazily built data store, which AppSettingsStore and LanguageTagStore both reach through
 * getDataStore2. The static block prepares a property descriptor and a holder bound to a scope
 * made from q8.d_2.f and a new job. getDataStore2 builds the store on its first call under the
 * holder's lock and returns that same instance afterwards.
 */
package app.cache;

import android.content.Context;

import app.auth4.ListUtils;

import com.example.commercial_vpn.vpn.TicketValidator;

import java.util.List;

public abstract class SettingsDataStore {
    public static final f8.d_2[] dataStoreProperties;
    public static final z3.b_2 dataStoreHolder;

    static {
        // Describes a property named dataStore. getDataStore2 reads it as dataStoreProperties[0]
        // but only null-checks it.
        z7.o_2 property = new z7.o_2(SettingsDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        z7.v_2.a.getClass();
        dataStoreProperties = new f8.d_2[]{property};
        q8.e_2 ioDispatcher = j8.f0_2.a;
        q8.d_2 dispatcher = q8.d_2.f;
        j8.m1_2 job = j8.w_2.d();
        dispatcher.getClass();
        o8.c_2 scope = j8.w_2.b(TicketValidator.J(dispatcher, job));
        dataStoreHolder = new z3.b_2(z3.a_2.e, scope);
    }

    public static final a4.e_2 getDataStore2(Context context) {
        context.getClass();
        z3.b_2 holder = dataStoreHolder;
        f8.d_2 property = dataStoreProperties[0];
        holder.getClass();
        property.getClass();
        a4.e_2 instance = holder.d;
        // The unlocked read skips the lock once holder.d is set. The second check under holder.c
        // stops two racing first callers from each building a store.
        if (instance == null) {
            synchronized (holder.c) {
                if (holder.d == null) {
                    // The passed context is used only to reach the application context, which the
                    // producer and the file producer receive instead.
                    Context applicationContext = context.getApplicationContext();
                    y7.c_2 producer = holder.a;
                    applicationContext.getClass();
                    List list = (List) producer.j(applicationContext);
                    j8.t_2 scope = holder.b;
                    b0.j_2 fileProducer = new b0.j_2(applicationContext, 18, holder);
                    list.getClass();
                    y3.e_2 storage = new y3.e_2(k9.m_2.d, new a4.f_2(0, fileProducer));
                    o4.c_2 corruptionHandler = new o4.c_2(19);
                    List list1 = ListUtils.D(new n8.e_2(list, null, 21));
                    w3.w_2 dataStore = new w3.w_2(storage, list1, corruptionHandler, scope);
                    a4.e_2 inner = new a4.e_2(0, dataStore);
                    // The store is wrapped twice in a4.e_2 with tag 0 before being saved in
                    // holder.d.
                    holder.d = new a4.e_2(0, inner);
                }
                instance = holder.d;
                instance.getClass();
            }
        }
        return instance;
    }
}
