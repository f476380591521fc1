/*
 * Plays a Board without its Timer: each test presses and releases keys through the Board's own key
 * listener, calls actionPerformed once per simulated tick, and reads private fields by reflection
 * to check the Craft, missiles, explosions and GameStatus. Craft moves are driven by calling
 * Craft.move directly, so enemies stand still while the Craft is placed.
 */
package ralsaTo;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;

/**
 * Drives a Board tick by tick, as its Timer would, with the Timer itself never firing.
 */
public class BoardTest{

	/**
	 * JUnit builds a new BoardTest for each test, so every test starts from a fresh Board.
	 */
	private Board board = new Board(Integer.MAX_VALUE);
	/**
	 * Field initializers run in order, so board must be declared above this line or the reflective
	 * read would see null.
	 */
	private Craft craft = (Craft)field("craft");

	private Object field(String name){
		try{
			Field f = Board.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(board);
		}
		catch(ReflectiveOperationException e){
			// Wraps the checked reflection failure so a renamed or missing field fails the test at
			// once.
			throw new AssertionError(e);
		}
	}

	private void key(int id, int code){
		// The event goes straight to the first registered listener, so no focus or event queue is
		// needed; any id other than KEY_PRESSED is treated as a release.
		KeyEvent e = new KeyEvent(board, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if(id == KeyEvent.KEY_PRESSED)
			board.getKeyListeners()[0].keyPressed(e);
		else
			board.getKeyListeners()[0].keyReleased(e);
	}

	private void tick(int times){
		// Each call stands for one Timer tick; the event passed is null.
		for(int i = 0; i < times; i++)
			board.actionPerformed(null);
	}

	private void moveCraft(int code, int times){
		// The Craft starts at x 275, so ten left moves give 275 - 10*2 = 255; longer runs stop at
		// 9 and 541 across and 9 and 521 down.
		key(KeyEvent.KEY_PRESSED, code);
		for(int i = 0; i < times; i++)
			craft.move();
		key(KeyEvent.KEY_RELEASED, code);
	}

	@Test
	public void arrowKeysMoveTheCraftUpToTheEdges(){
		moveCraft(KeyEvent.VK_LEFT, 10);
		assertEquals(255, craft.getX());
		moveCraft(KeyEvent.VK_LEFT, 500);
		assertEquals(9, craft.getX());
		moveCraft(KeyEvent.VK_RIGHT, 500);
		assertEquals(541, craft.getX());
		moveCraft(KeyEvent.VK_UP, 500);
		assertEquals(9, craft.getY());
		moveCraft(KeyEvent.VK_DOWN, 500);
		assertEquals(521, craft.getY());
	}

	@Test
	public void releasingSpaceFiresAMissileThatLeavesTheScreen(){
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SPACE);
		assertTrue(craft.getMissiles().isEmpty());
		// Only the release fires; a Missile moves 3 pixels a tick, so 10 ticks take it from y 475
		// to 445, and 160 more put it at -35, off the top.
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_SPACE);
		Missile m = (Missile)craft.getMissiles().get(0);
		assertEquals(298, m.getX());
		assertEquals(475, m.getY());
		tick(10);
		assertEquals(445, m.getY());
		tick(160);
		assertFalse(m.isVisible());
		assertTrue(craft.getMissiles().isEmpty());
	}

	@Test
	public void aMissileThatHitsAnEnemyScoresFifty(){
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
		tick(112);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
		Enemy enemy = (Enemy)((EnemyControl)field("enemies")).getShips().get(0);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_SPACE);
		Missile m = (Missile)craft.getMissiles().get(0);
		GameStatus status = (GameStatus)field("status");
		// The 200-tick cap stops the loop if the shot misses.
		for(int i = 0; i < 200 && m.isVisible(); i++)
			tick(1);
		assertFalse(enemy.isVisible());
		assertEquals(50, status.getScore());
		assertEquals(1, ((ArrayList)field("explosions")).size());
		// Explode.nextFrame only returns false for the Craft, so the enemy's explosion leaves the
		// list without costing a life.
		tick(200);
		assertEquals(50, status.getScore());
		assertEquals(3, status.getLives());
		assertTrue(((ArrayList)field("explosions")).isEmpty());
	}

	private void crash(){
		// Ticks until something hits the Craft, with 2000 as a cap.
		for(int i = 0; i < 2000 && craft.isVisible(); i++)
			tick(1);
		assertFalse(craft.isVisible());
		assertFalse(((ArrayList)field("explosions")).isEmpty());
		// The life is still shown after these 94 ticks; it is taken on the tick that follows.
		tick(94);
	}

	@Test
	public void aCrashCostsALifeAfterItsExplosionThenEndsTheGame(){
		GameStatus status = (GameStatus)field("status");
		for(int lives = 3; lives > 0; lives--){
			crash();
			assertEquals(lives, status.getLivesIcons().size());
			tick(1);
			assertEquals(lives-1, status.getLivesIcons().size());
			assertTrue(craft.isVisible());
			assertEquals(275, craft.getX());
			assertEquals(475, craft.getY());
		}
		crash();
		tick(1);
		assertFalse(craft.isVisible());
		BufferedImage screen = new BufferedImage(610, 715, BufferedImage.TYPE_INT_RGB);
		board.paint(screen.getGraphics());
		// The mask keeps the red channel of the game-over screen, which must be above 0x50.
		assertTrue((screen.getRGB(300, 300) & 0xff0000) > 0x500000);
	}

	@Test
	public void anEnemyShotThatHitsTheCraftHidesBoth(){
		EnemyShooter shooter = new EnemyShooter("turnRight", 270);
		((EnemyControl)field("enemies")).getShips().add(shooter);
		tick(1);
		EnemyMissile m = (EnemyMissile)shooter.getMissiles().get(0);
		for(int i = 0; i < 300 && craft.isVisible(); i++)
			tick(1);
		assertFalse(craft.isVisible());
		assertFalse(m.isVisible());
		assertTrue(shooter.isVisible());
		assertEquals(1, ((ArrayList)field("explosions")).size());
	}

	@Test
	public void anEnemyShotGoesItsWayAndIsDroppedOffScreen(){
		EnemyShooter shooter = new EnemyShooter("turnRight", 0);
		((EnemyControl)field("enemies")).getShips().add(shooter);
		tick(1);
		ArrayList missiles = shooter.getMissiles();
		EnemyMissile m = (EnemyMissile)missiles.get(0);
		tick(10);
		// After 11 ticks the shot has moved 33 pixels in total.
		assertEquals(23, m.getX());
		assertEquals(-27, m.getY());
		tick(270);
		assertFalse(missiles.contains(m));
		EnemyGunship gunship = new EnemyGunship("down", 300);
		gunship.fire();
		EnemyMissile right = (EnemyMissile)gunship.getMissiles().get(0);
		EnemyMissile left = (EnemyMissile)gunship.getMissiles().get(1);
		right.move();
		left.move();
		// One move each, at speed 3, from x 323: 323 + 3 = 326 and 323 - 3 = 320.
		assertEquals(326, right.getX());
		assertEquals(320, left.getX());
		assertEquals(-100, left.getY());
		// 100 more moves take it to x 626, past 610.
		for(int i = 0; i < 100; i++)
			right.move();
		assertFalse(right.isVisible());
	}
}
