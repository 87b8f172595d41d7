/*
 * Runs one of three deferred actions picked by kind, and also serves as the frame handler for an
 * HTTP/2 reader. Kind 0 is the read loop for an okhttp connection: it passes itself to
 * Http2Reader.nextFrame, so every frame callback lands in the handler methods below, which forward
 * to a ReaderRunnable built over the same connection and reader. Kind 1 hands a picked device to a
 * callback, and any other kind launches a VPN view-model task for an app's package. DispatchTask's
 * settings action reads the connection back out of first.
 */
package app.tasks;

import androidx.lifecycle.ViewModelKt;

import app.main.AppInfo;
import app.main.VpnViewModel;
import app.vpn.jobs.VpnSuspendTask;

import com.example.commercial_vpn.auth.ManagedDevice;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;
import okhttp3.internal.http2.Settings;

import okio.BufferedSource;
import okio.ByteString;

public final class ReaderTask implements y7.a_2, Http2Reader.Handler {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Builds the kind 0 read loop for the given connection and reader.
     */
    public ReaderTask(Http2Connection first, Http2Reader second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /** The action under y7.a_2's name (the split tunnel row's toggle, kind 2, is one). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Any throwable is rethrown unchanged through rethrow$.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Http2Connection this$0 = (Http2Connection) this.first;
                    Http2Reader this$1 = (Http2Reader) this.second;
                    ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                    ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                    IOException e4 = null;
                    try {
                        // The first frame must be read as the connection preface; if nextFrame
                        // returns false there, the missing SETTINGS becomes an IOException and is
                        // handled like any other read failure.
                        if (!this$1.nextFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Reads until nextFrame reports the end of input, with each frame
                        // dispatched to this object's handler methods.
                        while (this$1.nextFrame(false, this)) {
                        }
                        // A clean end closes with NO_ERROR for the connection and CANCEL for any
                        // open streams.
                        connectionCode = ErrorCode.NO_ERROR;
                        streamCode = ErrorCode.CANCEL;
                    } catch (IOException e5) {
                        e4 = e5;
                        connectionCode = ErrorCode.PROTOCOL_ERROR;
                        streamCode = ErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // The finally block closes the connection and the reader on every path; an
                        // error other than IOException keeps both codes at INTERNAL_ERROR and
                        // still propagates after the close.
                        this$0.close$okhttp(connectionCode, streamCode, e4);
                        Util.closeQuietly(this$1);
                    }
                    return unit;
                }
                case 1: {
                    Function1 $onPicked = (Function1) this.second;
                    ManagedDevice it3 = (ManagedDevice) this.first;
                    // Kind 1: passes the picked device to the callback.
                    $onPicked.invoke(it3);
                    return unit;
                }
                default: {
                    VpnViewModel viewModel = (VpnViewModel) this.second;
                    // Any other kind launches a VpnSuspendTask for the app's package name in the
                    // view model's scope.
                    String id = ((AppInfo) this.first).packageName;
                    j8.w_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new VpnSuspendTask(viewModel, id, null, 7), 3);
                    return unit;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The general constructor takes second before kind and first, the reverse of DispatchTask's
     * order.
     */
    public ReaderTask(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // Kind 0's frame callbacks, handed to the served okhttp's own reader for this connection.
    private Http2Reader.Handler frames() {
        // A new ReaderRunnable is built on every call, so no handler state carries over from one
        // frame callback to the next; this is only valid when first and second hold a connection
        // and a reader, as they do for kind 0.
        return ((Http2Connection) this.first).new ReaderRunnable((Http2Reader) this.second);
    }

    @Override
    public void data(boolean inFinished, int streamId, BufferedSource source, int length) throws IOException {
        // This callback and each one below forward their arguments unchanged to that handler.
        frames().data(inFinished, streamId, source, length);
    }

    @Override
    public void headers(boolean inFinished, int streamId, int associatedStreamId, List<Header> headerBlock) {
        frames().headers(inFinished, streamId, associatedStreamId, headerBlock);
    }

    @Override
    public void rstStream(int streamId, ErrorCode errorCode) {
        frames().rstStream(streamId, errorCode);
    }

    @Override
    public void settings(boolean clearPrevious, Settings settings) {
        frames().settings(clearPrevious, settings);
    }

    @Override
    public void ackSettings() {
        frames().ackSettings();
    }

    @Override
    public void ping(boolean ack, int payload1, int payload2) {
        frames().ping(ack, payload1, payload2);
    }

    @Override
    public void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData) {
        frames().goAway(lastGoodStreamId, errorCode, debugData);
    }

    @Override
    public void windowUpdate(int streamId, long windowSizeIncrement) {
        frames().windowUpdate(streamId, windowSizeIncrement);
    }

    @Override
    public void priority(int streamId, int streamDependency, int weight, boolean exclusive) {
        frames().priority(streamId, streamDependency, weight, exclusive);
    }

    @Override
    public void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) throws IOException {
        frames().pushPromise(streamId, promisedStreamId, requestHeaders);
    }

    @Override
    public void alternateService(int streamId, String origin, ByteString protocol, String host, int port, long maxAge) {
        frames().alternateService(streamId, origin, protocol, host, port, maxAge);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
