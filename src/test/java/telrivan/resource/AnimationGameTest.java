/*
 * Checks that AnimationGame, run while the hide flag stays set, clears that flag on its thirtieth
 * run and sets its count back to zero.
 */
package telrivan.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import telrivan.GameTest;

public class AnimationGameTest {

    @BeforeClass
    public static void start() {
        GameTest.start();
    }

    @Test
    public void thirtyTicksWhileHiddenClearTheHideFlag() {
        AnimationGame countdown = new AnimationGame(GameTest.concept.enemies[0]);
        for (int i = 0; i < 29; i++) {
            // The flag is set again before every call so that no run starts with it cleared.
            GameObjects.hideImageBool = true;
            countdown.run();
        }
        assertEquals(29, countdown.count);
        GameObjects.hideImageBool = true;
        countdown.run();
        assertFalse(GameObjects.hideImageBool);
        assertEquals(0, countdown.count);
    }
}
