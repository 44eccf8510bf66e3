package com.lordenia.auxilary;

/**
 * Sends generic messages to game class. For example to show more games, ads etc.
 */
public interface IGameMessaging {
    /**
     * None of these return a result, so callers cannot tell whether the platform acted.
     */
    void onGameLoadingFinished();
    void onShowAds();
    void onHideAds();
    void onShowMoreGames();
}
