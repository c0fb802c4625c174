package com.sdk.unity.bridge;

final class CloudServiceListenerStub implements ICloudService.ServiceListener {
    CloudServiceListenerStub() {
    }
}
