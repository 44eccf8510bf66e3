package com.lordenia.auxilary;

/**
 * Reports what the player sees and taps: screens by name and button events by name.
 */
public interface IAnalytics {
    void trackScreen(String screenName);
    void trackButtonClickEvent(String buttonName);
}
