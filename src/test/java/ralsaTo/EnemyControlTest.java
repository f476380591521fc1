package ralsaTo;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class EnemyControlTest{

	@Test
	public void theGunshipWaveEndsTheLevel(){
		EnemyControl enemies = new EnemyControl(13);
		boolean gunships = false, fired = false, levelEnd = false;
		for(int t = 0; t < 3000 && enemies.getLevel() == 1; t++){
			// Moves each visible ship and drops hidden ones, as Board does.
			ArrayList ships = enemies.getShips();
			for(int i = 0; i < ships.size(); i++){
				Enemy enemy = (Enemy)ships.get(i);
				if(enemy.isVisible())
					enemy.move();
				else
					ships.remove(i);
				gunships |= enemy instanceof EnemyGunship;
				fired |= enemy.getMissiles().size() == 3;
			}
			levelEnd |= enemies.isLevelEnd();
			enemies.move();
		}
		assertTrue(gunships);
		assertTrue(fired);
		assertTrue(levelEnd);
		assertEquals(2, enemies.getLevel());
	}
}
