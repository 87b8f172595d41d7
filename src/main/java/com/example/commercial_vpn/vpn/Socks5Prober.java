package com.example.commercial_vpn.vpn;

import java.net.Socket;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The dataplane probe that DataplaneProbeCoroutine runs through the tunnel's local SOCKS inbound:
 * DataplaneProbes' targets, clock, network description and redacted log, with the inbound's port
 * (null when there is none) and the factory that makes each target's socket.
 */
public final class Socks5Prober {
   public final DataplaneProbes probes;
   public final Function0 deadlineSource;
   public final Function0 socksPortSource;
   public final List probeServers;
   /** Makes the socket for the next target. */
   public final Function0 timeoutSource;

   public Socks5Prober(DataplaneProbes probes, Function0 socksPortSource, Function0 socketFactory) {
      this.probes = probes;
      this.deadlineSource = probes.getDeadlineSource();
      this.probeServers = probes.getServers();
      this.socksPortSource = socksPortSource;
      this.timeoutSource = socketFactory;
   }

   /**
    * Runs DataplaneProbeCoroutine on the IO dispatcher within timeoutMs and suspends until it
    * answers: "target_N" for the target that answered, else the failure (a Result, as WaitContinuation
    * takes it). A cancelled caller stops the probe and closes its socket.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public final Object probe(long timeoutMs, kotlin.coroutines.Continuation continuation) {
      j8.g waiter = new j8.g(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
      waiter.s();
      java.util.concurrent.atomic.AtomicReference socketRef = new java.util.concurrent.atomic.AtomicReference(null);
      j8.l1_2 job = j8.w_2.x(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(waiter.getContext()), kotlinx.coroutines.Dispatchers.getIO(), null,
            (kotlin.jvm.functions.Function2) new DataplaneProbeCoroutine(this, timeoutMs, socketRef, waiter, null), 2);
      waiter.invokeOnCancellation((kotlin.jvm.functions.Function1) new SocketCloseHandler(this.probes, job, socketRef));
      return waiter.r();
   }

   public final void log(String message) {
      this.probes.logProbeFailure(message);
   }

   public final String describeNetwork() {
      return this.probes.describeNetwork();
   }

   /** What is left of deadline for the next connect or read; throws once cancelled or past it. */
   public static int probeTimeoutMillis(Function0 isActive, long deadline, Socks5Prober probe) {
      return DataplaneProbes.Companion.remainingTimeoutMillis(isActive, deadline, probe.probes);
   }

   public static void socks5Connect(Socket socket, ProbeTarget target, Function0 timeoutMillis) {
      DataplaneProbes.Companion.socks5Connect(socket, target, timeoutMillis);
   }
}
