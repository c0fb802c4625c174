/*
 * After a preceding load step succeeds, submits the stored score for the tag with empty info and
 * no result listener. A failure is ignored, so nothing is reported.
 */
package com.sdk.unity.bridge;

class ScoreSubmitLoadListener implements IMyCloud.OnDataLoadedListener {

  final Facade facade;
  final String tag;
  final long score;

  ScoreSubmitLoadListener(Facade facade, String tag, long score) {
    this.facade = facade;
    this.tag = tag;
    this.score = score;
  }

  public void onFailure(String errorMsg) {
  }

  public void onSuccess(String txt) {
    this.facade.submitHLScore(this.tag, this.score, "", null);
  }
}
