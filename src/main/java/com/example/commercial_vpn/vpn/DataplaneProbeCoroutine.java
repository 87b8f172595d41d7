package com.example.commercial_vpn.vpn;

import app.account.CoroutineUtils;
import app.ui.util.Closeables;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.io.Closeable;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class DataplaneProbeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Socks5Prober probe;
   /**
    * Long.MAX_VALUE means no overall deadline. It also allows a missing SOCKS port, keeps trying
    * after non-transient errors, and changes how the final failure is wrapped.
    */
   public final long timeoutMs;
   public final AtomicReference socketRef;
   public final j8.g continuation;

   public DataplaneProbeCoroutine(Socks5Prober probe, long timeoutMs, AtomicReference socketRef, j8.g continuation, Continuation $completion) {
      super(2, $completion);
      this.probe = probe;
      this.timeoutMs = timeoutMs;
      this.socketRef = socketRef;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object scope, Object $completion) {
      // Builds a fresh copy bound to the given completion, runs its body at once, and always
      // returns Unit; the real result goes to continuation.
      DataplaneProbeCoroutine coroutine = (DataplaneProbeCoroutine)this.create(scope, (Continuation)$completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      AtomicReference socketRef = this.socketRef;
      j8.g continuation = this.continuation;
      return new DataplaneProbeCoroutine(this.probe, this.timeoutMs, socketRef, continuation, $completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineUtils.throwIfFailure($result);
      AtomicReference reference = this.socketRef;
      j8.g continuation = this.continuation;
      // Checked before connecting and after each failed target; a false answer becomes a
      // CancellationException.
      LazyValueFactory isActive = new LazyValueFactory(0, continuation);
      Socks5Prober probe = this.probe;
      Function0 now = probe.deadlineSource;
      Object outcome;
      try {
         long startMs = ((Number)now.invoke()).longValue();
         long timeoutMs = this.timeoutMs;
         // Example: start 1000 with timeout 9000 gives deadline 10000. A negative timeout is
         // clamped to 0, so the deadline equals the start.
         long deadline = timeoutMs != Long.MAX_VALUE ? startMs + (timeoutMs < 0L ? 0L : timeoutMs) : Long.MAX_VALUE;
         Integer socksPort = (Integer)probe.socksPortSource.invoke();
         // A bounded probe needs the tunnel's SOCKS port. An unbounded probe falls back to a
         // default socket.
         if (timeoutMs != Long.MAX_VALUE && socksPort == null) {
            throw new IllegalStateException("tunnel SOCKS provider unavailable");
         }

         Iterator iterator = probe.probeServers.iterator();
         int targetIndex = 0;
         Throwable lastError = null;
         Throwable failure = null;
         String success = null;
         // Targets are tried in order until one answers or the overall deadline passes.
         while (true) {
            if (!iterator.hasNext()) {
               failure = lastError;
               break;
            }

            targetIndex++;
            ProbeTarget target = (ProbeTarget)iterator.next();
            probe.log("DATAPLANE_PROBE_START target=" + targetIndex + " timeoutMs=4000");
            probe.log("DATAPLANE_PROBE_NETWORK_SELECTION target=" + targetIndex + " path=" + (socksPort != null ? "tunnel_socks_inbound" : "default_socket") + " " + probe.describeNetwork());
            long targetStart = ((Number)now.invoke()).longValue();
            // Example: deadline 10000 and targetStart 8000 give min(10000, 12000) = 10000, so this
            // target gets only 2000 ms.
            long targetDeadline = Math.min(deadline, 4000 + targetStart);
            Throwable targetFailure = null;
            try {
               // A value that is not a Socket fails the cast inside the try, and that failure
               // counts against this target.
               Closeable closeable = (Closeable)probe.timeoutSource.invoke();
               try {
                  Socket socket = (Socket)closeable;
                  reference.set(socket);
                  if (!(Boolean)isActive.invoke()) {
                     throw new CancellationException("probe cancelled");
                  }

                  probe.log("DATAPLANE_PROBE_SOCKET_CREATE target=" + targetIndex);
                  String bindResult = socksPort != null
                        ? "result=tunnel_socks_inbound protectApplied=false bindApplied=false"
                        : "result=not_bound_default_socket protectApplied=false bindApplied=false";
                  probe.log("DATAPLANE_PROBE_BIND_RESULT target=" + targetIndex + " " + bindResult);
                  probe.log("DATAPLANE_PROBE_CONNECT_START target=" + targetIndex + " elapsedMs=0");
                  InetSocketAddress address;
                  if (socksPort == null) {
                     address = new InetSocketAddress(target.host, 80);
                  } else {
                     // Through the tunnel the probe connects to the local SOCKS inbound.
                     address = new InetSocketAddress("127.0.0.1", socksPort.intValue());
                  }

                  // Each blocking step gets a timeout recomputed from the time left before
                  // targetDeadline, so later steps receive only the remainder.
                  socket.connect(address, Socks5Prober.probeTimeoutMillis(isActive, targetDeadline, probe));
                  long connectElapsedMs = ((Number)now.invoke()).longValue() - targetStart;
                  probe.log("DATAPLANE_PROBE_CONNECT_OK target=" + targetIndex + " elapsedMs=" + connectElapsedMs);
                  if (socksPort != null) {
                     // Asks the local SOCKS inbound to connect to the target, under the same
                     // deadline and activity check.
                     Socks5Prober.socks5Connect(socket, target, new SocketProbeBlockingCall(isActive, targetDeadline, probe));
                     probe.log("DATAPLANE_PROBE_SOCKS_CONNECT_OK target=" + targetIndex + " elapsedMs=" + (((Number)now.invoke()).longValue() - targetStart));
                  }

                  OutputStream outputStream = socket.getOutputStream();
                  // "Connection: close" asks the server to end the connection after one reply.
                  byte[] request = ("GET / HTTP/1.1\r\nHost: " + target.host + "\r\nConnection: close\r\n\r\n").getBytes(h8.a_2.d);
                  outputStream.write(request);
                  outputStream.flush();
                  probe.log("DATAPLANE_PROBE_HTTP_SENT target=" + targetIndex + " elapsedMs=" + (((Number)now.invoke()).longValue() - targetStart) + " readBudgetMs=" + Socks5Prober.probeTimeoutMillis(isActive, targetDeadline, probe));
                  // Holds up to 64 bytes of the reply, of which at most the first 16 are
                  // inspected.
                  byte[] buffer = new byte[64];
                  socket.setSoTimeout(Socks5Prober.probeTimeoutMillis(isActive, targetDeadline, probe));
                  int read = socket.getInputStream().read(buffer);
                  // Keep reading until at least the "HTTP/" prefix can be checked.
                  while (1 <= read && read < 5) {
                     socket.setSoTimeout(Socks5Prober.probeTimeoutMillis(isActive, targetDeadline, probe));
                     // Fills the rest of the buffer. A count of zero or less means the stream
                     // ended before five bytes arrived. Example: the first read returns 3, then
                     // this returns -1, so response_eof is thrown.
                     int more = socket.getInputStream().read(buffer, read, 64 - read);
                     if (more <= 0) {
                        throw new TunnelIoException("dataplane_transient:".concat("response_eof"));
                     }

                     read += more;
                  }

                  Socks5Prober.probeTimeoutMillis(isActive, targetDeadline, probe);
                  long responseElapsedMs = ((Number)now.invoke()).longValue() - targetStart;
                  // The first read returns -1 when the peer closes without sending anything.
                  if (read <= 0) {
                     throw new TunnelIoException("dataplane_transient:".concat("response_eof"));
                  }

                  // The same prefix is used for the check and for the error message.
                  String prefix = new String(buffer, 0, Math.min(read, 16), h8.a_2.d);
                  if (!StringsKt.startsWith(prefix, "HTTP/", false)) {
                     throw new IllegalStateException("bad_response_prefix '" + prefix + "'");
                  }

                  probe.log("DATAPLANE_PROBE_RESPONSE_OK target=" + targetIndex + " elapsedMs=" + responseElapsedMs + " bytes=" + read + " prefixValid=true");
               } catch (Throwable t) {
                  try {
                     throw t;
                  } finally {
                     Closeables.closeFinally(closeable, t);
                  }
               }

               Closeables.closeFinally(closeable, null);
               probe.log("DATAPLANE_PROBE_OK target=" + targetIndex);
               // Names the 1-based position, e.g. "target_2" when the second target answered.
               success = "target_" + targetIndex;
            } catch (Throwable t) {
               // Every failure, including cancellation, is captured so the code below can decide
               // whether to go on.
               targetFailure = t;
            }

            if (success != null) {
               reference.set(null);
               break;
            }

            try {
               // Cancellation from this target or from the activity check stops the whole probe,
               // not just this target.
               if (targetFailure instanceof CancellationException || !(Boolean)isActive.invoke()) {
                  throw new CancellationException("probe cancelled");
               }

               // A bounded probe stops at its first non-transient failure. An unbounded probe
               // moves on to the next target after any failure.
               if (timeoutMs != Long.MAX_VALUE && !CoroutineHelpers.isTransient(targetFailure)) {
                  throw VpnLogRedactor.failureWithCode("dataplane_probe", targetFailure);
               }

               long elapsedMs = ((Number)now.invoke()).longValue() - targetStart;
               String code = VpnLogRedactor.errorCategory(targetFailure);
               probe.log("DATAPLANE_PROBE_FAIL target=" + targetIndex + " code=" + code);
               probe.log("DATAPLANE_PROBE_CONNECT_FAIL target=" + targetIndex + " elapsedMs=" + elapsedMs + " code=" + code);
            } catch (Throwable t) {
               // Clears socketRef on every exit from the loop as well.
               reference.set(null);
               throw t;
            }

            reference.set(null);
            // Moves to the next target only while the overall deadline has not passed. Once it
            // has, this target's failure becomes the final one.
            if (((Number)now.invoke()).longValue() < deadline) {
               lastError = targetFailure;
               continue;
            }

            failure = targetFailure;
            break;
         }

         // With an empty target list, failure is still null here.
         if (success == null) {
            if (timeoutMs == Long.MAX_VALUE) {
               throw VpnLogRedactor.failureWithCode("dataplane_probe", failure);
            }

            // A bounded probe reports the whole failure as transient, tagged with the category of
            // the last target's error.
            throw new TunnelIoException("dataplane_transient:".concat(VpnLogRedactor.errorCategory(failure)));
         }

         outcome = success;
      } catch (Throwable e) {
         outcome = new Result.Failure(e);
      }

      Throwable error = j7.i_2.a(outcome);
      if (error != null) {
         try {
            // Cancellation and TunnelIoException pass through unchanged. Any other error is
            // rewrapped with the dataplane_probe code, so callers can tell these three cases
            // apart.
            if (!(error instanceof CancellationException) && !(error instanceof TunnelIoException)) {
               throw VpnLogRedactor.failureWithCode("dataplane_probe", error);
            }

            throw error;
         } catch (Throwable t) {
            outcome = new Result.Failure(t);
         }
      }

      if (continuation.x()) {
         continuation.k(new j7.i_2(outcome));
      }

      return Unit.INSTANCE;
   }
}
