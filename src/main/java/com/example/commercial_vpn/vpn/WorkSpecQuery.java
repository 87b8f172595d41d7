/*
 * Mode-selected function: modes 0 and 1 test an AppProcessIdentity against value (uid equal, or
 * pid different), and any other mode runs a work-spec query against a Database, using value as the
 * bound limit, and maps every returned row into a WorkSpec list.
 */
package com.example.commercial_vpn.vpn;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.auth4.ListUtils;
import functions.BooleanSource;
import model.WorkSpec;
import net.NetworkRequest;
import app.sql.Database;
import app.sql.Statement;
import app.session.AppUtils;
import work.BackoffPolicy;
import work.Constraints;
import work.Data;
import work.NetworkType;
import work.OutOfQuotaPolicy;
import work.WorkState;

public final class WorkSpecQuery implements BooleanSource {
    public final int mode;
    public final int value;

    public WorkSpecQuery(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        Number number;
        // value is bound into the query before the row loop, after which i is reused to hold each
        // row's run_in_foreground flag, so code added later must read this.value rather than i.
        int i = this.value;
        switch (this.mode) {
            case 0:
                AppProcessIdentity appProcessIdentity = (AppProcessIdentity) obj;
                // getClass makes a null argument fail with a NullPointerException before any field
                // is read.
                appProcessIdentity.getClass();
                return Boolean.valueOf(appProcessIdentity.uid == i);
            case 1:
                AppProcessIdentity appProcessIdentity2 = (AppProcessIdentity) obj;
                appProcessIdentity2.getClass();
                return Boolean.valueOf(appProcessIdentity2.pid != i);
            default:
                Database database = (Database) obj;
                database.getClass();
                // Selects rows with state 0 not yet scheduled, oldest enqueue time first, capped
                // at the bound value minus the count of already scheduled rows without content URI
                // triggers and not in states 2, 3 or 5; with value 20 and 15 such rows the limit
                // is 5, and with 25 rows MAX clamps it to 0 and an empty list comes back.
                Statement prepare = database.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // The limit parameter is bound as a long at index 1, the only placeholder in
                    // the statement.
                    prepare.bindLong(1, i);
                    // Column indexes are resolved by name once, before stepping, so the loop reads
                    // each row by position.
                    int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(prepare, "state");
                    int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(prepare, "worker_class_name");
                    int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(prepare, "input_merger_class_name");
                    int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(prepare, "input");
                    int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(prepare, "output");
                    int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(prepare, "initial_delay");
                    int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(prepare, "interval_duration");
                    int columnIndexOrThrow9 = AppUtils.getColumnIndexOrThrow(prepare, "flex_duration");
                    int columnIndexOrThrow10 = AppUtils.getColumnIndexOrThrow(prepare, "run_attempt_count");
                    int columnIndexOrThrow11 = AppUtils.getColumnIndexOrThrow(prepare, "backoff_policy");
                    int columnIndexOrThrow12 = AppUtils.getColumnIndexOrThrow(prepare, "backoff_delay_duration");
                    int columnIndexOrThrow13 = AppUtils.getColumnIndexOrThrow(prepare, "last_enqueue_time");
                    int columnIndexOrThrow14 = AppUtils.getColumnIndexOrThrow(prepare, "minimum_retention_duration");
                    int columnIndexOrThrow15 = AppUtils.getColumnIndexOrThrow(prepare, "schedule_requested_at");
                    int columnIndexOrThrow16 = AppUtils.getColumnIndexOrThrow(prepare, "run_in_foreground");
                    int columnIndexOrThrow17 = AppUtils.getColumnIndexOrThrow(prepare, "out_of_quota_policy");
                    int columnIndexOrThrow18 = AppUtils.getColumnIndexOrThrow(prepare, "period_count");
                    int columnIndexOrThrow19 = AppUtils.getColumnIndexOrThrow(prepare, "generation");
                    int columnIndexOrThrow20 = AppUtils.getColumnIndexOrThrow(prepare, "next_schedule_time_override");
                    int columnIndexOrThrow21 = AppUtils.getColumnIndexOrThrow(prepare, "next_schedule_time_override_generation");
                    int columnIndexOrThrow22 = AppUtils.getColumnIndexOrThrow(prepare, "stop_reason");
                    int columnIndexOrThrow23 = AppUtils.getColumnIndexOrThrow(prepare, "trace_tag");
                    int columnIndexOrThrow24 = AppUtils.getColumnIndexOrThrow(prepare, "backoff_on_system_interruptions");
                    int columnIndexOrThrow25 = AppUtils.getColumnIndexOrThrow(prepare, "required_network_type");
                    int columnIndexOrThrow26 = AppUtils.getColumnIndexOrThrow(prepare, "required_network_request");
                    int columnIndexOrThrow27 = AppUtils.getColumnIndexOrThrow(prepare, "requires_charging");
                    int columnIndexOrThrow28 = AppUtils.getColumnIndexOrThrow(prepare, "requires_device_idle");
                    int columnIndexOrThrow29 = AppUtils.getColumnIndexOrThrow(prepare, "requires_battery_not_low");
                    int columnIndexOrThrow30 = AppUtils.getColumnIndexOrThrow(prepare, "requires_storage_not_low");
                    int columnIndexOrThrow31 = AppUtils.getColumnIndexOrThrow(prepare, "trigger_content_update_delay");
                    int columnIndexOrThrow32 = AppUtils.getColumnIndexOrThrow(prepare, "trigger_max_content_delay");
                    int columnIndexOrThrow33 = AppUtils.getColumnIndexOrThrow(prepare, "content_uri_triggers");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        String text = prepare.getText(columnIndexOrThrow);
                        // Integer codes for state, backoff policy, out-of-quota policy and network
                        // type are converted through TicketValidator helpers.
                        WorkState state = TicketValidator.toWorkState((int) prepare.getLong(columnIndexOrThrow2));
                        String text2 = prepare.getText(columnIndexOrThrow3);
                        String text3 = prepare.getText(columnIndexOrThrow4);
                        byte[] blob = prepare.getBlob(columnIndexOrThrow5);
                        Data data = Data.DEFAULT;
                        // The input and output blobs are decoded into Data objects by
                        // ListUtils.dataFromBytes.
                        Data input = ListUtils.dataFromBytes(blob);
                        Data output = ListUtils.dataFromBytes(prepare.getBlob(columnIndexOrThrow6));
                        long initialDelay = prepare.getLong(columnIndexOrThrow7);
                        long intervalDuration = prepare.getLong(columnIndexOrThrow8);
                        long flexDuration = prepare.getLong(columnIndexOrThrow9);
                        int runAttemptCount = (int) prepare.getLong(columnIndexOrThrow10);
                        BackoffPolicy backoffPolicy = TicketValidator.toBackoffPolicy((int) prepare.getLong(columnIndexOrThrow11));
                        long backoffDelayDuration = prepare.getLong(columnIndexOrThrow12);
                        long lastEnqueueTime = prepare.getLong(columnIndexOrThrow13);
                        long minimumRetentionDuration = prepare.getLong(columnIndexOrThrow14);
                        long scheduleRequestedAt = prepare.getLong(columnIndexOrThrow15);
                        // Any nonzero stored integer means true, so 1 and 2 both mark the work as
                        // run in foreground.
                        if (((int) prepare.getLong(columnIndexOrThrow16)) != 0) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        OutOfQuotaPolicy outOfQuotaPolicy = TicketValidator.toOutOfQuotaPolicy((int) prepare.getLong(columnIndexOrThrow17));
                        int periodCount = (int) prepare.getLong(columnIndexOrThrow18);
                        int generation = (int) prepare.getLong(columnIndexOrThrow19);
                        long nextScheduleTimeOverride = prepare.getLong(columnIndexOrThrow20);
                        int nextScheduleTimeOverrideGeneration = (int) prepare.getLong(columnIndexOrThrow21);
                        int stopReason = (int) prepare.getLong(columnIndexOrThrow22);
                        String traceTag = null;
                        // trace_tag is nullable, so a SQL NULL stays null instead of being read as
                        // text.
                        if (!prepare.isNull(columnIndexOrThrow23)) {
                            traceTag = prepare.getText(columnIndexOrThrow23);
                        }
                        // backoff_on_system_interruptions is three-state: SQL NULL gives null, 0
                        // gives false and any other integer gives true.
                        if (prepare.isNull(columnIndexOrThrow24)) {
                            number = null;
                        } else {
                            number = Integer.valueOf((int) prepare.getLong(columnIndexOrThrow24));
                        }
                        Boolean backoffOnSystemInterruptions = number == null ? null : Boolean.valueOf(number.intValue() != 0);
                        NetworkType networkType = TicketValidator.toNetworkType((int) prepare.getLong(columnIndexOrThrow25));
                        NetworkRequest networkRequest = TicketValidator.toNetworkRequest(prepare.getBlob(columnIndexOrThrow26));
                        // Each requirement column follows the same nonzero-is-true rule.
                        boolean requiresCharging = ((int) prepare.getLong(columnIndexOrThrow27)) != 0;
                        boolean requiresDeviceIdle = ((int) prepare.getLong(columnIndexOrThrow28)) != 0;
                        boolean requiresBatteryNotLow = ((int) prepare.getLong(columnIndexOrThrow29)) != 0;
                        boolean requiresStorageNotLow = ((int) prepare.getLong(columnIndexOrThrow30)) != 0;
                        long triggerContentUpdateDelay = prepare.getLong(columnIndexOrThrow31);
                        long triggerMaxContentDelay = prepare.getLong(columnIndexOrThrow32);
                        LinkedHashSet triggers = TicketValidator.toContentUriTriggers(prepare.getBlob(columnIndexOrThrow33));
                        // Constraints gathers the network settings, the four device requirements,
                        // both trigger delays and the content URI triggers decoded from their
                        // blob.
                        Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, triggers);
                        // Rows are appended in query order, which keeps the oldest-enqueued-first
                        // ordering.
                        arrayList.add(new WorkSpec(text, state, text2, text3, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, i != 0, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    ArrayList arrayList3 = arrayList;
                    // The statement is closed on both the normal and the exception path, and the
                    // exception is rethrown unchanged.
                    prepare.close();
                    return arrayList3;
                } catch (Throwable th) {
                    prepare.close();
                    throw th;
                }
        }
    }
}
