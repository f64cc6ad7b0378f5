// Stand-in for the AWS SDK's S3 ObjectMetadata (aws-android-sdk-s3, not served): none is sent.
package com.amazonaws.services.s3.model;

public class ObjectMetadata {
}
