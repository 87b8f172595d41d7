/*
 * Holds fourteen unrelated coroutine bodies in one class, and stateIndex picks which one runs. The
 * bodies list launcher apps, ask once for notification permission, swap a job held in an
 * AtomicReference, react to sign-in, reconcile update state, sync an email field, run a block
 * through a deferred, write or clear session preferences, compare data store states, fire
 * servers-screen callbacks, sign a device challenge and activate a provisioning account. A caller
 * builds an instance holding the captured values; h then has q make a fresh instance bound to the
 * new continuation and runs s on it with m_2.a. s reads only firstArg and secondArg, checks the
 * incoming result with CoroutineUtils.throwOnFailure first, and lets every failure leave through
 * sneakyThrow unchanged.
 */
package app.main;

import app.auth.CoroutineTask;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.lifecycle.m0;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.auth.UserProfile;
import com.example.commercial_vpn.updates.Available;
import com.example.commercial_vpn.updates.UpdateInfo;
import com.example.commercial_vpn.updates.Downloading;
import com.example.commercial_vpn.updates.ManifestSyncCoroutine;
import com.example.commercial_vpn.updates.ReadyToInstall;
import com.example.commercial_vpn.updates.UpdateManifestParser;
import com.example.commercial_vpn.updates.UpdateState;
import com.example.commercial_vpn.updates.UpdateViewModel;
import com.example.commercial_vpn.vpn.StopConfirmationBlock;

import app.account.CoroutineUtils;

import app.auth2.EmailAuthStage;
import app.auth2.LoginViewModel;

import app.auth3.DeviceAuthClient;
import app.auth3.ManagementSession;
import app.auth3.SessionStore;

import app.auth4.ListUtils;

import app.nav.AppNavDeps;

import app.provisioning.ProvisioningClient;

import app.trial.DistributionInfo;

import app.util.ComparisonUtil;

import app.vpn.jobs.VpnSuspendTask;

import provisioning.DeviceIdentityKeys;
import provisioning.ProvisioningController;
import provisioning.ProvisioningStore;

import r0.c2_2;
import r0.s0_2;

import w3.e0_2;

import j7.m_2;

import j8.t_2;

import app.async.c1_2;

import java.security.Key;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendTask extends q7.i_2 implements y7.e_2 {
    /**
     * Set either by the three-argument constructor or, in states 0, 2, 6, 7, 9 and 10, by q from
     * its incoming argument, which is why it is not final.
     */
    public Object firstArg;
    public final Object secondArg;
    /**
     * Chooses the body for h, q and s, and q keeps it on each copy; any value outside 0 to 12 runs
     * the last branch, which q rebuilds with index 13.
     */
    public final int stateIndex;

    /**
     * The only way to reach state 6; the block must also be a q7.i_2, or the cast throws
     * ClassCastException.
     */
    public SuspendTask(y7.e_2 block, o7.c_2 continuation) {
        super(2, continuation);
        this.stateIndex = 6;
        this.secondArg = (q7.i_2) block;
    }

    /**
     * Used for states whose first value arrives later through q; firstArg stays null until q fills
     * it.
     */
    public SuspendTask(Object obj, o7.c_2 continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.secondArg = obj;
    }

    public SuspendTask(Object obj, Object obj2, o7.c_2 continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // States 0, 2, 6, 8, 10 and 12 return what s produces; the other states run s only for its
        // effects and return m_2.a.
        switch (this.stateIndex) {
            case 0:
                return ((SuspendTask) q((t_2) obj, (o7.c_2) obj2)).s(m_2.a);
            case 1:
                SuspendTask suspendTask = (SuspendTask) q((t_2) obj, (o7.c_2) obj2);
                m_2 unit = m_2.a;
                suspendTask.s(unit);
                return unit;
            case 2:
                return ((SuspendTask) q((t_2) obj, (o7.c_2) obj2)).s(m_2.a);
            case 3:
                SuspendTask suspendTask2 = (SuspendTask) q((t_2) obj, (o7.c_2) obj2);
                m_2 unit2 = m_2.a;
                suspendTask2.s(unit2);
                return unit2;
            case 4:
                SuspendTask suspendTask3 = (SuspendTask) q((t_2) obj, (o7.c_2) obj2);
                m_2 unit3 = m_2.a;
                suspendTask3.s(unit3);
                return unit3;
            case 5:
                SuspendTask suspendTask4 = (SuspendTask) q((t_2) obj, (o7.c_2) obj2);
                m_2 unit4 = m_2.a;
                suspendTask4.s(unit4);
                return unit4;
            case 6:
                return ((SuspendTask) q((t_2) obj, (o7.c_2) obj2)).s(m_2.a);
            case 7:
                // States 7 and 9 take an a4.c_2 and state 10 an e0_2, while every other state
                // expects a t_2; a value of the wrong type fails the cast before any work starts.
                SuspendTask suspendTask5 = (SuspendTask) q((a4.c_2) obj, (o7.c_2) obj2);
                m_2 unit5 = m_2.a;
                suspendTask5.s(unit5);
                return unit5;
            case 8:
                return ((SuspendTask) q((t_2) obj, (o7.c_2) obj2)).s(m_2.a);
            case 9:
                SuspendTask suspendTask6 = (SuspendTask) q((a4.c_2) obj, (o7.c_2) obj2);
                m_2 unit6 = m_2.a;
                suspendTask6.s(unit6);
                return unit6;
            case 10:
                return ((SuspendTask) q((e0_2) obj, (o7.c_2) obj2)).s(m_2.a);
            case 11:
                SuspendTask suspendTask7 = (SuspendTask) q((t_2) obj, (o7.c_2) obj2);
                m_2 unit7 = m_2.a;
                suspendTask7.s(unit7);
                return unit7;
            case 12:
                return ((SuspendTask) q((t_2) obj, (o7.c_2) obj2)).s(m_2.a);
            default:
                SuspendTask suspendTask8 = (SuspendTask) q((t_2) obj, (o7.c_2) obj2);
                m_2 unit8 = m_2.a;
                suspendTask8.s(unit8);
                return unit8;
        }
    }

    @Override
    public final o7.c_2 q(Object obj, o7.c_2 continuation) {
        // Builds the copy that h runs, bound to the new continuation and reusing the captured
        // references.
        switch (this.stateIndex) {
            case 0:
                SuspendTask suspendTask = new SuspendTask((VpnViewModel) this.secondArg, continuation, 0);
                suspendTask.firstArg = obj;
                return suspendTask;
            case 1:
                // States 1, 3, 4, 5, 8, 11, 12 and 13 ignore obj, because both of their values
                // were captured at construction.
                return new SuspendTask((Context) this.firstArg, (d.f_2) this.secondArg, continuation, 1);
            case 2:
                SuspendTask suspendTask2 = new SuspendTask((g0.i_2) this.secondArg, continuation, 2);
                suspendTask2.firstArg = obj;
                return suspendTask2;
            case 3:
                return new SuspendTask((LoginViewModel) this.firstArg, (y7.a_2) this.secondArg, continuation, 3);
            case 4:
                return new SuspendTask((UpdateViewModel) this.firstArg, (s0_2) this.secondArg, continuation, 4);
            case 5:
                return new SuspendTask((s0_2) this.firstArg, (s0_2) this.secondArg, continuation, 5);
            case 6:
                SuspendTask suspendTask3 = new SuspendTask((y7.e_2) this.secondArg, continuation);
                suspendTask3.firstArg = obj;
                return suspendTask3;
            case 7:
                SuspendTask suspendTask4 = new SuspendTask((UserProfile) this.secondArg, continuation, 7);
                suspendTask4.firstArg = obj;
                return suspendTask4;
            case 8:
                return new SuspendTask((DeviceAuthClient) this.firstArg, (byte[]) this.secondArg, continuation, 8);
            case 9:
                SuspendTask suspendTask5 = new SuspendTask((ManagementSession) this.secondArg, continuation, 9);
                suspendTask5.firstArg = obj;
                return suspendTask5;
            case 10:
                SuspendTask suspendTask6 = new SuspendTask((e0_2) this.secondArg, continuation, 10);
                suspendTask6.firstArg = obj;
                return suspendTask6;
            case 11:
                return new SuspendTask((String) this.firstArg, (AppNavDeps) this.secondArg, continuation, 11);
            case 12:
                return new SuspendTask((ProvisioningClient) this.firstArg, (byte[]) this.secondArg, continuation, 12);
            default:
                // Any index that is not 0 to 12 is rebuilt as 13, so s runs its default branch.
                return new SuspendTask((ProvisioningController) this.firstArg, (String) this.secondArg, continuation, 13);
        }
    }

    @Override
    public final Object s(Object obj) {
        try {
            switch (this.stateIndex) {
                case 0: {
                    // This is the t_2 that q stored; it is later passed to ListenerSet together
                    // with the package manager.
                    t_2 coroutineScope = (t_2) this.firstArg;
                    CoroutineUtils.throwOnFailure(obj);
                    Context context = ((VpnViewModel) this.secondArg).b;
                    context.getClass();
                    PackageManager packageManager = context.getPackageManager();
                    context.getClass();
                    String packageName = context.getPackageName();
                    // Matches every activity declaring MAIN with the LAUNCHER category, the
                    // entries a home screen lists; flags 0 adds no extra match options.
                    Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                    addCategory.getClass();
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(addCategory, 0);
                    queryIntentActivities.getClass();
                    // The resolve infos go through a lazy chain of g8 stages built from
                    // ResultMapper(0), a WorkDbQuery given this app's package name,
                    // ResultMapper(24) and the ListenerSet; g8.l_2.j0 collects what remains into
                    // an ArrayList.
                    ArrayList apps = g8.l_2.j0(new g8.c_2(new g8.c_2(new g8.h_2(new g8.c_2(new g8.m_2(3, queryIntentActivities), new ResultMapper(0), 3), true, new WorkDbQuery(packageName, 0)), new ResultMapper(24), 0), new ListenerSet(coroutineScope, 0, packageManager), 3));
                    // Kind 0 compares labels lowercased in Locale.ROOT, so letter case does not
                    // affect the order.
                    SortComparator sortComparator = new SortComparator(0);
                    k7.n_2.e0(apps, sortComparator);
                    Iterator iterator = apps.iterator();
                    // The output is copied by size: no apps returns k7.p_2.d, exactly one goes
                    // through ListUtils.listOf, and two or more go into a new ArrayList in
                    // iteration order.
                    if (!iterator.hasNext()) {
                        return k7.p_2.d;
                    }
                    Object first = iterator.next();
                    if (!iterator.hasNext()) {
                        return ListUtils.listOf(first);
                    }
                    ArrayList result = new ArrayList();
                    result.add(first);
                    while (iterator.hasNext()) {
                        result.add(iterator.next());
                    }
                    return result;
                }
                case 1:
                    Context context = (Context) this.firstArg;
                    CoroutineUtils.throwOnFailure(obj);
                    // Acts only outside Google Play builds on API 33 and above, where
                    // POST_NOTIFICATIONS is a runtime permission; a nonzero check result means the
                    // permission is not granted.
                    if (!DistributionInfo.isGooglePlay() && Build.VERSION.SDK_INT >= 33) {
                        if (ComparisonUtil.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("pulseflow_app_updates", 0);
                            // The flag is written before the request is launched, so the prompt
                            // appears at most once while the preferences file keeps the flag, even
                            // if the user dismisses it; apply writes asynchronously.
                            if (!sharedPreferences.getBoolean("notification_permission_requested", false)) {
                                sharedPreferences.edit().putBoolean("notification_permission_requested", true).apply();
                                ((d.f_2) this.secondArg).e0("android.permission.POST_NOTIFICATIONS");
                            }
                        }
                    }
                    return m_2.a;
                case 2: {
                    CoroutineUtils.throwOnFailure(obj);
                    t_2 coroutineScope = (t_2) this.firstArg;
                    g0.i_2 holder = (g0.i_2) this.secondArg;
                    // Takes the previous job out of the slot, leaving it null, and hands that job
                    // to the new VpnSuspendTask created with index 19.
                    j8.x0_2 previousJob = (j8.x0_2) holder.a.getAndSet(null);
                    AtomicReference atomicReference = holder.a;
                    j8.l1_2 job = j8.w_2.x(coroutineScope, null, null, new VpnSuspendTask(previousJob, holder, null, 19), 3);
                    boolean z = true;
                    // Stores the new job only while the slot is still null, and a get that returns
                    // null again just retries. If another caller stored a job in between, the loop
                    // stops and false is returned, although the new job has already been created.
                    while (!atomicReference.compareAndSet(null, job)) {
                        if (atomicReference.get() != null) {
                            z = false;
                            break;
                        }
                    }
                    return Boolean.valueOf(z);
                }
                case 3:
                    CoroutineUtils.throwOnFailure(obj);
                    // The callback runs only once the login state has reached SIGNED_IN; any other
                    // stage does nothing.
                    if (((LoginViewModel) this.firstArg).getState().stage == EmailAuthStage.SIGNED_IN) {
                        ((y7.a_2) this.secondArg).a();
                    }
                    return m_2.a;
                case 4: {
                    CoroutineUtils.throwOnFailure(obj);
                    c2_2 triggerState = (s0_2) this.secondArg;
                    int i = MainActivity.DEFAULT_FLAG;
                    // Runs only when the trigger value is positive (0 does nothing) and, one line
                    // down, only outside Google Play builds.
                    if (((Number) triggerState.getValue()).longValue() > 0L) {
                        UpdateViewModel updateViewModel = (UpdateViewModel) this.firstArg;
                        long currentVersion = updateViewModel.minCompatibleVersion;
                        c1_2 mutableStateFlow = (c1_2) updateViewModel.stateFlow;
                        if (!DistributionInfo.isGooglePlay()) {
                            UpdateState updateState = (UpdateState) mutableStateFlow.getValue();
                            UpdateInfo appUpdate = updateViewModel.currentManifest;
                            String manifestJson = updateViewModel.manifestStore.prefs.getString("manifest_json", null);
                            updateState.getClass();
                            UpdateInfo selected;
                            // An update that is downloading or ready to install keeps its own
                            // UpdateInfo; the two candidates below are consulted only in other
                            // states.
                            if (updateState instanceof Downloading) {
                                selected = ((Downloading) updateState).update;
                            } else if (updateState instanceof ReadyToInstall) {
                                selected = ((ReadyToInstall) updateState).update;
                            } else {
                                // The in-memory manifest and the stored manifest_json count only
                                // when isNewerThan holds against minCompatibleVersion; otherwise
                                // each becomes null.
                                if (appUpdate == null || !appUpdate.isNewerThan(currentVersion)) {
                                    appUpdate = null;
                                }
                                UpdateInfo parsedManifest;
                                if (manifestJson == null
                                        || (parsedManifest = UpdateManifestParser.parseManifest(manifestJson)) == null
                                        || !parsedManifest.isNewerThan(currentVersion)) {
                                    parsedManifest = null;
                                }
                                UpdateInfo[] appUpdateArr = {appUpdate, parsedManifest};
                                // pick the candidate with the highest version code
                                g8.b_2 it = new g8.b_2(new g8.h_2(new g8.m_2(2, appUpdateArr), false, new ResultMapper(23)));
                                // The comparison is strict, so a tie keeps the first candidate
                                // met. Versions 120 then 125 select 125, while 120 and 120 keep
                                // the first; no candidate at all selects null.
                                if (!it.hasNext()) {
                                    selected = null;
                                } else {
                                    Object next = it.next();
                                    if (it.hasNext()) {
                                        long bestVersion = ((UpdateInfo) next).versionCode;
                                        do {
                                            Object next2 = it.next();
                                            long candidateVersion = ((UpdateInfo) next2).versionCode;
                                            if (bestVersion < candidateVersion) {
                                                next = next2;
                                                bestVersion = candidateVersion;
                                            }
                                        } while (it.hasNext());
                                    }
                                    selected = (UpdateInfo) next;
                                }
                            }
                            // The choice is saved before the state is derived, because the lines
                            // below read it back through currentManifest.
                            updateViewModel.currentManifest = selected;
                            UpdateState updateState2 = (UpdateState) mutableStateFlow.getValue();
                            UpdateInfo appUpdate3 = updateViewModel.currentManifest;
                            updateState2.getClass();
                            // A Downloading or ReadyToInstall state is written back unchanged.
                            // Otherwise a newer manifest becomes Available, and no newer manifest
                            // gives null, which launches ManifestSyncCoroutine in the view model's
                            // scope instead of writing a state.
                            if (!(updateState2 instanceof Downloading) && !(updateState2 instanceof ReadyToInstall)) {
                                if (appUpdate3 == null || !appUpdate3.isNewerThan(currentVersion)) {
                                    updateState2 = null;
                                } else {
                                    updateState2 = new Available(appUpdate3);
                                }
                            }
                            if (updateState2 != null) {
                                mutableStateFlow.i(null, updateState2);
                            } else if (!DistributionInfo.isGooglePlay()) {
                                j8.w_2.x(m0.h(updateViewModel), null, null, new ManifestSyncCoroutine(updateViewModel, null, 0), 3);
                            }
                        }
                    }
                    return m_2.a;
                }
                case 5: {
                    CoroutineUtils.throwOnFailure(obj);
                    c2_2 profileState = (s0_2) this.firstArg;
                    s0_2 emailState = (s0_2) this.secondArg;
                    int i2 = MainActivity.DEFAULT_FLAG;
                    UserProfile profile = (UserProfile) profileState.getValue();
                    // A missing profile or email becomes an empty string, which is never written.
                    // Otherwise emailState is set only when the h8.j_2.O0 result differs from it,
                    // so an equal value causes no write.
                    String email = profile != null ? profile.getEmail() : null;
                    String trimmedEmail = email != null ? h8.j_2.O0(email).toString() : null;
                    if (trimmedEmail == null) {
                        trimmedEmail = "";
                    }
                    if (trimmedEmail.length() > 0 && !trimmedEmail.equals((String) emailState.getValue())) {
                        emailState.setValue(trimmedEmail);
                    }
                    return m_2.a;
                }
                case 6: {
                    CoroutineUtils.throwOnFailure(obj);
                    // Reads the scope's context element keyed by o7.d_2.d and casts it to j8.p_2;
                    // a missing element fails the getClass call and a wrong type fails the cast.
                    o7.e_2 element = ((t_2) this.firstArg).h().y(o7.d_2.d);
                    element.getClass();
                    j8.p_2 dispatcher = (j8.p_2) element;
                    j8.l_2 deferred = j8.w_2.a();
                    // UNDISPATCHED starts the CoroutineTask in the calling thread before the wait
                    // below; the task receives the deferred and the captured block.
                    j8.w_2.w(j8.s0_2.d, dispatcher, j8.u_2.UNDISPATCHED, new CoroutineTask(deferred, (y7.e_2) this.secondArg, null));
                    // blocking wait is retried after an interrupt until the deferred completes
                    while (!deferred.V()) {
                        try {
                            return j8.w_2.B(dispatcher, new StopConfirmationBlock(deferred, null, 3));
                        } catch (InterruptedException e) {
                            continue;
                        }
                    }
                    // Reached only when deferred.V() is already true, so the state is read
                    // directly. A j8.n_2 state holds a throwable that is rethrown, and any other
                    // state that is not a j8.u0_2 is unwrapped by j8.w_2.E.
                    Object state = j8.e1_2.d.get(deferred);
                    if (!(state instanceof j8.u0_2)) {
                        if (state instanceof j8.n_2) {
                            throw ((j8.n_2) state).a;
                        }
                        return j8.w_2.E(state);
                    }
                    // A j8.u0_2 state here goes to h0_2.t with the not-completed message, and null
                    // is returned if that call comes back.
                    androidx.lifecycle.h0_2.t("This job has not completed yet");
                    return null;
                }
                case 7:
                    a4.c_2 preferences = (a4.c_2) this.firstArg;
                    CoroutineUtils.throwOnFailure(obj);
                    // Writes the profile's id, email and email-verified flag into the given
                    // preferences under SessionStore's keys.
                    preferences.e(SessionStore.userIdKey, ((UserProfile) this.secondArg).getId());
                    preferences.e(SessionStore.userEmailKey, ((UserProfile) this.secondArg).getEmail());
                    preferences.e(SessionStore.userEmailVerifiedKey, ((UserProfile) this.secondArg).getEmailVerified());
                    return m_2.a;
                case 8:
                    CoroutineUtils.throwOnFailure(obj);
                    // The result is the value lookup holds for the captured byte array, and h
                    // passes it on as the task's result.
                    return ((DeviceAuthClient) this.firstArg).lookup.get((byte[]) this.secondArg);
                case 9:
                    a4.c_2 preferences2 = (a4.c_2) this.firstArg;
                    CoroutineUtils.throwOnFailure(obj);
                    ManagementSession managementSession = (ManagementSession) this.secondArg;
                    // Removes all nine ManagementSession keys (token, email, installation id,
                    // expiry, generation and the four operation fields) from the same preferences
                    // object.
                    preferences2.d(managementSession.managementTokenKey);
                    preferences2.d(managementSession.emailKey);
                    preferences2.d(managementSession.installationIdKey);
                    preferences2.d(managementSession.expiresAtKey);
                    preferences2.d(managementSession.generationKey);
                    preferences2.d(managementSession.operationIdKey);
                    preferences2.d(managementSession.operationActionKey);
                    preferences2.d(managementSession.operationTargetKey);
                    preferences2.d(managementSession.operationOwnerKey);
                    return m_2.a;
                case 10:
                    CoroutineUtils.throwOnFailure(obj);
                    e0_2 dataStoreState = (e0_2) this.firstArg;
                    // Returns TRUE only for a w3.c_2 whose a is not greater than the captured
                    // state's a. For example, 3 against 5 or 5 against 5 gives TRUE, while 6
                    // against 5 or any other e0_2 type gives FALSE.
                    if (!(dataStoreState instanceof w3.c_2) || dataStoreState.a > ((e0_2) this.secondArg).a) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                case 11:
                    CoroutineUtils.throwOnFailure(obj);
                    // Each call fires exactly one of the two server callbacks, depending on
                    // whether z7.j_2.a holds for the route and "servers_screen".
                    if (z7.j_2.a((String) this.firstArg, "servers_screen")) {
                        ((AppNavDeps) this.secondArg).servers.onEnterServers.a();
                    } else {
                        ((AppNavDeps) this.secondArg).servers.onLeaveServers.a();
                    }
                    return m_2.a;
                case 12: {
                    CoroutineUtils.throwOnFailure(obj);
                    // getSecond on the client supplies the DeviceIdentityKeys whose key signs
                    // below.
                    DeviceIdentityKeys deviceIdentityKeys = (DeviceIdentityKeys) ((ProvisioningClient) this.firstArg).getSecond();
                    byte[] challenge = (byte[]) this.secondArg;
                    byte[] signature;
                    // Locking on DeviceIdentityKeys.Companion runs the checks, key creation and
                    // signing one caller at a time among code that holds the same lock.
                    synchronized (DeviceIdentityKeys.Companion) {
                        // Challenges must be 1 to 8192 bytes long; an empty one or, for example,
                        // an 8193-byte one is refused before the key store is touched.
                        if (challenge.length == 0) {
                            throw new IllegalArgumentException("Device challenge must not be empty");
                        }
                        if (challenge.length > 8192) {
                            throw new IllegalArgumentException("Device challenge is too large");
                        }
                        // Makes sure the key under signingAlias exists before the private key is
                        // read back with a null password.
                        deviceIdentityKeys.getOrCreateSigningPublicKey();
                        Key key = DeviceIdentityKeys.openKeyStore().getKey(deviceIdentityKeys.signingAlias, null);
                        if (key == null) {
                            throw new IllegalStateException("Device signing key is unavailable");
                        }
                        Signature instance = Signature.getInstance("SHA256withECDSA");
                        instance.initSign((PrivateKey) key);
                        // The signed data is PROOF_PREFIX followed by the challenge, so a verifier
                        // must feed the same concatenation into SHA256withECDSA.
                        instance.update(DeviceIdentityKeys.PROOF_PREFIX);
                        instance.update(challenge);
                        signature = instance.sign();
                    }
                    signature.getClass();
                    return signature;
                }
                default: {
                    CoroutineUtils.throwOnFailure(obj);
                    ProvisioningStore deferredStore = ((ProvisioningController) this.firstArg).credentialStore;
                    String str = (String) this.secondArg;
                    str.getClass();
                    // Activation and the credentialsUnavailable update share the store's lock, so
                    // the published flag is the inverse of this activation's result, and code
                    // holding that lock never sees the two out of step.
                    Object lock = deferredStore.lock;
                    boolean activated;
                    synchronized (lock) {
                        activated = deferredStore.storage.activate(str);
                        c1_2 persistence = deferredStore.credentialsUnavailable;
                        Boolean inactive = activated ? Boolean.FALSE : Boolean.TRUE;
                        persistence.getClass();
                        persistence.i(null, inactive);
                    }
                    // On success, retainInactive is set and m_2.a is returned; on failure, h0_2.t
                    // gets the message and null is returned if that call comes back.
                    if (activated) {
                        ((ProvisioningController) this.firstArg).retainInactive = true;
                        return m_2.a;
                    }
                    androidx.lifecycle.h0_2.t("Unable to activate provisioning account");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the key store and Signature in state 12, like any other
            // Throwable, leave through sneakyThrow as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
