package ralsaTo;

import java.awt.Image;

import javax.swing.ImageIcon;

/*
LifeIcon class represents an object that
shows how many life roger has remaining.
*/

public class LifeIcon{
	
	private int x;
	/**
	 * Every icon shares this fixed row, and only x varies.
	 */
	private static final int Y = 635;
	private Image life;
	
	public LifeIcon(int x){
		ImageIcon ii = new ImageIcon(this.getClass().getResource("life.png"));
		life = ii.getImage();
		this.x = x;
	}
	
	public int getX(){
		return this.x;
	}
	
	public int getY(){
		return Y;
	}
	
	public Image getImage(){
		return this.life;
	}

}//end LifeIcon class
