// Stand-in for Unity Ads' load operation: hands a failed load to its listener.
package com.unity3d.services.ads.operation.load

import com.unity3d.ads.UnityAds

class LoadOperationState(@JvmField val placementId: String, @JvmField val listener: UnityAds.IUnityAdsLoadListener) {
    companion object {
        fun b(state: LoadOperationState, error: UnityAds.UnityAdsLoadError, message: String) {
            state.listener.onUnityAdsFailedToLoad(state.placementId, error, message)
        }
    }
}
