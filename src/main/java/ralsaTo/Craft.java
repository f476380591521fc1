package ralsaTo;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * Controls the player controlled entity.
 * 
 * @see Board
 * @see Missile
 */
public class Craft{
	
	private String craft = "mallard.png";	// String for image file name
	private int dx,		// Current speed for x position
            dy,		// Current speed for y position
			x,		// X position
			y,		// Y position
			width,		// Width of image
			height,		// Height of image
			speed;		// Base speed
       	/**
       	 * Collision code sets this to false. Board's life reset sets it back to true.
       	 */
       	private boolean visible;	// If craft is out of any game winning posibilities, this will be false
       	private Image image;		// Image object
	private ArrayList missiles;	// List of Missiles the Craft has fired that are on screen at the moment
	
	/**
	 * Constructs a Craft object.
	 */
	public Craft(){
        	ImageIcon icon = new ImageIcon(getClass().getResource(craft));
         	image = icon.getImage();
        	missiles = new ArrayList();
        	x = 275;
        	y = 475;
       		width = image.getWidth(null);
       		height = image.getHeight(null);
        	setVisible(true);
        	speed = 2;
       	}
	
	/**
	 * Moves the Craft according to its current speeds.
	 */
	public void move(){
        	// Each limit is checked before moving, so the craft can pass it by up to one step.
        	// With x = 11 and dx = -2, x ends at 9.
        	if(x <= 10 && dx < 0)	// At far left of screen
            		dx = 0;	// Don't allow craft to move farther left
        	if((x + width) >= 590 && dx > 0)	// At far right of screen
            		dx = 0;	// Don't allow craft to move farther right
        	if(y <= 10 && dy < 0)	// At to of screen
            		dy = 0;	// Don't allow craft to move farther up
        	if((y + height) >= 580 && dy > 0)	// At bottom of screen
            		dy = 0;	// Don't allow craft to move farther down
        	x += dx;
        	y += dy;
   	}
	
	/**
	 * Getter for x position.
	 * 
	 * @return		X position of Craft.
	 */
	public int getX(){
   		return x;
      	}
	
	/**
	 * Getter for y position.
	 * 
	 * @return		Y position of Craft.
	 */
	public int getY(){
      		return y;
       	}
	
	/**
	 * Used at the start of the game and if the current life is lost. Sets the Craft visible with a clear List of Missiles
	 *  in the position it starts at when the game begins: the middle bottom of the screen.
	 */
	public void setDefaultPos(){
		missiles = new ArrayList();
        	x = 275;
        	y = 475;
		setVisible(true);
	}
	
	/**
	 * Getter for the image of the Craft.
	 * 
	 * @return		Image object for Craft.
	 */
   	public Image getImage(){
      		return image;
      	}
	
	/**
	 * Getter for the List of Missiles currently on screen.
	 * 
	 * @return		ArrayList of Missiles currently on screen.
	 */
	public ArrayList getMissiles(){
     		return missiles;
  	}
	
	/**
	 * Setter for the Craft's visibility.
	 * 
	 * @param visible	Used to change the Craft's visibility.
	 */
	public void setVisible(boolean visible){
       		this.visible = visible;
       	}
	
	/**
	 * Getter for the Craft's visibility.
	 * 
	 * @return		Tells whether the Craft is visible at the moment or not.
	 */
	public boolean isVisible(){
        	return visible;
    	}
	
	/**
	 * Getter for the position and size of the visible portion of the Craft.
	 * 
	 * @return		X position and y position with width and height of the visible portion of the craft.
	 * @see		Rectangle
	 */
	public Rectangle getBounds(){
    		// The box skips the leftmost 17 px of the image, so overlaps there do not count as
    		// hits.
    		return new Rectangle(x + 17, y, width - 17, height);
    	}

	/**
	 * Getter for key pressed.
	 * Controls the Craft's position.
	 * 
	 * @param e		KeyEvent which changes Craft's movment.
	 */
     	public void keyPressed(KeyEvent e){
         	int key = e.getKeyCode();
 
         	if(key == KeyEvent.VK_LEFT)
            		dx = -speed;
         	if(key == KeyEvent.VK_RIGHT)
            		dx = speed;
         	if(key == KeyEvent.VK_UP)
             		dy = -speed;
         	if(key == KeyEvent.VK_DOWN)
             		dy = speed;
     	}
	
	/**
	 * Fires a Missile from position that looks like its firing out of the nose of the Craft.
	 */
	public void fire(){
		// The missile starts 23 px right of the craft's x, at its top edge.
		missiles.add(new Missile(x + 23, y));
	}
	
	/**
	 * Getter for key released.
	 * Controls the Craft's movment and fires Missiles.
	 * 
	 * @param e		KeyEvent which changes Craft's position and fires Missiles.
	 */
     	public void keyReleased(KeyEvent e){
         	int key = e.getKeyCode();
         	// Firing happens on release, so holding space fires only once.
         	if(key == KeyEvent.VK_SPACE)
			fire();
         	// Releasing either arrow on an axis stops all motion on that axis, even if the
         	// opposite arrow is still held.
         	if(key == KeyEvent.VK_LEFT)
            		dx = 0;
         	if(key == KeyEvent.VK_RIGHT)
            		dx = 0;
         	if(key == KeyEvent.VK_UP)
             		dy = 0;
         	if(key == KeyEvent.VK_DOWN)
             		dy = 0;
     	}
}
