package app.tasks;

import androidx.lifecycle.ViewModelKt;

import app.main.AppInfo;
import app.main.VpnViewModel;
import app.vpn.jobs.VpnSuspendTask;

import com.example.commercial_vpn.auth.ManagedDevice;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

/**
 * Deferred action selected by kind; kind 0 drives the HTTP/2 read loop for a connection.
 */
public final class ReaderTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * This constructor always builds the read-loop task.
     */
    public ReaderTask(Http2Connection first, Http2Reader second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Http2Connection this$0 = (Http2Connection) this.first;
                    Http2Reader this$1 = (Http2Reader) this.second;
                    // These codes are kept if something other than an IOException escapes the
                    // loop.
                    ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                    ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                    IOException e4 = null;
                    try {
                        // The first frame must be the peer's SETTINGS preface; anything else fails
                        // the connection.
                        if (!this$1.nextFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (this$1.nextFrame(false, this)) {
                        }
                        // A clean end of input closes the connection normally and cancels the
                        // streams still open.
                        connectionCode = ErrorCode.NO_ERROR;
                        streamCode = ErrorCode.CANCEL;
                    } catch (IOException e5) {
                        e4 = e5;
                        connectionCode = ErrorCode.PROTOCOL_ERROR;
                        streamCode = ErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // The connection and the reader are always closed, whichever way the loop
                        // ended.
                        this$0.close(connectionCode, streamCode, e4);
                        Util.closeQuietly(this$1);
                    }
                    return unit;
                }
                case 1: {
                    Function1 $onPicked = (Function1) this.second;
                    ManagedDevice it3 = (ManagedDevice) this.first;
                    $onPicked.invoke(it3);
                    return unit;
                }
                default: {
                    VpnViewModel viewModel = (VpnViewModel) this.second;
                    String id = ((AppInfo) this.first).id;
                    j8.w_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new VpnSuspendTask(viewModel, id, null, 7), 3);
                    return unit;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Parameter order is (second, kind, first), unlike the field order, so callers pass second
     * first.
     */
    public ReaderTask(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
