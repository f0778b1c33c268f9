/*
 * Loads the cube through the fixture and checks the drawn image, the orientation keys, mouse
 * dragging, zooming, the right-click component, the timer's turning and rectangle marking. Screen
 * positions come from the fixture's screen helper, with x to the right, y downward and depth
 * toward the viewer.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ViewTest extends ViewerFixture {

    void loadCube() throws Exception {
        // Turning is off, so the timer cannot move the model between two readings.
        panel.setTurn(false);
        panel.setScanSurfaces(true);
        load("cube.txt", CUBE);
    }

    Set<Integer> colours(BufferedImage img) {
        Set<Integer> s = new HashSet<>();
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < img.getHeight(); y++) s.add(img.getRGB(x, y) & 0xffffff);
        return s;
    }

    @Test
    void drawsModelAndShadedFacesInModelColour() throws Exception {
        loadCube();
        // More than one colour means something was drawn over the background.
        assertTrue(colours(image()).size() > 1);
        onEdt(() -> { model.v.rotate(0.5, 0.4, 0); panel.setColor(Color.red); panel.setSurfaces(true); });
        Set<Integer> reds = new HashSet<>();
        for (int rgb : colours(image())) {
            Color c = new Color(rgb);
            // Red must beat green by over 40 while green equals blue, which keeps the red shades
            // and drops the grays. After the turn the faces lie at different angles, so at least
            // two shades are expected.
            if (c.getRed() > c.getGreen() + 40 && c.getGreen() == c.getBlue()) reds.add(rgb);
        }
        assertTrue(reds.size() >= 2, reds.toString());
    }

    @Test
    void bondWithCornersShownPaintsAlikeEachTime() throws Exception {
        loadCube();
        dl_bond entry = new dl_bond((bond) model.bondList.elementAt(0), model.v, model.gray, true);
        int[][] pixels = new int[2][];
        for (int i = 0; i < 2; i++) {
            BufferedImage img = new BufferedImage(500, 400, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setClip(0, 0, 500, 400);
            entry.paint(g);
            pixels[i] = img.getRGB(0, 0, 500, 400, null, 0, 500);
        }
        // Painting the same entry twice on fresh images must give the same pixels, so paint leaves
        // the entry's state as it found it.
        assertArrayEquals(pixels[0], pixels[1]);
    }

    @Test
    void dragToTheRightTurnsNearSideRight() throws Exception {
        loadCube();
        key('z');
        corner near = corner(4);   // z = 1, toward the viewer
        double x = screen(near)[0];
        mouse(MouseEvent.MOUSE_PRESSED, 100, 100, 0, MouseEvent.BUTTON1);
        mouse(MouseEvent.MOUSE_DRAGGED, 150, 100, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.NOBUTTON);
        // A 50-pixel drag to the right must carry the near corner over 10 pixels right, as
        // view.rotate turns the near side.
        assertTrue(screen(near)[0] > x + 10);
        mouse(MouseEvent.MOUSE_RELEASED, 150, 100, 0, MouseEvent.BUTTON1);
    }

    @Test
    void keysSetFixedOrientations() throws Exception {
        loadCube();
        key('z');
        double[] o = screen(corner(0)), x = screen(corner(1)), y = screen(corner(3)), z = screen(corner(4));
        assertTrue(x[0] > o[0] + 10 && Math.abs(x[1] - o[1]) < 1e-6);
        // Screen y grows downward, so corner 3, one up in the model, must have the smaller y.
        assertTrue(y[1] < o[1] - 10 && Math.abs(y[0] - o[0]) < 1e-6);
        assertTrue(z[2] > o[2]);
        Set<String> seen = new HashSet<>();
        for (char k : "xyz".toCharArray()) {
            key(k);
            seen.add(Math.round(screen(corner(1))[0]) + " " + Math.round(screen(corner(1))[1]) + " " + Math.round(screen(corner(3))[1]));
        }
        // Three different projections show that x, y and z each set their own orientation.
        assertEquals(3, seen.size());
    }

    @Test
    void keyAZoomsModelIntoPanel() throws Exception {
        loadCube();
        // This zoom pushes corner 0 past the left edge, so the a key has something to bring back
        // into the panel.
        onEdt(() -> { panel.setZoom(5000); panel.setPerspective(0); });
        assertTrue(screen(corner(0))[0] < 0);
        key('a');
        for (Object c : model.cornerList) {
            double[] p = screen((corner) c);
            assertTrue(p[0] > 0 && p[0] < model.getWidth() && p[1] > 0 && p[1] < model.getHeight());
        }
    }

    @Test
    void rightClickShowsMenu() throws Exception {
        mouse(MouseEvent.MOUSE_ENTERED, 100, 100, 0, MouseEvent.NOBUTTON);
        assertFalse(model.getComponent(0).isVisible());
        mouse(MouseEvent.MOUSE_PRESSED, 100, 100, InputEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3);
        mouse(MouseEvent.MOUSE_RELEASED, 100, 100, 0, MouseEvent.BUTTON3);
        assertTrue(model.getComponent(0).isVisible());
    }

    @Test
    void cornersDrawnWithoutBondsAndSurfaces() throws Exception {
        loadCube();
        assertFalse(colours(image()).contains(Color.lightGray.getRGB() & 0xffffff));
        onEdt(() -> panel.setBonds(false));
        // Light gray appears only once bonds are hidden.
        assertTrue(colours(image()).contains(Color.lightGray.getRGB() & 0xffffff));
    }

    @Test
    void timerTurnsOnlyWithTurnOn() throws Exception {
        loadCube();
        double[] before = screen(corner(0));
        Thread.sleep(300);
        assertArrayEquals(before, screen(corner(0)));
        panel.setTurn(true);
        // Polls up to 5 s for the first tick to move the corner.
        for (int i = 0; i < 100 && before[0] == screen(corner(0))[0]; i++) Thread.sleep(50);
        assertNotEquals(before[0], screen(corner(0))[0]);
    }

    @Test
    void rectangleOverPanelMarksAllShown() throws Exception {
        loadCube();
        Point end = new Point(model.getWidth(), model.getHeight());
        onEdt(() -> {
            panel.setSurfaces(true);
            panel.setBonds(true);
            model.markObj.markRectangle(new Point(0, 0), end);
        });
        // With surfaces and bonds shown the rectangle marks the cube's 12 bonds and 6 faces and no
        // corners; with both hidden it marks all 8 corners.
        assertEquals(0, model.markObj.cornerList.size());
        assertEquals(12, model.markObj.bondList.size());
        assertEquals(6, model.markObj.surfaceList.size());
        onEdt(() -> {
            panel.setSurfaces(false);
            panel.setBonds(false);
            model.markObj.markRectangle(new Point(0, 0), end);
        });
        assertEquals(8, model.markObj.cornerList.size());
    }
}
