/*
 * Gives each test a freshly shown 500 by 400 viewer window, plus helpers that write a model file
 * into a temporary folder and load it, send typed keys and mouse events to the panel's first
 * child, paint that child into an image, and read its corner, bond and surface lists. Every step
 * that touches the window runs through onEdt, which blocks until the event thread has run it, so
 * each helper returns only after its work is done. show runs before each test and close after it,
 * so the fields are set for the whole test.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A shown 500 x 400 window with a ViewerPanel, its group, and ways to load a model file and to
 * use the mouse and keys on it, all on the event thread.
 */
abstract class ViewerFixture {
    @TempDir Path dir;
    Frame frame;
    ViewerPanel panel;
    group model;

    /**
     * Lets onEdt take bodies that throw checked exceptions, which a plain Runnable cannot.
     */
    interface Action { void run() throws Exception; }

    static void onEdt(Action a) throws Exception {
        EventQueue.invokeAndWait(() -> {
            // Wrapping lets the exception leave the event thread; invokeAndWait then rethrows it
            // to the caller inside an InvocationTargetException, so the test fails.
            try { a.run(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    @BeforeEach
    void show() throws Exception {
        onEdt(() -> {
            frame = new Frame();
            panel = new ViewerPanel();
            // Tests drive the panel's first child directly, so the cast fails at once if that
            // child is not a group.
            model = (group) panel.getComponent(0);
            frame.add(panel);
            frame.setSize(500, 400);
            frame.setVisible(true);
        });
    }

    @AfterEach
    void close() throws Exception {
        onEdt(() -> { panel.stop(); frame.dispose(); });
    }

    void load(String name, String text) throws Exception {
        Files.writeString(dir.resolve(name), text);
        // The file is written before setModel runs, so the panel reads the new text; the folder
        // goes as a URL base with the file name beside it.
        onEdt(() -> panel.setModel(dir.toUri().toURL(), name));
    }

    void key(char c) throws Exception {
        // AWT accepts a KEY_TYPED event only with the key code VK_UNDEFINED, so the character
        // alone carries the key.
        onEdt(() -> model.dispatchEvent(new KeyEvent(model, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c)));
    }

    void mouse(int id, int x, int y, int modifiers, int button) throws Exception {
        // Click count is fixed at 1 and popup trigger at false; the time stamp is the current
        // clock.
        onEdt(() -> model.dispatchEvent(new MouseEvent(model, id, System.currentTimeMillis(), modifiers, x, y, 1, false, button)));
    }

    BufferedImage image() throws Exception {
        // The image takes the child's size at the moment of the call, before painting starts.
        BufferedImage img = new BufferedImage(model.getWidth(), model.getHeight(), BufferedImage.TYPE_INT_RGB);
        onEdt(() -> { model.update(); model.paint(img.getGraphics()); });
        return img;
    }

    void assertCounts(int corners, int bonds, int surfaces) {
        // Comparing whole arrays reports all three counts when any one of them is off.
        assertArrayEquals(new int[] {corners, bonds, surfaces},
            new int[] {model.cornerList.size(), model.bondList.size(), model.surfaceList.size()});
    }

    double[] screen(corner c) {
        return model.v.xyzToScreen(c.x);
    }

    corner corner(int i) {
        return (corner) model.cornerList.elementAt(i);
    }

    /**
     * Eight corners of a unit cube, then twelve index pairs, each followed by 1, that join those
     * corners along the cube's edges.
     */
    static final String CUBE = "8  0 0 0  1 0 0  1 1 0  0 1 0  0 0 1  1 0 1  1 1 1  0 1 1\n"
        + "12  0 1 1  1 2 1  2 3 1  3 0 1  4 5 1  5 6 1  6 7 1  7 4 1  0 4 1  1 5 1  2 6 1  3 7 1\n";
}
