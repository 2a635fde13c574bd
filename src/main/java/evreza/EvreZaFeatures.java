/*
 * Holds constants only, and the private constructor blocks instances. Both features are at version
 * 1, and ALL gathers them into one array.
 */
package evreza;

import features.ApiFeature;

/**
 * The key service's features: every call needs BASE, deleteKey DELETE_KEYS; ALL is what the
 * client offers.
 */
public final class EvreZaFeatures {
  public static final ApiFeature BASE = new ApiFeature("evreza_base", 1);
  public static final ApiFeature DELETE_KEYS = new ApiFeature("evreza_delete_keys", 1);
  public static final ApiFeature[] ALL = {BASE, DELETE_KEYS};

  private EvreZaFeatures() {}
}
