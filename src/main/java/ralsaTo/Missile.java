package ralsaTo;

import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

/**
 * Missile fired by the player's Craft; goes straight up the screen.
 * 
 * @see Craft
 */
public class Missile{
	
	private String missile = "missile.png";	// String for image file name
	private int x,		// X position
			y,		// Y position
			width,		// Width of image
			height,		// Height of image
			speed;		// Base speed
	private boolean visible;	// False once the Missile has hit something or left the screen
	private Image image;		// Image object
	
	/**
	 * Constructs a Missile object.
	 * 
	 * @param x		Start position (x-position).
	 * @param y		Start position (y-position).
	 */
	public Missile(int x, int y){
		ImageIcon icon = new ImageIcon(getClass().getResource(missile));
		image = icon.getImage();
		this.x = x;
		this.y = y;
		width = image.getWidth(null);
		height = image.getHeight(null);
		visible = true;
		speed = 3;
	}
	
	/**
	 * Moves the Missile up the screen; it is no longer visible once it has left the top.
	 */
	public void move(){
		y -= speed;
		if(y + height < 0)
			visible = false;
	}
	
	/**
	 * Getter for x position.
	 * 
	 * @return		X position of Missile.
	 */
	public int getX(){
		return x;
	}
	
	/**
	 * Getter for y position.
	 * 
	 * @return		Y position of Missile.
	 */
	public int getY(){
		return y;
	}
	
	/**
	 * Getter for the image of the Missile.
	 * 
	 * @return		Image object for Missile.
	 */
	public Image getImage(){
		return image;
	}
	
	/**
	 * Getter for the Missile's visibility.
	 * 
	 * @return		Tells whether the Missile is visible at the moment or not.
	 */
	public boolean isVisible(){
		return visible;
	}
	
	/**
	 * Setter for the Missile's visibility.
	 * 
	 * @param visible	Used to change the Missile's visibility.
	 */
	public void setVisible(boolean visible){
		this.visible = visible;
	}
	
	/**
	 * Getter for X-position, Y-position, width, and height of the Missile.
	 * 
	 * @return		X-position, Y-position, width, and height of the Missile.
	 * @see		Rectangle
	 */
	public Rectangle getBounds(){
		return new Rectangle(x, y, width, height);
	}
}
