package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept {

    private GameCanvas GC;
    public Sprite SpriteBird;
    int count = 0;
    public GameObjects[] alpha;
    public Coins[] alpha_2;
    public Sprite spriteAsteroid_1;
    public Sprite spriteEnemy_1;
    int frameIndex;
    private int MaxLevels = 3;
    private int screenH = Constants.CANVAS_HEIGHT;
    private Sprite spriteChk;
    private int screenW = Constants.CANVAS_WIDTH;
    public static boolean collide = false;

    public Concept(GameCanvas GC) {
        // Five slots are needed, because createSprite fills indexes 0 to 4.
        MaxLevels = 5;
        this.GC = GC;
        alpha = new GameObjects[MaxLevels];
        alpha_2 = new Coins[MaxLevels];
        for (int i = 0; i < MaxLevels; i++) {
            alpha[i] = new GameObjects(this);
            alpha_2[i] = new Coins();
            collide = false;
            frameIndex = 0;
            count = 0;
        }
    }

    public void resetItems() {
        for (int i = 0; i < MaxLevels; i++) {
            alpha_2[i].resetItems();
            alpha_2[i].startTimer();
        }
        for (int i = 0; i < MaxLevels; i++) {
            alpha[i].resetItems();
            alpha[i].startTimer();
        }
    }

    public void createSprite(Sprite spriteShip) {
        // The enemy strip holds three frames side by side. All five objects share this one sprite.
        spriteEnemy_1 = new Sprite(GameCanvas.imgEnemy, GameCanvas.imgEnemy.getWidth() / 3, GameCanvas.imgEnemy.getHeight());
        alpha[0].createSprite(spriteEnemy_1, 2, 0);
        alpha[1].createSprite(spriteEnemy_1, 1, 1);
        alpha[2].createSprite(spriteEnemy_1, 0, 2);
        alpha[3].createSprite(spriteEnemy_1, 0, 3);
        alpha[4].createSprite(spriteEnemy_1, 2, 4);
    }

    public void draw(Graphics g) {
        // Cycles 0 to 3, one step per draw call, for the collision effect frame.
        frameIndex++;
        if (frameIndex > 3) {
            frameIndex = 0;
        }
        for (int i = 0; i < MaxLevels; i++) {
            // Drawing first places the shared sprite at this object's position, so the collision
            // test below checks this object.
            alpha[i].draw(g);
            if ((GameCanvas.chkspriteno == 1 && GameCanvas.sprite.collidesWith(alpha[i].spriteObj, true)) || ((GameCanvas.chkspriteno == 2 && GameCanvas.sprite1.collidesWith(alpha[i].spriteObj, true)) || ((GameCanvas.chkspriteno == 3 && GameCanvas.sprite2.collidesWith(alpha[i].spriteObj, true)) || (GameCanvas.chkspriteno == 4 && GameCanvas.sprite3.collidesWith(alpha[i].spriteObj, true))))) {
                alpha[i].spriteObj.setVisible(true);
                collide = true;
                GameCanvas.spriteFrame.setFrame(frameIndex);
                GameCanvas.spriteFrame.setPosition(alpha[i].X[alpha[i].i], alpha[i].Y[alpha[i].i]);
                GameCanvas.spriteFrame.paint(g);
                if (collide) {
                    count++;
                }
                // count is shared by all objects; on the second colliding frame the object is
                // moved off the left edge and scored.
                if (count > 1) {
                    collide = false;
                    alpha[i].X[alpha[i].i] = -50;
                    count = 0;
                    GameCanvas.score();
                }
            }
        }
    }
}
