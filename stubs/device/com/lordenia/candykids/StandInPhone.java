// Stand-in for the phone's GL thread and touch screen. Under Robolectric no GL thread draws, so
// this drives libGDX's renderer by hand: it creates the surface at 720x1280 (which runs the game's
// create() and resize()), draws frames and idles the main looper after each so MainActivity's
// handler messages run. Media info is provided so Robolectric's MediaPlayer takes the music.
package com.lordenia.candykids;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class StandInPhone {
    public static final int WIDTH = 720;
    public static final int HEIGHT = 1280;

    private final AndroidGraphics graphics;
    private final View gameView;
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

    public StandInPhone(MainActivity activity) {
        graphics = (AndroidGraphics) activity.getGraphics();
        gameView = graphics.getView();
    }

    /** Creates the surface: the game's create() and resize() run here. */
    public void powerOn() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        ShadowLooper.idleMainLooper();
    }

    public void drawFrame() {
        graphics.onDrawFrame(gl);
        ShadowLooper.idleMainLooper();
    }

    /** Draws a frame about every 16 ms for the given real time. */
    public void drawFor(float seconds) throws InterruptedException {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            Thread.sleep(16);
            drawFrame();
        }
    }

    /** Touches and releases the screen at stage units (x, y); the next frame handles it. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        drawFrame();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
        gameView.dispatchTouchEvent(event);
        event.recycle();
    }

    public void pressBack() {
        gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        drawFrame();
    }
}
