/*
 * Builds a help window with six tabs. Four tabs are panels with fixed positions that pair key and
 * mouse images with text, one shows an HTML page in a scrolling pane, and the last is an info
 * panel. Every visible string except a few fixed symbols comes from the dict passed in, looked up
 * by integer index, and the constructor reapplies the tab titles from it once the window is built.
 * The constructor must store dict and title_version before it calls initComponents, which reads
 * both, and it can only set tab titles after initComponents has added the tabs. Links in the HTML
 * pane either switch to one of the first four tabs or load a new page into the same pane.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

public class DHelp extends JFrame {
	/**
	 * Source of all localized text: every label and tab title calls get(int) on it, so it must be
	 * non-null before initComponents runs.
	 */
	private dict dict;
	/**
	 * Text of the large heading on the info tab; initComponents reads it once, so later changes to
	 * this field do not update the label.
	 */
	private String title_version;
	private Dimension normalSize, instrSize;
	/** Creates new form Hilfe */
	public DHelp(Point p, dict dict, String title_version) {
		// Both fields are assigned before initComponents because it reads them while building
		// labels; swapping the order would hand it a null dict or title.
		this.dict=dict;
		this.title_version = title_version;
		initComponents();
		// Indices 0 to 5 follow the addTab order in initComponents and replace the fixed names
		// given there. Adding or reordering tabs there shifts which dict text lands on which tab,
		// and an index past the last tab throws IndexOutOfBoundsException.
		jTabbedPane1.setTitleAt( 0, dict.get( 16) );
		jTabbedPane1.setTitleAt( 1, dict.get( 23) );
		jTabbedPane1.setTitleAt( 2, dict.get( 57) );
		jTabbedPane1.setTitleAt( 3, dict.get( 31) );
		jTabbedPane1.setTitleAt( 4, dict.get( 32) );
		jTabbedPane1.setTitleAt( 5, dict.get( 33) );
		// Places the window 30 pixels right of the given point; for example, a point at (100, 50)
		// puts the top-left corner at (130, 50).
		setLocation( p.x+30, p.y);
	}
	
	/**
	 * Creates every component first, then fills each panel in tab order, so the tabs end up as 0
	 * Modell, 1 Konstruieren, 2 Markieren, 3 Tasten, 4 Anleitung and 5 Info; the constructor and
	 * the link handler both rely on these indices.
	 */
	private void initComponents() {
		jTabbedPane1 = new JTabbedPane();
		
		jPanel1 = new JPanel();
		jLabel16 = new JLabel();
		jLabel4 = new JLabel();
		jLabel9 = new JLabel();
		jLabel10 = new JLabel();
		jLabel12 = new JLabel();
		jLabel13 = new JLabel();
		jLabel14 = new JLabel();
		jSeparator0 = new JSeparator();
		jSeparator1 = new JSeparator();
		jSeparator2 = new JSeparator();
		jSeparator3 = new JSeparator();
		jLabel43 = new JLabel();
		jLabel44 = new JLabel();
		jLabel46 = new JLabel();
		jLabel47 = new JLabel();
		jLabel62 = new JLabel();
		jLabel63 = new JLabel();
		
		jPanel2 = new JPanel();
		jLabel28 = new JLabel();
		jLabel29 = new JLabel();
		jLabel30 = new JLabel();
		jLabel31 = new JLabel();
		jLabel32 = new JLabel();
		jLabel33 = new JLabel();
		jLabel34 = new JLabel();
		jLabel35 = new JLabel();
		jLabel36 = new JLabel();
		jLabel37 = new JLabel();
		jLabel38 = new JLabel();
		jSeparator9 = new JSeparator();
		jSeparator10 = new JSeparator();
		jSeparator11 = new JSeparator();
		jSeparator12 = new JSeparator();
		jLabel1 = new JLabel();
		jLabel3 = new JLabel();
		
		jPanel3 = new JPanel();
		jLabel7 = new JLabel();
		jLabel48 = new JLabel();
		jLabel49 = new JLabel();
		jLabel50 = new JLabel();
		jLabel51 = new JLabel();
		jLabel52 = new JLabel();
		jLabel20 = new JLabel();
		jLabel45 = new JLabel();
		jLabel11 = new JLabel();
		jLabel6 = new JLabel();
		jLabel8 = new JLabel();
		jLabel5 = new JLabel();
		jLabel61 = new JLabel();
		jSeparator5 = new JSeparator();
		jSeparator6 = new JSeparator();
		jSeparator7 = new JSeparator();
		jSeparator18 = new JSeparator();
		jLabel54 = new JLabel();
		jLabel53 = new JLabel();
		jLabel55 = new JLabel();
		jLabel56 = new JLabel();
		jLabel57 = new JLabel();
		jLabel58 = new JLabel();
		jLabel64 = new JLabel();
		
		jPanel4 = new JPanel();
		jLabel2 = new JLabel();
		jLabel25 = new JLabel();
		jLabel26 = new JLabel();
		jLabel27 = new JLabel();
		jLabel39 = new JLabel();
		jLabel40 = new JLabel();
		jLabel41 = new JLabel();
		jLabel42 = new JLabel();
		jLabel15 = new JLabel();
		jLabel17 = new JLabel();
		jLabel18 = new JLabel();
		jLabel19 = new JLabel();
		jLabel59 = new JLabel();
		jLabel60 = new JLabel();
		
		jPanel5 = new JPanel();
		jScrollPane1 = new JScrollPane();
		jTextPane1 = new JTextPane();
		
		jPanel6 = new JPanel();
		jLabel_title_version = new JLabel();
		jLabel21 = new JLabel();
		jLabel22 = new JLabel();
		jLabel23 = new JLabel();
		jLabel24 = new JLabel();
		jScrollPane2 = new JScrollPane();
		jTextPane2 = new JTextPane();
		jScrollPane3 = new JScrollPane();
		jTextPane3 = new JTextPane();

		// The window title is a fixed prefix followed by a dict string.
		setTitle( "distCAD "+dict.get(11) );
		// Closing the window disposes it rather than ending the program; the listener also
		// forwards the closing event to exitForm.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				exitForm(evt);
			}
		});
		
		// No pack call is made, so these sizes do not decide the frame size; the setSize call at
		// the end of this method does.
		jTabbedPane1.setPreferredSize(new Dimension( 250, 215));
		jTabbedPane1.setName("Markieren");
		jTabbedPane1.setMinimumSize(new Dimension( 250, 215));
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));    
		
		// With a null layout each child is placed only by its own setBounds and nothing reflows on
		// resize. Separators at y 25, 65, 105 and 145 split the panel into a heading strip and
		// 40-pixel rows. Each row puts a key image at x 10, a plus at x 70, a mouse image at x 90
		// and its text at x 140.
		jPanel1.setLayout(null);
		
		// The two dict strings are joined with no space, so any spacing must be part of the dict
		// texts.
		jLabel16.setText( dict.get( 17)+dict.get( 18));
		jLabel16.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel1.add(jLabel16);
		jLabel16.setBounds(10, 5, 240, 17);
		
		// The image resource name itself comes from dict, so a dict string that names no resource
		// makes getResource return null here.
		jLabel4.setIcon(new ImageIcon(getClass().getResource(dict.get(22))));
		jPanel1.add(jLabel4);
		jLabel4.setBounds(10, 110, 46, 30);
		
		jLabel9.setIcon(new ImageIcon(getClass().getResource("Maus-Lm.gif")));
		jPanel1.add(jLabel9);
		jLabel9.setBounds(90, 30, 22, 28);
		
		jLabel10.setText("+");
		jPanel1.add(jLabel10);
		jLabel10.setBounds(70, 75, 10, 17);
		
		jLabel12.setText(dict.get( 21));
		jPanel1.add(jLabel12);
		jLabel12.setBounds(140, 75, 200, 17);
		
		jLabel13.setText(dict.get(20));
		jPanel1.add(jLabel13);
		jLabel13.setBounds(140, 35, 200, 17);
		
		jLabel14.setIcon(new ImageIcon(getClass().getResource("Maus-Lm.gif")));
		jPanel1.add(jLabel14);
		jLabel14.setBounds(90, 70, 22, 28);
		
		jSeparator0.setPreferredSize(new Dimension( 2, 2));
		jPanel1.add(jSeparator0);
		jSeparator0.setBounds(0, 25, 400, 2);
		
		jSeparator1.setPreferredSize(new Dimension( 2, 2));
		jPanel1.add(jSeparator1);
		jSeparator1.setBounds(0, 65, 400, 2);
		
		jSeparator2.setPreferredSize(new Dimension( 2, 2));
		jPanel1.add(jSeparator2);
		jSeparator2.setBounds(0, 105, 400, 2);
		
		jSeparator3.setPreferredSize(new Dimension( 2, 2));
		jPanel1.add(jSeparator3);
		jSeparator3.setBounds(0, 145, 400, 2);
		
		jLabel43.setText("+");
		jPanel1.add(jLabel43);
		jLabel43.setBounds(70, 115, 10, 17);
		
		jLabel44.setIcon(new ImageIcon(getClass().getResource("Shift.gif")));
		jPanel1.add(jLabel44);
		jLabel44.setBounds(10, 70, 36, 30);
		
		jLabel46.setIcon(new ImageIcon(getClass().getResource("Maus-Lm.gif")));
		jPanel1.add(jLabel46);
		jLabel46.setBounds(90, 110, 22, 28);
		
		jLabel47.setText(dict.get( 14)+", "+dict.get( 15));
		jPanel1.add(jLabel47);
		jLabel47.setBounds(140, 115, 200, 17);
		
		// The leading slash makes this an absolute resource name; for a class in the default
		// package it resolves to the same classpath root as the unslashed names above.
		jLabel62.setIcon(new ImageIcon(getClass().getResource("/Maus-Rm.gif")));
		jPanel1.add(jLabel62);
		jLabel62.setBounds(90, 150, 22, 28);
		
		jLabel63.setText(dict.get( 65));
		jPanel1.add(jLabel63);
		jLabel63.setBounds(140, 160, 200, 17);
		
		// Becomes tab index 0; the constructor replaces this title with a dict string.
		jTabbedPane1.addTab("Modell", jPanel1);
		
		
		// Uses the same grid as the first panel: heading at y 5, separators at 25, 65, 105 and
		// 145, and columns for key, plus, mouse and text at x 10, 70, 90 and 140.
		jPanel2.setLayout(null);
		
		// The colon is the only literal text; the other pieces come straight from dict and are
		// joined without spaces.
		jLabel28.setText( dict.get( 17)+dict.get( 19)+dict.get( 3) +":");
		jLabel28.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel2.add(jLabel28);
		jLabel28.setBounds(10, 5, 240, 17);		
		
		jLabel29.setIcon(new ImageIcon(getClass().getResource(dict.get(22))));
		jPanel2.add(jLabel29);
		jLabel29.setBounds(10, 110, 46, 30);							
		
		jLabel30.setText( dict.get(5)+" "+dict.get( 26));
		jPanel2.add(jLabel30);
		jLabel30.setBounds(140, 115, 200, 17);
		
		jLabel31.setText("+");
		jPanel2.add(jLabel31);
		jLabel31.setBounds(70, 115, 10, 17);
		
		jLabel32.setIcon(new ImageIcon(getClass().getResource("Maus-R.gif")));
		jPanel2.add(jLabel32);
		jLabel32.setBounds(90, 150, 18, 27);
		
		jLabel33.setIcon(new ImageIcon(getClass().getResource("Maus-Lm.gif")));
		jPanel2.add(jLabel33);
		jLabel33.setBounds(90, 30, 22, 28);
		
		jLabel34.setText("+");
		jPanel2.add(jLabel34);
		jLabel34.setBounds(70, 75, 10, 17);
		
		jLabel35.setIcon(new ImageIcon(getClass().getResource("Shift.gif")));
		jPanel2.add(jLabel35);
		jLabel35.setBounds(10, 70, 36, 30);
		
		jLabel36.setText(dict.get( 5)+" "+dict.get( 25));
		jPanel2.add(jLabel36);
		jLabel36.setBounds(140, 75, 200, 17);
		
		jLabel37.setText(dict.get( 24));
		jPanel2.add(jLabel37);
		jLabel37.setBounds(140, 35, 200, 17);
		
		jLabel38.setIcon(new ImageIcon(getClass().getResource("Maus-Lm.gif")));
		jPanel2.add(jLabel38);
		jLabel38.setBounds(90, 70, 22, 28);
		
		jSeparator9.setPreferredSize(new Dimension( 2, 2));
		jPanel2.add(jSeparator9);
		jSeparator9.setBounds(0, 25, 400, 2);
		
		jSeparator10.setPreferredSize(new Dimension( 2, 2));
		jPanel2.add(jSeparator10);
		jSeparator10.setBounds(0, 65, 400, 2);
		
		jSeparator11.setPreferredSize(new Dimension( 2, 2));
		jPanel2.add(jSeparator11);
		jSeparator11.setBounds(0, 105, 400, 2);
		
		jSeparator12.setPreferredSize(new Dimension( 2, 2));
		jPanel2.add(jSeparator12);
		jSeparator12.setBounds(0, 145, 400, 2);
		
		jLabel1.setIcon(new ImageIcon(getClass().getResource("Maus-Lm.gif")));
		jPanel2.add(jLabel1);
		jLabel1.setBounds(90, 110, 22, 28);
		
		jLabel3.setText( dict.get( 27));
		jPanel2.add(jLabel3);
		jLabel3.setBounds(140, 160, 200, 17);
		
		jTabbedPane1.addTab("Konstruieren", jPanel2);
		
		
		// This panel shifts the columns to fit two keys and a mouse image per row: first key at x
		// 10, pluses at 60 and 110, second key at 70, mouse at 120 and text at 170. The band
		// between y 65 and 105 holds a second heading instead of a key combination.
		jPanel3.setLayout(null);
		
		jLabel7.setIcon(new ImageIcon(getClass().getResource(dict.get(22))));
		jPanel3.add(jLabel7);
		jLabel7.setBounds(10, 30, 46, 30);
		
		jLabel48.setText("+");
		jPanel3.add(jLabel48);
		jLabel48.setBounds(60, 40, 10, 17);
		
		jLabel49.setIcon(new ImageIcon(getClass().getResource("Shift.gif")));
		jPanel3.add(jLabel49);
		jLabel49.setBounds(70, 30, 36, 30);
		
		jLabel50.setText("+");
		jPanel3.add(jLabel50);
		jLabel50.setBounds(110, 40, 10, 17);
		
		jLabel51.setIcon(new ImageIcon(getClass().getResource("Maus-Lm.gif")));
		jPanel3.add(jLabel51);
		jLabel51.setBounds(120, 110, 22, 28);
		
		jLabel52.setText(dict.get( 58));
		jPanel3.add(jLabel52);
		jLabel52.setBounds(170, 120, 170, 17);
		
		jLabel20.setIcon(new ImageIcon(getClass().getResource(dict.get(22))));
		jPanel3.add(jLabel20);
		jLabel20.setBounds(10, 110, 46, 30);
		
		jLabel45.setText("+");
		jPanel3.add(jLabel45);
		jLabel45.setBounds(60, 120, 10, 17);
		
		jLabel11.setIcon(new ImageIcon(getClass().getResource("Shift.gif")));
		jPanel3.add(jLabel11);
		jLabel11.setBounds(70, 110, 36, 30);
		
		jLabel6.setText("+");
		jPanel3.add(jLabel6);
		jLabel6.setBounds(110, 120, 10, 17);
		
		jLabel8.setIcon(new ImageIcon(getClass().getResource("Maus-R.gif")));
		jPanel3.add(jLabel8);
		jLabel8.setBounds(120, 150, 18, 27);
		
		jLabel5.setText( dict.get(59));
		jPanel3.add(jLabel5);
		jLabel5.setBounds(170, 160, 170, 17);
		
		jLabel61.setText(dict.get( 17) + dict.get( 18));
		jLabel61.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel3.add(jLabel61);
		jLabel61.setBounds(10, 85, 240, 17);
		
		jSeparator5.setPreferredSize(new Dimension( 2, 2));
		jPanel3.add(jSeparator5);
		jSeparator5.setBounds(0, 25, 400, 2);
		
		jSeparator6.setPreferredSize(new Dimension( 2, 2));
		jPanel3.add(jSeparator6);
		jSeparator6.setBounds(0, 65, 400, 2);
		
		jSeparator7.setPreferredSize(new Dimension( 2, 2));
		jPanel3.add(jSeparator7);
		jSeparator7.setBounds(0, 105, 400, 2);

		jSeparator18.setPreferredSize(new Dimension( 2, 2));
		jPanel3.add(jSeparator18);
		jSeparator18.setBounds(0, 145, 400, 2);

		jLabel54.setIcon(new ImageIcon(getClass().getResource(dict.get(22))));
		jPanel3.add(jLabel54);
		jLabel54.setBounds(10, 150, 46, 30);
		
		jLabel53.setText("+");
		jPanel3.add(jLabel53);
		jLabel53.setBounds(60, 160, 10, 17);
		
		jLabel55.setIcon(new ImageIcon(getClass().getResource("Shift.gif")));
		jPanel3.add(jLabel55);
		jLabel55.setBounds(70, 150, 36, 30);
		
		jLabel56.setText("+");
		jPanel3.add(jLabel56);
		jLabel56.setBounds(110, 160, 10, 17);
		
		jLabel57.setIcon(new ImageIcon(getClass().getResource("Maus-L.gif")));
		jPanel3.add(jLabel57);
		jLabel57.setBounds(120, 30, 18, 27);
		
		jLabel58.setText(dict.get( 60));
		jPanel3.add(jLabel58);
		jLabel58.setBounds(170, 40, 170, 17);

		// Six dict strings are joined with only the one literal comma between them, which is why
		// this heading gets a wider 330-pixel box than the other headings.
		jLabel64.setText(dict.get( 17)+dict.get( 19)+dict.get( 3) +", "+dict.get( 5)+dict.get( 66)+dict.get( 7));
		jLabel64.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel3.add(jLabel64);
		jLabel64.setBounds(10, 5, 330, 17);

		jTabbedPane1.addTab("Markieren", jPanel3);
		
		
		// Key letters sit in a 10-pixel column at x 70, with their descriptions at x 120.
		jPanel4.setLayout(null);
		
		jLabel2.setText("R");
		jPanel4.add(jLabel2);
		jLabel2.setBounds(70, 20, 10, 17);
		
		jLabel25.setText(dict.get( 16)+" "+ dict.get( 28));
		jLabel25.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel4.add(jLabel25);
		jLabel25.setBounds(120, 20, 220, 17);
		
		jLabel26.setText( dict.get( 14)+" "+ dict.get( 29));
		jLabel26.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel4.add(jLabel26);
		jLabel26.setBounds(120, 40, 220, 17);
		
		jLabel27.setText("A");
		jPanel4.add(jLabel27);
		jLabel27.setBounds(70, 40, 10, 17);
		
		jLabel39.setText("L");
		jPanel4.add(jLabel39);
		jLabel39.setBounds(70, 60, 10, 17);
		
		jLabel40.setText(dict.get(30));
		jLabel40.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel4.add(jLabel40);
		jLabel40.setBounds(120, 60, 220, 17);
		
		jLabel41.setText("X");
		jPanel4.add(jLabel41);
		jLabel41.setBounds(70, 90, 10, 17);
		
		jLabel42.setText(dict.get(52));
		jLabel42.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel4.add(jLabel42);
		jLabel42.setBounds(120, 90, 220, 17);
		
		jLabel15.setText("Y");
		jPanel4.add(jLabel15);
		jLabel15.setBounds(70, 110, 10, 17);
		
		jLabel17.setText(dict.get(53));
		jLabel17.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel4.add(jLabel17);
		jLabel17.setBounds(120, 110, 220, 17);
		
		jLabel18.setText("Z");
		jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jPanel4.add(jLabel18);
		jLabel18.setBounds(70, 130, 10, 17);
		
		jLabel19.setText(dict.get( 54));
		jLabel19.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel4.add(jLabel19);
		jLabel19.setBounds(120, 130, 220, 17);

		jLabel59.setText(dict.get( 56));
		jLabel59.setFont(new Font("Dialog", Font.PLAIN, 12));
		jPanel4.add(jLabel59);
		jLabel59.setBounds(120, 160, 220, 17);

		jLabel60.setText(dict.get( 55));
		jLabel60.setHorizontalAlignment(SwingConstants.RIGHT);
		jPanel4.add(jLabel60);
		// The box spans x 30 to 80 and is right-aligned, so its text ends where the key-letter
		// column above ends.
		jLabel60.setBounds(30, 160, 50, 17);
		
		jTabbedPane1.addTab("Tasten", jPanel4);
		
		
		// BorderLayout lets the scroll pane fill the whole tab, unlike the other panels with their
		// fixed bounds.
		jPanel5.setLayout(new java.awt.BorderLayout());

		jTextPane1.setEditable(false);
		// The page is looked up at the classpath root under a name from dict; for example, a dict
		// value of help gives the resource /help.html.
		String s="/"+dict.get( 32)+".html";
		// If loading throws an IOException, the pane shows the exception message followed by the
		// resource path, so the error is reported inside the tab instead of propagating out of the
		// constructor.
		try{
			jTextPane1.setPage(getClass().getResource(s));
		} catch ( java.io.IOException e){
			jTextPane1.setText(e.getLocalizedMessage()+": "+s);
		}
		// Link clicks go to jTextPane1HyperlinkUpdate; a JEditorPane fires hyperlink events only
		// while it is not editable, which is why setEditable(false) comes first.
		jTextPane1.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent evt) {
				jTextPane1HyperlinkUpdate(evt );
			}
		} );

		jScrollPane1.setViewportView(jTextPane1);

		jPanel5.add(jScrollPane1,  BorderLayout.CENTER);

		jTabbedPane1.addTab("Anleitung", jPanel5);

		
		// The info panel also uses absolute bounds, with the title centered at the top and two
		// small scroll panes below the text labels.
		jPanel6.setLayout(null);
		
		// Shows the title_version string passed to the constructor in a large centered font.
		jLabel_title_version.setText( title_version );
		jLabel_title_version.setBackground(Color.white);
		jLabel_title_version.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel_title_version.setFont(new Font("Dialog", Font.PLAIN, 24));
		jPanel6.add(jLabel_title_version);
		jLabel_title_version.setBounds(90, 5, 160, 32);
		
		jLabel21.setText( dict.get( 45));
		jLabel21.setFont(new Font("Dialog", Font.PLAIN, 10));
		jPanel6.add(jLabel21);
		jLabel21.setBounds(20, 55, 200, 15);
		
		jLabel22.setText( dict.get( 44)+" Max Mustermann");
		jLabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel22.setFont(new Font("Dialog", Font.PLAIN, 10));
		jPanel6.add(jLabel22);
		jLabel22.setBounds(90, 30, 160, 15);
		
		jLabel23.setText("2001, 2002, 2003");
		jLabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel23.setFont(new Font("Dialog", Font.PLAIN, 10));
		jPanel6.add(jLabel23);
		jLabel23.setBounds(90, 40, 160, 15);
		
		jLabel24.setText( dict.get( 47));
		jLabel24.setFont(new Font("Dialog", Font.PLAIN, 10));
		jPanel6.add(jLabel24);
		jLabel24.setBounds(20, 115, 200, 15);
		
		jTextPane2.setEditable(false);
		jTextPane2.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTextPane2.setText( dict.get( 46));
		// setCaretPosition throws IllegalArgumentException for a position beyond the document
		// length, so this dict text must be at least 1 character long or construction fails.
		jTextPane2.setCaretPosition(1);
		jScrollPane2.setViewportView(jTextPane2);
		jPanel6.add(jScrollPane2);
		jScrollPane2.setBounds(20, 70, 310, 40);
		
		jTextPane3.setEditable(false);
		jTextPane3.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTextPane3.setText( dict.get( 48));
		// The same rule applies here with a larger position: the dict text must have at least 11
		// characters.
		jTextPane3.setCaretPosition(11);
		jScrollPane3.setViewportView(jTextPane3);
		jPanel6.add(jScrollPane3);
		jScrollPane3.setBounds(20, 130, 310, 40);
		
		jTabbedPane1.addTab("Info", jPanel6);
		
		
		// The tabbed pane fills the content area of the frame.
		getContentPane().add(jTabbedPane1, BorderLayout.CENTER);
		
		// Since pack is never called, this fixed size decides the window size, not the preferred
		// sizes of the components.
		setSize(new Dimension(360, 240));
	}
	/**
	 * Only ACTIVATED events, meaning clicks, are handled; entering or leaving a link does nothing.
	 * Frame-target links are handed to the HTMLDocument so the frameset updates itself. Other
	 * links are matched on the end of their description: _0 to _3 select tabs 0 to 3. For example,
	 * href key_2 opens the third tab, while key_10 matches none of the suffixes and falls through
	 * to be loaded as a URL.
	 */
	private void jTextPane1HyperlinkUpdate(HyperlinkEvent evt) {
		if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED ) {
			if ( evt instanceof HTMLFrameHyperlinkEvent ) {
				((HTMLDocument) jTextPane1.getDocument() ).
					processHTMLFrameHyperlinkEvent( (HTMLFrameHyperlinkEvent) evt );
			} else if (evt.getDescription().endsWith("_0")) {
				jTabbedPane1.setSelectedIndex(0);
			} else if (evt.getDescription().endsWith("_1")) {
				jTabbedPane1.setSelectedIndex(1);
			} else if (evt.getDescription().endsWith("_2")) {
				jTabbedPane1.setSelectedIndex(2);
			} else if (evt.getDescription().endsWith("_3")) {
				jTabbedPane1.setSelectedIndex(3);
			} else {
				// Any other link replaces the page in the same pane; a failed load is only printed
				// to standard output.
				try {
					jTextPane1.setPage(evt.getURL());
				} catch (java.io.IOException e) {
					System.out.println("IOE: " + e );
				}
			}
		}
	}
	/**
	 * Called from the window listener on closing; the frame is disposed by the default close
	 * operation set in initComponents, whatever this method does.
	 */
	final void exitForm(WindowEvent evt) {
	}
	/**
	 * Standalone launcher with the origin point, a newly constructed dict and the title V, so the
	 * window opens at (30, 0).
	 */
	public static void main( String[] args) {
		(new DHelp( new Point(),new dict(),"V")).show();
	}
	/**
	 * One field for each component created in initComponents, grouped in tab order; each one is
	 * assigned there before its panel is filled.
	 */
	private JTabbedPane jTabbedPane1;
	private JPanel jPanel1;
	private JLabel jLabel16;
	private JLabel jLabel4;
	private JLabel jLabel9;
	private JLabel jLabel10;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JSeparator jSeparator0;
	private JSeparator jSeparator1;
	private JSeparator jSeparator2;
	private JSeparator jSeparator3;
	private JLabel jLabel43;
	private JLabel jLabel44;
	private JLabel jLabel46;
	private JLabel jLabel47;

	private JLabel jLabel62;
	private JLabel jLabel63;
	private JPanel jPanel2;
	private JLabel jLabel28;
	private JLabel jLabel29;
	private JLabel jLabel30;
	private JLabel jLabel31;
	private JLabel jLabel32;
	private JLabel jLabel33;
	private JLabel jLabel34;
	private JLabel jLabel35;
	private JLabel jLabel36;
	private JLabel jLabel37;
	private JLabel jLabel38;
	private JSeparator jSeparator9;
	private JSeparator jSeparator10;
	private JSeparator jSeparator11;
	private JSeparator jSeparator12;
	private JLabel jLabel1;
	private JLabel jLabel3;
	private JPanel jPanel3;
	private JLabel jLabel7;
	private JLabel jLabel48;
	private JLabel jLabel49;
	private JLabel jLabel50;
	private JLabel jLabel51;
	private JLabel jLabel52;
	private JLabel jLabel20;
	private JLabel jLabel45;
	private JLabel jLabel11;
	private JLabel jLabel6;
	private JLabel jLabel8;
	private JLabel jLabel5;
	private JLabel jLabel61;
	private JSeparator jSeparator5;
	private JSeparator jSeparator6;
	private JSeparator jSeparator7;
	private JSeparator jSeparator18;
	private JLabel jLabel54;
	private JLabel jLabel53;
	private JLabel jLabel55;
	private JLabel jLabel56;

	private JLabel jLabel57;
	private JLabel jLabel58;
	private JLabel jLabel64;
	private JPanel jPanel4;
	private JLabel jLabel2;
	private JLabel jLabel25;
	private JLabel jLabel26;
	private JLabel jLabel27;
	private JLabel jLabel39;
	private JLabel jLabel40;
	private JLabel jLabel41;
	private JLabel jLabel42;
	private JLabel jLabel15;
	private JLabel jLabel17;
	private JLabel jLabel18;
	private JLabel jLabel19;
	private JLabel jLabel59;
	private JLabel jLabel60;
	private JPanel jPanel5;
	private JScrollPane jScrollPane1;
	private JTextPane jTextPane1;
	private JPanel jPanel6;
	private JLabel jLabel_title_version;
	private JLabel jLabel21;
	private JLabel jLabel22;
	private JLabel jLabel23;
	private JLabel jLabel24;
	private JScrollPane jScrollPane2;
	private JTextPane jTextPane2;
	private JScrollPane jScrollPane3;
	private JTextPane jTextPane3;
	
}
