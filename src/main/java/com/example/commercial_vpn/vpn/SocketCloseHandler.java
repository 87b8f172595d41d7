/*
 * Completion callback in one of two forms. Variant 0 pairs a job with a socket reference. It takes
 * the socket out of the reference and closes it, then calls f(null) on the job. Variant 1 pairs a
 * worker with a future. When the cause is an f5.x_2 it copies that cause's d into the worker's c,
 * and it always cancels the future.
 */
package com.example.commercial_vpn.vpn;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;

import j7.Unit;
import y7.Function1;

/**
 * Completion callback chosen by variant. Case 0 closes the socket held in socketRef, and the
 * other case cancels the stored future.
 */
public final class SocketCloseHandler implements Function1 {
   public final int variant;
   public final Object this$0;
   public final Object keepAliveLoop;

   public SocketCloseHandler(DataplaneProbes probes, j8.l1_2 job, AtomicReference socketRef) {
      this.variant = 0;
      this.this$0 = job;
      this.keepAliveLoop = socketRef;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            Throwable cause = (Throwable) value;
            AtomicReference socketRef = (AtomicReference) this.keepAliveLoop;
            try {
               // getAndSet(null) empties the reference, so a repeated completion finds null and
               // does not close the socket twice.
               Socket socket = (Socket) socketRef.getAndSet(null);
               if (socket != null) {
                  socket.close();
               }
            } catch (Throwable ignored) {
            }

            ((j8.l1_2) this.this$0).f(null);
            return Unit.INSTANCE;
         }
         default: {
            // cancel(false) below lets a task that is already running finish rather than
            // interrupting it. It runs for every cause, including null.
            Throwable cause = (Throwable) value;
            if (cause instanceof f5.x_2) {
               e5.v_2 worker = (e5.v_2) this.this$0;
               // Only the first reason is kept, because the compare-and-set succeeds only while c
               // still holds -256.
               int reason = ((f5.x_2) cause).d;
               // -256 marks a worker that has not been stopped yet
               worker.c.compareAndSet(-256, reason);
            }

            ((s6.a_2) this.keepAliveLoop).cancel(false);
            return Unit.INSTANCE;
         }
      }
   }

   public SocketCloseHandler(e5.v_2 worker, s6.a_2 future) {
      this.variant = 1;
      this.this$0 = worker;
      this.keepAliveLoop = future;
   }
}
