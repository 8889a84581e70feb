/*
 * Creates five enemies and five coins, gives the enemies one shared sprite, and on each paint pass
 * draws the enemies and tests each against the player sprite chosen by GameCanvas.chkspriteno. A
 * hit paints the explosion sprite at the enemy, and the second counted hit moves that enemy to x =
 * -50 and adds to the score. createSprite and resetItems must run before draw, since they set each
 * enemy's sprite and position arrays.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept {

    private GameCanvas GC;
    public Sprite SpriteBird;
    int count = 0;
    public GameObjects[] enemies;
    public Coins[] coins;
    public Sprite spriteAsteroid_1;
    public Sprite spriteEnemy_1;
    int frameIndex;
    private int MaxObjects = 3;
    private int screenH = Constants.CANVAS_HEIGHT;
    private Sprite spriteChk;
    private int screenW = Constants.CANVAS_WIDTH;
    public static boolean collide = false;

    public Concept(GameCanvas GC) {
        MaxObjects = 5;
        this.GC = GC;
        enemies = new GameObjects[MaxObjects];
        coins = new Coins[MaxObjects];
        for (int i = 0; i < MaxObjects; i++) {
            enemies[i] = new GameObjects(this);
            coins[i] = new Coins();
            collide = false;
            frameIndex = 0;
            count = 0;
        }
    }

    /**
     * Coin timers start before enemy timers; startTimer creates a timer only once, so calling this
     * again repositions items without adding timers.
     */
    public void resetItems() {
        for (int i = 0; i < MaxObjects; i++) {
            coins[i].resetItems();
            coins[i].startTimer();
        }
        for (int i = 0; i < MaxObjects; i++) {
            enemies[i].resetItems();
            enemies[i].startTimer();
        }
    }

    public void createSprite(Sprite spriteShip) {
        // Frames are one third of the image width, and all five enemies hold this same Sprite, so
        // each enemy sets the position just before it paints.
        spriteEnemy_1 = new Sprite(GameCanvas.imgEnemy, GameCanvas.imgEnemy.getWidth() / 3, GameCanvas.imgEnemy.getHeight());
        enemies[0].createSprite(spriteEnemy_1, 2, 0);
        enemies[1].createSprite(spriteEnemy_1, 1, 1);
        enemies[2].createSprite(spriteEnemy_1, 0, 2);
        enemies[3].createSprite(spriteEnemy_1, 0, 3);
        enemies[4].createSprite(spriteEnemy_1, 2, 4);
    }

    public void draw(Graphics g) {
        // Cycles 0 to 3 to pick the explosion frame for this pass.
        frameIndex++;
        if (frameIndex > 3) {
            frameIndex = 0;
        }
        for (int i = 0; i < MaxObjects; i++) {
            enemies[i].draw(g);
            if ((GameCanvas.chkspriteno == 1 && GameCanvas.sprite.collidesWith(enemies[i].spriteObj, true)) || (GameCanvas.chkspriteno == 2 && GameCanvas.sprite1.collidesWith(enemies[i].spriteObj, true)) || (GameCanvas.chkspriteno == 3 && GameCanvas.sprite2.collidesWith(enemies[i].spriteObj, true)) || (GameCanvas.chkspriteno == 4 && GameCanvas.sprite3.collidesWith(enemies[i].spriteObj, true))) {
                enemies[i].spriteObj.setVisible(true);
                collide = true;
                GameCanvas.spriteFrame.setFrame(frameIndex);
                GameCanvas.spriteFrame.setPosition(enemies[i].X[enemies[i].i], enemies[i].Y[enemies[i].i]);
                GameCanvas.spriteFrame.paint(g);
                if (collide) {
                    // count is shared by all enemies, and collide was set just above, so each
                    // colliding draw adds one; the second, even on another enemy, removes that
                    // enemy and scores.
                    count++;
                }
                if (count > 1) {
                    collide = false;
                    enemies[i].X[enemies[i].i] = -50;
                    count = 0;
                    GameCanvas.score();
                }
            }
        }
    }
}
