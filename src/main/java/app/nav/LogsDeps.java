/*
 * Holds the log entries and the clear-logs callback that NavActionFunction hands to
 * SettingsScreenKt.logsScreen; equality and hashing cover both fields.
 */
package app.nav;

import app.bits.v_2;

import java.util.List;

import y7.a_2;

public final class LogsDeps {
    public final List logs;
    public final a_2 onClear;

    /**
     * The parameter is a v_2 stored in a List field, so v_2 has to be a List type for this
     * assignment to compile.
     */
    public LogsDeps(v_2 logs, a_2 onClear) {
        this.logs = logs;
        this.onClear = onClear;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof LogsDeps) {
            LogsDeps that = (LogsDeps) other;
            if (
                !z7.j_2.a(
                    this.logs,
                    that.logs
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onClear,
                    that.onClear
                )
            ) return false;
            else return true;
        } else return false;
    }

    /**
     * Both fields are dereferenced, so a null list or callback makes hashing throw a
     * NullPointerException.
     */
    public int hashCode() {
        int result = this.logs.hashCode();
        result =
            31 * result +
            this.onClear.hashCode();
        return result;
    }

    public String toString() {
        return (
            "LogsDeps(logs=" +
            this.logs +
            ", onClear=" +
            this.onClear +
            ")"
        );
    }
}
