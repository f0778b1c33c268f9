/*
 * Runs an AWT panel that shows a 3D model held in a group and turns mouse, key and timer events
 * into changes of that model's view. The constructor builds the model and a pop-up checkbox menu,
 * then starts a 60 ms timer that rotates the model while turning is on and no drag is in progress.
 * setModel reads the model from a URL as VRML 1, VRML 2 or native text, and only then sets
 * LoadComplete. The setters call model.update at once only after loading and while turning is off,
 * since the timer repaints otherwise. Bond visibility is remembered separately for surfaces shown
 * and hidden.
 */
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Date;

public class  ViewerPanel extends Panel
{
  
  private String fileName = "";
  /**
   * Set by a drag and cleared on release, so a drag that only drew a wireframe still gets one full
   * update at the end.
   */
  private boolean needToRepaint;
  /**
   * MouseDown is the press point, used for the drag threshold and fling speed; MouseLast is the
   * previous drag point, used for step-by-step deltas.
   */
  private Point MouseDown, MouseLast;
  /**
   * Dragging moves the view only while MouseCorner is null.
   */
  private corner MouseCorner = null, MouseCornerUp = null;
  /**
   * True once a drag passes the 3 px threshold; it pauses timer rotation until release.
   */
  private boolean MouseDragged;
  private Date MouseDownDate;
  
  private Timer timer1 = new Timer();
  /**
   * Remembered Bonds checkbox state for surfaces hidden (on by default) and surfaces shown (off by
   * default); the surface toggles swap these in.
   */
  private boolean BondStateNoSurface = true;
  private boolean BondStateSurface = false;
  /**
   * setShift and setZoom clear AutoCenter and AutoZoom so that later loads, the 'r' key and
   * resizes keep the explicit values; ScanSurfaces makes setModel scan surfaces after loading.
   */
  private boolean AutoCenter = true, AutoZoom = true, ScanSurfaces = false;
  private boolean LoadComplete = false;
  
  private group model;
  private Panel menu;
  private Checkbox cBond;
  private Checkbox cSurface;
  private Checkbox cTurn;


  /**
   * initComponents must run first because it creates model and the checkboxes; their initial
   * states (Bonds on, Surfaces off, Turn on) are then copied into the model.
   */
  public ViewerPanel()
  {
    initComponents();

    // This delay also scales the fling speed computed in modelMouseReleased.
    timer1.setDelay(60);
    timer1.addTimerListener(new TimerListener()
    {
      public void onTime(ActionEvent ev)
      {
        timer1OnTime(ev);
      }
    });
    timer1.start();
    
    model.showBonds =cBond.getState();
    model.showSurfaces = cSurface.getState();
    model.turn= cTurn.getState();
    checkState();
  }

  public void stop()
  {
    timer1.stop();
  }

  public void update()
  { 
    model.update();
    model.updateViewSize();
  }
    
  
  /**
   * Builds a fixed four-corner, five-bond shape; indices given to addBond follow the order the
   * corners were added.
   */
  public void initModel()
  {
    model.addCorner(new corner(1,0,0));
    model.addCorner(new corner(-1,0,0));
    model.addCorner(new corner(0,1,0));
    model.addCorner(new corner(0,0.333,1));
    model.addBond(0,1);
    model.addBond(1,2);
    model.addBond(2,0);
    model.addBond(3,0);
    model.addBond(3,1);
    // Every bond gets nominal length 1.0 whatever its current span; corners 0 and 1, for example,
    // start 2 apart.
    for (int i = 0; i < model.bondList.size(); i++)
      ((bond) model.bondList.elementAt(i)).nominal_length = 1.0;  
  }
  
  /**
   * The order matters: read, center if AutoCenter, zoom to fit or only resize the view, update,
   * mark loading complete, then optionally scan surfaces, which needs a second update.
   */
  public void setModel(URL DocumentBase, String modelName)
  {
    readModel(DocumentBase, modelName);
    if (AutoCenter)  model.centerCorners();
    if (AutoZoom) model.zoomAll();
    else          model.updateViewSize();
    model.update();
    LoadComplete = true;
    if (ScanSurfaces)
    { model.scanSurfaces();
      model.update();
    }
  }
  
  /**
   * Resolves modelName against DocumentBase; any exception, including an empty file whose first
   * line is null, is only printed with the model name.
   */
  private void readModel(URL DocumentBase, String modelName)
  {
    try (BufferedReader fin=new BufferedReader(
            new InputStreamReader(new URL(DocumentBase, modelName).openStream())))
    {
      String line;

      // Cleared so that text from an earlier load does not carry into this one.
      model.scanString = "";
      // Peeks at the first line and rewinds, so whichever reader is chosen still sees the header.
      if (fin.markSupported()) fin.mark(2);
      line = fin.readLine();
      fin.reset();
      if (line.startsWith("#VRML V1.0 ascii"))
      { vrml v = new vrml(model);
        v.read1(fin);
      }
      else if (line.startsWith("#VRML V2.0 utf8"))
      { vrml v = new vrml(model);
        v.read2(fin);
      }
      else
      { do
    	{ line = fin.readLine();
    	  if (line != null) model.scanString+=line+"\n";
    	}
    	while (line!=null);
     	model.setNativeFormat();
      }
    }
    catch (Exception e)
    {
      System.err.println(e.toString() + ": " + modelName);
    }
  }
  
  
  public void setColor(Color c)
  { 
    model.setColor(c);
    // While turning, the next timer tick repaints anyway, so an immediate update is skipped.
    if (LoadComplete & !model.turn) model.update();
  }
  
  public void setBkColor(Color c)
  { 
    model.setBkColor(c);
    if (LoadComplete & !model.turn) model.update();
  }
  
  public void setStartAngle(int x, int y, int z)
  { 
    // 57.29578 is degrees per radian; x and y are swapped, so setStartAngle(90,0,0) calls
    // rotateAbs(0, 1.5708, 0).
    model.v.rotateAbs(y/57.29578,x/57.29578,z/57.29578);
    if (LoadComplete & !model.turn) model.update();
  }
  
  public void setTurnSpeed(int x, int y, int z)
  { 
    // The same swap applies: x sets turnSpeedY. A value of 955 gives 1.0 per timer tick.
    model.turnSpeedY=x/955.0;
    model.turnSpeedX=y/955.0;	
    model.turnSpeedZ=z/955.0;
  }
  
  public void setShift(int x, int y)
  { 
    model.v.shiftX = x;
    model.v.shiftY = y;
    AutoCenter = false;
    if (LoadComplete & !model.turn) model.update();
  }
  
  public void setZoom(double z)
  { 
    model.v.zoomFactor = z;
    AutoZoom = false;
    if (LoadComplete & !model.turn) model.update();
  }
  
  public void setPerspective(double z)
  {
    // Maps z linearly to perspective distance: 0 gives 800×zoom, 1 gives 2×zoom, clamped to that
    // range; with zoom 1 and z 0.5 the distance is 401. It reads zoomFactor, so call setZoom
    // first.
    z = Math.min(Math.max((800.0-798.0*z)*model.v.zoomFactor, 2.0*model.v.zoomFactor),800*model.v.zoomFactor);
    model.v.perspDist = z;
    if (LoadComplete & !model.turn) model.update();
  }
  
  /**
   * Checkbox.setState does not fire item events, so model.turn is set directly here.
   */
  public void setTurn(boolean t)
  { 
    model.turn = t;
    cTurn.setState(t);
  }
  
  public void setBonds(boolean b)
  { 
    model.showBonds = b;
    cBond.setState(b);
    // Stores the choice in the slot for the current surface mode.
    if (model.showSurfaces) BondStateSurface = b;
    else                    BondStateNoSurface = b;
    checkState();
  }
  
  public void setSurfaces(boolean s)
  { 
    model.showSurfaces = s;
    cSurface.setState(s);
    // Restores the bond state remembered for the mode being entered.
    if (s) 
    { model.showBonds = BondStateSurface;
      cBond.setState(BondStateSurface);
    }
    else 
    { model.showBonds = BondStateNoSurface;
      cBond.setState(BondStateNoSurface);
    }
    checkState();
  }
  
  public void setScanSurfaces(boolean s)
  { 
    ScanSurfaces = s;
  }
  
  /**
   * Overwrites model.scanString with s and reads three numbers from it in turn.
   */
  public double[] scanDouble(String s)
  {
  	double[] ret = new double[] {0,0,0};
    
    model.scanString = s;

    ret[0] = model.scanDouble();
    ret[1] = model.scanDouble();
    ret[2] = model.scanDouble();
    return ret;
  }
  // ****************************************************************
  // Initialize components
  // ****************************************************************
  private void initComponents()//GEN-BEGIN:initComponents
  {
    //<editor-fold defaultstate="collapsed" desc=" Generated Code ">
    model = new group();
    menu = new Panel();
    cBond = new Checkbox();
    cSurface = new Checkbox();
    cTurn = new Checkbox();

    // The model fills the panel; the menu is placed inside the model further down.
    setLayout(new BorderLayout());

    model.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
    model.addComponentListener(new ComponentAdapter()
    {
      public void componentResized(ComponentEvent e)
      {
        modelComponentResized(e);
      }
    });
    model.addKeyListener(new KeyAdapter()
    {
      public void keyTyped(KeyEvent e)
      {
        modelKeyTyped(e);
      }
    });
    model.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        modelMousePressed(e);
      }
      public void mouseReleased(MouseEvent e)
      {
        modelMouseReleased(e);
      }
      public void mouseEntered(MouseEvent e)
      {
        modelMouseEntered(e);
      }
    });
    model.addMouseMotionListener(new MouseMotionAdapter()
    {
      public void mouseDragged(MouseEvent e)
      {
        modelMouseDragged(e);
      }
    });

    menu.setLayout(new GridBagLayout());
    menu.setBackground(new java.awt.Color(205, 205, 205));

    cBond.setState(true);
    cBond.setLabel("Bonds");
    cBond.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        cBondItemStateChanged(e);
      }
    });

    // The three checkboxes stack in one column, in rows 0 to 2, aligned left.
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new Insets(0, 2, 0, 0);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    menu.add(cBond, gridBagConstraints1);

    cSurface.setLabel("Surfaces");
    cSurface.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        cSurfaceItemStateChanged(e);
      }
    });

    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.gridy = 1;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.insets = new Insets(0, 2, 0, 0);
    gridBagConstraints2.anchor = GridBagConstraints.WEST;
    menu.add(cSurface, gridBagConstraints2);

    cTurn.setState(true);
    cTurn.setLabel("Turn");
    cTurn.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        cTurnItemStateChanged(e);
      }
    });

    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.gridy = 2;
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.insets = new Insets(0, 2, 2, 0);
    gridBagConstraints3.anchor = GridBagConstraints.WEST;
    menu.add(cTurn, gridBagConstraints3);

    // Hidden when the mouse enters or the panel resizes, and shown by a right or middle click.
    model.add(menu);

    add(model, BorderLayout.CENTER);

  }//</editor-fold>//GEN-END:initComponents

  private void cTurnItemStateChanged(ItemEvent e) {//GEN-FIRST:event_cTurnItemStateChanged
    model.turn = cTurn.getState();
  }//GEN-LAST:event_cTurnItemStateChanged

  /**
   * Saves the bond state for the old mode before switching. With bonds on and surfaces off,
   * checking Surfaces stores true and shows bonds off; unchecking it brings bonds back on.
   */
  private void cSurfaceItemStateChanged(ItemEvent e) {//GEN-FIRST:event_cSurfaceItemStateChanged
    model.showSurfaces = cSurface.getState();
    if (model.showSurfaces)
    { BondStateNoSurface = cBond.getState();
      cBond.setState(BondStateSurface);
    }
    else
    { BondStateSurface = cBond.getState();
      cBond.setState(BondStateNoSurface);
    }
    model.showBonds = cBond.getState();
    checkState();
  }//GEN-LAST:event_cSurfaceItemStateChanged

  private void cBondItemStateChanged(ItemEvent e) {//GEN-FIRST:event_cBondItemStateChanged
    model.showBonds = cBond.getState();
    if (model.showSurfaces) BondStateSurface = model.showBonds;
    else                    BondStateNoSurface = model.showBonds;
    checkState();
  }//GEN-LAST:event_cBondItemStateChanged

  /**
   * Corners are drawn only when neither bonds nor surfaces are, so something is always visible.
   */
  private void checkState() 
  { if (model.showBonds | model.showSurfaces) model.showCorners = false;
    else                                       model.showCorners = true;
    if (LoadComplete & !model.turn) model.update();
  }
  
  final void modelMouseEntered(MouseEvent e) 
  {
    menu.setVisible(false);
  }
  
  /**
   * 'r' re-centers or resizes the view, 'a' zooms to fit, and 'x', 'y' and 'z' set fixed absolute
   * orientations; other keys are ignored.
   */
  final void modelKeyTyped(KeyEvent e) 
  {
    if (e.getKeyChar() == 'r') 
    { if (AutoCenter)  model.centerCorners();
      else             model.updateViewSize();
      model.update();
    }
    else if (e.getKeyChar() == 'a')
    { model.zoomAll();
      model.update();
    }
    else if (e.getKeyChar() == 'x')
    { model.v.rotateAbs(0,toRadians(-90),0);
      model.update();
    }
    else if (e.getKeyChar() == 'y')
    { model.v.rotateAbs(toRadians(90),0,0);
      model.update();
    }
    else if (e.getKeyChar() == 'z')
    { model.v.rotateAbs(0,0,0);
      model.update();
    }		
  }
  
  private double toRadians(double d)
  {
    return d*Math.PI/180;
  }
  
  /**
   * Skips while dragging, while turning is off, or while the model panel has no graphics context;
   * that context is only probed and disposed at once.
   */
  private void timer1OnTime(ActionEvent ev) 
  {
    Graphics pg;
    if (!MouseDragged && model.turn && model.isVisible()&&
     (((pg = model.mypanel.getGraphics())!=null) 
      ) )
    {
      pg.dispose();
      model.v.rotate(model.turnSpeedX,model.turnSpeedY,model.turnSpeedZ);
      model.update();
    }
  }
  
  /**
   * After a plain drag with turning on, the spin continues at the drag's average rate. Moving 100
   * px right in 500 ms with a 60 ms delay gives turnSpeedX = 0.01×100×60/500 = 0.12 per tick.
   */
  final void modelMouseReleased(MouseEvent e) 
  {
    long elapseTime;
    int speed_x, speed_y;
    
    if (MouseDragged)
    { if (model.turn && !e.isShiftDown() && !e.isControlDown())
      { 
        // Clamped to at least 1 ms to avoid dividing by zero.
        elapseTime = Math.max((new Date()).getTime() - MouseDownDate.getTime(), 1);
        speed_x = (e.getX() - MouseDown.x);
        speed_y = (e.getY() - MouseDown.y);
        // Middle or right button: spin about Z, with signs flipped by quadrant around the view
        // center as in dragging.
        if ((e.getModifiers() & (MouseEvent.BUTTON2_MASK | MouseEvent.BUTTON3_MASK)) != 0)
        { if (e.getX() < model.v.xCenter) speed_y = -speed_y;
          if (e.getY() < model.v.yCenter) speed_x = -speed_x;
          model.turnSpeedZ = 0.01 * (-speed_y+speed_x) * timer1.getDelay() / elapseTime;
        }
        else
        { model.turnSpeedZ = 0;
          model.turnSpeedX = 0.01 * speed_x * timer1.getDelay() / elapseTime;
          model.turnSpeedY = 0.01 * speed_y * timer1.getDelay() / elapseTime;
        }
      }
    }
    else          // just a mouse click
    { if ((e.getModifiers() & (MouseEvent.BUTTON2_MASK | MouseEvent.BUTTON3_MASK)) != 0)
      { menu.setVisible(true);
        menu.requestFocus();
      }
    }
    // Clearing the flag lets the timer resume rotating.
    MouseDragged = false;
    if (needToRepaint)
    { model.update();
      needToRepaint = false;
    }
  }
  
  final void modelMousePressed(MouseEvent e) 
  {
    // Focus is needed for modelKeyTyped to receive keys.
    model.requestFocus();
    MouseDownDate = new Date();
    MouseDown = MouseLast = e.getPoint();
    // Forwards the press to this panel's own mouse listeners.
    processMouseEvent(e);
  }
  
  final void modelMouseDragged(MouseEvent e) 
  {
    // Manhattan distance from the press under 3 px is ignored, so (10,10) to (11,11) still counts
    // as a click.
    if  (Math.abs(e.getX()-MouseDown.x) + 
         Math.abs(e.getY()-MouseDown.y) < 3)  return;	
    if (MouseCorner == null)
    { MouseDragged = true;
      needToRepaint = true;
      // Deltas come from the previous drag point, so each event applies only the new motion.
      int deltaX = e.getX() - MouseLast.x;
      int deltaY = e.getY() - MouseLast.y;
      if (e.isShiftDown())
      { model.v.pan(deltaX, deltaY);
      }
      else if (e.isControlDown())
      { model.v.zoomFactor *= Math.exp(0.01 * deltaX);
        model.v.perspDist *= Math.exp(0.01 * deltaY);
        model.v.perspDist = Math.max(model.v.perspDist, 2.0 * model.v.zoomFactor);
        model.v.perspDist = Math.min(model.v.perspDist, 800.0 * model.v.zoomFactor);
      }
      else if ((e.getModifiers() & (MouseEvent.BUTTON2_MASK | MouseEvent.BUTTON3_MASK)) != 0)
      { if (e.getX() < model.v.xCenter)  deltaY = -deltaY;
        if (e.getY() < model.v.yCenter)  deltaX = -deltaX;
        model.v.rotate(0.0, 0.0, 0.01 * (-deltaY+deltaX));
      }
      else
      { model.v.rotate(0.01 * deltaX, 0.01 * deltaY, 0.0);
      }
      // Without surfaces only the cheaper wireframe is drawn; needToRepaint makes the release do
      // the full update.
      if (model.showSurfaces) model.update();
      else        model.wireframePaint();
      MouseLast = e.getPoint();
    }
  }
  
  /**
   * Resizing re-centers only when AutoCenter is set, and it hides the menu.
   */
  final void modelComponentResized(ComponentEvent e) {//GEN-FIRST:event_modelComponentResized
    if (AutoCenter)  model.centerCorners();
    model.update();
    menu.setVisible(false);
  }//GEN-LAST:event_modelComponentResized

}
