/*
 * A single function object whose mode, fixed at construction, picks one operation that combines
 * the invoke argument with the stored string argument. Modes 0 to 3 compare, prefix or record that
 * string. Modes 4 to 22 each prepare one SQL statement on the given Database, bind the string as
 * parameter 1, step through the result or run the change, and close the statement in a finally
 * block. Any other mode loads work specs by that string through the WorkDatabase DAO and maps each
 * one to its info form. Any throwable from any mode leaves unchanged through rethrow.
 */
package app.main;

import app.auth.ProvisioningTask;

import androidx.work.impl.WorkDatabase;

import app.collections.CollectionsKt2;

import app.model.ServerInfo;
import app.model.TunnelStarter;
import app.model.WorkSpecDao_Impl;
import app.model.WorkSpecEntry;

import app.net.NetworkRequestSpec;

import app.core.SharedUtils;

import app.sql.Database;
import app.sql.Statement;

import app.session.AppUtils;
import app.session.Utils;

import app.ui.PropertyHelpers;
import app.ui.PropertyReceiver;
import app.ui.ProvisioningState;

import app.auth4.ListUtils;

import app.worker.NetworkKind;
import app.worker.QuotaPolicy;
import app.worker.RetryPolicy;
import app.worker.UpdateInfo;
import app.worker.VpnUiState;
import app.worker.WorkData;

import com.example.commercial_vpn.vpn.AppProcessIdentity;
import com.example.commercial_vpn.vpn.CoroutineHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class WorkDbQuery implements Function1 {
    /**
     * Chooses the branch of invoke. Values other than 0 to 22 reach the default DAO lookup, which
     * needs a WorkDatabase input.
     */
    public final int mode;
    /**
     * The one fixed string that each mode compares against, prepends, stores or binds as SQL
     * parameter 1. The SQL modes use it as a work spec id, a prerequisite id, a work name or a
     * preference key.
     */
    public final String argument;

    public WorkDbQuery(String argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // Set to 1 when a single-row boolean query returned a non-zero first column, and to 0
        // otherwise, including when no row came back.
        int matched;
        // Wraps every mode so that checked and unchecked throwables alike leave through rethrow
        // without being declared by invoke.
        try {
            switch (this.mode) {
                case 0:
                    // True when the input differs from the argument, and Intrinsics.areEqual
                    // treats two nulls as equal instead of throwing.
                    return Boolean.valueOf(!Intrinsics.areEqual((String) input, this.argument));
                case 1:
                    // Matches only a process named exactly the argument plus ":awg". For example,
                    // argument "com.app" matches "com.app:awg" but not "com.app".
                    return Boolean.valueOf(((AppProcessIdentity) input).processName.equals(this.argument.concat(":awg")));
                case 2:
                    PropertyReceiver propertyReceiver = (PropertyReceiver) input;
                    // Kind 0 is set first, then a one-element label list holding the argument.
                    PropertyHelpers.setKind(propertyReceiver, 0);
                    propertyReceiver.set(ProvisioningState.LABELS, ListUtils.listOf(this.argument));
                    return Unit.INSTANCE;
                case 3:
                    String str = (String) input;
                    // Blank input is never prefixed, and the longer of input and argument is
                    // returned instead, with the input kept on a tie. For example, "   " against
                    // "ab" stays "   ", while "" against "ab" gives "ab".
                    if (StringsKt.isBlank(str)) {
                        if (str.length() >= this.argument.length()) {
                            return str;
                        }
                        return this.argument;
                    }
                    // Non-blank input gets the argument in front of it, so argument "x-" with "1"
                    // gives "x-1".
                    return this.argument.concat(str);
                case 4:
                    Database database = (Database) input;
                    // The comparison makes the single column 1 when any dependency row names the
                    // argument as its prerequisite, and 0 otherwise.
                    Statement statementPrepare = database.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statementPrepare.bindText(this.argument, 1);
                        // No row and a zero column both map to false, and the int cast holds
                        // because the comparison yields only 0 or 1.
                        matched = (!statementPrepare.step() || ((int) statementPrepare.getLong(0)) == 0) ? 0 : 1;
                        return Boolean.valueOf(matched != 0);
                    } finally {
                        // Closing in finally releases the statement even when binding, stepping or
                        // reading throws.
                        statementPrepare.close();
                    }
                case 5:
                    Database database2 = (Database) input;
                    // Collects every work spec id that lists the argument as a prerequisite, in
                    // query order, and returns an empty list when none do.
                    Statement statementPrepare2 = database2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statementPrepare2.bindText(this.argument, 1);
                        ArrayList arrayList = new ArrayList();
                        while (statementPrepare2.step()) {
                            arrayList.add(statementPrepare2.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statementPrepare2.close();
                    }
                case 6:
                    Database database3 = (Database) input;
                    // True only when no prerequisite of the argument has a state other than 2. An
                    // id with no dependency rows counts zero and so also yields true.
                    Statement statementPrepare3 = database3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statementPrepare3.bindText(this.argument, 1);
                        // The same mapping as mode 4, where a missing row or a 0 column gives
                        // false.
                        matched = (!statementPrepare3.step() || ((int) statementPrepare3.getLong(0)) == 0) ? 0 : 1;
                        return Boolean.valueOf(matched != 0);
                    } finally {
                        statementPrepare3.close();
                    }
                case 7:
                    Database database4 = (Database) input;
                    // The backquotes around key keep it read as a column name.
                    Statement statementPrepare4 = database4.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statementPrepare4.bindText(this.argument, 1);
                        // Returns null both when no row has the key and when the stored long_value
                        // is SQL NULL. isNull is checked before getLong so that a NULL column is
                        // reported as null rather than read as a number.
                        Long longValue = statementPrepare4.step() ? statementPrepare4.isNull(0) ? null : Long.valueOf(statementPrepare4.getLong(0)) : null;
                        return longValue;
                    } finally {
                        statementPrepare4.close();
                    }
                case 8:
                    Database database5 = (Database) input;
                    Statement statementPrepare5 = database5.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statementPrepare5.bindText(this.argument, 1);
                        // step runs the delete, and its return value is ignored because a DELETE
                        // yields no rows.
                        statementPrepare5.step();
                        return Unit.INSTANCE;
                    } finally {
                        statementPrepare5.close();
                    }
                case 9:
                    Database database6 = (Database) input;
                    // Returns every name recorded for the work spec, or an empty list.
                    Statement statementPrepare6 = database6.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        statementPrepare6.bindText(this.argument, 1);
                        ArrayList arrayList2 = new ArrayList();
                        while (statementPrepare6.step()) {
                            arrayList2.add(statementPrepare6.getText(0));
                        }
                        return arrayList2;
                    } finally {
                        statementPrepare6.close();
                    }
                case 10:
                    Database database7 = (Database) input;
                    // Removes any progress rows of the work spec, and the call does the same when
                    // none exist.
                    Statement statementPrepare7 = database7.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statementPrepare7.bindText(this.argument, 1);
                        statementPrepare7.step();
                        return Unit.INSTANCE;
                    } finally {
                        statementPrepare7.close();
                    }
                case 11:
                    Database database8 = (Database) input;
                    Statement statementPrepare8 = database8.prepare("SELECT * FROM workspec WHERE id=?");
                    try {
                        statementPrepare8.bindText(this.argument, 1);
                        // Every column index is resolved by name before stepping, so a result set
                        // missing any of these 33 columns throws before a row is read.
                        int columnIndexOrThrow = Utils.getColumnIndexOrThrow(statementPrepare8, "id");
                        int columnIndexOrThrow2 = Utils.getColumnIndexOrThrow(statementPrepare8, "state");
                        int columnIndexOrThrow3 = Utils.getColumnIndexOrThrow(statementPrepare8, "worker_class_name");
                        int columnIndexOrThrow4 = Utils.getColumnIndexOrThrow(statementPrepare8, "input_merger_class_name");
                        int columnIndexOrThrow5 = Utils.getColumnIndexOrThrow(statementPrepare8, "input");
                        int columnIndexOrThrow6 = Utils.getColumnIndexOrThrow(statementPrepare8, "output");
                        int columnIndexOrThrow7 = Utils.getColumnIndexOrThrow(statementPrepare8, "initial_delay");
                        int columnIndexOrThrow8 = Utils.getColumnIndexOrThrow(statementPrepare8, "interval_duration");
                        int columnIndexOrThrow9 = Utils.getColumnIndexOrThrow(statementPrepare8, "flex_duration");
                        int columnIndexOrThrow10 = Utils.getColumnIndexOrThrow(statementPrepare8, "run_attempt_count");
                        int columnIndexOrThrow11 = Utils.getColumnIndexOrThrow(statementPrepare8, "backoff_policy");
                        int columnIndexOrThrow12 = Utils.getColumnIndexOrThrow(statementPrepare8, "backoff_delay_duration");
                        int columnIndexOrThrow13 = Utils.getColumnIndexOrThrow(statementPrepare8, "last_enqueue_time");
                        int columnIndexOrThrow14 = Utils.getColumnIndexOrThrow(statementPrepare8, "minimum_retention_duration");
                        int columnIndexOrThrow15 = Utils.getColumnIndexOrThrow(statementPrepare8, "schedule_requested_at");
                        int columnIndexOrThrow16 = Utils.getColumnIndexOrThrow(statementPrepare8, "run_in_foreground");
                        int columnIndexOrThrow17 = Utils.getColumnIndexOrThrow(statementPrepare8, "out_of_quota_policy");
                        int columnIndexOrThrow18 = Utils.getColumnIndexOrThrow(statementPrepare8, "period_count");
                        int columnIndexOrThrow19 = Utils.getColumnIndexOrThrow(statementPrepare8, "generation");
                        int columnIndexOrThrow20 = Utils.getColumnIndexOrThrow(statementPrepare8, "next_schedule_time_override");
                        int columnIndexOrThrow21 = Utils.getColumnIndexOrThrow(statementPrepare8, "next_schedule_time_override_generation");
                        int columnIndexOrThrow22 = Utils.getColumnIndexOrThrow(statementPrepare8, "stop_reason");
                        int columnIndexOrThrow23 = Utils.getColumnIndexOrThrow(statementPrepare8, "trace_tag");
                        int columnIndexOrThrow24 = Utils.getColumnIndexOrThrow(statementPrepare8, "backoff_on_system_interruptions");
                        int columnIndexOrThrow25 = Utils.getColumnIndexOrThrow(statementPrepare8, "required_network_type");
                        int columnIndexOrThrow26 = Utils.getColumnIndexOrThrow(statementPrepare8, "required_network_request");
                        int columnIndexOrThrow27 = Utils.getColumnIndexOrThrow(statementPrepare8, "requires_charging");
                        int columnIndexOrThrow28 = Utils.getColumnIndexOrThrow(statementPrepare8, "requires_device_idle");
                        int columnIndexOrThrow29 = Utils.getColumnIndexOrThrow(statementPrepare8, "requires_battery_not_low");
                        int columnIndexOrThrow30 = Utils.getColumnIndexOrThrow(statementPrepare8, "requires_storage_not_low");
                        int columnIndexOrThrow31 = Utils.getColumnIndexOrThrow(statementPrepare8, "trigger_content_update_delay");
                        int columnIndexOrThrow32 = Utils.getColumnIndexOrThrow(statementPrepare8, "trigger_max_content_delay");
                        int columnIndexOrThrow33 = Utils.getColumnIndexOrThrow(statementPrepare8, "content_uri_triggers");
                        WorkSpecEntry workSpec = null;
                        // Only the first matching row is read, so the method returns null when no
                        // work spec has this id.
                        if (statementPrepare8.step()) {
                            String text = statementPrepare8.getText(columnIndexOrThrow);
                            // Integer state, backoff and quota columns become their enum-like
                            // types through CoroutineHelpers.
                            VpnUiState state = CoroutineHelpers.intToState((int) statementPrepare8.getLong(columnIndexOrThrow2));
                            String text2 = statementPrepare8.getText(columnIndexOrThrow3);
                            String text3 = statementPrepare8.getText(columnIndexOrThrow4);
                            // The input and output blobs are decoded into WorkData through
                            // ListUtils.fromByteArray.
                            WorkData inputData = ListUtils.fromByteArray(statementPrepare8.getBlob(columnIndexOrThrow5));
                            WorkData outputData = ListUtils.fromByteArray(statementPrepare8.getBlob(columnIndexOrThrow6));
                            long initialDelay = statementPrepare8.getLong(columnIndexOrThrow7);
                            long intervalDuration = statementPrepare8.getLong(columnIndexOrThrow8);
                            long flexDuration = statementPrepare8.getLong(columnIndexOrThrow9);
                            int runAttemptCount = (int) statementPrepare8.getLong(columnIndexOrThrow10);
                            RetryPolicy backoffPolicy = CoroutineHelpers.intToBackoffPolicy((int) statementPrepare8.getLong(columnIndexOrThrow11));
                            long backoffDelayDuration = statementPrepare8.getLong(columnIndexOrThrow12);
                            long lastEnqueueTime = statementPrepare8.getLong(columnIndexOrThrow13);
                            long minimumRetentionDuration = statementPrepare8.getLong(columnIndexOrThrow14);
                            long scheduleRequestedAt = statementPrepare8.getLong(columnIndexOrThrow15);
                            // Integer flag columns become booleans by a non-zero test, so any
                            // value besides 0 reads as true.
                            boolean runInForeground = ((int) statementPrepare8.getLong(columnIndexOrThrow16)) != 0;
                            QuotaPolicy outOfQuotaPolicy = CoroutineHelpers.intToOutOfQuotaPolicy((int) statementPrepare8.getLong(columnIndexOrThrow17));
                            int periodCount = (int) statementPrepare8.getLong(columnIndexOrThrow18);
                            int generation = (int) statementPrepare8.getLong(columnIndexOrThrow19);
                            long nextScheduleTimeOverride = statementPrepare8.getLong(columnIndexOrThrow20);
                            int nextScheduleTimeOverrideGeneration = (int) statementPrepare8.getLong(columnIndexOrThrow21);
                            int stopReason = (int) statementPrepare8.getLong(columnIndexOrThrow22);
                            // trace_tag and backoff_on_system_interruptions are the two nullable
                            // columns here, and SQL NULL stays null instead of becoming text or a
                            // number.
                            String traceTag = statementPrepare8.isNull(columnIndexOrThrow23) ? null : statementPrepare8.getText(columnIndexOrThrow23);
                            Number numValueOf = statementPrepare8.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) statementPrepare8.getLong(columnIndexOrThrow24));
                            // A three-state flag where NULL maps to null, 0 to false and any other
                            // value to true.
                            Boolean boolValueOf = numValueOf != null ? Boolean.valueOf(numValueOf.intValue() != 0) : null;
                            NetworkKind requiredNetworkType = CoroutineHelpers.intToNetworkType((int) statementPrepare8.getLong(columnIndexOrThrow25));
                            NetworkRequestSpec requiredNetworkRequest = CoroutineHelpers.toNetworkRequest(statementPrepare8.getBlob(columnIndexOrThrow26));
                            boolean requiresCharging = ((int) statementPrepare8.getLong(columnIndexOrThrow27)) != 0;
                            boolean requiresDeviceIdle = ((int) statementPrepare8.getLong(columnIndexOrThrow28)) != 0;
                            boolean requiresBatteryNotLow = ((int) statementPrepare8.getLong(columnIndexOrThrow29)) != 0;
                            boolean requiresStorageNotLow = ((int) statementPrepare8.getLong(columnIndexOrThrow30)) != 0;
                            long triggerContentUpdateDelay = statementPrepare8.getLong(columnIndexOrThrow31);
                            long triggerMaxContentDelay = statementPrepare8.getLong(columnIndexOrThrow32);
                            // The content trigger blob is decoded into an insertion-ordered set.
                            LinkedHashSet contentUriTriggers = CoroutineHelpers.byteArrayToSetOfTriggers(statementPrepare8.getBlob(columnIndexOrThrow33));
                            // The constraint columns are gathered into UpdateInfo before
                            // WorkSpecEntry is built. The argument order of both constructors has
                            // to match their parameter lists, since many neighbouring parameters
                            // share a type.
                            UpdateInfo constraints = new UpdateInfo(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            workSpec = new WorkSpecEntry(text, state, text2, text3, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, boolValueOf);
                        }
                        return workSpec;
                    } finally {
                        statementPrepare8.close();
                    }
                case 12:
                    Database database9 = (Database) input;
                    Statement statementPrepare9 = database9.prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        statementPrepare9.bindText(this.argument, 1);
                        VpnUiState currentState = null;
                        if (statementPrepare9.step()) {
                            // A NULL state yields null rather than being converted as 0.
                            Integer numValueOf2 = statementPrepare9.isNull(0) ? null : Integer.valueOf((int) statementPrepare9.getLong(0));
                            if (numValueOf2 != null) {
                                currentState = CoroutineHelpers.intToState(numValueOf2.intValue());
                            }
                        }
                        return currentState;
                    } finally {
                        statementPrepare9.close();
                    }
                case 13:
                    Database database10 = (Database) input;
                    // Returns the ids of work specs under the named argument whose state is not 2,
                    // 3 or 5.
                    Statement statementPrepare10 = database10.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statementPrepare10.bindText(this.argument, 1);
                        ArrayList arrayList3 = new ArrayList();
                        while (statementPrepare10.step()) {
                            arrayList3.add(statementPrepare10.getText(0));
                        }
                        return arrayList3;
                    } finally {
                        statementPrepare10.close();
                    }
                case 14:
                    Database database11 = (Database) input;
                    // Sets stop_reason and state in one statement. The CASE sees the row's state
                    // before this update sets it to 5, so a row in state 1 gets stop reason 1 and
                    // any other row gets -256.
                    Statement statementPrepare11 = database11.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                    try {
                        statementPrepare11.bindText(this.argument, 1);
                        statementPrepare11.step();
                        // The count is read right after step on the same database, so it follows
                        // this update.
                        return Integer.valueOf(AppUtils.getChangeCount(database11));
                    } finally {
                        statementPrepare11.close();
                    }
                case 15:
                    Database database12 = (Database) input;
                    // Resets the attempt count to 0 for the one work spec, whatever its current
                    // value.
                    Statement statementPrepare12 = database12.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    try {
                        statementPrepare12.bindText(this.argument, 1);
                        statementPrepare12.step();
                        return Integer.valueOf(AppUtils.getChangeCount(database12));
                    } finally {
                        statementPrepare12.close();
                    }
                case 16:
                    Database database13 = (Database) input;
                    // The increment is done inside SQL, so reading and writing the count happen in
                    // one statement.
                    Statement statementPrepare13 = database13.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                    try {
                        statementPrepare13.bindText(this.argument, 1);
                        statementPrepare13.step();
                        return Unit.INSTANCE;
                    } finally {
                        statementPrepare13.close();
                    }
                case 17:
                    Database database14 = (Database) input;
                    // Decodes the output blob of every prerequisite of the argument. With no ORDER
                    // BY, the order is whatever the query yields.
                    Statement statementPrepare14 = database14.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    try {
                        statementPrepare14.bindText(this.argument, 1);
                        ArrayList arrayList4 = new ArrayList();
                        while (statementPrepare14.step()) {
                            arrayList4.add(ListUtils.fromByteArray(statementPrepare14.getBlob(0)));
                        }
                        return arrayList4;
                    } finally {
                        statementPrepare14.close();
                    }
                case 18:
                    Database database15 = (Database) input;
                    // As with period_count, the increment stays in SQL and the changed-row count
                    // is returned after the step.
                    Statement statementPrepare15 = database15.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    try {
                        statementPrepare15.bindText(this.argument, 1);
                        statementPrepare15.step();
                        return Integer.valueOf(AppUtils.getChangeCount(database15));
                    } finally {
                        statementPrepare15.close();
                    }
                case 19:
                    Database database16 = (Database) input;
                    // Deletes only the workspec row itself, while dependency, name, tag and
                    // progress rows are handled by the other modes.
                    Statement statementPrepare16 = database16.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        statementPrepare16.bindText(this.argument, 1);
                        statementPrepare16.step();
                        return Unit.INSTANCE;
                    } finally {
                        statementPrepare16.close();
                    }
                case 20:
                    Database database17 = (Database) input;
                    // Each row becomes a TunnelStarter carrying the id and converted state. Unlike
                    // mode 13, no state is filtered out.
                    Statement statementPrepare17 = database17.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statementPrepare17.bindText(this.argument, 1);
                        ArrayList arrayList5 = new ArrayList();
                        while (statementPrepare17.step()) {
                            String text5 = statementPrepare17.getText(0);
                            VpnUiState rowState = CoroutineHelpers.intToState((int) statementPrepare17.getLong(1));
                            TunnelStarter tunnelStarter = new TunnelStarter();
                            tunnelStarter.id = text5;
                            tunnelStarter.state = rowState;
                            arrayList5.add(tunnelStarter);
                        }
                        return arrayList5;
                    } finally {
                        statementPrepare17.close();
                    }
                case 21:
                    Database database18 = (Database) input;
                    // DISTINCT drops repeated tags, so each tag appears once in the list.
                    Statement statementPrepare18 = database18.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    try {
                        statementPrepare18.bindText(this.argument, 1);
                        ArrayList arrayList6 = new ArrayList();
                        while (statementPrepare18.step()) {
                            arrayList6.add(statementPrepare18.getText(0));
                        }
                        return arrayList6;
                    } finally {
                        statementPrepare18.close();
                    }
                case 22:
                    Database database19 = (Database) input;
                    // Removes every tag row of the work spec.
                    Statement statementPrepare19 = database19.prepare("DELETE FROM worktag WHERE work_spec_id=?");
                    try {
                        statementPrepare19.bindText(this.argument, 1);
                        statementPrepare19.step();
                        return Unit.INSTANCE;
                    } finally {
                        statementPrepare19.close();
                    }
                default:
                    WorkDatabase workDatabase = (WorkDatabase) input;
                    WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) workDatabase.workSpecDao();
                    // Runs a ProvisioningTask of kind 14, carrying the DAO and the argument,
                    // through SharedUtils.performBlocking on the DAO's own database, with both
                    // flags passed as true.
                    List records = (List) SharedUtils.performBlocking(workSpecDao.database, true, true, new ProvisioningTask(14, workSpecDao, this.argument));
                    ArrayList arrayList7 = null;
                    // A null record list gives null rather than an empty list.
                    if (records != null) {
                        // The list is presized from the record count, then each ServerInfo is
                        // mapped through toInfo in the original order.
                        arrayList7 = new ArrayList(CollectionsKt2.sizeOrDefault(records));
                        Iterator it = records.iterator();
                        while (it.hasNext()) {
                            arrayList7.add(((ServerInfo) it.next()).toInfo());
                        }
                    }
                    return arrayList7;
            }
        } catch (Throwable th) {
            // rethrow is written as returning a value so this line compiles as a throw, but it
            // always throws the original throwable itself.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through unchanged
        // without invoke declaring it.
        throw (T) thrown;
    }
}
