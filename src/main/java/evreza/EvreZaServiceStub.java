package evreza;

import android.os.Binder;

/**
 * Binder base for local EvreZaService implementations. DEFAULT_FLAGS of 0 sets no flags.
 */
public abstract class EvreZaServiceStub extends Binder implements EvreZaService{
  public static final int DEFAULT_FLAGS = 0;
}
