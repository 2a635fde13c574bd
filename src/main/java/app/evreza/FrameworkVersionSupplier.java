/*
 * Turns the asynchronous compatibility check into a blocking call: get starts the check on the
 * default async executor and then waits for FutureCallback to complete a shared future with the
 * status.
 */
package app.evreza;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

public final class FrameworkVersionSupplier implements Supplier {
  public final Context context;
  public final String keyId;
  public final boolean flag;

  @Override
  public final Object get() {
    // Returns 1 when the status cannot be obtained
    Integer status;
    CompletableFuture future = new CompletableFuture();
    try{
      FutureCallback newCallback = new FutureCallback(future);
      // flag picks the runnable, ContextRunnable with a trailing 0 or CallbackRunnable, and both
      // report into the same FutureCallback.
      if(flag) {
        CompletableFuture.runAsync(new ContextRunnable(
                context,
                keyId,
                newCallback,
                0
        ));
      }
      else {
        CompletableFuture.runAsync(
                new CallbackRunnable(context, newCallback, keyId
                )
        );
      }
    }
    catch (Exception e){
      e.printStackTrace();
    }
    try {
      // Blocks the calling thread until onResult or onError fires; a completion through onError
      // surfaces here as ExecutionException.
      status = (Integer) future.get();
    } catch (ExecutionException e) {
      e.printStackTrace();
      status = EvreZaLibrary.STATUS_FRAMEWORK_COMPATIBILITY_FAIL;
    } catch (InterruptedException e) {
      e.printStackTrace();
      // Sets the interrupt flag again so the caller can still see the interruption.
      Thread.currentThread().interrupt();
      status = EvreZaLibrary.STATUS_FRAMEWORK_COMPATIBILITY_FAIL;
    }

    return status;
  }

  public FrameworkVersionSupplier(Context context, String keyId, boolean flag) {
    this.context = context;
    this.keyId = keyId;
    this.flag = flag;
  }
}
