// Stand-in for Unity Monetization's UnityMonetization (not served): the placement content is not
// used by its callers, so asking for it does nothing here.
package com.unity3d.services.monetization;

public class UnityMonetization {

    /**
     * Returns void, where Unity's getPlacementContent returns the placement's PlacementContent.
     */
    public static void getPlacementContent(String placementId) {
    }
}
