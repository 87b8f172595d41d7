/*
 * Finds a connection for a route planner by launching connect plans on task queues and collecting
 * their results from a blocking deque. find loops while plans are in flight or the planner has
 * more, alternating between launching a new attempt and waiting on results. The first successful
 * result cancels the rest, and follow-up and retry plans are pushed back into the planner's
 * deferred plans.
 */
package com.example.commercial_vpn.vpn;

import w8.TaskRunner;
import x8.ConnectResult;
import com.example.commercial_vpn.vpn.ExchangeFinder;
import x8.FailedPlan;
import x8.Plan;
import x8.RealConnection;
import x8.RealRoutePlanner;
import y7.Function0;
import z7.Intrinsics;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/** Races connection attempts: a new attempt is launched at most every 250 ms while
 * earlier ones are still in flight, and once one succeeds the others are cancelled. */
public final class RacingExchangeFinder implements ExchangeFinder {
   public Serializable connectResults;
   public Serializable connections;
   public final Object realCall;
   public final Object taskRunner;
   public long idleAtNanos;

   public RacingExchangeFinder(RealRoutePlanner realCall, TaskRunner taskRunner) {
      this.realCall = realCall;
      this.taskRunner = taskRunner;
      this.idleAtNanos = Long.MIN_VALUE;
      this.connections = new CopyOnWriteArrayList();
      this.connectResults = new LinkedBlockingDeque();
   }

   /**
    * Alternate use: realCall holds the close action and taskRunner is a private lock object.
    * closeIfMatches reads connections and connectResults as strings; idleAtNanos is the generation each AwgEngineService takes.
    */
   public RacingExchangeFinder(Function0 onClose) {
      this.realCall = onClose;
      this.taskRunner = new Object();
   }

   /**
    * Each in-flight plan is cancelled; any retry plan it offers goes to the back of the planner's
    * deferred queue, so it is tried after plans already waiting.
    */
   public void releaseConnections() {
      CopyOnWriteArrayList connections = (CopyOnWriteArrayList)this.connections;
      Iterator iterator = connections.iterator();

      while (iterator.hasNext()) {
         Plan plan = (Plan)iterator.next();
         plan.cancel();
         Plan retry = plan.retry();
         if (retry == null) {
            continue;
         }

         ((RealRoutePlanner)this.realCall).deferredPlans.addLast(retry);
      }

      connections.clear();
   }

   /**
    * A ready plan or a failed plan yields a result at once. Any other plan is recorded as in
    * flight and scheduled on a new queue with this finder, and null is returned so find waits for
    * its result.
    */
   public ConnectResult tryConnect() {
      RealRoutePlanner planner = (RealRoutePlanner)this.realCall;
      if (planner.hasNext(null)) {
         Plan plan;
         try {
            plan = planner.plan();
         } catch (Throwable e) {
            plan = new FailedPlan(e);
         }

         if (plan.isReady()) {
            return new ConnectResult(plan, null, 6);
         }

         if (plan instanceof FailedPlan) {
            return ((FailedPlan)plan).result;
         }

         ((CopyOnWriteArrayList)this.connections).add(plan);
         String name = u8.g.b + " connect " + planner.address.url.redact();
         ((TaskRunner)this.taskRunner).newQueue().schedule(new x8.i_2(name, plan, this), 0L);
      }

      return null;
   }

   public boolean closeIfMatches(String hostname, y7.a_2 canClose) {
      boolean closed;
      synchronized (this.taskRunner) {
         // connections is read as a string here, and connectResults is used only when it is null;
         // the close action runs only if the chosen value equals hostname and canClose returns
         // true.
         String current = (String)this.connections;
         if (Intrinsics.areEqual(current == null ? (String)this.connectResults : current, hostname) && (Boolean)canClose.invoke()) {
            ((Function0)this.realCall).invoke();
            closed = true;
         } else {
            closed = false;
         }
      }

      return closed;
   }

   @Override
   public RealConnection find() {
      try {
         IOException firstException = null;
         try {
            while (!((CopyOnWriteArrayList)this.connections).isEmpty() || ((RealRoutePlanner)this.realCall).hasNext(null)) {
               // Cancellation is checked on every pass, so a cancelled call ends the loop even
               // while attempts are still running.
               if (((RealRoutePlanner)this.realCall).call.canceled) {
                  throw new IOException("Canceled");
               }

               long now = System.nanoTime();
               long timeout = this.idleAtNanos - now;
               ConnectResult result;
               // Waiting is chosen only while something is in flight and the window is still open.
               // Otherwise an attempt is launched and a fresh 250 ms window starts from now.
               if (!((CopyOnWriteArrayList)this.connections).isEmpty() && timeout > 0L) {
                  result = null;
               } else {
                  result = this.tryConnect();
                  timeout = 250000000L;
                  this.idleAtNanos = now + 250000000L;
               }

               if (result == null) {
                  CopyOnWriteArrayList connections = (CopyOnWriteArrayList)this.connections;
                  // The poll waits only for the rest of the window. For example, after a launch at
                  // t, a poll at t+100 ms waits at most 150 ms before the loop tries another
                  // launch.
                  if (!connections.isEmpty() && (result = (ConnectResult)((LinkedBlockingDeque)this.connectResults).poll(timeout, TimeUnit.NANOSECONDS)) != null) {
                     connections.remove(result.plan);
                  } else {
                     result = null;
                  }

                  if (result == null) {
                     continue;
                  }
               }

               // On a clean result every other attempt is released at once; a plan that is not
               // ready yet still runs connectTlsEtc, which can itself fail or return a next plan.
               if (result.nextPlan == null && result.throwable == null) {
                  this.releaseConnections();
                  if (!result.plan.isReady()) {
                     result = result.plan.connectTlsEtc();
                  }

                  if (result.nextPlan == null && result.throwable == null) {
                     return result.plan.handleSuccess();
                  }
               }

               Throwable failure = result.throwable;
               if (failure != null) {
                  // Errors that are not IOExceptions end the search at once; IOExceptions are
                  // collected, the first kept with the later ones suppressed into it.
                  if (!(failure instanceof IOException)) {
                     throw failure;
                  }

                  if (firstException == null) {
                     firstException = (IOException)failure;
                  } else {
                     TicketValidator.addSuppressed(firstException, failure);
                  }
               }

               Plan nextPlan = result.nextPlan;
               // A follow-up plan goes to the front of the deferred queue, so it is the next plan
               // the planner hands out.
               if (nextPlan != null) {
                  ((RealRoutePlanner)this.realCall).deferredPlans.addFirst(nextPlan);
               }
            }
         } finally {
            // In-flight attempts are released however the loop ends, including on success and on a
            // thrown error.
            this.releaseConnections();
         }

         throw firstException;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public RealRoutePlanner getRoutePlanner() {
      return (RealRoutePlanner)this.realCall;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
