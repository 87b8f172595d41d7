/*
 * Synchronized gate over a generation counter and active and cancelled flags. advance bumps the
 * generation, clears active and sets cancelled, so holders of an older expected value fail later
 * checks.
 */
package app.vpn.connection;

public final class AttemptGate {
   public volatile long generation;
   public volatile boolean active;
   public volatile boolean cancelled;

   public final synchronized long advance() {
      this.generation += 1L;
      this.active = false;
      this.cancelled = true;
      return this.generation;
   }

   public final synchronized boolean isIdle(long expected) {
      return this.generation == expected && !this.cancelled && !this.active && this.generation == 0L;
   }

   public final boolean isActiveFor(long expected) {
      return this.active && this.generation == expected;
   }

   /**
    * Returns the bumped generation with active set, or null when expected is stale or the gate is
    * cancelled.
    */
   public final synchronized Long tryStart(long expected) {
      if (this.generation == expected && !this.cancelled) {
         if (!this.active && this.generation == 0L) {
            this.generation += 1L;
            this.active = true;
            return this.generation;
         }

         return null;
      }

      return null;
   }
}
