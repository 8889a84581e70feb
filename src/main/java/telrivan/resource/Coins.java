package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A coin that flies in from the right like the enemies. Nothing draws or collects it.
 */
public class Coins {
    public int X;
    public int Y;
    Timer coinTimer;

    void resetItems() {
        int screenW = Constants.CANVAS_WIDTH;
        int screenH = Constants.CANVAS_HEIGHT;
        // the first x and y windows of GameObjects.ExactRandom_forX and ExactRandom_forY
        this.X = GameObjects.random(screenW, (screenW - (GameCanvas.imgCoin.getWidth() / 16)) * 2);
        this.Y = GameObjects.random(screenH / 2, screenH - (GameCanvas.imgEnemy.getHeight() * 2) - 50 + 1);
    }

    public void startTimer() {
        // Created once; the first run comes after 500 ms, then every 50 ms.
        if (this.coinTimer == null) {
            this.coinTimer = new Timer();
            this.coinTimer.schedule(new TimerTask() {
                public void run() {
                    accelerate();
                }
            }, 500, 50);
        }
    }

    void accelerate() {
        if (GameCanvas.beginGame) {
            this.X = this.X - 2;
            // once the coin has left the screen on the left, place it anew
            if (this.X + (GameCanvas.imgCoin.getWidth() / 16) < 0) {
                resetItems();
            }
        }
    }
}
