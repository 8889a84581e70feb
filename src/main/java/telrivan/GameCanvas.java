/*
 * Sets up the full-screen play area and drives it. The constructor loads images into static fields
 * that other classes read, builds four player sprites that always move together, hands the player
 * to Concept, and starts a timer that repaints every 50 ms. Key presses move the player by step
 * pixels and pick which sprite is drawn through chkspriteno. Each paint clears the screen to
 * black, draws the chosen player, lets Concept draw, copies Concept.collide into
 * collisionwithEnemy, then draws the score.
 */
package telrivan;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import telrivan.resource.Concept;

public class GameCanvas extends Canvas {

    /**
     * Static so code outside this class, such as Coins, can read the image sizes; they stay null
     * until a canvas has been built.
     */
    public static Image imgEnemy;
    public static Image imgCoin;
    public static Sprite sprite;
    public static Sprite sprite1;
    public static Sprite sprite2;
    public static Sprite sprite3;
    public static Sprite spriteFrame;
    /**
     * This is a 1-based index into players: 1 for right, 2 for left, 3 for up and 4 for down;
     * paint subtracts one.
     */
    public static int chkspriteno = 1;
    public static int MaxEnemy = 1;
    public static boolean collisionwithEnemy = false;
    public static boolean beginGame = false;
    /**
     * This is true only between a RIGHT press and the next RIGHT release.
     */
    public static boolean boolforright = false;
    static int scoreCount = 0;
    Concept concept;
    Sprite[] players;
    int step = 4;

    public GameCanvas() throws IOException {
        // the game uses the whole CANVAS_WIDTH x CANVAS_HEIGHT screen
        setFullScreenMode(true);
        imgEnemy = Image.createImage("/enemy.png");
        imgCoin = Image.createImage("/coin.png");
        Image imgPlayer = Image.createImage("/player.png");
        sprite = new Sprite(imgPlayer);
        sprite1 = new Sprite(imgPlayer);
        sprite2 = new Sprite(imgPlayer);
        sprite3 = new Sprite(imgPlayer);
        spriteFrame = new Sprite(Image.createImage("/effect.png"), 20, 20);
        // The order must match the chkspriteno numbers set in keyPressed.
        this.players = new Sprite[]{sprite, sprite1, sprite2, sprite3};
        // The player starts at the left, at the top of the band the enemies fly in.
        movePlayer(10, Constants.CANVAS_HEIGHT / 2);
        this.concept = new Concept(this);
        this.concept.createSprite(sprite);
        this.concept.resetItems();
        // The first repaint runs at once, then about 20 per second, whether or not beginGame is
        // set.
        new Timer().schedule(new TimerTask() {
            public void run() {
                repaint();
            }
        }, 0, 50);
    }

    public static void score() {
        scoreCount++;
    }

    // all four player sprites stay at the one position
    void movePlayer(int dx, int dy) {
        for (int i = 0; i < this.players.length; i++) {
            this.players[i].move(dx, dy);
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Only the values 1 to 4 are ever assigned, so the index stays within 0 to 3.
        this.players[chkspriteno - 1].paint(g);
        this.concept.draw(g);
        // It is read after draw, so it reflects the frame just drawn.
        collisionwithEnemy = Concept.collide;
        g.setColor(0xFFFFFF);
        g.drawString("Score: " + scoreCount, 2, 2, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == RIGHT) {
            chkspriteno = 1;
            boolforright = true;
            // With step 4, a sprite at x 10 moves to x 14.
            movePlayer(this.step, 0);
        } else if (action == LEFT) {
            chkspriteno = 2;
            movePlayer(-this.step, 0);
        } else if (action == UP) {
            chkspriteno = 3;
            movePlayer(0, -this.step);
        } else if (action == DOWN) {
            chkspriteno = 4;
            movePlayer(0, this.step);
        }
    }

    protected void keyRepeated(int keyCode) {
        // Holding a key repeats the same move, so each repeat event moves the player another step.
        keyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {
        // Releasing any other key changes nothing, and chkspriteno keeps the last direction.
        if (getGameAction(keyCode) == RIGHT) {
            boolforright = false;
        }
    }
}
