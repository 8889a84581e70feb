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
        this.gameObjects.spriteObj.nextFrame();
        if (GameObjects.hideImageBool) {
            this.count++;
        }
        if (this.count == 30) {
            GameObjects.hideImageBool = false;
            this.count = 0;
        }
        this.gameObjects.accelerate();
    }
}
