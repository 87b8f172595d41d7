/*
 * Holds the update state for the UI: at construction it reloads the manifest saved under
 * "manifest_json", drops it if it is not newer than version 35, and, when isGooglePlay() is false,
 * publishes it as Available and launches the ManifestSyncCoroutine tasks. startUpdate checks the
 * chosen UpdateInfo again, builds a download WorkRequest that needs a network and is tagged with
 * its versionCode, stores the manifest, sets Downloading and enqueues the work under one unique
 * name. onDownloadWorkInfos maps that tagged work's progress and outcome to Downloading,
 * ReadyToInstall or Failed. _state, stateFlow and state all share one MutableStateFlow.
 */
package com.example.commercial_vpn.updates;

import app.account.TaskScheduler;
import app.async.MutableStateFlow;
import app.async.ReadOnlyStateFlow;
import app.async.StateFlowFactory;
import app.auth.CoroutineTask;
import app.navigation.internal.MultiRoleHolder;
import app.trial.DistributionInfo;
import app.worker.Constraints;
import app.worker.ExistingWorkPolicy;
import app.worker.NetworkType;
import app.worker.RequestCache;
import app.worker.WorkData;
import app.worker.WorkOperation;
import app.worker.WorkRequest;
import app.worker.WorkRequestBuilder;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import core.Failure;
import core.Pair;
import core.Result;
import coroutines.CoroutineDispatch;
import collections.CollectionsKt;
import collections.EmptyMap;
import network.NetworkRequestSpec;
import text.CompanionHolder;
import http.HttpClient;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UpdateViewModel extends AndroidViewModel {
    public final MutableStateFlow _state;
    /** The same flow under the name DispatchLambda reads (kinds 4, 5 and 7 reset it to idle). */
    public final MutableStateFlow stateFlow;
    public final TaskScheduler workManager;
    public final MultiRoleHolder backoff;
    public final ProvisioningCooldownStore manifestStore;
    /**
     * Set to 35 in the constructor, the same floor the constructor applies as a literal to the
     * stored manifest; startUpdate checks against this field.
     */
    public final long minCompatibleVersion;
    public final ReadOnlyStateFlow state;
    /**
     * The update that the download and any failure refer to; the constructor loads it, startUpdate
     * replaces or clears it, and onDownloadWorkInfos and reportFailure read it.
     */
    public UpdateInfo currentManifest;

    public UpdateViewModel(final Application application) {
        super(application);
        this.workManager = TaskScheduler.getInstance(application);
        this.backoff = new MultiRoleHolder(8);
        this.manifestStore = new ProvisioningCooldownStore(application);
        // A single flow backs all three views, so a value set through _state is seen by readers of
        // stateFlow and state.
        final MutableStateFlow core = StateFlowFactory.create(UpdateIdle.INSTANCE);
        this._state = core;
        this.stateFlow = core;
        this.state = new ReadOnlyStateFlow(core);
        this.minCompatibleVersion = 35;
        final SharedPreferences sharedPreferences = manifestStore.prefs;
        final String string = sharedPreferences.getString("manifest_json", null);
        UpdateInfo currentManifest;
        if (string != null) {
            currentManifest = UpdateManifestParser.parseManifest(string);
        } else {
            currentManifest = null;
        }
        // A stored manifest that no longer parses, or is not newer than 35, is discarded, and its
        // preference key is removed just below so later launches do not read it again.
        if (currentManifest != null && !currentManifest.isNewerThan(35L)) {
            currentManifest = null;
        }
        this.currentManifest = currentManifest;
        if (string != null && currentManifest == null) {
            sharedPreferences.edit().remove("manifest_json").apply();
        }
        if (!DistributionInfo.isGooglePlay()) {
            final UpdateInfo storedManifest = this.currentManifest;
            if (storedManifest != null) {
                // The stored update is shown as Available before the sync tasks are launched.
                core.set(null, new Available(storedManifest));
            }
            // Both tasks run in the view-model scope, so they end when the view model is cleared;
            // the trailing 1 and 0 pick which job each task runs.
            CoroutineDispatch.launch(ViewModelKt.getViewModelScope(this), null, null, new ManifestSyncCoroutine(this, null, 1), 3);
            if (!DistributionInfo.isGooglePlay()) {
                CoroutineDispatch.launch(ViewModelKt.getViewModelScope(this), null, null, new ManifestSyncCoroutine(this, null, 0), 3);
            }
        }
    }

    /**
     * Follows the download work (ManifestSyncCoroutine case 1). Only the work tagged with the
     * current manifest's version counts: while it waits or runs the state is Downloading with its
     * progress, on success ReadyToInstall with the APK the worker committed, on failure Failed
     * with the worker's reason.
     */
    public final void onDownloadWorkInfos(final java.util.List<androidx.work.WorkInfo> infos) {
        final UpdateInfo update = this.currentManifest;
        if (update == null) {
            return;
        }
        // Must match the tag startUpdate adds for the same versionCode; work for other versions is
        // ignored.
        final String tag = "pulseflow_update_version_" + update.versionCode;
        androidx.work.WorkInfo info = null;
        // If several infos carry the tag, the last matching one in the list wins.
        for (final androidx.work.WorkInfo candidate : infos) {
            if (candidate.getTags().contains(tag)) {
                info = candidate;
            }
        }
        if (info == null) {
            return;
        }
        switch (info.getState()) {
            case ENQUEUED:
            case RUNNING:
            case BLOCKED:
                // Progress reads as 0 until the worker reports one.
                this._state.set(null, new Downloading(update, info.getProgress().getInt("progress", 0)));
                return;
            case SUCCEEDED: {
                final String apkPath = info.getOutputData().getString("apk_path");
                // A success without an apk_path output is reported as download_failed.
                this._state.set(null, apkPath != null ? new ReadyToInstall(update, apkPath) : new Failed(update, "download_failed"));
                return;
            }
            case FAILED: {
                final String reason = info.getOutputData().getString("error");
                this._state.set(null, new Failed(update, reason != null ? reason : "download_failed"));
                return;
            }
            default:
                // A cancelled download was replaced by a newer start, which reports for itself.
        }
    }

    public final void reportFailure(final String reason) {
        // currentManifest may be null here, and the Failed state then carries no update.
        this._state.set(null, new Failed(currentManifest, reason));
    }

    public final void startUpdate() {
        final MutableStateFlow state = this._state;
        final UpdateState value = (UpdateState) state.getValue();
        final UpdateInfo update;
        // A retry from Failed reuses that state's update; any other state falls back to
        // currentManifest.
        if (value instanceof Available) {
            update = ((Available) value).update;
        } else if (value instanceof Failed) {
            update = ((Failed) value).update;
        } else {
            update = currentManifest;
        }
        if (update == null) {
            return;
        }
        final long versionCode2 = update.versionCode;
        // An update that is no longer newer than minCompatibleVersion is dropped everywhere: in
        // memory, in stored JSON, and in the visible state, which returns to idle.
        if (!update.isNewerThan(this.minCompatibleVersion)) {
            this.currentManifest = null;
            this.manifestStore.prefs.edit().remove("manifest_json").apply();
            state.set(null, UpdateIdle.INSTANCE);
            return;
        }
        this.currentManifest = update;
        CompanionHolder sha256Pattern = UpdateManifestParser.sha256Pattern;
        // The worker's copy is built with empty release notes (EmptyMap), while the copy saved to
        // preferences below through serializeManifest keeps them.
        final UpdateManifestPayload updateManifestPayload = new UpdateManifestPayload(Integer.valueOf(update.schemaVersion), update.packageName, update.channel, Long.valueOf(versionCode2), update.versionName, (String) CollectionsKt.firstOrNull(update.downloadUrls), CollectionsKt.toList(update.downloadUrls), update.sha256, Long.valueOf(update.sizeBytes), update.signingCertificateSha256, update.publishedAt, EmptyMap.EMPTY);
        String encode = UpdateManifestParser.json.encode(updateManifestPayload);
        final Charset uTF_8 = StandardCharsets.UTF_8;
        final byte[] bytes = encode.getBytes(uTF_8);
        // The encoded payload must fit in 6144 UTF-8 bytes and parse back through parseManifest;
        // failing either ends as Failed with manifest_invalid.
        if (bytes.length > 6144 || UpdateManifestParser.parseManifest(encode) == null) {
            encode = null;
        }
        if (encode == null) {
            state.set(null, new Failed(update, "manifest_invalid"));
            return;
        }
        Object buildResult;
        try {
            // Builds a request for UpdateDownloadWorker with a connected-network constraint, the
            // manifest JSON and version_code as input, and the version tag that
            // onDownloadWorkInfos looks for.
            final WorkRequestBuilder builder = new WorkRequestBuilder(UpdateDownloadWorker.class, 0);
            final Object defaultRequest = NetworkRequestSpec.DEFAULT;
            final LinkedHashSet contentTriggers = new LinkedHashSet<>();
            final NetworkType networkType = NetworkType.CONNECTED;
            final NetworkRequestSpec requestSpec = new NetworkRequestSpec(null);
            final Set triggers = CollectionsKt.toSet(contentTriggers);
            final Constraints constraints = new Constraints(requestSpec, networkType, false, false, false, false, -1L, -1L, triggers);
            builder.workSpec.constraints = constraints;
            final Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("manifest_json", encode);
            pairs[1] = new Pair("version_code", Long.valueOf(versionCode2));
            final RequestCache dataBuilder = new RequestCache(0);
            for (int i = 0; i < 2; i++) {
                final Pair pair = pairs[i];
                final String key = (String) pair.first;
                // The value goes first and the key second in this put call.
                dataBuilder.put(pair.second, key);
            }
            final WorkData inputData = dataBuilder.build();
            builder.workSpec.input = inputData;
            final HttpClient httpClient = UpdateDownloadWorker.httpClient;
            builder.tags.add("pulseflow_update_version_" + versionCode2);
            buildResult = (WorkRequest) builder.build();
        } catch (Throwable e) {
            buildResult = new Failure(e);
        }
        // The manifest is stored and Downloading shown only after the request builds; a build
        // exception ends as Failed with manifest_invalid.
        if (Result.exceptionOrNull(buildResult) == null) {
            final WorkRequest request = (WorkRequest) buildResult;
            final String manifestJson = UpdateManifestParser.serializeManifest(update);
            // The constructor reloads this copy next time; it is written before enqueueing, so it
            // stays stored even if enqueueing fails.
            this.manifestStore.prefs.edit().putString("manifest_json", manifestJson).apply();
            state.set(null, new Downloading(update, 0));
            Object enqueueResult;
            try {
                // A fixed unique name with REPLACE means each new start takes over from an earlier
                // download queued under that name.
                enqueueResult = this.workManager.enqueueUnique("pulseflow_update_download", ExistingWorkPolicy.REPLACE, request);
            } catch (Throwable e) {
                enqueueResult = new Failure(e);
            }
            if (Result.exceptionOrNull(enqueueResult) == null) {
                final WorkOperation operation = (WorkOperation) enqueueResult;
                // Launches a CoroutineTask in the view-model scope with this update and the
                // enqueue operation; the trailing 2 picks its job.
                CoroutineDispatch.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(this, update, operation, null, 2), 3);
                return;
            }
            // If enqueueing throws, the Downloading(0) state just set is replaced by Failed with
            // download_unavailable.
            state.set(null, new Failed(update, "download_unavailable"));
            return;
        }
        state.set(null, new Failed(update, "manifest_invalid"));
    }
}
