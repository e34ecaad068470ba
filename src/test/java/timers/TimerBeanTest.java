/*
 * Drives the timer bean inside an embedded container, checking its replies and printed output.
 */
package timers;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.ejb.embeddable.EJBContainer;
import org.junit.Test;

public class TimerBeanTest {
    @Test
    public void startsFiresAndStops() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Captures stdout so the test can see the firing message; autoflush makes each write
        // visible at once.
        System.setOut(new PrintStream(out, true));
        try (EJBContainer c = EJBContainer.createEJBContainer()) {
            MyTimer t = (MyTimer) c.getContext().lookup("java:global/timers/TimerBean");
            assertEquals("Cannot stop timer - no timer running", t.stopMyTimer());
            assertEquals("Timer started", t.startMyTimer());
            assertEquals("Cannot start timer - timer already running!", t.startMyTimer());
            // Assumes the timer fires within four seconds.
            Thread.sleep(4000);
            assertTrue(out.toString().contains("Timer fired!"));
            assertEquals("Timer(s) stopped.", t.stopMyTimer());
        } finally {
            // Restoring stdout in finally keeps a failed assertion from leaving later output in
            // the buffer.
            System.setOut(old);
        }
    }
}
