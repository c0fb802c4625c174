package com.sdk.unity.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.h.a.z.u.df.PluginConfig;
import com.sdk.cloud.CloudServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts its own CloudServer at PluginConfig.CLOUD_API_URL, so data seeded in one test
 * never reaches another.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTest {

  private CloudServer cloud;

  @Before
  public void setUp() throws Exception {
    // init clears UnityPlayer.messages and the await counters, so every await in a test counts
    // only that test's messages.
    UnityHost.init();
    cloud = CloudServer.start(PluginConfig.CLOUD_API_URL);
  }

  @After
  public void tearDown() {
    cloud.stop();
  }

  /**
   * Turns leaderboard rows into "rank.score" pairs split by spaces; rank 1 with 5000 and rank 2
   * with 1200 give "1.5000 2.1200".
   */
  private static String scores(JSONArray ranks) throws Exception {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < ranks.length(); i++) {
      JSONObject row = ranks.getJSONObject(i);
      sb.append(row.getInt("rank")).append('.').append(row.getLong("score")).append(' ');
    }
    return sb.toString().trim();
  }

  @Test
  public void scoresAreRankedAndCounted() throws Exception {
    cloud.seedScore("rival", "Rival", "level1", 5000);
    Facade4Unity.SubmitScore("level1", 1200);
    // Messages are never cleared within a test, so the second await on this method waits for the
    // second success message, not the first one again.
    assertEquals("1", UnityHost.await("OnHLCSubmitScoreSuccess"));
    Facade4Unity.SubmitScore("level2", 800);
    assertEquals("1", UnityHost.await("OnHLCSubmitScoreSuccess"));

    Facade4Unity.GetLeaderBoards("level1", 0, 10);
    JSONArray level1 = new JSONArray(UnityHost.await("OnHLCGetLeaderBoardsSuccess"));
    // The seeded rival at 5000 ranks above the player's 1200, so the player's row is the second
    // one.
    assertEquals("1.5000 2.1200", scores(level1));
    assertEquals(Facade.Instance().userId, level1.getJSONObject(1).getString("uid"));
    // All boards together hold 5000, 1200 and 800; starting at 1 leaves out the top row, so ranks
    // 2 and 3 come back.
    Facade4Unity.GetAllLeaderBoards(1, 3);
    assertEquals("2.1200 3.800", scores(new JSONArray(UnityHost.await("OnHLCGetAllLeaderBoardsSuccess"))));
    Facade4Unity.GetLeaderBoardsCount();
    assertEquals("2", UnityHost.await("OnHLCGetLeaderBoardsCountSuccess"));
  }

  @Test
  public void titlesPerTagAndLanguage() throws Exception {
    cloud.seedTitle("level1", "zh", "第一关");
    cloud.seedTitle("level1", "en", "Stage 1");
    cloud.seedTitle("level2", "zh", "第二关");
    Facade4Unity.GetLeaderBoardsTitles("level1", "en");
    assertEquals("Stage 1", UnityHost.await("OnHLCGetLeaderBoardsTitlesSuccess"));
    Facade4Unity.GetAllLeaderBoardsTitles("zh");
    JSONObject zh = new JSONObject(UnityHost.await("OnHLCGetAllLeaderBoardsTitlesSuccess"));
    assertEquals("第一关 第二关", zh.getString("level1") + " " + zh.getString("level2"));
  }

  @Test
  public void submittedNameIsReadBack() throws Exception {
    Facade4Unity.SubmitName("僵尸猎人");
    assertEquals("1", UnityHost.await("OnHLCSubmitNameSuccess"));
    Facade4Unity.GetName();
    assertEquals("僵尸猎人", UnityHost.await("OnHLCGetNameSuccess"));
  }

  @Test
  public void codeVerifiesOnce() throws Exception {
    cloud.seedCode("GIFT2026");
    Facade4Unity.Verify("GIFT2026");
    assertEquals("1", UnityHost.await("OnHLCVerified"));
    Facade4Unity.Verify("GIFT2026");
    assertEquals("0", UnityHost.await("OnHLCVerified"));
  }

  @Test
  public void mailIsListedClaimedAndChecked() throws Exception {
    Facade4Unity.HasNewMail();
    assertEquals("0", UnityHost.await("OnHLCHasNewMail"));
    // seedMail returns the id that VerifyMail takes. The rival's mail must not appear in this
    // player's list.
    int mid = cloud.seedMail(Facade.Instance().userId, "补偿", "100 金币");
    cloud.seedMail("rival", "其他", "不是你的");
    Facade4Unity.HasNewMail();
    assertEquals("1", UnityHost.await("OnHLCHasNewMail"));

    Facade4Unity.GetMail(0, 10);
    JSONArray mail = new JSONArray(UnityHost.await("OnHLCGetMailSuccess"));
    assertEquals(1, mail.length());
    assertEquals("补偿", mail.getJSONObject(0).getString("title"));
    Facade4Unity.VerifyMail(mid);
    assertEquals("1", UnityHost.await("OnHLCVerifyMail"));
    // A mail claims only once; the second claim of the same id reports "0".
    Facade4Unity.VerifyMail(mid);
    assertEquals("0", UnityHost.await("OnHLCVerifyMail"));
    Facade4Unity.HasNewMail();
    assertEquals("0", UnityHost.await("OnHLCHasNewMail"));
  }

  @Test
  public void feedbackIsStored() throws Exception {
    Facade4Unity.Feedback(IMyCloud.CONTACT_TYPE.EMAIL.ordinal(), "me@example.com", "第三关太难了");
    assertEquals("1", UnityHost.await("OnHLCFeedbackSuccess"));
    assertEquals("[" + Facade.Instance().userId + " EMAIL me@example.com 第三关太难了]",
            cloud.feedback().toString());
  }

  @Test
  public void signInExtraNoticeAndTimeComeFromTheServer() throws Exception {
    cloud.setNotice("今晚维护");
    cloud.setExtra("{\"event\":1}");
    // With no user id, SignIn has to take the uid from the server's reply.
    Facade.Instance().userId = null;
    Facade4Unity.SignIn();
    JSONObject user = new JSONObject(UnityHost.await("OnHLCSignInSuccess"));
    assertEquals(1, user.getInt("days"));
    assertEquals(user.getString("uid"), Facade.Instance().userId);
    Facade4Unity.GetExtra();
    assertEquals("{\"event\":1}", UnityHost.await("OnHLCGetExtraSuccess"));
    Facade4Unity.GetNotice();
    assertEquals("今晚维护", UnityHost.await("OnHLCGetNoticeSuccess"));
    // Read before the call so the server's time has to fall between before and the moment of the
    // check.
    long before = System.currentTimeMillis();
    Facade4Unity.GetMSecTime();
    long time = Long.parseLong(UnityHost.await("OnHLCGetMSecTimeSuccess"));
    assertTrue(time >= before && time <= System.currentTimeMillis());
  }

  @Test
  public void failuresWithoutTheServer() throws Exception {
    // Once the server is down, a request with a user id fails with 10002 and one without a user id
    // fails with 10004.
    cloud.stop();
    Facade.Instance().userId = "u1";
    Facade4Unity.GetLeaderBoardsCount();
    assertEquals("reply failed", "10002", UnityHost.await("OnHLCGetLeaderBoardsCountFailure"));
    Facade4Unity.SubmitScore("level1", 10);
    assertEquals("0", UnityHost.await("OnHLCSubmitScoreFailure"));

    Facade.Instance().userId = null;
    Facade4Unity.GetLeaderBoardsCount();
    assertEquals("no user id", "10004", UnityHost.await("OnHLCGetLeaderBoardsCountFailure"));
    Facade4Unity.SubmitName("x");
    assertEquals("0", UnityHost.await("OnHLCSubmitNameFailure"));
    Facade4Unity.GetMail(0, 10);
    assertEquals("10004", UnityHost.await("OnHLCGetMailFailure"));
    // Verify reports "0" at once but keeps the request until a user id exists.
    Facade4Unity.Verify("GIFT2026");
    assertEquals("0", UnityHost.await("OnHLCVerified"));

    // Reassigned so tearDown stops this server. The waiting Verify then runs after SignIn and
    // sends the second OnHLCVerified message.
    cloud = CloudServer.start(PluginConfig.CLOUD_API_URL);
    cloud.seedCode("GIFT2026");
    Facade4Unity.SignIn();
    UnityHost.await("OnHLCSignInSuccess");
    assertEquals("the last request waiting for the user id runs", "1", UnityHost.await("OnHLCVerified"));
  }
}
