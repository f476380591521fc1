package ralsaTo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * This class manages the panel which the game takes place on.
 * 
 * @see Timer
 */
public class Board extends JPanel implements ActionListener{
	
	private Timer timer;		// Timer for Board
	private int counter,		// Counter for animation
			foreGrCount1,		// Counter for first foreground image
			foreGrCount2;		// Counter for second foreground image
	private Craft craft;		// Instance of Craft class
	private EnemyControl enemies;	// Instance of EnemyControl class
	private Image backGround,	// Image object for background
			foreGround;		// Image object for foreground
	private GameStatus status;	// Instance of GameStatus class
	private ArrayList explosions;	// ArrayList of current explosions on screen
	private boolean inGame;		// Boolean for if game isn't over
	
	/**
	 * Constructs a Board object.
	 * 
	 * @param gameSpeed		Tells how quickly to update the Boards animations.
	 */
	public Board(int gameSpeed){
		addKeyListener(new TAdapter());
		setFocusable(true);
		setDoubleBuffered(true);
		craft = new Craft();
		enemies = new EnemyControl();
		explosions = new ArrayList();
		status = new GameStatus();
		inGame = true;
		ImageIcon back = new ImageIcon(getClass().getResource("back2.jpg"));
		backGround = back.getImage();
		ImageIcon fore = new ImageIcon(getClass().getResource("stars.png"));
		foreGround = fore.getImage();
		timer = new Timer(gameSpeed, this);
		timer.start();
		counter = 0;
    		foreGrCount1 = -904;
		foreGrCount2 = 0;
		try {
			Sequence sequence = MidiSystem.getSequence
				(getClass().getResource("music.mid"));
			Sequencer sequencer = MidiSystem.getSequencer();
			sequencer.open();
			sequencer.setSequence(sequence);
			sequencer.setLoopCount(Sequencer.LOOP_CONTINUOUSLY);
			sequencer.start();
		}
		catch(Exception exc){ 
			System.out.println("Error:" + exc.getMessage()); 
		}
	}
	
	/**
	 * Paints the Board and everything on it.
	 * 
	 * @param g		Graphics object for the Board.
	 */
	public void paint(Graphics g){
		// Everything below is drawn in this order each frame, so later images cover earlier ones:
		// background, foreground, craft, enemies and their missiles, player missiles, explosions,
		// then the status bar.
		super.paint(g);
		if(inGame){
    			Graphics2D g2d = (Graphics2D)g;
			g2d.drawImage(backGround, 0, 0, null);
			// Two copies of the foreground scroll one behind the other, starting 904 px apart, so
			// one fills the space the other leaves.
			g2d.drawImage(foreGround, 5, foreGrCount1, null);
			g2d.drawImage(foreGround, 5, foreGrCount2, null);
    			if(craft.isVisible())
     				g2d.drawImage(craft.getImage(), craft.getX(), craft.getY(), this);
			ArrayList skulls = enemies.getShips();
			for(int i = 0; i < skulls.size(); i++){
				Enemy e = (Enemy)skulls.get(i);
    				g2d.drawImage(e.getImage(), e.getX(), e.getY(), this);
				ArrayList missiles = e.getMissiles();
				if(missiles.size() > 0)
					for(int j = 0; j < missiles.size(); j++){
						EnemyMissile enemyMissile = (EnemyMissile)missiles.get(j);
    						g2d.drawImage(enemyMissile.getImage(), enemyMissile.getX(), enemyMissile.getY(), this);
					}
			}
   			ArrayList ms = craft.getMissiles();
			for(int i = 0; i < ms.size(); i++){
				Missile m = (Missile)ms.get(i);
    				g2d.drawImage(m.getImage(), m.getX(), m.getY(), this);
			}
			if(explosions.size() > 0)
				for(int i = 0; i < explosions.size(); i++){
					Explode ex = (Explode)explosions.get(i);
    					g2d.drawImage(ex.getImage(), ex.getX(), ex.getY(), this);
				}
			// The status image, life icons and score use fixed coordinates, so they assume the
			// panel size the game was laid out for.
			g2d.drawImage(status.getImage(), 50, 583, null);
			ArrayList lvs = status.getLivesIcons();
			for(int i = 0; i < lvs.size(); i++){
				LifeIcon lifeIcon = (LifeIcon)lvs.get(i);
    				g2d.drawImage(lifeIcon.getImage(), lifeIcon.getX(), lifeIcon.getY(), this);
			}
			String msg = ""+status.getScore();
			Font small = new Font("system", Font.BOLD, 22);
			FontMetrics metr = this.getFontMetrics(small);
			g.setColor(Color.green);
			g.setFont(small);
			// The score is right-aligned on x = 520. A 3-digit score 40 px wide is drawn from x =
			// 480.
			g.drawString(msg, 520-metr.stringWidth(msg),660);
			if(enemies.isLevelEnd()){
				String msg2 = "Level "+enemies.getLevel()+" Complete!";
				// Each level message is centred on x = 300 by subtracting half its measured width.
				g.drawString(msg2, 300-metr.stringWidth(msg2)/2,200);
				String msg3 = "Next Level Begins in... "+enemies.getNxtLevelCount();
				g.drawString(msg3, 300-metr.stringWidth(msg3)/2,250);
			}
		}
		else {
			// Once lives run out, only the game-over image is drawn and the timer stops, so no
			// further ticks or repaints come from the timer.
			ImageIcon back = new ImageIcon(getClass().getResource("gameOver.jpg"));
			backGround = back.getImage();
			Graphics2D g2d = (Graphics2D)g;
			g2d.drawImage(backGround, 0, 0, null);
			timer.stop();
		}
		// Flushes the drawing to the screen so frames are not held back by the window system.
		Toolkit.getDefaultToolkit().sync();
		g.dispose();
	}

	/**
	 * Performs all actions for animation.
	 * 
	 * @param e		ActionEvent object.
	 */		
	public void actionPerformed(ActionEvent e){
		// The foreground moves 1 px every 5 ticks. Each offset wraps to -904 after passing 904.
		if(counter % 5 == 0){
			foreGrCount1++;
			foreGrCount2++;
			if(foreGrCount1 > 904)
				foreGrCount1 = -904;
			if(foreGrCount2 > 904)
				foreGrCount2 = -904;
		}
		counter++;
		ArrayList ms = craft.getMissiles();
		for(int i = 0; i < ms.size(); i++){
			Missile m = (Missile)ms.get(i);
			if(m.isVisible())
				m.move();
			else
				ms.remove(i--);
		}
		ArrayList enm = enemies.getShips();
		for(int i = 0; i < enm.size(); i++){
			Enemy enemy = (Enemy)enm.get(i);
			if(enemy.isVisible())
				enemy.move();
			else
				enm.remove(i--);
			ArrayList enemyMissiles = enemy.getMissiles();
			for(int j = 0; j < enemyMissiles.size(); j++){
				EnemyMissile enemyMissile = (EnemyMissile)enemyMissiles.get(j);
				if(enemyMissile.isVisible())
					enemyMissile.move();
				else
					enemyMissiles.remove(j--);
			}
		}
		// Explosions below frame 95 advance. The value nextFrame returns becomes inGame, so a
		// false result ends the current life below.
		if(explosions.size() > 0)
			for(int i = 0; i < explosions.size(); i++){
				Explode ex = (Explode)explosions.get(i);
				if(ex.getFrame() < 95)
					inGame = ex.nextFrame();
				else
					explosions.remove(i--);
			}
		craft.move();
		enemies.move();
		checkCollisions();
		// A life is spent only while some remain. The craft and missiles are reset, and the enemy
		// wave steps back one stage. With no lives left, inGame stays false and paint shows game
		// over.
		if(inGame==false && status.getLives()>0){
			status.loseLife();
			explosions = new ArrayList();
			craft.setDefaultPos();
			enemies.prevSeq();
			inGame = true;
		}
		repaint();

	}
	
	/**
	 * Checks all objects for collisions. Handles the results.
	 * 
	 * @see Craft
	 * @see Enemy
	 * @see Missile
	 * @see EnemyMissile
	 */
	public void checkCollisions(){
		// The craft box is taken once, before any ship moves in this check.
		Rectangle craftBounds = craft.getBounds();
		ArrayList ens = enemies.getShips();
		for(int j = 0; j < ens.size(); j++){
			Enemy enemy = (Enemy)ens.get(j);
			Rectangle enemyBounds = enemy.getBounds();
			// Hitting a ship or an enemy missile only hides the craft, which then hits nothing more.
			// Losing the life happens later, through the explosion's frame result in actionPerformed.
			if(craft.isVisible() && craftBounds.intersects(enemyBounds)){
				craft.setVisible(false);
				enemy.setVisible(false);
				Rectangle overlap = craftBounds.intersection(enemyBounds);
				// Each explosion image is placed 35 px left of and 50 px above the top-left corner
				// of the overlap.
				explosions.add(new Explode(overlap.x-35, overlap.y-50, false));
			}
			ArrayList enemyMissiles = enemy.getMissiles();
			for(int k = 0; k < enemyMissiles.size(); k++){
				EnemyMissile missile = (EnemyMissile)enemyMissiles.get(k);
				Rectangle missileBounds = missile.getBounds();
				if(craft.isVisible() && craftBounds.intersects(missileBounds)){
					craft.setVisible(false);
					missile.setVisible(false);
					Rectangle overlap = craftBounds.intersection(missileBounds);
					explosions.add(new Explode(overlap.x-35, overlap.y-50, false));
				}
			}
		}
		ArrayList ms = craft.getMissiles();
		for(int i = 0; i < ms.size(); i++){
			Missile m = (Missile)ms.get(i);
			Rectangle missileBounds = m.getBounds();
			// The loop keeps going after a hit, so one missile can destroy several overlapping
			// ships and score for each. A ship already hidden scores no more.
			for(int j = 0; j < ens.size(); j++){
				Enemy enemy = (Enemy)ens.get(j);
				Rectangle enemyBounds = enemy.getBounds();
				if(enemy.isVisible() && missileBounds.intersects(enemyBounds)){
					m.setVisible(false);
					enemy.setVisible(false);
					Rectangle overlap = missileBounds.intersection(enemyBounds);
					explosions.add(new Explode(overlap.x-35, overlap.y-50, true));
					// Each ship hit passes 50 to the status.
					status.addScore(50);
				}
			}
		}
	}
	
	/**
	 * Inner class TAdapter controls key actions.
	 */
	private class TAdapter extends KeyAdapter{
		public void keyReleased(KeyEvent e){
			craft.keyReleased(e);
		}
		public void keyPressed(KeyEvent e){
			craft.keyPressed(e);
		}
	}	
}
