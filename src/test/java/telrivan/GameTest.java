package telrivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import telrivan.resource.Coins;
import telrivan.resource.Concept;
import telrivan.resource.GameObjects;

public class GameTest {

    static GameMidlet midlet;
    public static Concept concept;
    // x and y of each enemy, then of each coin, as the game starts
    static int[][] start = new int[5][];

    // Starts the game once for every test class; the enemies' and coins' timers wait 500 ms, so
    // the start positions are read here.
    @BeforeClass
    public static synchronized void start() {
        if (midlet != null) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "telrivan.GameMidlet"});
        midlet = (GameMidlet) MIDletBridge.getCurrentMIDlet();
        concept = midlet.gameCanvas.concept;
        for (int i = 0; i < 5; i++) {
            Coins coin = concept.coins[i];
            start[i] = new int[]{concept.enemies[i].X[0], concept.enemies[i].Y[0], coin.X, coin.Y};
        }
    }

    @Test
    public void startPlacesEnemiesAndCoinsOffTheRightEdge() {
        assertTrue(GameCanvas.beginGame);
        for (int i = 0; i < 5; i++) {
            assertTrue(start[i][0] >= 240 && start[i][0] < 460);
            assertTrue(start[i][1] >= 230 && start[i][1] <= 484);
            assertTrue(start[i][2] >= 240 && start[i][2] < 460);
            assertTrue(start[i][3] >= 160 && start[i][3] <= 230);
        }
    }

    @Test
    public void enemiesFlyLeftHoldStillWhilePausedAndComeBackOnTheRight() throws Exception {
        GameObjects enemy = concept.enemies[0];
        enemy.X[0] = 100;
        Thread.sleep(700);
        assertTrue(enemy.X[0] < 100);
        midlet.pauseApp();
        // lets a move that had already begun end
        Thread.sleep(100);
        int x = enemy.X[0];
        Thread.sleep(300);
        assertEquals(x, enemy.X[0]);
        midlet.startApp();
        enemy.X[0] = -20;
        Thread.sleep(300);
        assertTrue(enemy.X[0] >= 240 - 20);
        assertTrue(enemy.Y[0] >= 160 && enemy.Y[0] <= 230);
    }

    @Test
    public void coinsFlyLeftOnceBegun() throws Exception {
        for (int i = 0; i < 5; i++) {
            concept.coins[i].X = 100;
        }
        Thread.sleep(700);
        for (int i = 0; i < 5; i++) {
            assertTrue(concept.coins[i].X < 100);
        }
    }

    @Test
    public void flyingIntoAnEnemyScoresOnTheSecondFrameAndSendsItAway() throws Exception {
        midlet.pauseApp();
        Thread.sleep(100);
        final GameCanvas canvas = midlet.gameCanvas;
        final GameObjects enemy = concept.enemies[2];
        final int score = GameCanvas.scoreCount;
        // MicroEmulator 2.0.4's pixel-level collidesWith looks for frames 1 and 2 of a one-row strip
        // below the image and throws, so the enemies are held at frame 0 here.
        concept.spriteEnemy_1.setFrameSequence(new int[]{0});
        // The emulator paints on its event thread, so these two frames run there, one after the other.
        FutureTask<int[]> frames = new FutureTask<int[]>(() -> {
            enemy.X[0] = 120;
            enemy.Y[0] = 60;
            // the player flies into the enemy's left side
            canvas.movePlayer(110 - GameCanvas.sprite.getX(), 60 - GameCanvas.sprite.getY());
            Graphics g = Image.createImage(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT).getGraphics();
            canvas.paint(g);
            int first = GameCanvas.scoreCount;
            canvas.paint(g);
            return new int[]{first, GameCanvas.scoreCount, enemy.X[0]};
        });
        Display.getDisplay(midlet).callSerially(frames);
        int[] seen = frames.get(5, TimeUnit.SECONDS);
        concept.spriteEnemy_1.setFrameSequence(new int[]{0, 1, 2});
        midlet.startApp();
        assertEquals(score, seen[0]);
        assertEquals(score + 1, seen[1]);
        assertEquals(-50, seen[2]);
    }

    @Test
    public void directionKeysMoveThePlayerAndChooseItsSprite() {
        GameCanvas canvas = midlet.gameCanvas;
        int left = canvas.getKeyCode(Canvas.LEFT);
        int right = canvas.getKeyCode(Canvas.RIGHT);
        canvas.keyPressed(left);
        assertEquals(2, GameCanvas.chkspriteno);
        int x = GameCanvas.sprite.getX();
        canvas.keyPressed(right);
        assertTrue(GameCanvas.sprite.getX() > x);
        assertEquals(GameCanvas.sprite.getX(), GameCanvas.sprite3.getX());
        assertEquals(1, GameCanvas.chkspriteno);
        assertTrue(GameCanvas.boolforright);
        canvas.keyReleased(right);
        assertFalse(GameCanvas.boolforright);
    }
}
