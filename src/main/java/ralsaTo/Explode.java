package ralsaTo;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Explosion shown where a ship was hit; Board plays 95 frames of it.
 * 
 * @see Board
 */
public class Explode{
	
	private String explode = "explode.png";	// String for image file name
	private int x,		// X position
			y,		// Y position
			frame;		// Frames played so far
	private boolean enemyHit;	// True if an Enemy was hit, false if the Craft was
	private Image image;		// Image object
	
	/**
	 * Constructs an Explode object.
	 * 
	 * @param x		X position to draw it at.
	 * @param y		Y position to draw it at.
	 * @param enemyHit	True if an Enemy was hit, false if the Craft was.
	 */
	public Explode(int x, int y, boolean enemyHit){
		ImageIcon icon = new ImageIcon(getClass().getResource(explode));
		image = icon.getImage();
		this.x = x;
		this.y = y;
		this.enemyHit = enemyHit;
		frame = 0;
	}
	
	/**
	 * Advances the explosion by one frame.
	 * 
	 * @return		False on the last of the Craft's 95 frames, when the life is lost; true otherwise.
	 */
	public boolean nextFrame(){
		frame++;
		return enemyHit || frame < 95;
	}
	
	/**
	 * Getter for the number of frames played.
	 * 
	 * @return		Frames played so far.
	 */
	public int getFrame(){
		return frame;
	}
	
	/**
	 * Getter for x position.
	 * 
	 * @return		X position of Explode.
	 */
	public int getX(){
		return x;
	}
	
	/**
	 * Getter for y position.
	 * 
	 * @return		Y position of Explode.
	 */
	public int getY(){
		return y;
	}
	
	/**
	 * Getter for the image of the Explode.
	 * 
	 * @return		Image object for Explode.
	 */
	public Image getImage(){
		return image;
	}
}
