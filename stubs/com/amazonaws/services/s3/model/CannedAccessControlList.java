// Stand-in for the AWS SDK's CannedAccessControlList: who may read an uploaded object; sent as the
// x-amz-acl header value.
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead("public-read");

    private final String headerValue;

    CannedAccessControlList(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        return headerValue;
    }
}
