package com.lordenia.candy.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lordenia.candy.Constans;

public class LevelCompleteDialog extends Group {

	Points current;
	Points best;

	/**
	 * Add order is draw order: fade background at the back, then the dialog, the buttons, and the
	 * score numbers on top.
	 */
	public LevelCompleteDialog(ClickListener onNextClick, ClickListener onMenuClick) {
		addActor(ActorsFactory.getBackground("GameScreenFadeBackground"));
		addActor(ActorsFactory.getImage("GameScreenScoreDialog"));		
		addActor(ActorsFactory.getButton("GameScreenNextButton", onNextClick));
		addActor(ActorsFactory.getButton("GameScreenDialogMenuButton", onMenuClick));
		
		// Points right-aligns its digits, so these marks are where each number ends, not where it
		// starts.
		current = new Points("GameScreenSmallFontNumber", new Vector2(Constans.ScoreMark[0], Constans.ScoreMark[1]));
		best = new Points("GameScreenSmallFontNumber", new Vector2(Constans.BestMark[0], Constans.BestMark[1]));
		addActor(current);
		addActor(best);
	}
	
	public void setBestPoints(long points) {
		best.setPoints(points);
	}

	public void setCurrentLevelPoints(long points) {
		current.setPoints(points);
	}
}
