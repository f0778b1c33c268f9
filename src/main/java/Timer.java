import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls its listeners' onTime every delay ms between start and stop, on the AWT event thread.
 */
public class Timer
{
  private javax.swing.Timer swingTimer = new javax.swing.Timer(0, null);

  public void setDelay(int ms)
  {
    swingTimer.setDelay(ms);
    swingTimer.setInitialDelay(ms);
  }

  public int getDelay()
  {
    return swingTimer.getDelay();
  }

  public void addTimerListener(final TimerListener l)
  {
    swingTimer.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        l.onTime(ev);
      }
    });
  }

  public void start()
  {
    swingTimer.start();
  }

  public void stop()
  {
    swingTimer.stop();
  }
}
