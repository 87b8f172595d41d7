/*
 * Keeps a persistent task-removal stop flag in a directory, with a sibling lock file that guards
 * access to it. Reads run under both an in-process monitor and an exclusive file lock, so threads
 * in this process and other processes take turns. The flag is a single ASCII byte written and
 * synced to disk.
 */
package com.example.commercial_vpn.vpn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import app.ui.util.Closeables;
import y7.Function0;

public final class TaskRemovalMarker {
   /**
    * The lock is static, so every marker instance in the process shares one monitor and only one
    * thread at a time asks for the file lock.
    */
   public static final Object LOCK_MONITOR = new Object();
   public final File lockFile;
   public final File stateDir;
   public final File stopFlagFile;

   public TaskRemovalMarker(File stateDir) {
      this.stateDir = stateDir;
      this.stopFlagFile = new File(stateDir, "task-removal-stop-v1");
      this.lockFile = new File(stateDir, "task-removal-stop-v1.lock");
   }

   public final boolean readStopFlag() {
      // The read runs TunnelFlagTask mode 0 under the file lock, and its result must be a Boolean.
      return ((Boolean)this.withFileLock(new TunnelFlagTask(this, 0))).booleanValue();
   }

   public final Object withFileLock(Function0 action) {
      try {
         synchronized (LOCK_MONITOR) {
            // The directory is created on demand, so the lock file can be opened on first use.
            this.stateDir.mkdirs();
            FileChannel channel = new RandomAccessFile(this.lockFile, "rw").getChannel();
            Object result;
            try {
               // The call blocks until no other holder has the file lock.
               FileLock lock = channel.lock();
               try {
                  result = action.invoke();
               } catch (Throwable e) {
                  Closeables.closeFinally(lock, e);
                  throw e;
               }
               // The file lock is released before the channel is closed, on both the normal path
               // and the error path.
               Closeables.closeFinally(lock, null);
            } catch (Throwable e) {
               Closeables.closeFinally(channel, e);
               throw e;
            }
            channel.close();
            return result;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /** Runs the action under the marker's file lock (withFileLock under the name the connect action calls). */
   public final Object execute(Function0 action) {
      return this.withFileLock(action);
   }

   /**
    * Each write replaces the whole file with one byte; the sync makes the value reach storage
    * before the method returns. This method takes no lock itself.
    */
   public final void writeStopFlag(boolean stopped) {
      try {
         FileOutputStream stream = new FileOutputStream(this.stopFlagFile);
         // ASCII '1' when set, '0' when cleared
         int value = stopped ? 49 : 48;
         try {
            stream.write(value);
            stream.getFD().sync();
         } catch (Throwable e) {
            Closeables.closeFinally(stream, e);
            throw e;
         }
         stream.close();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
