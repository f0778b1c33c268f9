/*
 * Loads VRML 1.0 and 2.0 text from files and checks the corner, bond and surface counts that
 * result, the vertex order of the surfaces, and that a new load clears marks left on the earlier
 * model.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VrmlTest extends ViewerFixture {

    @Test
    void readsVrml1CubeShowingOutside() throws Exception {
        load("cube.wrl", "#VRML V1.0 ascii\n# a unit cube\nSeparator {\n Material { diffuseColor 1 0 0 }\n"
            + " DEF C Coordinate3 { point [ 0 0 0, 1 0 0, 1 1 0, 0 1 0, 0 0 1, 1 0 1, 1 1 1, 0 1 1 ] }\n"
            + " IndexedFaceSet { coordIndex [ 0 3 2 1 -1, 4 5 6 7 -1, 0 1 5 4 -1,\n"
            + "   1 2 6 5 -1, 2 3 7 6 -1, 3 0 4 7 -1 ] }\n}\n");
        // The six faces share their edges, so the expected counts are 8 corners, 12 bonds and 6
        // surfaces.
        assertCounts(8, 12, 6);
        for (Object o : model.surfaceList) {
            surface s = (surface) o;
            String before = s.repr();
            // Checking against the cube's centre must leave each face's vertex order unchanged,
            // which shows the file's order already faces outward.
            s.checkInOut(new double[] {0.5, 0.5, 0.5});
            assertEquals(before, s.repr());
        }
    }

    /**
     * One triangle plus a four-point line strip at z = 2; the DEF, texture coordinates and empty
     * material are there only to be read past.
     */
    static final String SHAPES = "#VRML V2.0 utf8\nTransform { children [\n"
            + " Shape { appearance Appearance { material Material { } }\n"
            + "  geometry IndexedFaceSet { coordIndex [ 0 1 2 -1 ]\n"
            + "   texCoord TextureCoordinate { point [ 0 0, 1 0, 1 1 ] }\n"
            + "   coord DEF P Coordinate { point [ 0 0 0, 1 0 0, 0 1 0 ] } } }\n"
            + " Shape { geometry IndexedLineSet { coord Coordinate { point [ 0 0 2, 1 0 2, 1 1 2, 0 1 2 ] }\n"
            + "   coordIndex [ 0 1 2 3 ] } }\n] }\n";

    @Test
    void readsVrml2FaceSetAndLineSet() throws Exception {
        load("shapes.wrl", SHAPES);
        // 3 triangle corners plus 4 line points make 7; the 3 triangle edges plus the 3 segments
        // of the open strip make 6.
        assertCounts(7, 6, 1);
        // The triangle is stored in the reverse of its coordIndex order 0 1 2.
        assertEquals("2 1 0 ", ((surface) model.surfaceList.elementAt(0)).repr());
    }

    @Test
    void vrmlLoadReplacesPreviousModel() throws Exception {
        load("cube.txt", CUBE);
        // Marks a corner of the first model so the check below can show the next load dropped it.
        model.markObj.add(corner(0));
        load("shapes.wrl", SHAPES);
        assertCounts(7, 6, 1);
        assertTrue(model.markObj.cornerList.isEmpty());
    }
}
