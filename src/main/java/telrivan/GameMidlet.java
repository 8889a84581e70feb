/*
 * Ties the canvas to the MIDlet lifecycle: starting shows the canvas and sets beginGame, and
 * pausing clears it.
 */
package telrivan;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class GameMidlet extends MIDlet {

    GameCanvas gameCanvas;

    protected void startApp() throws MIDletStateChangeException {
        // A resumed app reuses its canvas instead of reloading images and starting a second
        // repaint timer.
        if (this.gameCanvas == null) {
            try {
                this.gameCanvas = new GameCanvas();
            } catch (IOException e) {
                // A failed image load is reported to the platform as a failed start.
                throw new MIDletStateChangeException(e.toString());
            }
        }
        Display.getDisplay(this).setCurrent(this.gameCanvas);
        GameCanvas.beginGame = true;
    }

    protected void pauseApp() {
        GameCanvas.beginGame = false;
    }

    protected void destroyApp(boolean unconditional) {
    }
}
