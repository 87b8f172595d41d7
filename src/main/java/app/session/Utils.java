/*
 * Static helpers with no state of their own. The two Compose functions record in a bit mask which
 * arguments changed, skip their body when nothing did, and register a restart object;
 * boxedContentForState lays out a box, emits its content, then calls contentForState inside it.
 * The resource helpers close or read files and statements, attach a close error to the error
 * already being thrown, and rethrow checked exceptions unchecked through sneakyThrow. The
 * remaining helpers validate strict JSON, pack values into longs, record composer operation
 * arguments, and decide from an AccessStatus whether access is blocked or expired.
 */
package app.session;

import app.navigation.internal.r0_2;
import app.navigation.internal.s0_2;

import a2.g0_2;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.lifecycle.h0_2;

import com.example.commercial_vpn.vpn.CoroutineHelpers;

import app.worker.StringConcat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import k1.v0_2;

import o0.z0_2;

import r0.g1_2;
import r0.t0_2;

import app.ui.util.Closeables;

import provisioning.ProvisionedRouteSwitchMap;

public abstract class Utils {
    /**
     * Composable that renders the content state through v.k.c, but only when the state is a v.h_2.
     * The changed mask holds a three-bit group per parameter starting at bit 1 (masks 6, 48, 384,
     * 3072). A group left at 0 is filled by asking the composer: the higher bit is set if the
     * argument differs, the lower bit if it does not.
     */
    public static final void contentForState(v.j_2 contentState, y7.a_2 action, d1.q_2 modifier, r0_2 slot, r0.o_2 composer, int changed) {
        int dirty;
        d1.q_2 resultModifier;
        composer.Y(645832757);
        if ((changed & 6) == 0) {
            if (composer.f(contentState)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.h(action)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // The modifier group is set to 384 without asking the composer, so a new modifier by
        // itself never forces the body to run.
        int flags = dirty | 384;
        if ((changed & 3072) == 0) {
            if (composer.h(slot)) {
                flags |= 2048;
            } else {
                flags |= 1024;
            }
        }
        // Skips the body when nothing changed and the composer allows skipping
        if (((flags & 1171) ^ 1170) != 0 || !composer.D()) {
            v.i_2 current = (v.i_2) contentState.a.getValue();
            if (current instanceof v.h_2) {
                boolean stateChanged = composer.f(current);
                Object remembered = composer.M();
                // The v.d_2 built from the state's value is remembered across recompositions. It
                // is rebuilt only when the state object changed or the slot holds r0.l_2.a;
                // otherwise the existing one is reused.
                if (stateChanged || remembered == r0.l_2.a) {
                    remembered = new v.d_2(r2.p_2.t(((v.h_2) current).a));
                    composer.g0(remembered);
                }
                // flags & 8176 passes on bits 4 to 12 and drops the contentState group and bit 0.
                v.k.c((v.d_2) remembered, action, slot, composer, flags & 8176);
                resultModifier = d1.n_2.a;
            } else {
                // For any other state type, the restart scope gets an s0_2 built without the
                // modifier, and the method returns before the o0.i_2 registration below.
                g1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new s0_2(contentState, action, slot, changed);
                    return;
                }
                return;
            }
        } else {
            // When skipped, the composer moves past the group and the caller's modifier becomes
            // the result modifier.
            composer.R();
            resultModifier = modifier;
        }
        // When a restart scope exists, it gets an o0.i_2 carrying the same arguments, the original
        // changed mask and the modifier actually used.
        g1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new o0.i_2(contentState, action, resultModifier, slot, changed);
        }
    }

    /**
     * Composable that builds a box layout node holding content and then contentForState. Its
     * change groups follow the same scheme: contentState 6, action 48, slot 384, modifier fixed at
     * 3072, enabled 24576, content 196608.
     */
    public static final void boxedContentForState(v.j_2 contentState, y7.a_2 action, r0_2 slot, d1.q_2 modifier, boolean enabled, z0.a_2 content, r0.o_2 composer, int changed) {
        int dirty;
        int actionFlag;
        int flags;
        int slotFlag;
        int enabledFlag;
        int contentFlag;
        d1.q_2 resultModifier;
        composer.Y(-84584070);
        if ((changed & 6) == 0) {
            if (composer.f(contentState)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.h(action)) {
                actionFlag = 32;
            } else {
                actionFlag = 16;
            }
            flags = dirty | actionFlag;
        } else {
            flags = dirty;
        }
        if ((changed & 384) == 0) {
            if (composer.h(slot)) {
                slotFlag = 256;
            } else {
                slotFlag = 128;
            }
            flags |= slotFlag;
        }
        flags |= 3072;
        if ((changed & 24576) == 0) {
            if (composer.g(enabled)) {
                enabledFlag = 16384;
            } else {
                enabledFlag = 8192;
            }
            flags |= enabledFlag;
        }
        if ((196608 & changed) == 0) {
            if (composer.h(content)) {
                contentFlag = 131072;
            } else {
                contentFlag = 65536;
            }
            flags |= contentFlag;
        }
        // If every compared argument is unchanged, the lower bits 2, 16, 128, 1024, 8192 and 65536
        // sum to 74898 under mask 74899. The XOR is then 0, and the body can be skipped.
        if (((74899 & flags) ^ 74898) != 0 || !composer.D()) {
            resultModifier = d1.n_2.a;
            d1.q_2 boxModifier = resultModifier;
            // Only when enabled is the base modifier wrapped through w1.u_2.a with a
            // VpnSuspendLambda for contentState; otherwise the box gets the plain base modifier.
            if (enabled) {
                app.vpn.tasks.VpnSuspendLambda vpnSuspendLambda = new app.vpn.tasks.VpnSuspendLambda(contentState, null, 19);
                boxModifier = w1.u_2.a(resultModifier, v.c_2.a, vpnSuspendLambda);
            }
            g0_2 measurePolicy = y.o_2.e(d1.b_2.d, true);
            int compoundKey = composer.P;
            z0.e_2 localMap = composer.m();
            d1.q_2 materialized = d1.a_2.c(boxModifier, composer);
            c2.j_2.a.getClass();
            c2.n_2 node = c2.i_2.b;
            composer.a0();
            // Creates the node through l(node) while composer.O is true and calls j0 otherwise.
            // Measure policy, local map, compound key and the materialized modifier are then set
            // through r0.d_2.U before any child is emitted.
            if (composer.O) {
                composer.l(node);
            } else {
                composer.j0();
            }
            r0.d_2.U(measurePolicy, composer, c2.i_2.e);
            r0.d_2.U(localMap, composer, c2.i_2.d);
            c2.h_2 setKey = c2.i_2.f;
            // The compound key is written only when inserting, or when the remembered value
            // differs from it.
            if (composer.O || !z7.j_2.a(composer.M(), Integer.valueOf(compoundKey))) {
                t0_2.n(compoundKey, composer, compoundKey, setKey);
            }
            r0.d_2.U(materialized, composer, c2.i_2.c);
            // Shifts the content group from bits 16 to 18 down to bits 1 to 3, so content sees its
            // change bits as its first parameter; for example, contentFlag 131072 becomes 4, and
            // 65536 becomes 2.
            content.h(composer, (flags >> 15) & 14);
            // flags & 126 keeps the contentState and action groups. The slot group is shifted from
            // bits 7 to 9 up to bits 10 to 12, which is contentForState's fourth-parameter
            // position, so a slot flag of 256 becomes 2048. The modifier passed is null.
            contentForState(contentState, action, null, slot, composer, (flags & 126) | ((flags << 3) & 7168));
            composer.q(true);
        } else {
            composer.R();
            resultModifier = modifier;
        }
        g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new z0_2(contentState, action, slot, resultModifier, enabled, content, changed);
        }
    }

    public static x2.c_2 defaultDensity() {
        // Builds a new x2.c_2 with both values 1.0 on every call.
        return new x2.c_2(1.0f, 1.0f);
    }

    /**
     * Puts value in the high 32 bits and leaves the low half zero. For example, 3 gives 3 << 32 =
     * 12884901888, and a negative value keeps its sign in the top bit.
     */
    public static final long packIntHigh(int value) {
        int ignored = u1.a_2.n;
        return ((long) value << 32) | (0 & 4294967295L);
    }

    /**
     * The raw bits of first go in the high half and those of second in the low half. The
     * 0xFFFFFFFF mask stops a negative float's int bits from sign-extending over the high half, so
     * packFloats(1.0f, 0.0f) gives 0x3F80000000000000.
     */
    public static final long packFloats(float first, float second) {
        long firstBits = Float.floatToRawIntBits(first) & 4294967295L;
        return (Float.floatToRawIntBits(second) & 4294967295L) | (firstBits << 32);
    }

    public static final d1.q_2 borderWithColor(d1.q_2 modifier, float width, long color, k1.t0_2 shape) {
        // Wraps the color in a k1.v0_2 and delegates to borderWithBrush.
        return borderWithBrush(modifier, width, new v0_2(color), shape);
    }

    public static final d1.q_2 borderWithBrush(d1.q_2 modifier, float width, k1.r_2 brush, k1.t0_2 shape) {
        // Appends a BorderModifierNodeElement to the given modifier chain through g.
        return modifier.g(new BorderModifierNodeElement(width, brush, shape));
    }

    /**
     * Closes a resource after a block has run. If a cause is pending, the resource is closed
     * through StringConcat.close, and any close failure is added to cause as suppressed so the
     * block's error stays the one thrown. With no cause, the resource is closed directly. A null
     * resource does nothing, and anything that escapes is rethrown unchecked through sneakyThrow.
     */
    public static final void closeFinally(AutoCloseable autoCloseable, Throwable cause) {
        try {
            if (autoCloseable != null) {
                if (cause != null) {
                    try {
                        StringConcat.close(autoCloseable);
                        return;
                    } catch (Throwable closeError) {
                        CoroutineHelpers.addSuppressed(cause, closeError);
                        return;
                    }
                }
                if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                    return;
                }
                if (autoCloseable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) autoCloseable;
                    if (executorService == ForkJoinPool.commonPool()) {
                        return;
                    }
                    boolean terminated = executorService.isTerminated();
                    if (terminated) {
                        return;
                    }
                    executorService.shutdown();
                    boolean interrupted = false;
                    do {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    } while (!terminated);
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                    return;
                }
                if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else if (autoCloseable instanceof MediaDrm) {
                    ((MediaDrm) autoCloseable).release();
                } else {
                    throw new IllegalArgumentException();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks one JSON value from the reader and rejects nesting deeper than 24 levels, a repeated
     * member name within one object, and unexpected tokens. depth counts the containers entered:
     * the top value is depth 0, so a 25th nested level is refused.
     */
    public static void validateJsonValue(int depth, b7.a_2 reader) {
        String str = "JSON nesting is too deep";
        if (depth > 24) {
            h0_2.t(str);
            return;
        }
        int token = reader.W();
        // The token kind is mapped through ProvisionedRouteSwitchMap.ordinalMap. Case 1 recurses
        // into an object and case 2 into an array; cases 3 to 6 are single values, skipped whole
        // with d0.
        switch (ProvisionedRouteSwitchMap.ordinalMap[t.f_2.b(token)]) {
            case 1:
                reader.f();
                Set linkedHashSet = new LinkedHashSet();
                while (reader.u()) {
                    // Member names go into a set, and add returns false for a repeat, so
                    // {"a":1,"a":2} fails on the second a before its value is read.
                    if (!linkedHashSet.add(reader.M())) {
                        h0_2.t("Duplicate JSON member");
                        return;
                    }
                    validateJsonValue(depth + 1, reader);
                }
                reader.p();
                return;
            case 2:
                reader.b();
                while (reader.u()) {
                    validateJsonValue(depth + 1, reader);
                }
                reader.n();
                return;
            case 3:
            case 4:
            case 5:
            case 6:
                reader.d0();
                return;
            default:
                h0_2.t("Unexpected JSON token");
                return;
        }
    }

    /**
     * Joins the list elements with separator, or with ", " when mask & 1 is set; mask & 32 drops
     * transform. Without a transform, null prints as null, CharSequence and Character are appended
     * as they are, and anything else goes through String.valueOf, so [a, 1, null] gives a, 1,
     * null.
     */
    public static String joinToString(List list, String separator, g1.d_2 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        int count = 0;
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "");
        for (Object obj : list) {
            count++;
            // The separator goes before every element except the first, so one element gets no
            // separator and an empty list gives an empty string.
            if (count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(obj));
                continue;
            }
            if (obj == null) {
                builder.append((CharSequence) "null");
            } else if (obj instanceof CharSequence) {
                builder.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                builder.append(((Character) obj).charValue());
            } else {
                builder.append((CharSequence) String.valueOf(obj));
            }
        }
        builder.append((CharSequence) "");
        return builder.toString();
    }

    public static float edgeEffectDistance(EdgeEffect edgeEffect) {
        // The platform supplies the distance only from API 31; earlier versions report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return t3.e_2.b(edgeEffect);
        }
        return 0.0f;
    }

    public static final int countChanges(x4.a_2 connection) {
        // Runs SELECT changes(), steps once with H and reads column 0. On failure, the statement
        // is closed with the error attached and the error is rethrown. The long result is cast to
        // int.
        x4.c_2 statement = connection.O("SELECT changes()");
        long changes;
        try {
            statement.H();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            closeFinally(statement, e);
            throw e;
        }
        closeFinally(statement, null);
        return (int) changes;
    }

    /**
     * The rows changed by the connection's latest INSERT, UPDATE or DELETE (SQLite's changes()), as
     * countChanges reads them, for the restored DAO bodies' connection type.
     */
    public static final int getChangeCount(app.sql.Database connection) {
        // try-with-resources closes the statement. Runtime failures pass through unchanged, and
        // any checked exception comes back wrapped in IllegalStateException.
        try (app.sql.Statement statement = connection.prepare("SELECT changes()")) {
            statement.step();
            return (int) statement.getLong(0);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The index of the statement's column with that name, or -1: AppUtils.findColumnIndex. */
    public static final int getColumnIndex(app.sql.Statement statement, String name) {
        return AppUtils.Companion.findColumnIndex(statement, name);
    }

    /** The index of the named column; a missing column throws: AppUtils.getColumnIndexOrThrow. */
    public static final int getColumnIndexOrThrow(app.sql.Statement statement, String name) {
        return AppUtils.getColumnIndexOrThrow(statement, name);
    }

    // True unless the account is signed in with an active, unexpired subscription or trial.
    public static boolean isAccessBlocked(AccessStatus accessStatus) {
        Instant instantNow = Instant.now();
        String expiresAt = accessStatus.expiresAt;
        // Access is blocked unless all three hold: signed in, accessState ACTIVE, and trialState
        // anything other than ENDED. Only then are the status text and the expiry checked.
        if (accessStatus.signedIn && accessStatus.accessState == SubscriptionStatus.ACTIVE && accessStatus.trialState != TrialState.ENDED) {
            String rawStatus = accessStatus.rawStatus;
            Instant expiry = null;
            String trimmed;
            String normalized;
            // rawStatus is passed through h8.j_2.O0 and lowercased with Locale.ROOT, so the
            // comparison ignores case; a null status stays null.
            if (rawStatus != null && (trimmed = h8.j_2.O0(rawStatus).toString()) != null) {
                Locale root = Locale.ROOT;
                normalized = StringConcat.toLowerCase(root, trimmed, root);
            } else {
                normalized = null;
            }
            // A null status, one for which h8.j_2.z0 holds, or one equal to active or trial
            // passes. Any other text leaves access blocked.
            if (normalized == null || h8.j_2.z0(normalized) || k7.j_2.y0(new String[]{"active", "trial"}).contains(normalized)) {
                if (expiresAt != null) {
                    expiry = u1.c_2.S(expiresAt);
                }
                // An absent expiry means access without an end date. A present expiry must be read
                // by u1.c_2.S and lie after now; an unreadable expiry, or one a second ago,
                // returns true.
                if (expiresAt == null || expiry != null && expiry.isAfter(instantNow)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final boolean hasIoCause(Throwable th) {
        int depth = 0;
        // Checks at most 8 links of the cause chain, which also ends a chain that loops back on
        // itself. An IOException as the ninth cause is not found.
        while (th != null && depth < 8) {
            if (th instanceof IOException) {
                return true;
            }
            th = th.getCause();
            depth++;
        }
        return false;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // From API 31 the platform computes the consumed distance. Earlier versions call t3.d_2.a
        // and report the whole delta as consumed.
        if (Build.VERSION.SDK_INT >= 31) {
            return t3.e_2.c(edgeEffect, deltaDistance, displacement);
        }
        t3.d_2.a(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Reads the whole file. It allocates file.length() bytes, reads until the array is full or the
     * stream ends, and trims the array with Arrays.copyOf when fewer bytes arrived. If another
     * byte is readable once the array is full, the file grew: the rest is collected and the result
     * is widened with Arrays.copyOf to hold it. The stream is closed on every path, and failures
     * are rethrown unchecked.
     */
    public static byte[] readBytes(File file) {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] result;
            try {
                long length = file.length();
                // An array index is an int, so a length above Integer.MAX_VALUE cannot fit in one
                // array.
                if (length > 2147483647L) {
                    throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                }
                int size = (int) length;
                result = new byte[size];
                int remaining = size;
                int offset = 0;
                while (remaining > 0) {
                    int read = fileInputStream.read(result, offset, remaining);
                    if (read >= 0) {
                        remaining -= read;
                        offset += read;
                    } else {
                        break;
                    }
                }
                if (remaining <= 0) {
                    int extraByte = fileInputStream.read();
                    if (extraByte != -1) {
                        v7.a_2 extra = new v7.a_2(8193);
                        extra.write(extraByte);
                        byte[] chunk = new byte[8192];
                        int read = fileInputStream.read(chunk);
                        while (read >= 0) {
                            extra.write(chunk, 0, read);
                            read = fileInputStream.read(chunk);
                        }
                        int totalSize = extra.size() + size;
                        // An int sum past Integer.MAX_VALUE wraps to a negative value, so a
                        // negative total means the grown file no longer fits in one array.
                        if (totalSize < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }
                        byte[] extraBytes = extra.b();
                        result = Arrays.copyOf(result, totalSize);
                        k7.j_2.f0(size, 0, extra.size(), extraBytes, result);
                    }
                } else {
                    result = Arrays.copyOf(result, offset);
                }
            } catch (Throwable e) {
                Closeables.closeFinally(fileInputStream, e);
                throw e;
            }
            fileInputStream.close();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the file in chunks of 8192 chars into a StringWriter and returns its text. The
     * reader is closed whether or not decoding fails, and a close error is attached to the
     * decoding error.
     */
    public static String readText(File file, Charset charset) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            String string;
            try {
                StringWriter stringWriter = new StringWriter();
                char[] chars = new char[8192];
                int read = inputStreamReader.read(chars);
                while (read >= 0) {
                    stringWriter.write(chars, 0, read);
                    read = inputStreamReader.read(chars);
                }
                string = stringWriter.toString();
            } catch (Throwable e) {
                Closeables.closeFinally(inputStreamReader, e);
                throw e;
            }
            inputStreamReader.close();
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void pushInt(s0.d0_2 operations, int index, int value) {
        // Records an int argument for the current operation. Bit index in operations.g marks the
        // slot as filled, so a second push to the same index fails; index must stay below 32 for
        // the mask to hold. The value is stored in c at operations.d minus J().a plus index.
        int mask = 1 << index;
        int pushed = operations.g;
        if ((pushed & mask) != 0) {
            r0.d_2.X("Already pushed argument ".concat(operations.J().b(index)));
            throw null;
        }
        operations.g = mask | pushed;
        operations.c[(operations.d - operations.J().a) + index] = value;
    }

    public static final void pushObject(s0.d0_2 operations, int index, Object value) {
        // Follows the same scheme as pushInt for object arguments, using mask h and array e, with
        // the base at operations.f minus J().b.
        int mask = 1 << index;
        int pushed = operations.h;
        if ((pushed & mask) != 0) {
            r0.d_2.X("Already pushed argument ".concat(operations.J().c(index)));
            throw null;
        }
        operations.h = mask | pushed;
        operations.e[(operations.f - operations.J().b) + index] = value;
    }

    public static final long deflateSize(float amount, long size) {
        // Shrinks both components of size by amount and clamps each at 0; for example, components
        // 10 and 3 with amount 5 give 5 and 0.
        return a.a_2.b(Math.max(0.0f, j1.a_2.b(size) - amount), Math.max(0.0f, j1.a_2.c(size) - amount));
    }

    public static void validateJson(String str) {
        // Throws unless the whole string is one JSON value that passes validateJsonValue. If the
        // next token after that value is anything but 10, the text has trailing content. The
        // reader is closed on success and on failure.
        b7.a_2 reader = new b7.a_2(new StringReader(str));
        try {
            reader.r = 3;
            validateJsonValue(0, reader);
            if (reader.W() != 10) {
                throw new IllegalStateException("Trailing JSON content");
            }
        } catch (Throwable e) {
            Closeables.closeFinally(reader, e);
            throw e;
        }
        reader.close();
    }

    public static final void writeTextTo(FileOutputStream fileOutputStream, String text, Charset charset) throws IOException {
        // Text under 16384 chars is encoded in one getBytes call. Longer text is streamed through
        // an encoder 8192 chars at a time, so its full byte form is never held at once.
        if (text.length() < 16384) {
            byte[] bytes = text.getBytes(charset);
            fileOutputStream.write(bytes);
            return;
        }
        // Malformed or unmappable chars are replaced instead of failing. The byte buffer holds
        // 8192 times the worst-case bytes per char, so one encoded chunk always fits.
        CharsetEncoder encoder = charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
        CharBuffer charBuffer = CharBuffer.allocate(8192);
        ByteBuffer byteBuffer = ByteBuffer.allocate(8192 * (int) Math.ceil(encoder.maxBytesPerChar()));
        int start = 0;
        int carried = 0;
        while (start < text.length()) {
            int count = Math.min(8192 - carried, text.length() - start);
            int end = start + count;
            char[] chars = charBuffer.array();
            text.getChars(start, end, chars, carried);
            charBuffer.limit(carried + count);
            // endOfInput is true only for the last chunk, letting the encoder finish there. Any
            // result other than underflow leaves the loop.
            int encoded = encoder.encode(charBuffer, byteBuffer, end == text.length()).isUnderflow() ? 1 : 0;
            if (encoded == 0) {
                h0_2.t("Check failed.");
                break;
            }
            fileOutputStream.write(byteBuffer.array(), 0, byteBuffer.position());
            // Keeps a leftover char (e.g. half of a surrogate pair) for the next chunk
            if (charBuffer.position() != charBuffer.limit()) {
                charBuffer.put(0, charBuffer.get());
                // encoded is 1 here, so exactly one leftover char is carried; the next chunk is
                // copied in from index 1 and takes at most 8191 new chars.
                carried = encoded;
            } else {
                carried = 0;
            }
            charBuffer.clear();
            byteBuffer.clear();
            start = end;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An I/O failure: an IOException, the type the network calls fail with
     * (ReauthenticationRequiredException is one so that it travels the same way). RefreshGate marks
     * the refresh flow only for these.
     */
    public static boolean isIoFailure(Throwable error) {
        return error instanceof IOException;
    }

    /** StatusViewModel's name for the same test: a network failure lets the stored access stand in. */
    public static boolean isNetworkError(Throwable error) {
        return isIoFailure(error);
    }

    /**
     * Stored access counts as expired unless its expiry reads as an instant still in the future,
     * the rule AppUtils.isSubscriptionActive applies to the expiry.
     */
    public static boolean isExpired(AccessStatus access) {
        // A null from VpnUtils.parseInstant, for an absent or unreadable expiry, counts as
        // expired. isAccessBlocked differs: there, an absent expiry passes.
        java.time.Instant expiresAt = app.vpn.util.VpnUtils.parseInstant(access.expiresAt);
        return expiresAt == null || !expiresAt.isAfter(java.time.Instant.now());
    }

    /**
     * The stored access (an AccessStatus, as AccessStore.accessFlow emits it) lets the VPN run: signed
     * in with an active, unexpired subscription or trial.
     */
    public static boolean isSubscriptionValid(Object access) {
        // An argument that is not an AccessStatus throws ClassCastException at the cast.
        return !isAccessBlocked((AccessStatus) access);
    }
}
