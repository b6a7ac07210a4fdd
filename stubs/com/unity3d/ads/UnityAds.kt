// Stand-in for the Unity Ads SDK's entry point: its error kinds and listener types only.
package com.unity3d.ads

object UnityAds {
    /**
     * Unity Ads also has TIMEOUT, INTERNAL_ERROR and more.
     */
    enum class UnityAdsLoadError { NO_FILL }

    enum class UnityAdsInitializationError { INTERNAL_ERROR }

    interface IUnityAdsLoadListener {
        fun onUnityAdsFailedToLoad(placementId: String, error: UnityAdsLoadError, message: String)
    }
}

interface IUnityAdsInitializationListener {
    fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String)
}
