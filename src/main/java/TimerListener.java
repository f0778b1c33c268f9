import java.awt.event.ActionEvent;

/**
 * Receives the ticks of a Timer.
 */
public interface TimerListener
{
  public void onTime(ActionEvent ev);
}
