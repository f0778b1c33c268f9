/*
 * Opens the help window on the event thread and checks its tab titles, its page text, which loads
 * in the background, and what an activated link does, for dictionaries of language 0 and 1. find
 * walks the component tree to reach the tabbed pane and text pane, and page polls the text until
 * the expected words show.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.EventQueue;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.junit.jupiter.api.Test;

class DHelpTest {

    /**
     * Depth-first in child order, the root included; the first match wins and null means no
     * component of that type.
     */
    static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) return type.cast(c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents()) {
                T t = find(child, type);
                if (t != null) return t;
            }
        return null;
    }

    DHelp open(dict d) throws Exception {
        // One-element array, since a lambda cannot assign a local; invokeAndWait returns only
        // after the window is built.
        DHelp[] help = new DHelp[1];
        EventQueue.invokeAndWait(() -> { help[0] = new DHelp(new Point(), d, "V"); help[0].setVisible(true); });
        return help[0];
    }

    /** Waits up to 5 s for the page, which loads in the background, to hold the words. */
    String page(DHelp help, String words) throws Exception {
        JTextPane text = find(help.getContentPane(), JTextPane.class);
        String s = "";
        // Fifty tries of 100 ms make the 5 s limit; on timeout the last text is returned, so the
        // caller's assertion message shows what the page held.
        for (int i = 0; i < 50 && !s.contains(words); i++) {
            Thread.sleep(100);
            s = text.getDocument().getText(0, text.getDocument().getLength());
        }
        return s;
    }

    @Test
    void opensInEnglishAndGerman() throws Exception {
        for (int language = 0; language < 2; language++) {
            dict d = new dict(language);
            DHelp help = open(d);
            JTabbedPane tabs = find(help.getContentPane(), JTabbedPane.class);
            int[] entries = {16, 23, 57, 31, 32, 33};
            for (int i = 0; i < 6; i++) assertEquals(d.get(entries[i]), tabs.getTitleAt(i));
            String page = page(help, d.get(32));
            assertTrue(page.contains(d.get(32)), page);
            help.dispose();
        }
    }

    @Test
    void linkEndingIn2SelectsMarkTab() throws Exception {
        DHelp help = open(new dict());
        JTextPane text = find(help.getContentPane(), JTextPane.class);
        // The event goes straight to the pane's listeners, with a null URL and only the
        // description, on the event thread as a real click would.
        EventQueue.invokeAndWait(() -> {
            for (HyperlinkListener l : text.getHyperlinkListeners())
                l.hyperlinkUpdate(new HyperlinkEvent(text, HyperlinkEvent.EventType.ACTIVATED, null, "#tab_2"));
        });
        assertEquals(2, find(help.getContentPane(), JTabbedPane.class).getSelectedIndex());
        help.dispose();
    }
}
