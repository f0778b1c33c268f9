/*
 * Loads small models in the native text format through the fixture and checks reading, writing
 * back, settling of bond lengths, surface scanning, deletion of marked corners and the report for
 * a missing file.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class GroupTest extends ViewerFixture {

    /**
     * Three corners, bonds 0-1, 1-2 and 2-0 with nominal lengths 1.5, 2.5 and 2.0, and one surface
     * on corners 0 1 2. The count of three bonds means addSurface found the loaded bonds and added
     * none.
     */
    static final String TRIANGLE = "3\n0 0 0\n1.5 0 0\n0 2 0\n3\n0 1 1.5\n1 2 2.5\n2 0 2.0\n1\n3 0 1 2\n";

    double[] numbers(String s) {
        // Compares as numbers, so "2.0" and "2" match whatever digits repr writes.
        return Arrays.stream(s.trim().split("\\s+")).mapToDouble(Double::parseDouble).toArray();
    }

    @Test
    void readsModelFileThatReprWritesBack() throws Exception {
        load("model.txt", TRIANGLE);
        assertCounts(3, 3, 1);
        assertEquals("2.5", ((bond) model.bondList.elementAt(1)).getNominalLength());
        StringBuilder s = new StringBuilder("3\n");
        for (Object c : model.cornerList) s.append(((corner) c).repr()).append('\n');
        s.append("3\n");
        for (Object b : model.bondList) s.append(((bond) b).repr()).append('\n');
        s.append("1\n3 ").append(((surface) model.surfaceList.elementAt(0)).repr());
        assertArrayEquals(numbers(TRIANGLE), numbers(s.toString()));
    }

    @Test
    void builtInModelSettlesToNominalLengths() throws Exception {
        onEdt(() -> {
            panel.setTurn(false);
            panel.initModel();
            for (int i = 0; i < 100; i++) panel.update();
        });
        assertEquals(5, model.bondList.size());
        for (Object o : model.bondList) {
            bond b = (bond) o;
            assertEquals(1.0, vec.length(vec.sub(b.c1.x, b.c2.x)), 1e-4);
            assertTrue(b.lengthOK);
        }
    }

    @Test
    void rigidModelSettlesAndLooseCornerStays() throws Exception {
        panel.setTurn(false);
        // Corner 4 has no bond, and with no surface count scanDouble gives 0, so no surfaces are
        // read. Corners 1 and 2 start 1.80 apart against a nominal 2.0, so the bonds must really
        // move.
        load("tetra.txt", "5  1 0 0  -1 0 0  0 1.5 0  0 0.5 1.2  3 3 3\n"
            + "6  0 1 2.0  1 2 2.0  2 0 2.0  3 0 1.8  3 1 1.8  3 2 1.6\n");
        onEdt(() -> { for (int i = 0; i < 100; i++) model.update(); });
        for (Object o : model.bondList) {
            bond b = (bond) o;
            assertEquals(b.nominal_length, vec.length(vec.sub(b.c1.x, b.c2.x)), 1e-4);
            assertTrue(b.lengthOK);
        }
        // With no bonds the loose corner feels no pull and must stay exactly where it was loaded.
        assertArrayEquals(new double[] {3, 3, 3}, corner(4).x);
    }

    @Test
    void scansSurfacesOfClosedSkins() throws Exception {
        panel.setScanSurfaces(true);
        load("tetra.txt", "4  1 1 1  1 -1 -1  -1 1 -1  -1 -1 1\n6  0 1 2.8284  0 2 2.8284  0 3 2.8284  1 2 2.8284  1 3 2.8284  2 3 2.8284\n");
        assertEquals(4, model.surfaceList.size());

        load("octahedron.txt", "6  1 0 0  -1 0 0  0 1 0  0 -1 0  0 0 1  0 0 -1\n"
            + "12  0 2 1.4142  0 3 1.4142  0 4 1.4142  0 5 1.4142  1 2 1.4142  1 3 1.4142  1 4 1.4142  1 5 1.4142"
            + "  2 4 1.4142  2 5 1.4142  3 4 1.4142  3 5 1.4142\n");
        // Each of the 12 edges lies on two of the 8 triangles, so the four-corner rings such as 0
        // 2 1 3, which have no diagonal bond, are still rejected.
        assertEquals(8, model.surfaceList.size());

        load("cube.txt", CUBE);
        assertEquals(6, model.surfaceList.size());
        for (Object o : model.surfaceList) {
            surface s = (surface) o;
            assertEquals(4, s.nCorner);
            boolean face = false;   // all four corners on one side of the cube
            for (int axis = 0; axis < 3; axis++) {
                boolean same = true;
                for (corner c : s.c) same &= c.x[axis] == s.c[0].x[axis];
                face |= same;
            }
            assertTrue(face, s.repr());
            corner first = s.c[0], second = s.c[1];
            // A scanned face already faces the given centre, so checkInOut must keep its first two
            // corners in place.
            s.checkInOut(new double[] {0.5, 0.5, 0.5});
            assertSame(first, s.c[0]);
            assertSame(second, s.c[1]);
        }
    }

    @Test
    void deletingMarkedCornerTakesItsBondsAndSurfaces() throws Exception {
        load("model.txt", "4  1 0 0  -1 0 0  0 1 0  0 0.333 1\n5  0 1 1.0  1 2 1.0  2 0 1.0  3 0 1.0  3 1 1.0\n1  3 0 1 2\n");
        corner c0 = corner(0), c1 = corner(1);
        model.markObj.add(c0);
        onEdt(() -> model.markObj.deleteAllElements());
        // Corner 0 takes bonds 0-1, 2-0 and 3-0 with it, leaving 1-2 and 3-1, which are corner 1's
        // two remaining bonds; the surface goes with its bonds.
        assertEquals(3, model.cornerList.size());
        assertFalse(model.cornerList.contains(c0));
        assertEquals(2, model.bondList.size());
        for (Object b : model.bondList) assertFalse(((bond) b).contains(c0));
        assertEquals(0, model.surfaceList.size());
        assertEquals(2, c1.bonds.size());
        assertTrue(model.markObj.cornerList.isEmpty());
    }

    @Test
    void scanDoubleReadsThreeNumbers() {
        // The absent third number is expected as 0.
        assertArrayEquals(new double[] {30, 45, 0}, panel.scanDouble("30 45"));
    }

    @Test
    void missingFileIsReportedAndLeavesEmptyModel() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        try {
            onEdt(() -> panel.setModel(dir.toUri().toURL(), "missing.txt"));
        } finally {
            // Restored in finally, so later tests print to the real stream even if loading throws.
            System.setErr(err);
        }
        assertTrue(out.toString().contains("missing.txt"), out.toString());
        assertEquals(0, model.cornerList.size());
    }
}
