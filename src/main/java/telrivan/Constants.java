/*
 * Screen size in pixels that the game lays out its sprites against.
 */
package telrivan;

public class Constants {

    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
}
