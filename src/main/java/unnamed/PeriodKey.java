package unnamed;

/** Which period a playback position is in, and the ad group in it (-1 outside ads). */
public final class PeriodKey {
    public final Object uid;
    public final int adGroupIndex;

    public PeriodKey(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodKey && ((PeriodKey) other).uid.equals(uid) && ((PeriodKey) other).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return uid.hashCode() * 31 + adGroupIndex;
    }
}
