package telrivan.resource;

import java.util.TimerTask;

/**
 * Counts ticks only while the shared hide flag is set; after 30 ticks (1.5 s at 50 ms) it clears.
 */
class AnimationGame extends TimerTask {

    GameObjects gameObjects;
    int count;

    public AnimationGame(GameObjects gameObjects) {
        this.count = 0;
        this.gameObjects = gameObjects;
    }

    public void run() {
        // The five objects share one sprite, so only the first object's timer advances its frame.
        if (this.gameObjects.frameNo == 0) {
            this.gameObjects.spriteObj.nextFrame();
        }
        // A count left partial when another task cleared the flag starts again from 0.
        if (GameObjects.hideImageBool) {
            this.count++;
        } else {
            this.count = 0;
        }
        if (this.count == 30) {
            GameObjects.hideImageBool = false;
            this.count = 0;
        }
        this.gameObjects.accelerate();
    }
}
