/*
 * Builds the end-of-level dialog as one group. It holds a fade background, a score panel, next and
 * menu buttons, and two right-aligned score readouts that callers fill through the setters.
 */
package com.lordenia.candy.actors;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lordenia.candy.Constans;

public class LevelCompleteDialog extends Group {

	Points current;
	Points best;

	public LevelCompleteDialog(ClickListener onNextClick, ClickListener onMenuClick) {
		// Children draw in the order added, so the fade background sits under the panel, and the
		// panel sits under the buttons and numbers.
		addActor(ActorsFactory.getBackground(Constans.GameScreenConstans.FadeBackground));
		addActor(ActorsFactory.getImage(Constans.GameScreenConstans.ScoreDialog));		
		addActor(ActorsFactory.getButton(Constans.GameScreenConstans.NextButton, onNextClick));
		addActor(ActorsFactory.getButton(Constans.GameScreenConstans.DialogMenuButton, onMenuClick));
		
		// ScoreMark and BestMark each give the right-edge x and the y of a number, since Points
		// lays its digits out leftward from x.
		current = new Points(Constans.GameScreenConstans.SmallFontNumber, new Vector2(Constans.ScoreMark[0], Constans.ScoreMark[1]));
		best = new Points(Constans.GameScreenConstans.SmallFontNumber, new Vector2(Constans.BestMark[0], Constans.BestMark[1]));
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
