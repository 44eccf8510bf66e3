package com.lordenia.candy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.lordenia.candykids.MainActivity;
import com.lordenia.candykids.StandInPhone;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches MainActivity on the stand-in phone and draws the main menu's first frame. Records the
 * names of the game's sound effects as they play.
 */
public class GameRun {
    public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    public final MainActivity activity = controller.get();
    public final StandInPhone phone = new StandInPhone(activity);
    public final List<String> soundsPlayed = new ArrayList<>();

    public GameRun() {
        phone.powerOn();
        SoundManager sound = GameManager.sound;
        sound.candyClickSound = heard("candy", sound.candyClickSound);
        sound.buttonClickSound = heard("click", sound.buttonClickSound);
        sound.dialogPopup = heard("popup", sound.dialogPopup);
        phone.drawFrame();
    }

    private Sound heard(String name, Sound sound) {
        return (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("play")) {
                        soundsPlayed.add(name);
                    }
                    return method.invoke(sound, args);
                });
    }

    /** The shown screen's stage, which takes the input. */
    public Stage stage() {
        return (Stage) Gdx.input.getInputProcessor();
    }

    public boolean isMusicPlaying() {
        return GameManager.sound.backgroundMusic.isPlaying();
    }

    /** The last line that AnalyticsTracker logged. */
    public static String lastAnalytics() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        return logs.get(logs.size() - 1).msg;
    }

    /** The atlas region an image or a button shows, as name or name_index. */
    public static String region(Actor actor) {
        Drawable drawable = actor instanceof Button ? ((Button) actor).getStyle().up : ((Image) actor).getDrawable();
        AtlasRegion region = (AtlasRegion) ((TextureRegionDrawable) drawable).getRegion();
        return region.index < 0 ? region.name : region.name + "_" + region.index;
    }

    /** What a group of digit images reads, left to right, e.g. "1:29" for the timer. */
    public static String reads(Group group) {
        Array<Actor> shown = new Array<>();
        for (Actor actor : group.getChildren()) {
            if (actor.isVisible()) {
                shown.add(actor);
            }
        }
        shown.sort((a, b) -> Float.compare(a.getX(), b.getX()));
        StringBuilder text = new StringBuilder();
        for (Actor actor : shown) {
            String name = region(actor);
            text.append(name.startsWith("GameScreenMinut") ? name.substring(15) + ":" : name.substring(name.lastIndexOf('_') + 1));
        }
        return text.toString();
    }

    /** Taps the middle of the actor, as the player would. */
    public void tap(Actor actor) {
        Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        phone.tap(middle.x, middle.y);
    }
}
