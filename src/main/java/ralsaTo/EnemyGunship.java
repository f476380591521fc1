package ralsaTo;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * Entity controlled by computer that fires and moves straight down the screen; EnemyGunship.
 * 
 * @see EnemyControl
 * @see Enemy
 */
public class EnemyGunship extends Enemy{
	
	/**
	 * These fields hide Enemy's fields of the same names. The getters below are overridden so
	 * Board reads these copies, not the ones Enemy's constructor set.
	 */
	private String skull = "skullGunship.png";	// String with image file name
	private String moveType;	// Tells what type of path to take
	private int dx,			// Current x speed
			dy,			// Current y speed
			x, y;			// x and y positiion of Enemy
	private Image image;		// Image of Enemy
	private int width, height;	// Width and height of image
	private boolean visible;	// If Enemy is out of game winning possibilities, this becomes false
	private int count = 0,		// Counter for firing missiles
			speed = 2;	// Base speed chosen here
	private ArrayList missiles;	// List of Missiles currently on screen
	
	/**
	 * Constructs an EnemyGunship object.
	 * 
	 * @param type		String which tells what path to take.
	 * @param start		Start position (x-position).
	 */
	public EnemyGunship(String type, int start){
		super(type, start);
		ImageIcon icon = new ImageIcon(getClass().getResource(skull));
		image = icon.getImage();
		missiles = new ArrayList();
		x = start;
		// Starts 155 px above the screen.
		y = -155;
		moveType = type;
		visible = true;
		width = image.getWidth(null);
		height = image.getHeight(null);
	}
	
	/**
	 * Moves the EnemyGunship down the screen and fires every 50 moves.
	 */
	public void move(){
		// Fires when count is a multiple of 100/speed, which is every 50 ticks at speed 2. The
		// first volley comes on the first move, while count is 0. moveType is ignored here, so the
		// ship always goes straight down.
		if(count % (100/speed)  == 0)
		fire();
		moveDown();
	}
	
	/**
	 * Moves the Enemy directly down the screen at a constant speed.
	 */
	public void moveDown(){
		y += speed;
		if(y >= 750)
			setVisible(false);
		// count is raised after the fire check, so firing sees the value from before this move.
		count++;
	}
	
	/**
	 * Getter for Enemy's x-position.
	 * 
	 * @return		X-position of Enemy.
	 */
	public int getX(){
		return x;
	}
	
	/**
	 * Getter for Enemy's y-position.
	 * 
	 * @return		Y-position of Enemy.
	 */
	public int getY(){
      		return y;
       	}
	
	/**
	 * Getter for Enemy's visibility.
	 * 
	 * @return		Enemy's visibility.
	 */
	public boolean isVisible(){
        	return visible;
    	}
	
	/**
	 * Setter for Enemy's visibility.
	 * 
	 * @param visible	Set's Enemy's visibility.
	 */
	public void setVisible(boolean visible){
       		this.visible = visible;
       	}
	
	/**
	 * Getter for X-position, Y-position, width, and height of visible image.
	 * 
	 * @return		X-position, Y-position, width, and height of visible image.
	 * @see		Rectangle
	 */
	public Rectangle getBounds(){
    		return new Rectangle(x, y, width, height);
    	}
	
	/**
	 * Getter for Enemy's image.
	 * 
	 * @return		Enemy's image.
	 */
	public Image getImage(){
		return image;
	}
	
	/**
	 * Returns List of Missiles currently on screen that this EnemyGunship has fired.
	 * 
	 * @return		List of Missiles currently on screen.
	 */
	public ArrayList getMissiles(){
		return missiles;
	}
	
	/**
	 * Fires 3 EnemyMissiles in different directions.
	 */
	public void fire(){
		// All three missiles leave from one point, 23 px right of x and 55 px below y, with
		// direction pairs (1,0), (-1,0) and (0,1).
		missiles.add(new EnemyMissile(x+23, y+55, 1, 0));
		missiles.add(new EnemyMissile(x+23, y+55, -1, 0));
		missiles.add(new EnemyMissile(x+23, y+55, 0, 1));
	}
}
