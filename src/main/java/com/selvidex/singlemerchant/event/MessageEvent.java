/*
 * Carries one event as three Strings set in the constructor; with no setters, an event cannot
 * change after it is posted.
 */
package com.selvidex.singlemerchant.event;

/**
 * An EventBus message: subscribers pick theirs by tag (see EventTag).
 */
public class MessageEvent {
    private String tag;
    private String message;
    private String type;

    public MessageEvent(String tag, String message, String type) {
        this.tag = tag;
        this.message = message;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
