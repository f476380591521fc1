package ralsaTo;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class EnemyShooter extends Enemy{
	/*
	These enemies are enemies with
	more complicated movements and
	they are able to shoot more than
	one bullet.
	*/
	
	private String skull = "skullFighterGuns.png";
	private String moveType;
	private int dx;
	private int dy;
	private int x;
	private int y;
	private Image image;
	private int width;
	private int height;
	private boolean visible;
	private int count = 0;
	private int speed = 1;
	private ArrayList missiles;
	
	public EnemyShooter(String type, int start){
		super(type, start);
		ImageIcon ii = new ImageIcon(this.getClass().getResource(skull));
		this.image = ii.getImage();
		this.missiles = new ArrayList();
		this.x = start;
		// Starts 100 px above the top edge so it slides into view.
		this.y = -100;
		this.moveType = type;
		this.visible = true;
		// ImageIcon waits for the image to finish loading, so these are real pixel sizes rather
		// than -1.
		this.width = image.getWidth(null);
		this.height = image.getHeight(null);
	}
	
	public void move(){//EnemyShooter version of move
		// This check runs before moveDown, moveLoop or moveTurn advance count, so every type fires
		// on its first tick and again whenever count reaches a multiple of 200.
		if(count %200 == 0){
			fire();
		}//fire() needs to be called here since Enemy's version of move will not run
		
		if("down".equals(this.moveType)){
			this.moveDown();
		}
		
		if("right".equals(this.moveType)){
			this.moveDown();
		}
		
		if("left".equals(this.moveType)){
			this.moveDown();
		}
		
		if("loopRight".equals(this.moveType)){
			this.moveLoop(1);
		}
		
		if("loopLeft".equals(this.moveType)){
			this.moveLoop(-1);
		}		
		
		if("turnRight".equals(this.moveType)){
			this.moveTurn(1);
		}
		
		if("turnLeft".equals(this.moveType)){
			this.moveTurn(-1);
		}
		
	}
	
	public void moveDown(){
		/*
		Give this enemy the same funcitonality
		as simple enemy
		*/
		this.y++;
		// Hidden once it passes y 750, below the 715-pixel-high frame.
		if(this.y >= 750){
			this.setVisible(false);
		}
		count++;
	}
	
	public void moveLoop(int dir){
		/*
		This method decides what movement
		pattern should be run according
		to the tick count (count).  After
		it decides which pattern to perform
		it sends the current pattern to the
		correct case to be performed.
		Default is no movement.
		*/
		
		int stage = 1;
		// The thresholds below are tested in ascending order and the last one met wins, so they
		// must stay sorted.
		count++;

		// With speed 1 and dir 1, ticks 1-349 move down-right, 350-449 right, 450-499 up-right,
		// 500-549 up, 550-649 up-left, 650-899 left, 900-1199 down-right and 1200-1599 down-left;
		// after that it is hidden.
		if(this.count >=350){
			stage = 2;
		}	
		if(this.count >= 450){
			stage = 3;
		}
		if(this.count >= 500){
			stage = 4;
		}
		if(this.count >= 550){
			stage = 5;
		}
		if(this.count >= 650){
			stage = 6;
		}
		if(this.count >= 900){
			stage = 7;
		}
		if(this.count >= 1200){
			stage = 8;
		}
		if(this.count >= 1600){
			stage = 9;
		}
		
		
		
		switch(stage){
			case 1: 
			this.y += this.speed;
			this.x += dir;
			break;
			
			case 2: 
			this.x += dir;
			break;
			
			case 3: 
			this.y -= this.speed;
			this.x += dir;
			break;
			
			case 4: 
			this.y -= this.speed;
			break;
			
			case 5: 
			this.x -= dir;
			this.y -= this.speed;
			break;
			
			case 6: 
			this.x -= dir;
			break;
			
			case 7: 
			this.x += dir;
			this.y += this.speed;
			break;
			
			case 8: 
			this.x -= dir;
			this.y += this.speed;
			break;			
			
			case 9:
			this.setVisible(false);
			break;
		}

	}
	
	public void moveTurn(int dir){
		/*
		This method decides what movement
		pattern should be run according
		to the tick count (count).  After
		it decides which pattern to perform
		it sends the current pattern to the
		correct case to be performed.
		Default is no movement.
		*/		
		int stage = 1;
		count++;

		// This path ignores speed. With dir 1, ticks 1-299 move down, 300-349 down-right, 350-449
		// right, 450-499 up-right and 500-799 up; after that it is hidden.
		if(this.count >=300){
			stage = 2;
		}	
		if(this.count >= 350){
			stage = 3;
		}
		if(this.count >= 450){
			stage = 4;
		}
		if(this.count >= 500){
			stage = 5;
		}
		if(this.count >= 800){
			stage = 6;
		}
		
		switch(stage){
			case 1: 
			this.y += 1;
			break;
			
			case 2: 
			this.y += 1;
			this.x += dir;
			break;
			
			case 3: 
			this.x += dir;
			break;
			
			case 4: 
			this.y -= 1;
			this.x += dir;
			break;
			
			case 5: 
			this.y -= 1;
			break;
			
			case 6:
			this.setVisible(false);
			break;
		}

	}	
	
	public int getX(){
		return this.x;
	}
	
	public int getY(){
		return this.y;
	}
	
	public boolean isVisible(){
		return this.visible;
	}
	
	public void setVisible(boolean v){
		this.visible = v;
	}
	
	public Rectangle getBounds(){
		return new Rectangle(this.x, this.y, this.width, this.height);
	}
	
	public Image getImage(){
		return this.image;
	}
	
	/**
	 * Returns the list itself, so callers that remove missiles change this enemy's list.
	 */
	public ArrayList getMissiles(){
		return this.missiles;
	}
	
	public void fire(){
		// The missile starts 23 px right of and 40 px below the sprite's top-left corner.
		this.missiles.add(new EnemyMissile(this.x + 23, this.y + 40, 0, 1));
	}
}//end EnemyShooter class
