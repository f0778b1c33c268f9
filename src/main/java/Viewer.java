import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

/**
 * Starts the viewer: a window with a ViewerPanel that shows the model file named as argument,
 * read from the current folder, or else the built-in model.
 */
public class Viewer
{
  public static void main(final String[] args) throws Exception
  {
    // On the event thread, so that the panel's timer does not draw while the model is read.
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        final Frame frame = new Frame("Viewer");
        final ViewerPanel panel = new ViewerPanel();
        frame.add(panel);
        frame.setSize(500, 400);
        frame.addWindowListener(new WindowAdapter()
        {
          public void windowClosing(WindowEvent e)
          {
            panel.stop();
            frame.dispose();
          }
        });
        frame.setVisible(true);
        try
        {
          if (args.length > 0)
            panel.setModel(new File(System.getProperty("user.dir")).toURI().toURL(), args[0]);
          else
          { panel.initModel();
            panel.update();
          }
        }
        catch (java.net.MalformedURLException e)
        {
          System.err.println(e.toString());
        }
      }
    });
  }
}
