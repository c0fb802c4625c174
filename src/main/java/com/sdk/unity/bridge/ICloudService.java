package com.sdk.unity.bridge;

public interface ICloudService {

  /**
   * An empty marker that declares no callbacks.
   */
  interface ServiceListener {
  }
}
