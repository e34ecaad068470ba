/*
 * Starts an embedded EJB container, looks up the timer bean by its global name, and for each stdin
 * line "start" or "stop" prints the bean's reply.
 */
package timers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import javax.ejb.embeddable.EJBContainer;

public class Main {
    public static void main(String[] args) throws Exception {
        try (EJBContainer c = EJBContainer.createEJBContainer()) {
            MyTimer t = (MyTimer) c.getContext().lookup("java:global/timers/TimerBean");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // Runs until end of input; the container then closes via try-with-resources.
            for (String l; (l = in.readLine()) != null;) {
                if (l.equals("start")) System.out.println(t.startMyTimer());
                if (l.equals("stop")) System.out.println(t.stopMyTimer());
            }
        }
    }
}
