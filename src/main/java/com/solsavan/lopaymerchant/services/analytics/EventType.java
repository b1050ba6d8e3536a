package com.solsavan.lopaymerchant.services.analytics;

public abstract class EventType {

    /**
     * Set once by the constructor; the subclasses here pass snake_case identifiers.
     */
    public final String name;

    /** The FAQ sheet. */
    public static final EventType FAQ = new EventType("faq") {};

    /** The set-up flow, whose start, cancel and success the tap-to-pay terms sheet tracks. */
    public static final EventType setup = new EventType("setup") {};

    /** The create-tag screen. */
    public static final EventType CreateTag = new EventType("create_tag") {};

    /** The subscription plans list. */
    public static final EventType SubscriptionsList = new EventType("subscriptions_list") {};

    public EventType(String str) {
        this.name = str;
    }

    /** The same name, as the screens read it. */
    public String getEventName() {
        return name;
    }
}
