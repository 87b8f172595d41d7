/*
 * Issues a stop through the controller's runtime command ledger, with the path chosen by variant.
 * Variant 0, and any variant above 1, hands the ticket straight to issueStop, or issues an
 * untargeted STOP when the ticket is null. Variant 1 is the lease-guarded path. It takes the
 * ledger's in-process lock and a file lock on the ledger's lock file, neither of which waits,
 * loads the ledger state, and derives a new STOP with nextCommand only when the last issued
 * command calls for one. Checked exceptions from either path leave invoke through sneakyThrow, so
 * they are not wrapped.
 */
package com.example.commercial_vpn.vpn;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.concurrent.locks.ReentrantLock;

import app.ui.util.CloseableKt;
import app.session.AutoCloseableKt;
import y7.Function0;
import z7.Intrinsics;

public final class RuntimeLeaseTask implements Function0 {
   public final int variant;
   public final AwgEngineController this$0;
   public final String $ticket;

   /**
    * This two-argument constructor always selects variant 1, the lease-guarded path.
    */
   public RuntimeLeaseTask(AwgEngineController controller, String ticket) {
      this.variant = 1;
      this.this$0 = controller;
      this.$ticket = ticket;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.variant) {
            case 0: {
               RuntimeCommandLedger ledger = this.this$0.engine;
               String ticket = this.$ticket;
               return ticket == null ? ledger.issueCommand(TunnelAction.STOP, null) : ledger.issueStop(ticket);
            }
            case 1: {
               RuntimeCommandLedger ledger = this.this$0.engine;
               ReentrantLock lock = ledger.lock;
               String ticket = this.$ticket;
               RuntimeCommandLedger.requireTicket(ticket, false);
               File directory = ledger.directory;
               // A missing directory that cannot be created sends its message to h0_2.t. If that
               // call returns, invoke returns null.
               if (!directory.exists() && !directory.mkdirs()) {
                  androidx.lifecycle.h0_2.t("Unable to create VPN runtime command ledger directory");
               } else {
                  // tryLock does not wait. If another thread holds the lock, no command is built
                  // and the contention message below is reached.
                  boolean locked = lock.tryLock();
                  RuntimeCommand command = null;
                  // The stop is only issued while both the in-process lock and the ledger file lock are held.
                  if (locked) {
                     try {
                        // The "rw" mode creates the lock file if it is absent. The channel is
                        // closed in the finally below, and closing it also releases any file lock
                        // taken through it.
                        FileChannel channel = new RandomAccessFile(ledger.lockFile, "rw").getChannel();
                        Throwable channelError = null;
                        try {
                           FileLock fileLock = null;
                           try {
                              // The channel's tryLock returns null when another process holds the
                              // lock, and throws OverlappingFileLockException when this JVM
                              // already holds an overlapping one. Both cases leave fileLock null,
                              // so nothing is issued.
                              fileLock = channel.tryLock();
                           } catch (OverlappingFileLockException ignored) {
                              // the lease is already held within this process
                           }

                           if (fileLock != null) {
                              Throwable lockError = null;
                              try {
                                 LedgerState state = ledger.loadLedgerForIssue();
                                 // command starts as the last issued command and is replaced only
                                 // when a new STOP is needed. A ledger whose last command is
                                 // already the matching STOP therefore returns that command
                                 // unchanged.
                                 command = state.issued;
                                 TunnelAction start = TunnelAction.START;
                                 TunnelAction stop = TunnelAction.STOP;
                                 if (ticket == null) {
                                    // A sequence of 0 is treated as an empty ledger, and an
                                    // untargeted STOP is issued with a null ticket.
                                    if (command.sequence == 0L) {
                                       command = ledger.nextCommand(state, stop, null);
                                    } else {
                                       TunnelAction kind = command.kind;
                                       if (kind != stop) {
                                          // An untargeted stop of a START keeps that START's
                                          // ticket. Any kind other than START or STOP is rejected.
                                          if (kind != start) {
                                             throw new IllegalStateException("VPN runtime owner state is invalid");
                                          }

                                          command = ledger.nextCommand(state, stop, command.ticket);
                                       }
                                    }
                                 } else {
                                    long sequence = command.sequence;
                                    String currentTicket = command.ticket;
                                    TunnelAction kind = command.kind;
                                    if (sequence == 0L) {
                                       command = ledger.nextCommand(state, stop, ticket);
                                    } else if (kind != stop || !Intrinsics.areEqual(currentTicket, ticket)) {
                                       if (kind == stop) {
                                          command = ledger.nextCommand(state, stop, ticket);
                                       } else {
                                          if (kind != start || !Intrinsics.areEqual(currentTicket, ticket)) {
                                             throw new IllegalStateException("VPN runtime owner changed before stop was issued");
                                          }

                                          command = ledger.nextCommand(state, stop, ticket);
                                       }
                                    }
                                 }
                              } catch (Throwable e) {
                                 lockError = e;
                                 // The error is recorded before it is rethrown, so closeFinally
                                 // can treat a failure while closing as secondary to it rather
                                 // than replacing it.
                                 throw e;
                              } finally {
                                 AutoCloseableKt.closeFinally(fileLock, lockError);
                              }
                           }
                        } catch (Throwable e) {
                           channelError = e;
                           throw e;
                        } finally {
                           CloseableKt.closeFinally(channel, channelError);
                        }
                     } finally {
                        // The in-process lock is released last, after the file lock and the
                        // channel have been closed.
                        lock.unlock();
                     }
                  }

                  // command stays null when either lock could not be taken, and execution then
                  // reaches the contention message.
                  if (command != null) {
                     return command;
                  }

                  androidx.lifecycle.h0_2.t("AWG inactive cleanup runtime lease is contended");
               }

               return null;
            }
            default: {
               RuntimeCommandLedger ledger = this.this$0.engine;
               String ticket = this.$ticket;
               return ticket == null ? ledger.issueCommand(TunnelAction.STOP, null) : ledger.issueStop(ticket);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The caller picks the variant here. 0, or any value above 1, selects the direct issue path.
    */
   public RuntimeLeaseTask(String ticket, AwgEngineController controller, int classId) {
      this.variant = classId;
      this.$ticket = ticket;
      this.this$0 = controller;
   }

   // Rethrows checked exceptions from the ledger I/O without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
