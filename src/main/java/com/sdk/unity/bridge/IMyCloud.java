package com.sdk.unity.bridge;

/**
 * The cloud's listeners and result types.
 */
public interface IMyCloud {

  interface OnDataLoadedListener {
    void onSuccess(String txt);

    void onFailure(String errorMsg);
  }

  interface OnVerifiedListener {
    void onVerified(boolean verified);
  }

  interface OnSubmitListener {
    void onResult(SUBMIT_RESULT result);
  }

  enum SUBMIT_RESULT {
    FAILURE(0), SUCCESS(1);

    private final int type;

    SUBMIT_RESULT(int type) {
      this.type = type;
    }

    public int getType() {
      return type;
    }

    /** Maps the server's reply, a result type, to its result; any other reply is a FAILURE. */
    public static SUBMIT_RESULT parseString(String reply) {
      for (SUBMIT_RESULT result : values()) {
        // Compares against "0" or "1", so " 1" with a space is a FAILURE.
        if (String.valueOf(result.type).equals(reply)) {
          return result;
        }
      }
      // A null reply also ends here.
      return FAILURE;
    }
  }

  /** How the player may be contacted about feedback. */
  enum CONTACT_TYPE {
    /**
     * Feedback from Unity picks these by ordinal, so keep their order.
     */
    EMAIL, PHONE, QQ
  }
}
