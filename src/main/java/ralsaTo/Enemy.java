package ralsaTo;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * Entity controlled by computer that does not fire; Enemy.
 * 
 * @see EnemyControl 
 */
public class Enemy{
	
	private String skull = "skullFighter.png";		// String with image file name
	private String moveType;	// Tells what type of path to take
	private int dx,			// Current x speed
			dy,			// Current y speed
			x, y;			// x and y position of Enemy
	private Image image;		// Image of Enemy
	private int width, height;	// Width and height of image
	private boolean visible;	// If Enemy is out of winning possibilities, this becomes false
	private ArrayList missiles;	// List of Missiles currently on screen
	private int count = 0,		// Counter for paths
			speed;		// Base speed chosen here
	
	/**
	 * Constructs an Enemy object.
	 * 
	 * @param type		String which tells what path to take.
	 * @param start		Start position (x-position).
	 */
	public Enemy(String type, int start){
		ImageIcon icon = new ImageIcon(getClass().getResource(skull));
		image = icon.getImage();
		x = start;
		// Ships start 100 px above the top so they slide into view.
		y = -100;
		moveType = type;
		visible = true;
		width = image.getWidth(null);
		height = image.getHeight(null);
		missiles = new ArrayList();
		speed = 1;
	}
	
	/**
	 * Moves Enemy folowing the path which was chosen in the constructor.
	 */
	public void move(){
		// The type is compared by reference, so it must be the same string literal EnemyControl
		// passes in. An equal string built another way matches no path.
		if(moveType=="down")
			moveDown();
		if(moveType=="loopRight")
			moveLoop(speed);
		if(moveType=="loopLeft")
			moveLoop(-speed);
		if(moveType=="turnRight")
			moveTurn(speed);
		if(moveType=="turnLeft")
			moveTurn(-speed);
	}
	
	/**
	 * Moves the Enemy directly down the screen at a constant speed.
	 */
	public void moveDown(){
		y += speed;
		if(y >= 750)
			setVisible(false);
	}
	
	/**
	 * Used to do a large loop.
	 * 
	 * @param dir		Sets whether to loop to the right or left.
	 */
	public void moveLoop(int dir){
		// Stage limits are divided by speed, so a faster ship covers about the same path in fewer
		// ticks. count is raised before the check, so at speed 1 stage 1 lasts ticks 1 to 349.
		int stage = 1;
		count++;
		if(count >= 350/speed)
			stage = 2;
		if(count >= 450/speed)
			stage = 3;
		if(count >= 500/speed)
			stage = 4;
		if(count >= 550/speed)
			stage = 5;
		if(count >= 650/speed)
			stage = 6;
		if(count >= 900/speed)
			stage = 7;
		if(count >= 1200/speed)
			stage = 8;
		if(count >= 1600/speed)
			stage = 9;
		// At speed 1, loopRight ends about 49 px right of and 849 px below where it started. So a
		// ship entering at y = -100 is hidden near y = 749.
		switch(stage){
			case 1: y += speed; x += dir; break;
			case 2: x += dir; break;
			case 3: y -= speed; x += dir; break;
			case 4: y -= speed; break;
			case 5: x -= dir; y -= speed; break;
			case 6: x -= dir; break;
			case 7: x += dir; y += speed; break;
			case 8: x -= dir; y += speed; break;
			case 9: setVisible(false); break;
		}
	}
	
	/**
	 * Used to do turns.
	 * 
	 * @param dir		Sets whether to turn right or left.
	 */
	public void moveTurn(int dir){
		// At speed 1, a turn ends about 250 px to the side at almost its starting height.
		// turnRight from x = 275 leaves near x = 525, above the screen.
		int stage = 1;
		count++;
		if(count >= 300/speed)
			stage = 2;
		if(count >= 400/speed)
			stage = 3;
		if(count >= 450/speed)
			stage = 4;
		if(count >= 550/speed)
			stage = 5;
		if(count >= 850/speed)
			stage = 6;
		switch(stage){
			// A negative dir mirrors every x step, which makes the left-hand versions of the
			// paths.
			case 1: y += speed; break;
			case 2: y += speed; x += dir; break;
			case 3: x += dir; break;
			case 4: y -= speed; x += dir; break;
			case 5: y -= speed; break;
			case 6: setVisible(false); break;
		}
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
	 * Returns List of Missiles currently on screen.
	 * Base Enemy does not fire, so this will return an empty List.
	 * 
	 * @return		List of Missiles currently on screen.
	 */
	public ArrayList getMissiles(){
		return missiles;
	}
}
