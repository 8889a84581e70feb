/*
 * Holds one enemy's position arrays and moves it left on its own Timer through AnimationGame,
 * placing it again at random past the right edge once it leaves the left. draw paints the shared
 * sprite at each position, and the static hideImageBool, set when a player collision is drawn,
 * hides every enemy until a timer clears it. resetItems must run before draw or accelerate, since
 * it allocates X and Y.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameObjects {
    int type;
    public int[] X;
    public int[] Y;
    public int dx;
    public int faceX;
    public int faceY;
    GameCanvas GC;
    Timer AnimationTimer;
    public int timeSpeed;
    Image imageOtherCars;
    int[] frameSequence;
    int screenW;
    public boolean flag;
    /**
     * Shared by all instances; an AnimationGame timer clears it after counting 30 ticks while it
     * is set.
     */
    public static boolean hideImageBool = false;
    public int i;
    Timer objectAnimation;
    public static int maxEnemies = 1;
    Concept CO;
    int frameNo;
    int MaxRow_man1;
    int MaxCol_man1;
    Sprite spriteObj;
    int screenH;

    public GameObjects(Concept CO) {
        this.screenW = Constants.CANVAS_WIDTH;
        this.screenH = Constants.CANVAS_HEIGHT;
        this.dx = 2;
        this.MaxRow_man1 = 0;
        this.MaxCol_man1 = 0;
        this.faceX = 0;
        this.faceY = 0;
        this.timeSpeed = 50;
        this.frameSequence = new int[]{0, 1, 2};
        this.flag = false;
        // maxEnemies is static. Each new object overwrites it, and resetSprite_1 sets it to 1.
        maxEnemies = GameCanvas.MaxEnemy;
    }

    void resetItems() {
        this.dx = 2;
        resetSprite_1();
    }

    void resetSprite_1() {
        int[] temp = new int[3];
        maxEnemies = 1;
        this.X = new int[maxEnemies];
        this.Y = new int[maxEnemies];
        this.X[0] = this.X[0] + 10;
        // temp gets three distinct x values and the third is used; the same array then gets three
        // y values, and the second of these comes from the window after the first.
        ExactRandom_forX(temp);
        this.X[0] = temp[2];
        ExactRandom_forY(temp);
        this.Y[0] = temp[1];
    }

    public void createSprite(Sprite spriteObj, int type, int frame) {
        this.spriteObj = spriteObj;
        // The sprite is shared, so each call reapplies the same sequence and mirror transform.
        this.spriteObj.setFrameSequence(this.frameSequence);
        this.spriteObj.setTransform(Sprite.TRANS_MIRROR);
        this.type = type;
        this.frameNo = frame;
    }

    public void draw(Graphics g) {
        for (int i = 0; i < maxEnemies; i++) {
            this.spriteObj.setPosition(this.X[i], this.Y[i]);
            if (GameCanvas.collisionwithEnemy) {
                this.spriteObj.setPosition(this.X[i], this.Y[i]);
                this.spriteObj.paint(g);
                // Setting the flag before the check below keeps this sprite from being painted
                // twice.
                hideImageBool = true;
            }
            if (!hideImageBool) {
                this.spriteObj.setPosition(this.X[i], this.Y[i]);
                this.spriteObj.paint(g);
            }
        }
    }

    void accelerate() {
        // Clearing this on every tick resets the collision flag that Concept.draw sets.
        Concept.collide = false;
        if (GameCanvas.beginGame) {
            for (int i = 0; i < maxEnemies; i++) {
                if (GameCanvas.boolforright) {
                    this.X[i] = this.X[i] - 1;
                } else {
                    this.X[i] = this.X[i] - this.dx;
                }
                // once the object has left the screen on the left, place it anew
                if (this.X[i] + (GameCanvas.imgCoin.getWidth() / 16) + 3 < 0) {
                    set(this.X, this.Y, i);
                }
            }
        }
    }

    void set(int[] x, int[] y, int i) {
        // d holds one value: first a y from the first window of ExactRandom_forY, then an x past
        // the right edge; the x draw rejects a value equal to that y.
        int[] d = new int[1];
        ExactRandom_forY(d);
        this.Y[i] = d[0];
        ExactRandom_forX(d);
        this.X[i] = d[0];
    }

    public void startTimer() {
        if (this.AnimationTimer == null) {
            this.AnimationTimer = new Timer();
            // The null check keeps repeated resets from adding timers; the first tick comes after
            // 500 ms, then one every timeSpeed (50) ms.
            this.AnimationTimer.schedule(new AnimationGame(this), 500, this.timeSpeed);
        }
    }

    // fills the array with distinct random y positions
    public void ExactRandom_forY(int[] array) {
        // Each accepted value shifts the window up: the old upper bound becomes the lower, and
        // boundStep is added. E.g. screenH 320, enemy height 20 and coin height 16 give 160 to
        // 230, then 230 to 484.
        int lowerBound = this.screenH / 2;
        int boundStep = (this.screenH - 50) - GameCanvas.imgCoin.getHeight();
        int upperBound = this.screenH - (GameCanvas.imgEnemy.getHeight() * 2) - 50;
        // The array needs at least one slot: with none, the first accepted value is written to
        // index 0 and throws.
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;
        while (UnfilledArray) {
            int RandomNumber = random(lowerBound, upperBound + 1);
            for (int j = 0; j < array.length; j++) {
                // Duplicates are checked against the whole array, including values left from an
                // earlier fill.
                if (array[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }
            if (Found) {
                Found = false;
            } else {
                array[i] = RandomNumber;
                i++;
                lowerBound = upperBound;
                upperBound += boundStep;
            }
            if (i > array.length - 1) {
                UnfilledArray = false;
            }
        }
    }

    // fills the array with distinct random x positions right of the screen
    public void ExactRandom_forX(int[] array) {
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;
        while (UnfilledArray) {
            // The range never shifts: e.g. screenW 240 and coin width 160 give 240 to 459, right
            // of the screen.
            int RandomNumber = random(this.screenW, (this.screenW - (GameCanvas.imgCoin.getWidth() / 16)) * 2);
            for (int j = 0; j < array.length; j++) {
                if (array[j] == RandomNumber) {
                    Found = true;
                    break;
                }
            }
            if (Found) {
                Found = false;
            } else {
                array[i] = RandomNumber;
                i++;
            }
            if (i > array.length - 1) {
                UnfilledArray = false;
            }
        }
    }

    public static int random(int st, int end) {
        // The result lies from st to end - 1; end must exceed st, as equal bounds divide by zero.
        int no = Math.abs(new Random().nextInt());
        return st + (no % (end - st));
    }
}
