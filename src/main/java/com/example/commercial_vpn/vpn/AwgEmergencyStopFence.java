/*
 * Records an emergency stop for a ticket as files in one directory, and lets callers test for it
 * and remove it later. writeFence checks the ticket and makes sure the directory exists. It then
 * writes a ".tmp" file, syncs it, and atomically renames it to ".stop", syncing the directory
 * before and after the rename. hasFence reports whether either file exists, and clearFences
 * deletes both. writeFence and clearFences serialize on a lock shared by every instance whose
 * directory has the same absolute path. Path state is always read through kindOf, where ordinal 0
 * is handled as a missing path and ordinal 1 as an existing directory.
 */
package com.example.commercial_vpn.vpn;

import app.auth4.ListUtils;
import app.errors.UnreachableError;
import app.ui.util.Closeables;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class AwgEmergencyStopFence {
   /**
    * Maps an absolute path string to its lock object. Two instances share a lock only when their
    * absolute paths match as strings.
    */
   public static final ConcurrentHashMap locks;
   public static final VpnPlaceholder syncer;
   public final File directory;
   /**
    * Classifies a path as a PathKind. Every existence check here goes through this function rather
    * than File.exists.
    */
   public final Function1 kindOf;
   public final Object lock;
   /**
    * Bound to syncer's syncDirectory(File). It is called after entries in a directory are created,
    * renamed or deleted.
    */
   public final Function1 syncAction;

   static {
      syncer = new VpnPlaceholder();
      locks = new ConcurrentHashMap();
   }

   public AwgEmergencyStopFence(File directory) {
      PathKindResolver kindOf = PathKindResolver.INSTANCE;
      SyncDirectoryReference syncAction = new SyncDirectoryReference(1, syncer, VpnPlaceholder.class, "syncDirectory", "syncDirectory(Ljava/io/File;)V", 0, 0, 0);
      this.directory = directory;
      this.kindOf = kindOf;
      this.syncAction = syncAction;
      String absolutePath = directory.getAbsolutePath();
      IndexedLambda lockFactory = new IndexedLambda(4);
      FunctionAdapter mapping = new FunctionAdapter(lockFactory, 0);
      // Instances for the same directory share one lock object.
      this.lock = locks.computeIfAbsent(absolutePath, mapping);
   }

   /**
    * Returns true when there is no directory, or when every fence file that existed was deleted.
    * Returns false if any delete returned false or threw. An invalid ticket throws
    * IllegalArgumentException before any file is touched.
    */
   public final boolean clearFences(String ticket) {
      boolean cleared;
      synchronized (this.lock) {
         if (!CoroutineHelpers.isValidTicket(ticket)) {
            throw new IllegalArgumentException("AWG emergency STOP ticket is invalid");
         }

         int ordinal = ((PathKind)this.kindOf.invoke(this.directory)).ordinal();
         cleared = true;
         // Ordinal 0 means the directory is missing, so there is nothing to clear and the result
         // stays true.
         if (ordinal != 0) {
            if (ordinal != 1) {
               // Ordinals 2 and 3 mark a path that cannot be used as the fence directory.
               if (ordinal != 2 && ordinal != 3) {
                  throw new UnreachableError(0);
               }

               throw new IllegalStateException("AWG emergency STOP fence directory is invalid");
            }

            // Deletes the leftover ".tmp" file from an interrupted write as well as the ".stop"
            // file, because hasFence counts either one.
            Iterator iterator = ListUtils.listOf(new File[]{this.stopFile(ticket), this.tempFile(ticket)}).iterator();
            boolean removedAny = false;
            while (iterator.hasNext()) {
               File file = (File)iterator.next();
               if (this.fileExists(file)) {
                  Object deleted;
                  try {
                     deleted = Files.deleteIfExists(file.toPath());
                  } catch (Throwable t) {
                     deleted = new Result.Failure(t);
                  }

                  // A failed delete counts as not deleted.
                  if (deleted instanceof Result.Failure) {
                     deleted = Boolean.FALSE;
                  }

                  if (!(Boolean)deleted) {
                     cleared = false;
                  }

                  // Set even when the delete failed, so the directory is still synced. Example:
                  // the ".stop" delete succeeds and the ".tmp" delete throws, giving cleared
                  // false, removedAny true, and one sync.
                  removedAny = true;
               }
            }

            if (removedAny) {
               this.syncAction.invoke(this.directory);
            }
         }
      }

      return cleared;
   }

   /**
    * Creates the directory when it is missing, then syncs its parent so the new entry persists.
    * writeFence calls this while holding the lock.
    */
   public final void ensureDirectory() {
      int ordinal = ((PathKind)this.kindOf.invoke(this.directory)).ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
               androidx.lifecycle.h0_2.b();
               return;
            }

            androidx.lifecycle.h0_2.t("AWG emergency STOP fence is not a safe directory");
            return;
         }
      } else {
         if (!this.directory.mkdirs()) {
            // Another caller may have created the directory in the meantime.
            if (this.kindOf.invoke(this.directory) == PathKind.DIRECTORY) {
               return;
            }

            androidx.lifecycle.h0_2.t("Unable to create AWG emergency STOP fence directory");
            return;
         }

         // A path with no parent component gives null here, and no sync is done.
         File parent = this.directory.getParentFile();
         if (parent != null) {
            this.syncAction.invoke(parent);
         }
      }
   }

   /**
    * Any kind other than ABSENT counts as present, including entries that are not regular files.
    */
   public final boolean fileExists(File file) {
      return this.kindOf.invoke(file) != PathKind.ABSENT;
   }

   public final File stopFile(String ticket) {
      // The ticket is used as the file name as given. Callers check it with isValidTicket before
      // building these paths.
      String name = ticket + ".stop";
      File directory = this.directory;
      return new File(directory, name);
   }

   public final File tempFile(String ticket) {
      String name = ticket + ".tmp";
      File directory = this.directory;
      return new File(directory, name);
   }

   /**
    * Takes no lock, so the answer can change right after it is read. An invalid ticket and a
    * missing directory both return false, the same as having no fence.
    */
   public final boolean hasFence(String ticket) {
      if (!CoroutineHelpers.isValidTicket(ticket)) {
         androidx.lifecycle.h0_2.r("AWG emergency STOP ticket is invalid");
         return false;
      }

      int ordinal = ((PathKind)this.kindOf.invoke(this.directory)).ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
               androidx.lifecycle.h0_2.b();
               return false;
            }

            androidx.lifecycle.h0_2.t("AWG emergency STOP fence directory is invalid");
            return false;
         }

         // A leftover temp file also counts as a fence, so a write that stopped before the rename
         // still reads as stopped.
         if (this.fileExists(this.stopFile(ticket)) || this.fileExists(this.tempFile(ticket))) {
            return true;
         }
      }

      return false;
   }

   /**
    * Idempotent: if either fence file already exists, it returns without writing anything.
    */
   public final void writeFence(String ticket) {
      try {
         synchronized (this.lock) {
            if (!CoroutineHelpers.isValidTicket(ticket)) {
               throw new IllegalArgumentException("AWG emergency STOP ticket is invalid");
            }

            this.ensureDirectory();
            File stop = this.stopFile(ticket);
            File temp = this.tempFile(ticket);
            if (this.fileExists(stop) || this.fileExists(temp)) {
               return;
            }

            // The fence is written to a temporary file, synced, then atomically moved into place.
            FileOutputStream stream = new FileOutputStream(temp);
            try {
               String content = "examplevpn-awg-emergency-stop-v1\n" + ticket + "\n";
               Charset charset = StandardCharsets.US_ASCII;
               byte[] bytes = content.getBytes(charset);
               stream.write(bytes);
               stream.flush();
               // Forces the bytes to storage before the rename, so the ".stop" name never points
               // at unsynced content.
               stream.getFD().sync();
            } catch (Throwable t) {
               try {
                  throw t;
               } finally {
                  // Closes the stream while keeping the original throwable as the one that
                  // propagates. The temp file stays behind, and later checks count it as a fence.
                  Closeables.closeFinally(stream, t);
               }
            }

            stream.close();
            this.syncAction.invoke(this.directory);
            // The target was checked absent under the lock. ATOMIC_MOVE makes the move fail rather
            // than fall back to a copy when the file system cannot rename atomically.
            Files.move(temp.toPath(), stop.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            // The second sync makes the rename itself persist.
            this.syncAction.invoke(this.directory);
         }
      } catch (Throwable t) {
         // Lets checked I/O exceptions escape even though none are declared.
         throw rethrowUnchecked(t);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Never returns. The RuntimeException return type only lets the call site write "throw", so
      // the compiler sees that path end.
      throw (T)thrown;
   }
}
