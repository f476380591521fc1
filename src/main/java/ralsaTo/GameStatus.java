package ralsaTo;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/*
GameStatus keeps track of the status of the game
this is done by keeping track of lives, and score
during the game it is displayed in the status bar.
*/

public class GameStatus{
	private int lives;
	private int score;
	private Image statusBar;
	private ArrayList livesIcons;
	
	public GameStatus(){
		ImageIcon ii = new ImageIcon(this.getClass().getResource("status.png"));
		statusBar = ii.getImage();
		score = 0;
		lives = 3;
		livesIcons = new ArrayList();
		// Icons sit 35 px apart, and loseLife removes the last one, so the rightmost icon goes
		// first.
		livesIcons.add(0, new LifeIcon(100));
		livesIcons.add(1, new LifeIcon(135));
		livesIcons.add(new LifeIcon(170));
	}
	
	public Image getImage(){
		return this.statusBar;
	}
	
	public int getLives(){
		return this.lives;
	}
	
	public int getScore(){
		return this.score;
	}
	
	/**
	 * Adds to the score rather than replacing it.
	 */
	public void addScore(int add){
		this.score += add;
	}
	
	/**
	 * Call only while an icon remains; on an empty list remove(-1) throws.
	 */
	public void loseLife(){
		this.lives--;
		livesIcons.remove(livesIcons.size()-1);
	}
	
	public ArrayList getLivesIcons(){
		return this.livesIcons;
	}
}//end GameStatus class
