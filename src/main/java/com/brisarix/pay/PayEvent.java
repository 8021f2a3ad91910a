package com.brisarix.pay;

/**
 * The outcome of an Alipay payment, posted on EventBus: 0 paid, -1 failed, -2 cancelled.
 */
public class PayEvent {
    private final int resultInt;

    public PayEvent(int resultInt) {
        this.resultInt = resultInt;
    }

    public int getResultInt() {
        return resultInt;
    }
}
