// Stand-in for the AWS SDK's S3 ObjectMetadata (aws-android-sdk-s3: served, but it needs an AWS account, Cognito and S3, which can't be reached here): none is sent.
package com.amazonaws.services.s3.model;

/**
 * Has none of the SDK's setters.
 */
public class ObjectMetadata {
}
