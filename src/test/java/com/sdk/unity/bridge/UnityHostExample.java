package com.sdk.unity.bridge;

import com.h.a.z.u.df.PluginConfig;
import com.sdk.cloud.CloudServer;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Unity's part of a game session: with the cloud stand-in running where assets/raw/cf says, it
 * launches JapanZombie, calls Init, bills index 1, submits a score, reads the leaderboard and prints
 * every message that reached Unity, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

  @Test
  public void session() throws Exception {
    // Loads the config before the server starts, so CLOUD_API_URL comes from the app's assets.
    PluginConfig.load(RuntimeEnvironment.getApplication());
    CloudServer cloud = CloudServer.start(PluginConfig.CLOUD_API_URL);
    try {
      UnityHost.init();
      UnityHost.await("SdkInitSuccess");
      Facade4Unity.DoBilling(1);
      // Billing fails under test, so the session waits for the failure before going on.
      UnityHost.await("PaymentOnFailure");
      Facade4Unity.SubmitScore("level1", 1200);
      UnityHost.await("OnHLCSubmitScoreSuccess");
      Facade4Unity.GetLeaderBoards("level1", 0, 10);
      UnityHost.await("OnHLCGetLeaderBoardsSuccess");
    } finally {
      cloud.stop();
    }
    // Printed after the server has stopped, so the list holds the whole session.
    for (String message : UnityPlayer.messages) {
      System.out.println("UnitySendMessage: " + message);
    }
  }
}
