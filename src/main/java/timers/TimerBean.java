/*
 * Stateless bean managing a repeating timer through the container's TimerService: start creates
 * one only when none exist, stop cancels all, and the container calls myCallback on each expiry.
 */
package timers;

import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.Timeout;
import javax.ejb.Timer;
import javax.ejb.TimerService;

@Stateless
public class TimerBean implements MyTimer {
    @Resource
    private SessionContext ctx;

    @Override
    public String startMyTimer() {
        TimerService ts = ctx.getTimerService();
        Collection<Timer> timers = ts.getTimers();
        // Refuses a second timer, so repeated start calls keep at most one.
        if(timers.size() == 0) {
            // first expiration after 3 s, then every 5 s
            ts.createTimer(3000, 5000, null);
            return "Timer started";
        } else {
            return "Cannot start timer - timer already running!";
        }
    }

    @Override
    public String stopMyTimer() {
        TimerService ts = ctx.getTimerService();
        Collection<Timer> timers = ts.getTimers();
        if(timers.size() > 0) {
            // Cancels every timer of this bean, not only one started here.
            for( Timer t: timers) {
                t.cancel();
            }
            return "Timer(s) stopped.";
        } else {
            return "Cannot stop timer - no timer running";
        }
    }


    /**
     * Runs 3 s after start, then every 5 s.
     */
    @Timeout
    public void myCallback (Timer timer) {
        System.out.println("Timer fired!");
    }
}
