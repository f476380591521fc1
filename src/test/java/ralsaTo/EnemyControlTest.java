/*
 * Runs EnemyControl and its ships by hand, moving each visible ship and removing hidden ones as
 * Board does. The tests check that a full run reaches level 2 after a gunship wave, when a shooter
 * fires, and how many ships remain after prevSeq is called partway through the first stage.
 */
package ralsaTo;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class EnemyControlTest{

	@Test
	public void theGunshipWaveEndsTheLevel(){
		EnemyControl enemies = new EnemyControl(13);
		boolean gunships = false, fired = false, levelEnd = false;
		// The 3000-move cap ends the loop even if the level never changes.
		for(int t = 0; t < 3000 && enemies.getLevel() == 1; t++){
			// Moves each visible ship and drops hidden ones, as Board does.
			ArrayList ships = enemies.getShips();
			for(int i = 0; i < ships.size(); i++){
				Enemy enemy = (Enemy)ships.get(i);
				if(enemy.isVisible())
					enemy.move();
				else
					ships.remove(i--);
				gunships |= enemy instanceof EnemyGunship;
				// Set once any ship has three missiles in flight at the same time.
				fired |= enemy.getMissiles().size() == 3;
			}
			// Read before enemies.move(), which may move the level on and end the loop.
			levelEnd |= enemies.isLevelEnd();
			enemies.move();
		}
		assertTrue(gunships);
		assertTrue(fired);
		assertTrue(levelEnd);
		assertEquals(2, enemies.getLevel());
	}

	@Test
	public void aDownShooterFiresEvery200Moves(){
		EnemyControl enemies = new EnemyControl(11);
		enemies.move();
		Enemy shooter = (Enemy)enemies.getShips().get(0);
		assertTrue(shooter instanceof EnemyShooter);
		// After 200 moves the shooter holds one missile, and the 201st move adds a second.
		for(int i = 0; i < 200; i++)
			shooter.move();
		assertEquals(1, shooter.getMissiles().size());
		shooter.move();
		assertEquals(2, shooter.getMissiles().size());
	}

	@Test
	public void aLifeLostEarlyInStageOneLetsTheStageFinish(){
		EnemyControl enemies = new EnemyControl();
		for(int t = 0; t < 150; t++)
			enemies.move();
		enemies.prevSeq();
		for(int t = 0; t < 1000; t++)
			enemies.move();
		assertEquals(3, enemies.getShips().size());
	}
}
