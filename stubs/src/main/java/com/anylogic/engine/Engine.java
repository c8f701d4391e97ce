// Stand-in for the simulation engine: a plain discrete-event loop; no equations are solved.
package com.anylogic.engine;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class Engine
{
  private final ArrayList<Object[]> events = new ArrayList<>();
  private double time;
  private int selectionMode;
  private boolean realTime;
  private double realTimeScale = 1;
  private Random random;
  private Agent root;
  private boolean finished;

  /**
   * The tolerance setters ignore their value in this stub, while AnyLogic's engine uses them in
   * its numerical solvers.
   */
  public void setATOL(double value)
  {
  }

  public void setRTOL(double value)
  {
  }

  public void setTTOL(double value)
  {
  }

  public void setHTOL(double value)
  {
  }

  public void setSolverODE(int solver)
  {
  }

  public void setSolverNAE(int solver)
  {
  }

  public void setSolverDAE(int solver)
  {
  }

  public void setVMethods(int methods)
  {
  }

  /**
   * setTimeUnit and setStartDate do nothing in this stub, unlike AnyLogic, where they set the
   * model time unit and the calendar date of the start time.
   */
  public void setTimeUnit(int unit)
  {
  }

  public void setStartDate(Date date)
  {
  }

  public void setSimultaneousEventsSelectionMode(int mode)
  {
    selectionMode = mode;
  }

  public void setStartTime(double startTime)
  {
    time = startTime;
  }

  public void setRealTimeMode(boolean on)
  {
    realTime = on;
  }

  public void setRealTimeScale(double scale)
  {
    realTimeScale = scale;
  }

  public void setDefaultRandomGenerator(Random generator)
  {
    random = generator;
  }

  public Random getDefaultRandomGenerator()
  {
    return random;
  }

  public Agent getRoot()
  {
    return root;
  }

  public double time()
  {
    return time;
  }

  public void finish()
  {
    finished = true;
  }

  public void schedule(double delay, Runnable action)
  {
    events.add(new Object[] { time + delay, action });
  }

  // Starts the root, then runs the due actions in time order until finish() or none is left.
  public void run(Agent root)
  {
    this.root = root;
    root.onStartup();
    while(!finished && !events.isEmpty()) {
      Object[] next = events.get(0);
      for(Object[] event : events) {
        double t = (double) event[0] - (double) next[0];
        if(t < 0 || (t == 0 && selectionMode == ExperimentSimulation.EVENT_SELECTION_LIFO)) {
          next = event;
        }
      }
      events.remove(next);
      double due = (double) next[0];
      if(realTime) {
        try {
          Thread.sleep((long) (1000 * (due - time) / realTimeScale));
        } catch (InterruptedException e) {
          throw new RuntimeException(e);
        }
      }
      time = due;
      ((Runnable) next[1]).run();
    }
  }
}
