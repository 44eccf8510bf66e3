package com.lordenia.candy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lordenia.candy.actors.Candy;
import com.lordenia.candy.actors.Points;
import com.lordenia.candy.actors.SimpleAnimation;
import com.lordenia.candy.actors.Timer;
import com.lordenia.candy.auxiliary.AnimationPool;
import com.lordenia.candy.auxiliary.CandiesPool;
import com.lordenia.candy.auxiliary.ImagePool;
import com.lordenia.candy.auxiliary.Shape;
import com.lordenia.candy.auxiliary.ShapesHelper;

/**
 * All game logic is here.
 */
public class GameControler {
    /**
     * Holds the wave, animation and plus-points groups, so adding this one group to a stage shows
     * all three.
     */
    public Group rootGroup = new Group();
    public Points points;
    public Timer timer;

    /**
     * Candy positions are relative to this group, so a candy's y on screen is its own y plus the
     * group's y.
     */
    Group waveGroup;
    Group animationGroup = new Group();
    Group plusPointsGroup = new Group();

    private ImagePool plusPointsPool;
    private Runnable onLevelComplete;
    private AnimationPool animationPool;
    private CandiesPool candiesPool;
    /**
     * Stops only the wave movement and the level clock. Candy animations and plus-points fades
     * keep running.
     */
    private boolean isPaused = false;

    /**
     * Time for shape after which it will disappear from top of screen to bottom.
     */
    private float actionTime = 9;
    
	float levelTime;
	/**
	 * Wave end is checked only after timeSinceLastWaveCheck passes 1.5 s. The counter resets only
	 * when a wave ends, so each new wave gets at least 1.5 s before it can be judged empty. After
	 * that the check runs every frame.
	 */
	float timeToCheckWave = 1.5f;
	float timeSinceLastWaveCheck = 0;
	
	/**
	 * Initializes all inner parts of game.
	 */
	public GameControler(Runnable onLevelComplete) {
        this.onLevelComplete = onLevelComplete;

        animationPool = new AnimationPool(Constans.GameScreenConstans.CandyAnimation, 0.05f, animationGroup);
        plusPointsPool = new ImagePool(Constans.GameScreenConstans.PlusPoints, plusPointsGroup);

        // Keeps the same distance from the top edge. With screenUnits.y = 1200 the offset is 80,
        // so y = 1106: 94 units below the top, as in the 1280 layout.
        Vector2 pointsPosition = new Vector2(Constans.GamePointsMark[0], Constans.GamePointsMark[1]);
        pointsPosition.y -= GameManager.screenOffset;
        points = new Points(pointsPosition);

        waveGroup = new Group () {
            // action will be paused if game is paused
            @Override
            public void act(float delta) {
                if(!isPaused) {
                    super.act(delta);
                }
            }
        };

        candiesPool = new CandiesPool(candyListener, waveGroup);
        timer = new Timer();

        //Drawer draws from bottom to top
        rootGroup.addActor(waveGroup);
        // Added after waveGroup so animations and plus images are drawn over the candies.
        rootGroup.addActor(animationGroup);
        rootGroup.addActor(plusPointsGroup);
		
		points.setPoints(0);
	}
	
	/**
	 * Starts game
	 */
	public void startLevel() {
		// Sets a 90-second level. Also clears isPaused, so a level started while paused runs at
		// once.
		levelTime = 90;
        isPaused = false;
		
		points.setPoints(0);
		
		// Drops the previous wave's move so two moveBy actions never stack on the group.
		waveGroup.clearActions();
		startNextWave();
		waveGroup.setVisible(true);
	}
	
	/**
	 * Checks is time over or not. Calls on every frame.
	 * @param delta Time difference between frames.
	 */
	public void updateTime(float delta) {
        if(!isPaused) {
            levelTime -= delta;

            if(levelTime > 0) {
                // The cast truncates, so 89.7 shows 89. Skipped at zero or below, so the timer
                // never shows a negative time.
                timer.setTime((int) levelTime);
            }

            timeSinceLastWaveCheck += delta;
            if(timeSinceLastWaveCheck > timeToCheckWave && !isWaveContainsCandies()) {
                onWaveOver();
                timeSinceLastWaveCheck = 0;
            }

            // Fires on every unpaused frame while levelTime stays negative. At exactly 0, neither
            // this nor the timer update runs.
            if(levelTime < 0) {
                onLevelComplete();
                waveGroup.setVisible(false);
            }
        }
	}

    /**
     * Level over script goes here.
     */
    void onLevelComplete() {
        onLevelComplete.run();
    }

    public void pauseLevel() {
		isPaused = true;
	}

	public void resumeLevel() {
        isPaused = false;
	}

    /**
     * Creates new shapes and returns its height.
     */
    private int setNextWave() {
    	// frees used candy objects; candies left free by the last shape must not be freed twice
    	candiesPool.clear();
    	for(Actor candy : waveGroup.getChildren()) {
    		// Every child, hidden or not, is returned and hidden before the new shape is built, so
    		// no candy from the old shape stays on screen.
    		candiesPool.free((Candy) candy);
            candy.setVisible(false);
    	}

        //obtains new candies from pool
        Shape shape = ShapesHelper.getRandomShape();
        // One candy per position in the shape.
        for(int i = 0; i < shape.getShapesTotalCount(); i++) {
            Candy currentCandy = candiesPool.obtainRandom();
        	currentCandy.setVisible(true);
        	currentCandy.setPosition(shape.getX(i), shape.getY(i));
        }

        return shape.getShapeHeight();
    }

    /**
     * Starts moving new candy shape from top to bottom.
     */
    private void startNextWave() {
        float shapeHeight = setNextWave();

        // Starts 30 units above the top edge so the shape slides in from off screen.
        float startPosition = GameManager.screenUnits.y + 30;
    	waveGroup.setPosition(0, startPosition);
    	// Ends with the whole shape 150 units below the bottom. With startPosition 1310 and height
    	// 800, the move is -2260 over 9 s, so taller shapes fall faster.
    	waveGroup.addAction(Actions.sequence(Actions.moveBy(0, -1f * (startPosition + shapeHeight + 150), actionTime)));
    }

    /**
     * Called when shape disappears from screen.
     */
    private void onWaveOver() {
    	waveGroup.clearActions();

    	// Walks a copy of the children, so removing one does not skip the next.
    	for(Actor plusImage : plusPointsGroup.getChildren().toArray()) {
    		// Alpha 0 means the 0.8 s fade has finished. Images still fading are left alone.
    		if(plusImage.getColor().a == 0) {
    			plusPointsGroup.removeActor(plusImage);
    		}
    	}
    	startNextWave();
    }

    private void onCandyClick(Candy candy) {
    	GameManager.sound.playCandyClick();
    	
    	// Hides the clicked candy
    	candy.setVisible(false);

        // Creates candy animation at it's position
    	float x = candy.getX();
    	// Converted to rootGroup space because the animation and plus-points groups do not move
    	// with the wave. x needs no offset since waveGroup's x is always 0.
    	float y = candy.getParent().getY() + candy.getY();
        SimpleAnimation candyAnimation = animationPool.obtain();
    	candyAnimation.setPosition(x + 60, y + 60);
    	candyAnimation.playAnimation();

    	// Every hit candy scores 5.
    	points.addPoints(5);
    	
    	// Obtains random "+5 points" image and shows it on candy position
        Image plusImage = plusPointsPool.obtainRandom();
    	plusImage.setVisible(true);
    	plusImage.setPosition(x + 60, y + 60);
    	// Fade and a 50-unit rise run together over 0.8 s. onWaveOver removes the image once it is
    	// fully transparent.
    	plusImage.addAction(Actions.parallel(Actions.fadeOut(0.8f), Actions.moveBy(0, 50, 0.8f)));
    }

    /**
     * Checks if there still candies visible.
     * @return <b>true</b> if there are candies. <b>false</b> if all candies swiped.
     */
    private boolean isWaveContainsCandies() {
    	for(Actor candy : waveGroup.getChildren()) {
    		// A visible candy counts until its y on screen drops to -120 or lower.
    		if(candy.isVisible() && (candy.getY() + candy.getParent().getY() > -120)) {
    			return true;
    		}
    	}
    	return false;
    }

    private ClickListener candyListener = new ClickListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Keeps ClickListener's pressed state up to date.
            super.touchDown(event, x, y, pointer, button);
            // Throws ClassCastException if this listener is attached to anything other than a
            // Candy.
            Candy candy = (Candy) event.getTarget();
            onCandyClick(candy);
            // Scoring happens on press. Returning false means this listener gets no touchUp for
            // the touch, so ClickListener's clicked() never runs.
            return false;
        }
    };
}
