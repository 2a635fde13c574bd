/*
 * Converts an access profile from either of two source types into one form: a flag that tells
 * standard from proprietary, a standard profile number, or the raw proprietary bytes. Each
 * constructor reads the source's type. Type 0 fills the number through a switch, and any other
 * type keeps the proprietary byte array instead. The two sources accept different sets of numbers,
 * and a number a source does not accept is logged and stored as -1. toString prints all three
 * fields for logging.
 */
package app.evreza;

import android.util.Log;

import evreza.EvreZaAccessProfile;
import profile.KeyDataAccessProfile;

import java.util.Arrays;

public final class AccessProfile {
    /**
     * True only when the source type was 0; it decides which of the next two fields carries
     * meaning.
     */
    private boolean isStandardProfile;
    /**
     * Stays at its default 0 for a proprietary profile, so toString then shows 0 rather than -1.
     */
    private int standardProfile;
    /**
     * Stays null for a standard profile, and Arrays.toString then prints null.
     */
    byte[] proprietaryProfile;

  protected AccessProfile(EvreZaAccessProfile evreZaAccessProfile) {
    // A null source throws here at once, before any getter is reached.
    if (evreZaAccessProfile == null) {
      throw new RuntimeException("evreZaAccessProfile is null");
    }

    // Type 0 is a standard profile
    if (evreZaAccessProfile.getType() == 0) {
      isStandardProfile = true;
      // Values 0 through 5 pass through unchanged; for example, 6 is logged and becomes -1 instead
      // of throwing.
      switch (evreZaAccessProfile.getStandardProfile()) {
        case 0:
          standardProfile = 0;
          break;
        case 1:
          standardProfile = 1;
          break;
        case 2:
          standardProfile = 2;
          break;
        case 3:
          standardProfile = 3;
          break;
        case 4:
          standardProfile = 4;
          break;
        case 5:
          standardProfile = 5;
          break;
        default:
          standardProfile = -1;
          Log.e("AccessProfile", "unknown profile! " + evreZaAccessProfile.getStandardProfile());
          break;
      }
    } else {
      isStandardProfile = false;
      proprietaryProfile = evreZaAccessProfile.getProprietaryProfile();
    }
  }

  @Override
  public String toString() {
    return "AccessProfile{"
        + "isStandardProfile="
        + isStandardProfile
        + ", standardProfile="
        + standardProfile
        + ", proprietaryProfile="
        + Arrays.toString(proprietaryProfile)
        + '}';
  }


  protected AccessProfile(KeyDataAccessProfile evreZaAccessProfile) {
   if (evreZaAccessProfile == null) {
     throw new RuntimeException("evreZaAccessProfile is null");
   }

   if (evreZaAccessProfile.getType() == 0) {
     isStandardProfile = true;
     // This source accepts only 0 and 2, so a 1, which the other constructor keeps, is logged here
     // and becomes -1.
     switch (evreZaAccessProfile.getStandardProfile()) {
       case 0:
         standardProfile = 0;
         break;
       case 2:
         standardProfile = 2;
         break;
       default:
         standardProfile = -1;
         Log.e("AccessProfile", "unknown profile! " + evreZaAccessProfile.getStandardProfile());
         break;
     }
   } else {
     isStandardProfile = false;
     proprietaryProfile = evreZaAccessProfile.getProprietaryProfile();
   }
 }


}
