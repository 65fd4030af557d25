/*
 * Extends LoggableEvent with one boolean flag, read through getBrazeEvent.
 */
package com.talsabex.models.events.analytics;

public interface AnalyticsEvent extends LoggableEvent {

    boolean getBrazeEvent();
}
