/*
 * Tests three paths: a command-line start of Simulation printing one episode as three equal-length
 * lists, a driven run sharing qValue with the root Main and keeping its episode lists, and greedy
 * action choice in Main.
 */
package bravevia;

import static org.junit.Assert.*;

import com.anylogic.engine.Engine;
import com.anylogic.engine.gui.ExperimentHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

public class SimulationTest
{
  @org.junit.Test
  public void commandLineStartPrintsOneEpisode()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      Simulation.main(new String[] { "a", "b" });
    } finally {
      System.setOut(out);
    }
    String[] lists = printed.toString().trim().split("\n");
    assertEquals(3, lists.length);
    int steps = lists[0].split(",").length;
    // Main's default timeLimit of 10 ends the episode after at most ten steps.
    assertTrue(steps <= 10);
    assertEquals(steps, lists[1].split(",").length);
    assertEquals(steps, lists[2].split(",").length);
    assertTrue(lists[2].endsWith("-1.0]"));
  }

  @org.junit.Test
  public void drivenExperimentKeepsItsEpisode()
  {
    Simulation ex = new Simulation();
    for(int cell = 0; cell < 5; cell++) {
      ex.qValue.put(cell + "R", 1.0);
      ex.qValue.put(cell + "L", -1.0);
    }
    ex.setup(new ExperimentHost(ex));
    ex.runTheModel();
    assertSame(ex.qValue, ((Main) ex.getEngine().getRoot()).qValue);
    assertEquals("0", ex.visitedStates.get(0));
    int steps = ex.returns.size();
    assertEquals(steps, ex.takenActions.size());
    for(int i = 0; i < steps; i++) {
      // Each step costs 1, so with n steps return i is i - n: for 3 steps, -3, -2, -1.
      assertEquals(i - steps, ex.returns.get(i), 0.0);
    }
    ArrayList<String> states = ex.visitedStates;
    ex.runTheModel();
    assertSame(states, ex.visitedStates);
  }

  @org.junit.Test
  public void choiceTakesHighestValueFirstOnTie()
  {
    Main main = new Main(new Engine(), null, null);
    main.qValue = new HashMap<>();
    main.method = "greedy";
    // Method greedy skips the random branch, so epsilon 1 has no effect.
    main.epsilon = 1;
    // Both values default to 0.0, so the tie goes to actions[0].
    assertEquals('L', main.chooseAction("2"));
    main.qValue.put("2R", 0.5);
    assertEquals('R', main.chooseAction("2"));
  }
}
