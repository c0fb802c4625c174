package com.sdk.unity.bridge;

/**
 * Once loading succeeds, submits the stored score; failures are ignored.
 */
class ScoreSubmitLoadListener implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final String tag;
  final long score;

  ScoreSubmitLoadListener(Facade paramFacade, String paramString, long paramLong) {
    this.facade = paramFacade;
    this.tag = paramString;
    this.score = paramLong;
  }

  public void onFailure(String paramString) {
  }

  public void onSuccess(String paramString) {
    // Sends empty info and no result listener.
    this.facade.submitHLScore(this.tag, this.score, "", null);
  }
}
