// Stand-in for Google Play services' digital-car-key library (not part of this project): the
// access profile of a key; type 0 is a standard profile, any other a proprietary one.
package profile;

public final class KeyDataAccessProfile {
    private final int type;
    private final int standardProfile;
    private final byte[] proprietaryProfile;

    public KeyDataAccessProfile(int type, int standardProfile, byte[] proprietaryProfile) {
        this.type = type;
        this.standardProfile = standardProfile;
        this.proprietaryProfile = proprietaryProfile;
    }

    public int getType() {
        return type;
    }

    public int getStandardProfile() {
        return standardProfile;
    }

    public byte[] getProprietaryProfile() {
        return proprietaryProfile;
    }
}
