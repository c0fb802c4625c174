package com.sdk.unity.bridge;

class BillingRunnable implements Runnable {
    final Facade facade;
    final int type;
    final int amount;
    final String productId;

    BillingRunnable(Facade facade, int type, int amount, String productId) {
        this.facade = facade;
        this.type = type;
        this.amount = amount;
        this.productId = productId;
    }

    @Override
    public void run() {
        facade.trackEvent("DO_BILLING", "" + type, 0L);
        facade.plugin.doBilling(type, amount, productId);
    }
}
