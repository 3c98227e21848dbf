/*
 * Plain stand-in for the ad service, which is not rebuilt here: the listener types of its
 * bindings. They only let AdServiceComponent build and run; none of them does the ad service's
 * work.
 */
package solronex;

interface AdLoadListener {
}

interface AdRenderListener {
}

interface AdImpressionListener {
}

interface AdRequestListener {
}

interface AdClickListener {
}

interface AdOpenListener {
}

interface AdCloseListener {
}

interface AdLeaveListener {
}

interface AdVisibilityListener {
}

interface AdRewardListener {
}

interface AdExposureListener {
}

interface AdPauseListener {
}

interface AdPolicyListener {
}

interface AdInteractionListener {
}

interface AdVideoListener {
}

interface AdSwipeListener {
}

interface AdResumeListener {
}

interface AdDebugListener {
}

interface AdMetadataListener {
}

interface BannerAdapterListener {
}

interface RewardedAdapterListener {
}

final class VideoController {
    interface LifecycleListener {
    }
}
