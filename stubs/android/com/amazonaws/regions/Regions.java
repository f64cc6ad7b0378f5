// Stand-in for the AWS SDK's Regions (aws-android-sdk-core, not served): the region the app names.
package com.amazonaws.regions;

public enum Regions {
    AP_NORTHEAST_2
}
