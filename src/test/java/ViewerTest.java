/*
 * Starts the whole program through main and checks three things: its window shows a built-in model
 * of four corners and five bonds, the model turns on screen while its bonds settle within about
 * ten seconds, and closing the window disposes it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;

class ViewerTest {

    @Test
    void startShowsBuiltInModelTurningAndSettling() throws Exception {
        Viewer.main(new String[0]);
        Frame frame = null;
        // main returns nothing, so the window is found among all frames by its ViewerPanel child,
        // and the last match wins.
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && f.getComponentCount() > 0 && f.getComponent(0) instanceof ViewerPanel) frame = f;
        assertNotNull(frame);
        group model = (group) ((ViewerPanel) frame.getComponent(0)).getComponent(0);
        assertEquals(4, model.cornerList.size());
        assertEquals(5, model.bondList.size());
        double[] start = model.v.xyzToScreen(new double[] {1, 0, 0});
        boolean[] settled = {false};
        // Polls up to 100 times, 100 ms apart; the bond flags are read inside invokeAndWait, in
        // step with the event thread.
        for (int i = 0; i < 100 && !settled[0]; i++) {
            Thread.sleep(100);
            EventQueue.invokeAndWait(() -> {
                settled[0] = true;
                for (Object b : model.bondList) settled[0] &= ((bond) b).lengthOK;
            });
        }
        assertTrue(settled[0]);
        // The same point landing at a new screen x shows the view has turned since the start.
        assertNotEquals(start[0], model.v.xyzToScreen(new double[] {1, 0, 0})[0]);
        Frame shown = frame;
        EventQueue.invokeAndWait(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
        assertFalse(frame.isDisplayable());
    }
}
