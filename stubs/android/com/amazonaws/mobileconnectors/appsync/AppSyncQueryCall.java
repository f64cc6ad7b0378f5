// Stand-in for AWS AppSync's AppSyncQueryCall (aws-android-sdk-appsync, not served).
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

public interface AppSyncQueryCall<T> extends GraphQLCall<T> {
}
