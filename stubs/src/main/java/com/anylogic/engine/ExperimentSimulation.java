// Stand-in for the simulation engine: an experiment that builds one root agent and runs it.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.IExperimentHost;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public abstract class ExperimentSimulation<ROOT extends Agent>
{
  public static final int IDLE = 0, RUNNING = 1, FINISHED = 2;
  public static final int SHAPE_DRAW_2D = 0, ALIGNMENT_LEFT = 0;
  /**
   * All three solver constants share the value 0 in this stub, whereas AnyLogic gives each solver
   * its own value so that they can be told apart.
   */
  public static final int SOLVER_ODE_EULER = 0, SOLVER_NAE_MODIFIED_NEWTON = 0, SOLVER_DAE_RK45_NEWTON = 0;
  public static final int EVENT_SELECTION_LIFO = 1;
  public static final int SECOND = 0;

  private int state = IDLE;
  private Engine engine;
  private IExperimentHost host;

  public abstract ROOT createRoot(Engine engine);

  public abstract void setupRootParameters(ROOT self, boolean callOnChangeActions);

  public abstract void setupEngine(Engine engine);

  public abstract void initDefaultRandomNumberGenerator(Engine engine);

  public abstract void runTheModel();

  public void onEngineFinished()
  {
  }

  public void onDestroy_xjal()
  {
  }

  /**
   * The name is ignored in this stub, whereas AnyLogic's experiment keeps it as its name.
   */
  public void setName(String name)
  {
  }

  public void setCommandLineArguments_xjal(String[] args)
  {
  }

  public static void prepareBeforeExperimentStart_xjal(Class<?> experimentClass)
  {
  }

  public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> experimentClass)
  {
    return new HashMap<>();
  }

  // No icons are drawn.
  public Object getElementProperty(String element, String property)
  {
    return null;
  }

  public int getState()
  {
    return state;
  }

  public Engine getEngine()
  {
    return engine;
  }

  public IExperimentHost getExperimentHost()
  {
    return host;
  }

  public void setExperimentHost_xjal(IExperimentHost host)
  {
    this.host = host;
  }

  public static void traceln(Object value)
  {
    System.out.println(value);
  }

  // Months count from 0.
  public static Date toDate(int year, int month, int day, int hour, int minute, int second)
  {
    return new GregorianCalendar(year, month, day, hour, minute, second).getTime();
  }

  // Does one run and returns when it has ended.
  public void run()
  {
    engine = new Engine();
    setupEngine(engine);
    initDefaultRandomNumberGenerator(engine);
    ROOT root = createRoot(engine);
    setupRootParameters(root, false);
    state = RUNNING;
    engine.run(root);
    state = FINISHED;
    onEngineFinished();
  }
}
