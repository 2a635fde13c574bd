package threading;

final class PriorityRunnable implements Runnable {
   private final Runnable command;

   public PriorityRunnable(Runnable command) {
      this.command = command;
   }

   @Override
   public final void run() {
      // The default thread priority is set on every run, before the wrapped command.
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
      this.command.run();
   }
}
