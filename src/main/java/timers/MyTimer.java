/*
 * Local view to start or stop a repeating timer, returning status text.
 */
package timers;

import javax.ejb.Local;

@Local
public interface MyTimer {
    String startMyTimer();

    String stopMyTimer();
}
