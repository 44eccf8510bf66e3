/*
 * Holds fixed screen positions and the string keys that name the game's graphics, grouped by
 * screen in two nested classes. Each key's value is its screen prefix followed by the field name,
 * so new keys should follow that form. Many keys come as a base name followed by numbered
 * variants, and GameControler passes two such bases (CandyAnimation and PlusPoints) to its pools.
 */
package com.lordenia.candy;

public class Constans {
	/**
	 * Each mark is a two-element short array read as x at index 0 and y at index 1, as
	 * GameControler does with GamePointsMark. The arrays are public and not final, so a write
	 * changes the value for every reader.
	 */
	public static short[] BestMark = {606 , 571};
	public static short[] ScoreMark = {606 , 664};
	/**
	 * GameControler subtracts GameManager.screenOffset from the y value: on a 720x1440 screen the
	 * offset is -160, so the points display sits at y 1186 + 160 = 1346.
	 */
	public static short[] GamePointsMark = {692 , 1186};
	
	/**
	 * A non-static inner class used only as a namespace: its static final String fields are
	 * compile-time constants, so they are read without any instance of it.
	 */
	public class GameScreenConstans { 
		public static final String	ScoreDialog = "GameScreenScoreDialog";
		public static final String	ScoresDialog = "GameScreenScoresDialog";
		/**
		 * Each music and sound toggle has a base key plus a Regular and a Clicked variant, and the
		 * same triple pattern is used below for the pause, resume, pause-menu, dialog-menu and
		 * next buttons.
		 */
		public static final String	MusicOnButton = "GameScreenMusicOnButton";
		public static final String	MusicOffButton = "GameScreenMusicOffButton";
		public static final String	MusicOnButtonRegular = "GameScreenMusicOnButtonRegular";
		public static final String	MusicOnButtonClicked = "GameScreenMusicOnButtonClicked";
		public static final String	MusicOffButtonRegular = "GameScreenMusicOffButtonRegular";
		public static final String	MusicOffButtonClicked = "GameScreenMusicOffButtonClicked";
		public static final String	SoundOnButton = "GameScreenSoundOnButton";
		public static final String	SoundOffButton = "GameScreenSoundOffButton";
		public static final String	SoundOnButtonRegular = "GameScreenSoundOnButtonRegular";
		public static final String	SoundOnButtonClicked = "GameScreenSoundOnButtonClicked";
		public static final String	SoundOffButtonRegular = "GameScreenSoundOffButtonRegular";
		public static final String	SoundOffButtonClicked = "GameScreenSoundOffButtonClicked";
		public static final String	Minut0 = "GameScreenMinut0";
		public static final String	Minut1 = "GameScreenMinut1";
		/**
		 * Candies is the base key for Candy_1 to Candy_19, nineteen numbered variants that start
		 * at 1, not 0.
		 */
		public static final String	Candies = "GameScreenCandies";
		public static final String	Candy_1 = "GameScreenCandy_1";
		public static final String	Candy_2 = "GameScreenCandy_2";
		public static final String	Candy_3 = "GameScreenCandy_3";
		public static final String	Candy_4 = "GameScreenCandy_4";
		public static final String	Candy_5 = "GameScreenCandy_5";
		public static final String	Candy_6 = "GameScreenCandy_6";
		public static final String	Candy_7 = "GameScreenCandy_7";
		public static final String	Candy_8 = "GameScreenCandy_8";
		public static final String	Candy_9 = "GameScreenCandy_9";
		public static final String	Candy_10 = "GameScreenCandy_10";
		public static final String	Candy_11 = "GameScreenCandy_11";
		public static final String	Candy_12 = "GameScreenCandy_12";
		public static final String	Candy_13 = "GameScreenCandy_13";
		public static final String	Candy_14 = "GameScreenCandy_14";
		public static final String	Candy_15 = "GameScreenCandy_15";
		public static final String	Candy_16 = "GameScreenCandy_16";
		public static final String	Candy_17 = "GameScreenCandy_17";
		public static final String	Candy_18 = "GameScreenCandy_18";
		public static final String	Candy_19 = "GameScreenCandy_19";
		/**
		 * Background1 to Background3 share the base key Backgrounds, and their numbers carry no
		 * underscore, unlike the other numbered groups.
		 */
		public static final String	Background1 = "GameScreenBackground1";
		public static final String	Background2 = "GameScreenBackground2";
		public static final String	Background3 = "GameScreenBackground3";
		public static final String	Backgrounds = "GameScreenBackgrounds";
		public static final String	PauseButton = "GameScreenPauseButton";
		public static final String	PauseButtonRegular = "GameScreenPauseButtonRegular";
		public static final String	PauseButtonClicked = "GameScreenPauseButtonClicked";
		public static final String	PauseLine = "GameScreenPauseLine";
		public static final String	PauseMenu = "GameScreenPauseMenu";
		public static final String	ResumeButton = "GameScreenResumeButton";
		public static final String	ResumeButtonRegular = "GameScreenResumeButtonRegular";
		public static final String	ResumeButtonClicked = "GameScreenResumeButtonClicked";
		public static final String	PauseMenuButton = "GameScreenPauseMenuButton";
		public static final String	PauseMenuButtonRegular = "GameScreenPauseMenuButtonRegular";
		public static final String	PauseMenuButtonClicked = "GameScreenPauseMenuButtonClicked";
		/**
		 * FontNumber and SmallFontNumber each have ten digit keys, _0 to _9, one for each decimal
		 * digit.
		 */
		public static final String	FontNumber = "GameScreenFontNumber";
		public static final String	FontNumber_0 = "GameScreenFontNumber_0";
		public static final String	FontNumber_1 = "GameScreenFontNumber_1";
		public static final String	FontNumber_2 = "GameScreenFontNumber_2";
		public static final String	FontNumber_3 = "GameScreenFontNumber_3";
		public static final String	FontNumber_4 = "GameScreenFontNumber_4";
		public static final String	FontNumber_5 = "GameScreenFontNumber_5";
		public static final String	FontNumber_6 = "GameScreenFontNumber_6";
		public static final String	FontNumber_7 = "GameScreenFontNumber_7";
		public static final String	FontNumber_8 = "GameScreenFontNumber_8";
		public static final String	FontNumber_9 = "GameScreenFontNumber_9";
		public static final String	SmallFontNumber = "GameScreenSmallFontNumber";
		public static final String	SmallFontNumber_0 = "GameScreenSmallFontNumber_0";
		public static final String	SmallFontNumber_1 = "GameScreenSmallFontNumber_1";
		public static final String	SmallFontNumber_2 = "GameScreenSmallFontNumber_2";
		public static final String	SmallFontNumber_3 = "GameScreenSmallFontNumber_3";
		public static final String	SmallFontNumber_4 = "GameScreenSmallFontNumber_4";
		public static final String	SmallFontNumber_5 = "GameScreenSmallFontNumber_5";
		public static final String	SmallFontNumber_6 = "GameScreenSmallFontNumber_6";
		public static final String	SmallFontNumber_7 = "GameScreenSmallFontNumber_7";
		public static final String	SmallFontNumber_8 = "GameScreenSmallFontNumber_8";
		public static final String	SmallFontNumber_9 = "GameScreenSmallFontNumber_9";
		/**
		 * GameControler passes PlusPoints as the base name to ImagePool and calls obtainRandom
		 * once per candy click. Four numbered variants, _1 to _4, follow.
		 */
		public static final String	PlusPoints = "GameScreenPlusPoints";
		public static final String	PlusPoints_1 = "GameScreenPlusPoints_1";
		public static final String	PlusPoints_2 = "GameScreenPlusPoints_2";
		public static final String	PlusPoints_3 = "GameScreenPlusPoints_3";
		public static final String	PlusPoints_4 = "GameScreenPlusPoints_4";
		/**
		 * GameControler passes CandyAnimation to AnimationPool together with 0.05 and its
		 * animation group. Five numbered variants, _1 to _5, follow.
		 */
		public static final String	CandyAnimation = "GameScreenCandyAnimation";
		public static final String	CandyAnimation_1 = "GameScreenCandyAnimation_1";
		public static final String	CandyAnimation_2 = "GameScreenCandyAnimation_2";
		public static final String	CandyAnimation_3 = "GameScreenCandyAnimation_3";
		public static final String	CandyAnimation_4 = "GameScreenCandyAnimation_4";
		public static final String	CandyAnimation_5 = "GameScreenCandyAnimation_5";
		public static final String	DialogMenuButton = "GameScreenDialogMenuButton";
		public static final String	DialogMenuButtonRegular = "GameScreenDialogMenuButtonRegular";
		public static final String	DialogMenuButtonClicked = "GameScreenDialogMenuButtonClicked";
		public static final String	NextButton = "GameScreenNextButton";
		public static final String	NextButtonRegular = "GameScreenNextButtonRegular";
		public static final String	NextButtonClicked = "GameScreenNextButtonClicked";
		public static final String	FadeBackground = "GameScreenFadeBackground";
	}
	/**
	 * Menu keys use the MenuScreen prefix, and the play and more buttons each have the same base,
	 * Regular and Clicked triple as the game screen buttons.
	 */
	public class MenuScreenConstans { 
		public static final String	Background = "MenuScreenBackground";
		public static final String	CandyStick = "MenuScreenCandyStick";
		public static final String	PlayButton = "MenuScreenPlayButton";
		public static final String	MoreButton = "MenuScreenMoreButton";
		public static final String	PlayButtonRegular = "MenuScreenPlayButtonRegular";
		public static final String	PlayButtonClicked = "MenuScreenPlayButtonClicked";
		public static final String	MoreButtonRegular = "MenuScreenMoreButtonRegular";
		public static final String	MoreButtonClicked = "MenuScreenMoreButtonClicked";
	}
	
}
