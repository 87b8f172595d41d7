/*
 * Forwards single calls to Android translation, scroll capture, notification, job scheduling and
 * rendering APIs through static methods, so callers reach them from one place. The methods keep no
 * state and can be called in any order. Those that take arguments pass them on unchanged, adding a
 * fixed key, flag or constant where the call needs one.
 */
package com.example.commercial_vpn.vpn;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

// Static wrappers around platform APIs from newer Android releases.
public abstract class AndroidCompatHelpers {

    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Uses the same literal key as getTextValue, so the two stay matched only while both
        // strings are identical.
        builder.setValue("android:text", value);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static TranslationResponseValue getTextValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long virtualChildId) {
        return new ViewTranslationRequest.Builder(id, virtualChildId);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noop() {
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder) {
        // Supplies a fixed behavior constant instead of taking one from the caller.
        builder.setForegroundServiceBehavior(2);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void renderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
