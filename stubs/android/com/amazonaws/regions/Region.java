// Stand-in for the AWS SDK's Region (aws-android-sdk-core: served, but it needs an AWS account, Cognito and S3, which can't be reached here): the stand-in S3 store has
// no regions.
package com.amazonaws.regions;

public class Region {
    /**
     * Ignores its argument, unlike the SDK, which returns that region.
     */
    public static Region getRegion(Regions regions) {
        return new Region();
    }
}
