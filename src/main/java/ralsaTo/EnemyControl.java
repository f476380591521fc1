package ralsaTo;

import java.util.ArrayList;

/**
 * This class controls the Enemy objects.
 * 
 * @see Board
 */
public class EnemyControl{

	private ArrayList enemies,	// ArrayList of Enemys
			shooters,	// ArrayList of EnemyShooters
			enemyMissiles;	// List of Missiles that Enemys have fired currently on screen
	private int count = 0,	// Counter for animation
			startPos,	// This position is the start position for the current pattern
			spawn,		// Ships spawned in current pattern
			stage,		// Current attack pattern
			level;		// Current level
	private int nxtLevelCount;	// Countdown to next level
	private boolean levelEnd;	// True when current level has been cleared
	
	/**
	 * Constructs an EnemyControl object.
	 */
	public EnemyControl(){
		enemies = new ArrayList();
		shooters = new ArrayList();
		enemyMissiles = new ArrayList();
		startPos = 0;
		spawn = 0;
		stage = 1;
		level = 1;
		nxtLevelCount = 4;
		levelEnd = false;
	}
	
	/**
	 * Constructs an EnemyControl object at a stage other than level start.
	 * 
	 * @param	startStage	Stage at which to start EnemyControl
	 */
	public EnemyControl(int startStage){
		this();
		stage = startStage;
	}
	
	/**
	 * Getter for List of Enemys.
	 * 
	 * @return		List of Enemys.
	 */
	public ArrayList getShips(){
		return enemies;
	}
	
	/**
	 * Getter for List of EnemyShooters
	 * 
	 * @return		List of EnemyShooters
	 */
	public ArrayList getShooters(){
		return shooters;
	}
	
	/**
	 * Used to find out if enemies on the screen are still in game winning possitions.
	 * 
	 * @return		True if any enemies on screen are in game winning possitions.
	 */
	public boolean anyVisible(){
		// Hidden ships still in the list count as gone. Only the visible flag is checked.
		boolean visible = false;
		for(int i = 0; i < enemies.size(); i++){
			Enemy e = (Enemy)enemies.get(i);
			if(e.isVisible())
			visible = true;
		}
		for(int i = 0; i < shooters.size(); i++){
			EnemyShooter s = (EnemyShooter)shooters.get(i);
			if(s.isVisible())
			visible = true;
		}
		return visible;
	}
	
	/**
	 * Used for when the player loses a life to reset the enemies back to the point just before it lost a life.
	 */
	public void prevSeq(){
		// Every ship is dropped and stage steps back by one, except in stage 1 before its fifth
		// spawn, as no stage 0 pattern exists to spawn the rest. spawn and count are left as they are.
		enemies = new ArrayList();
		startPos = 0;
		if(stage > 1 || spawn >= 5)
			stage--;
	}
	
	/**
	 * Getter for levelEnd.
	 * 
	 * @return		True if level is over.
	 */
	public boolean isLevelEnd(){
		return levelEnd;
	}
	
	/**
	 * Getter for current level.
	 * 
	 * @return		Current level.
	 */
	public int getLevel(){
		return level;
	}
	
	/**
	 * Getter for countdown to next level.
	 * 
	 * @return		Countdown to next level.
	 */
	public int getNxtLevelCount(){
		return nxtLevelCount;
	}
	
	/**
	 * This is where the enemy attack patterns are controlled.
	 * 
	 * @see		Enemy
	 */
	public void move(){
		// Each stage spawns 5 times, once every 100 ticks. It advances only after all 5 spawns are
		// done and no ship is still visible. count does not advance while waiting.
		if(spawn >= 5){
			if(anyVisible()==false){
				spawn = 0;
				stage++;
			}
		}
		else{
			if(count%100 == 0){
				switch(stage){
					case 1:
						// Gives x = 50, 150, 250, 350, 450.
						startPos = 50+100*spawn;
						enemies.add(new Enemy("down", startPos));
						spawn++;
						break;
					case 2:
						startPos = 500-100*spawn;
						enemies.add(new Enemy("down", startPos));
						spawn++;
						break;
					case 3:
						// spawn 0 adds nothing here. Then come a centre ship at 275 and pairs
						// 50*spawn either side, for example 375 and 175 at spawn 2.
						if(spawn==1){
							startPos = 275;
							enemies.add(new Enemy("down", startPos));
						}
						if(spawn>1){
							enemies.add(new Enemy("down", startPos+spawn*50));
							enemies.add(new Enemy("down", startPos-spawn*50));
						}
						spawn++;
						break;
					case 4:
						if(spawn==0){
							startPos = 0;
							enemies.add(new Enemy("loopRight", startPos));
						}
						if(spawn>0)
							enemies.add(new Enemy("loopRight", startPos-spawn*30));
						spawn++;
						break;
					case 5:
						if(spawn==0){
							startPos = 550;
							enemies.add(new Enemy("loopLeft", startPos));
						}
						if(spawn>0)
							enemies.add(new Enemy("loopLeft", startPos+spawn*30));
						spawn++;
						break;
					case 6:
						enemies.add(new Enemy("turnRight", 275));
						spawn++;
						break;
					case 7:
						enemies.add(new Enemy("turnLeft", 275));
						spawn++;
						break;
					case 8:
						enemies.add(new Enemy("turnRight", 5));
						enemies.add(new Enemy("turnLeft", 555));
						spawn++;
						break;
					case 9:
						// Shooters go into the same list as plain ships, which is the one Board
						// moves, draws and tests for hits. The shooters list stays empty.
						enemies.add(new EnemyShooter("loopRight", 5));
						enemies.add(new EnemyShooter("loopLeft", 555));
						spawn++;
						break;
					case 10:
						enemies.add(new EnemyShooter("turnRight", 0));
						enemies.add(new EnemyShooter("turnLeft", 534));
						spawn++;
						break;
					case 11:
						startPos = 555-100*spawn;
						enemies.add(new EnemyShooter("down", startPos));
						spawn++;
						break;
					case 12:
						startPos = 5+100*spawn;
						enemies.add(new EnemyShooter("down", startPos));
						spawn++;
						break;
					case 13:
						startPos = 50+100*spawn;
						enemies.add(new EnemyGunship("down", startPos));
						spawn++;
						break;
					case 14:
					case 15:
					case 16:
						// Each countdown step happens once per 100 ticks. The level number goes up
						// on the fifth step.
						levelEnd = true;
						nxtLevelCount--;
						spawn++;
						if(spawn==5){
							level++;
							levelEnd = false;
						}
						break;
					}
				}
			count++;
		}
	}
}
