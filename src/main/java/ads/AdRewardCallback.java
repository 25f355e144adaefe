package ads;

/**
 * Events of one rewarded-ad showing.
 */
public interface AdRewardCallback {
    /**
     * Called through the SDK's reward event, separately from onAdShown.
     */
    void onAdRewarded();

    void onAdShown();

    /**
     * Called once per showing, after a close or a failed play.
     */
    void onAdClosed();
}
