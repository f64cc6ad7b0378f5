// Stand-in for the AWS SDK's Region (aws-android-sdk-core, not served): the stand-in S3 store has
// no regions.
package com.amazonaws.regions;

public class Region {
    public static Region getRegion(Regions regions) {
        return new Region();
    }
}
