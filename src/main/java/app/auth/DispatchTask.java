/*
 * Runs one of twenty-one small tasks against a single target, chosen by the kind given at
 * construction; kinds 0 to 19 have their own cases and any other value takes the default branch.
 * Each case casts target to the type it needs and returns a result, or returns `unit` when it runs
 * only for its side effect. The cases range from reading flags and fetching services to building
 * database helpers, sockets and wrapped sources. Case 11 is the largest: it pairs file systems
 * with root paths for the class loader's directories and for each jar holding a manifest, reading
 * the jar's central directory itself. Any throwable from any case leaves a() through sneakyThrow
 * unchanged, so checked exceptions escape without being wrapped.
 */
package app.auth;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.work.Worker;

import com.example.commercial_vpn.MainActivity;
import com.example.commercial_vpn.vpn.AwgEmergencyStop;
import com.example.commercial_vpn.vpn.DelegatingVpnTransport;
import com.example.commercial_vpn.vpn.VpnTransport;
import com.example.commercial_vpn.vpn.RuntimeCommand;
import com.example.commercial_vpn.vpn.ThrowableUtils;
import com.example.commercial_vpn.vpn.XrayVpnService;
import com.example.commercial_vpn.vpn.XrayRuntimeController;

import app.auth4.ControlPlaneDns;
import app.auth4.LazyBufferedBody;
import app.auth4.RateLimitedSource;
import app.auth4.SelectedNetwork;
import app.navigation.internal.MultiRoleHolder;
import app.session.AccessStore;
import app.session.StatusViewModel;
import app.startup.AppContextHolder;
import provisioning.Account;
import provisioning.ProvisioningStateHolder;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Runs one of several small tasks, chosen by {@link #kind}, against {@link #target}.
 */
public final class DispatchTask implements y7.a_2 {
    /**
     * Selects the case in a(). Any value outside 0 to 19, negatives included, falls to the default
     * branch, which builds a database helper.
     */
    public final int kind;
    /**
     * Each case casts this to a different type, so a kind paired with a target of the wrong type
     * fails with ClassCastException when a() runs, not at construction.
     */
    public final Object target;

    /**
     * Stores both values without any check; a bad pairing shows up only when a() is called.
     */
    public DispatchTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each call runs the chosen case again, so cases that create objects, such as the socket, the
     * helper or the file-system list, build them afresh every time.
     */
    @Override
    public final Object a() {
        // The try covers every case, so checked exceptions such as IOException from case 11 or 19
        // reach sneakyThrow and are rethrown as they are.
        try {
            j7.m_2 unit = j7.m_2.a;
            Object obj = target;
            switch (kind) {
                case 0: {
                    Account account = (Account) obj;
                    // Returns true when busy is false. The cast unboxes the value, so a null busy
                    // value throws NullPointerException.
                    return !((Boolean) account.state.busy.getValue());
                }
                case 1: {
                    a9.s_2 renderVar = (a9.s_2) obj;
                    try {
                        // If p throws IOException, renderVar.b gets PROTOCOL_ERROR as both codes
                        // plus the exception, and unit is still returned, so callers of a() never
                        // see that error.
                        renderVar.z.p(false, 2, 0);
                    } catch (IOException e14) {
                        a9.b_2 failureReason = a9.b_2.PROTOCOL_ERROR;
                        renderVar.b(failureReason, failureReason, e14);
                    }
                    return unit;
                }
                case 2: {
                    // Looks up the provisioning state with the application context rather than the
                    // holder's own context, then returns that state's preferencesStore.
                    Context applicationContext = ((AppContextHolder) obj).context.getApplicationContext();
                    return ProvisioningStateHolder.INSTANCE.getState(applicationContext).preferencesStore;
                }
                case 3: {
                    Context context = (Context) ((MultiRoleHolder) obj).first;
                    // The service is looked up by class, and a non-null result is cast and
                    // returned.
                    Object systemService = context.getSystemService(ActivityManager.class);
                    ActivityManager activityManager;
                    if (systemService != null) {
                        activityManager = (ActivityManager) systemService;
                    } else {
                        androidx.lifecycle.h0_2.t("ActivityManager is unavailable");
                        activityManager = null;
                    }
                    return activityManager;
                }
                case 4: {
                    String str = (String) obj;
                    // Returns the emergency-stop flag stored under key str.
                    return AwgEmergencyStop.INSTANCE.getBoolean(str);
                }
                case 5:
                    // Returns whatever delegateFactory's a() produces, cast to VpnTransport.
                    return (VpnTransport) ((DelegatingVpnTransport) obj).delegateFactory.a();
                case 6: {
                    XrayRuntimeController companion = XrayVpnService.xrayLog;
                    RuntimeCommand runtimeCommand = (RuntimeCommand) obj;
                    // Delivers unit as the start result for runtimeCommand, then returns unit as
                    // well.
                    XrayRuntimeController.deliverStartResult(runtimeCommand, unit);
                    return unit;
                }
                case 7:
                    // Runs the worker's doWork on the calling thread and returns its result.
                    return ((Worker) obj).doWork();
                case 8:
                    n5.b_2.a((f5.o_2) obj);
                    return unit;
                case 9:
                    // The result of h() is cast to float and then boxed.
                    return (float) ((u.k1_2) obj).a.h();
                case 10:
                    // Identity case that hands the target back unchanged.
                    return obj;
                case 11: {
                    // Builds two lists of pairs, each pairing a file system with a root path. The
                    // first list comes from directory roots and the second from jars that hold a
                    // manifest. Both lists are passed to k7.k.w0 at the end.
                    l9.h_2 resourceFileSystem = (l9.h_2) obj;
                    ClassLoader classLoader = resourceFileSystem.e;
                    k9.m_2 systemFileSystem = resourceFileSystem.f;
                    // An empty resource name lists every root the class loader exposes. Only file:
                    // URLs become pairs; any other URL maps to null and is dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    List<URL> list = Collections.list(resources);
                    ArrayList arrayList = new ArrayList();
                    for (URL url : list) {
                        j7.g pair = z7.j_2.a(url.getProtocol(), "file") ? new j7.g(systemFileSystem, m5.f_2.p(new File(url.toURI()))) : null;
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    // Each jar on the class path that contains a manifest shows up once through
                    // this resource name.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    List<URL> list2 = Collections.list(resources2);
                    ArrayList arrayList2 = new ArrayList();
                    for (URL url2 : list2) {
                        j7.g pair2 = null;
                        String url3 = url2.toString();
                        // Only URLs starting with jar:file: are handled; any other manifest URL
                        // yields no pair.
                        if (h8.q_2.m0(url3, "jar:file:", false)) {
                            // The archive URI is the text between the four-character jar: prefix
                            // and the last "!". For example,
                            // jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives file:/a/b.jar. A URL
                            // with no "!" is skipped.
                            int lastIndexOf = url3.lastIndexOf("!", url3.length() - 1);
                            if (lastIndexOf != -1) {
                                k9.w_2 zipPath = m5.f_2.p(new File(URI.create(url3.substring(4, lastIndexOf))));
                                // The handle is closed on both the success and the failure path
                                // below.
                                k9.s_2 fileHandle = systemFileSystem.p(zipPath);
                                k9.i0_2 zipFileSystem;
                                try {
                                    // Scan backwards for the end of central directory record.
                                    long scanOffset = fileHandle.size() - 22;
                                    // A file shorter than 22 bytes gives a negative start offset
                                    // and is rejected at once.
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + fileHandle.size());
                                    }
                                    // The backward search covers at most 65536 bytes past the
                                    // first position and never goes below 0. For a 100-byte file,
                                    // scanOffset is 78 and stopOffset is 0, so offsets 78 down to
                                    // 0 are tried.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    k9.z_2 source;
                                    int diskNumber;
                                    int centralDirectoryDisk;
                                    long entryCount;
                                    long totalEntryCount;
                                    while (true) {
                                        // Each attempt opens a new source at the current offset,
                                        // and that source is closed before the offset moves back
                                        // one byte.
                                        source = new k9.z_2(fileHandle.f(scanOffset));
                                        try {
                                            // On a signature match, four 16-bit fields are read.
                                            // Masking with 0xffff keeps them unsigned, so a stored
                                            // 65535 is not read as -1.
                                            if (source.h() == 101010256) {
                                                diskNumber = source.n() & 0xffff;
                                                centralDirectoryDisk = source.n() & 0xffff;
                                                entryCount = source.n() & 0xffff;
                                                totalEntryCount = source.n() & 0xffff;
                                                break;
                                            }
                                        } catch (Throwable t) {
                                            source.close();
                                            throw t;
                                        }
                                        source.close();
                                        scanOffset--;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    int commentByteCount;
                                    l9.f_2 record;
                                    try {
                                        // The archive is rejected when the two entry counts differ
                                        // or when either disk field is nonzero.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        // Skips 4 bytes to reach the central directory offset,
                                        // which is read as an unsigned 32-bit value through the
                                        // mask.
                                        source.skip(4L);
                                        long centralDirectoryOffset = source.h() & 0xffffffffL;
                                        commentByteCount = source.n() & 0xffff;
                                        record = new l9.f_2(entryCount, centralDirectoryOffset, commentByteCount);
                                        source.p(commentByteCount);
                                    } catch (Throwable t) {
                                        source.close();
                                        throw t;
                                    }
                                    source.close();
                                    // A ZIP64 locator, when present, sits just before the end of central directory record.
                                    long locatorOffset = scanOffset - 20;
                                    // The locator is only looked for when at least 20 bytes
                                    // precede the record. Otherwise the record just built stays in
                                    // use.
                                    if (locatorOffset > 0L) {
                                        k9.z_2 locatorSource = new k9.z_2(fileHandle.f(locatorOffset));
                                        try {
                                            if (locatorSource.h() == 117853008) {
                                                int zip64Disk = locatorSource.h();
                                                long zip64RecordOffset = locatorSource.i();
                                                // The locator's disk field must be 0 and its last
                                                // field must be 1, or the archive is treated as
                                                // spanned.
                                                if (locatorSource.h() != 1 || zip64Disk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                k9.z_2 zip64Source = new k9.z_2(fileHandle.f(zip64RecordOffset));
                                                try {
                                                    int signature = zip64Source.h();
                                                    // A wrong signature at the offset the locator points
                                                    // to is an error; the code does not fall back to the
                                                    // plain record.
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + l9.b_2.c(101075792) + " but was "
                                                                + l9.b_2.c(signature));
                                                    }
                                                    zip64Source.skip(12L);
                                                    int zip64DiskNumber = zip64Source.h();
                                                    int zip64CentralDirectoryDisk = zip64Source.h();
                                                    long zip64EntryCount = zip64Source.i();
                                                    // The two 64-bit entry counts must match and both
                                                    // disk fields must be 0, matching the check on the
                                                    // plain record.
                                                    if (zip64EntryCount != zip64Source.i() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64Source.skip(8L);
                                                    long zip64CentralDirectoryOffset = zip64Source.i();
                                                    // The 64-bit count and offset replace those in the
                                                    // plain record, while the comment length from the
                                                    // plain record is kept.
                                                    record = new l9.f_2(zip64EntryCount, zip64CentralDirectoryOffset, commentByteCount);
                                                } catch (Throwable t) {
                                                    // A failure while closing is attached as suppressed,
                                                    // so the throwable that propagates is the original
                                                    // one.
                                                    try {
                                                        zip64Source.close();
                                                    } catch (Throwable t2) {
                                                        ThrowableUtils.addSuppressed(t, t2);
                                                    }
                                                    throw t;
                                                }
                                                zip64Source.close();
                                            }
                                        } catch (Throwable t) {
                                            try {
                                                locatorSource.close();
                                            } catch (Throwable t2) {
                                                ThrowableUtils.addSuppressed(t, t2);
                                            }
                                            throw t;
                                        }
                                        locatorSource.close();
                                    }
                                    // Read the central directory entries.
                                    ArrayList entries = new ArrayList();
                                    // Entries are read one after another, starting at the central
                                    // directory offset from whichever record was chosen.
                                    k9.z_2 entrySource = new k9.z_2(fileHandle.f(record.b));
                                    try {
                                        long count = record.a;
                                        for (long index = 0L; index < count; index++) {
                                            l9.j_2 entry = l9.b_2.d(entrySource);
                                            // Any entry whose local header offset is at or past
                                            // the central directory offset aborts case 11 with
                                            // this IOException.
                                            if (entry.h >= record.b) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Only entries for which m5.f_2.f returns true on
                                            // entry.a are kept. The others are still read so that
                                            // the source stays in position for the next entry.
                                            if (m5.f_2.f(entry.a)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable t) {
                                        try {
                                            entrySource.close();
                                        } catch (Throwable t2) {
                                            ThrowableUtils.addSuppressed(t, t2);
                                        }
                                        throw t;
                                    }
                                    entrySource.close();
                                    // The map built from the kept entries backs the new archive
                                    // file system, which is opened over systemFileSystem at
                                    // zipPath.
                                    LinkedHashMap map = l9.b_2.b(entries);
                                    zipFileSystem = new k9.i0_2(zipPath, systemFileSystem, map);
                                } catch (Throwable t) {
                                    // On any failure the handle is closed, a close error is added
                                    // as suppressed, and the original throwable propagates; one
                                    // bad jar therefore ends the whole case.
                                    if (fileHandle != null) {
                                        try {
                                            fileHandle.close();
                                        } catch (Throwable t2) {
                                            ThrowableUtils.addSuppressed(t, t2);
                                        }
                                    }
                                    throw t;
                                }
                                // A failure to close after a successful read is ignored.
                                try {
                                    fileHandle.close();
                                } catch (Throwable ignored) {
                                }
                                // Every archive pair uses l9.h_2.h as its root path.
                                pair2 = new j7.g(zipFileSystem, l9.h_2.h);
                            }
                        }
                        if (pair2 != null) {
                            arrayList2.add(pair2);
                        }
                    }
                    return k7.k.w0(arrayList, arrayList2);
                }
                case 12: {
                    p4.r_2 state = ((p4.f_2) obj).a;
                    // Returns false only when j() is true and m() is false, and true in every
                    // other case.
                    return !(state.j() && !state.m());
                }
                case 13: {
                    ServersViewModel connectionState = (ServersViewModel) obj;
                    int flag = MainActivity.DEFAULT_FLAG;
                    // Turns auto-select off.
                    connectionState.setAutoSelect(false);
                    return unit;
                }
                case 14: {
                    StatusViewModel statusViewModel = (StatusViewModel) obj;
                    int flag = MainActivity.DEFAULT_FLAG;
                    // Asks the status view model to reload.
                    statusViewModel.reload();
                    return unit;
                }
                case 15:
                    // Passes SQLite's special in-memory database name, so no file is involved.
                    return ((MultiRoleHolder) obj).openDatabase(":memory:");
                case 16:
                    // Passes the holder's context and the store name access_status_store.
                    return r2.o_2.p(((AccessStore) obj).context, "access_status_store");
                case 17:
                    // Returns the target as a List; a target that is not a List throws
                    // ClassCastException.
                    return (List) obj;
                case 18: {
                    LazyBufferedBody lazyBufferedBody = (LazyBufferedBody) obj;
                    // Each call takes a new source from wrapped.h(), links it to the body through
                    // RateLimitedSource, and wraps that in a k9.z_2.
                    k9.h_2 source = lazyBufferedBody.wrapped.h();
                    RateLimitedSource rateLimitedSource = new RateLimitedSource(lazyBufferedBody, source);
                    return new k9.z_2(rateLimitedSource);
                }
                case 19: {
                    // The socket comes from the selected network's factory, and the no-argument
                    // createSocket returns it unconnected.
                    Socket socket = ((SelectedNetwork) obj).network.getSocketFactory().createSocket();
                    return socket;
                }
                default: {
                    z4.g frame = (z4.g) obj;
                    String databaseName = frame.e;
                    SQLiteOpenHelper helper;
                    // When a database name is set and frame.g is true, the file is placed in the
                    // no-backup files directory and its absolute path is used. Otherwise frame.e
                    // is passed as it is, null included.
                    if (databaseName != null && frame.g) {
                        Context context2 = frame.d;
                        // requireNonNull makes a null no-backup directory fail with
                        // NullPointerException instead of building a relative path.
                        File file = new File(Objects.requireNonNull(context2.getNoBackupFilesDir()), databaseName);
                        Context context3 = frame.d;
                        String absolutePath = file.getAbsolutePath();
                        helper = new z4.f_2(context3, absolutePath, new ControlPlaneDns(), frame.f, frame.h);
                    } else {
                        helper = new z4.f_2(frame.d, frame.e, new ControlPlaneDns(), frame.f, frame.h);
                    }
                    // Write-ahead logging follows frame.j and is set before the helper is
                    // returned.
                    helper.setWriteAheadLoggingEnabled(frame.j);
                    return helper;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws. Writing throw in front of the call tells the compiler
            // that this branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // throwable leaves as it is; the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
