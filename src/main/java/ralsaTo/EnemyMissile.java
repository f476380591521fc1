package ralsaTo;

import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

/**
 * Missile fired by an Enemy; goes the way it was fired: down, right or left.
 * 
 * @see EnemyShooter
 * @see EnemyGunship
 */
public class EnemyMissile{
	
	private String missile = "enemyMissile.png";	// String for image file name
	private int dx,		// X direction
			dy,		// Y direction
			x,		// X position
			y,		// Y position
			width,		// Width of image
			height,		// Height of image
			speed;		// Base speed
	private boolean visible;	// False once the EnemyMissile has hit the Craft or left the screen
	private Image image;		// Image object
	
	/**
	 * Constructs an EnemyMissile object.
	 * 
	 * @param x		Start position (x-position).
	 * @param y		Start position (y-position).
	 * @param dx		X direction: 1 right, -1 left, 0 none.
	 * @param dy		Y direction: 1 down, 0 none.
	 */
	public EnemyMissile(int x, int y, int dx, int dy){
		ImageIcon icon = new ImageIcon(getClass().getResource(missile));
		image = icon.getImage();
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
		width = image.getWidth(null);
		height = image.getHeight(null);
		visible = true;
		speed = 3;
	}
	
	/**
	 * Moves the EnemyMissile in its direction; it is no longer visible once it has left the screen.
	 */
	public void move(){
		x += dx*speed;
		y += dy*speed;
		// Ships use y 750 for the bottom of the screen, below the 715-pixel-high frame.
		if(x + width < 0 || x > 610 || y >= 750)
			visible = false;
	}
	
	/**
	 * Getter for x position.
	 * 
	 * @return		X position of EnemyMissile.
	 */
	public int getX(){
		return x;
	}
	
	/**
	 * Getter for y position.
	 * 
	 * @return		Y position of EnemyMissile.
	 */
	public int getY(){
		return y;
	}
	
	/**
	 * Getter for the image of the EnemyMissile.
	 * 
	 * @return		Image object for EnemyMissile.
	 */
	public Image getImage(){
		return image;
	}
	
	/**
	 * Getter for the EnemyMissile's visibility.
	 * 
	 * @return		Tells whether the EnemyMissile is visible at the moment or not.
	 */
	public boolean isVisible(){
		return visible;
	}
	
	/**
	 * Setter for the EnemyMissile's visibility.
	 * 
	 * @param visible	Used to change the EnemyMissile's visibility.
	 */
	public void setVisible(boolean visible){
		this.visible = visible;
	}
	
	/**
	 * Getter for X-position, Y-position, width, and height of the EnemyMissile.
	 * 
	 * @return		X-position, Y-position, width, and height of the EnemyMissile.
	 * @see		Rectangle
	 */
	public Rectangle getBounds(){
		return new Rectangle(x, y, width, height);
	}
}
