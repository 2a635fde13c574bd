package threading;

final class PriorityRunnable implements Runnable {
   private final Runnable command;

   public PriorityRunnable(Runnable command) {
      this.command = command;
   }

   @Override
   public final void run() {
      // Priority 0 is the default thread priority. It is set on every run, before the wrapped
      // command.
      android.os.Process.setThreadPriority(0);
      this.command.run();
   }
}
