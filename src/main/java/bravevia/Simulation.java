/*
 * Configures and launches an AnyLogic experiment whose root agent is Main, a model with actions,
 * qValue, epsilon, timeLimit and method parameters. main builds the experiment, setup assembles
 * its on-screen label and host options, and the engine's callbacks createRoot, setupRootParameters
 * and setupEngine build and configure each run. The experiment's own qValue map is handed to the
 * root. When the engine finishes, the root's visited states, taken actions and returns are copied
 * back into fields here and printed.
 */
package bravevia;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentSimulation;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Simulation extends ExperimentSimulation<Main>
{
  public Simulation()
  {
    // The static arguments start as an empty array; main overwrites them before constructing and
    // also passes args directly after construction.
    setCommandLineArguments_xjal( COMMAND_LINE_ARGUMENTS_xjal );
  };

  /*
   * Command line arguments
   */
  @AnyLogicInternalCodegenAPI
  public static java.lang.String[] COMMAND_LINE_ARGUMENTS_xjal = new String[0];

  @AnyLogicInternalCodegenAPI
  private static Map<String, IElementDescriptor> elementDescriptors = createElementDescriptors(Simulation.class);

  @AnyLogicInternalCodegenAPI
  public Map<String, IElementDescriptor> getElementDesciptors()
  {
    return elementDescriptors;
  }
  /**
   * Starts the run only from the IDLE state, so a repeated call does not restart a model that is
   * already running; the root is made presentable in the host either way.
   */
  public void runTheModel() {
    if(getState() == IDLE) {
      run();
    }
    getExperimentHost().setPresentable(getEngine().getRoot());
  }

  @AnyLogicInternalCodegenAPI
  protected final static Font textFont = new Font("SansSerif", Font.PLAIN, 24);
  @AnyLogicInternalCodegenAPI
  protected final static int TEXT_ID = 1;
  @AnyLogicInternalCodegenAPI
  protected final static int SHAPE_NEXT_ID = 2;
  protected ShapeText text;
  protected ShapeTopLevelPresentationGroup presentation;
  protected ShapeModelElementsGroup icon;

  @AnyLogicInternalCodegenAPI
  private void createTextShape()
  {
    // A single label drawn in 2D at (50, 30) in royal blue with the 24-point font; it is the only
    // shape placed in the top-level presentation group built in setup.
    text = new ShapeText(SHAPE_DRAW_2D, true, 50.0, 30.0, 0.0, 0.0, UtilitiesColor.royalBlue, "braveVia", textFont, ALIGNMENT_LEFT);
  };

  @AnyLogicInternalCodegenAPI
  private void createPresentationElements()
  {

  };

  @AnyLogicInternalCodegenAPI
  private void createSupportShapes()
  {

  };
  @AnyLogicInternalCodegenAPI
  public ShapeTopLevelPresentationGroup getPresentationShape()
  {
      return presentation;
  }

  @AnyLogicInternalCodegenAPI
  public ShapeModelElementsGroup getModelElementsShape()
  {
    return icon;
  };
  public int getWindowWidth()
  {
    return 1000;
  }
  public int getWindowHeight()
  {
    return 600;
  }
  @Override
  @AnyLogicInternalCodegenAPI
  public void onDestroy_xjal()
  {
    super.onDestroy_xjal();
  }
  @AnyLogicInternalCodegenAPI
  public static void main(String[] args)
  {
    // Order matters: the static arguments and experiment preparation come before construction, and
    // setup must attach the host before launch opens the window.
    COMMAND_LINE_ARGUMENTS_xjal = args;
    prepareBeforeExperimentStart_xjal(Simulation.class);

    Simulation ex = new Simulation();
    ex.setCommandLineArguments_xjal( args );
    IExperimentHost host = new ExperimentHost(ex);
    ex.setup(host);
    host.launch();
  }
  @AnyLogicInternalCodegenAPI
  public void initDefaultRandomNumberGenerator(Engine _e)
  {
    // The generator is unseeded, so random draws differ from run to run.
    _e.setDefaultRandomGenerator(new Random());
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public Main createRoot(Engine engine)
  {
    return new Main(engine, null, null);
  }
  @Override
  @AnyLogicInternalCodegenAPI
  public void setupRootParameters(Main self, final boolean callOnChangeActions)
  {
      {
        char[] actions = self._actions_DefaultValue_xjal();
        if(callOnChangeActions) {
          self.set_actions(actions);
        } else {
          self.actions = actions;
        }
      }
      {
        // Unlike the other parameters, qValue is taken from this experiment's own map rather than
        // from a root default, so each root gets the experiment's map reference.
        HashMap<String, Double> qValue = this.qValue;
        if(callOnChangeActions) {
          self.set_qValue(qValue);
        } else {
          self.qValue = qValue;
        }
      }
      {
        double epsilon = self._epsilon_DefaultValue_xjal();
        if(callOnChangeActions) {
          self.set_epsilon(epsilon);
        } else {
          self.epsilon = epsilon;
        }
      }
      {
        int timeLimit = self._timeLimit_DefaultValue_xjal();
        if(callOnChangeActions) {
          self.set_timeLimit(timeLimit);
        } else {
          self.timeLimit = timeLimit;
        }
      }
      {
        // The method parameter is set to the fixed string "simulate" on every run.
        java.lang.String method = "simulate";
        if(callOnChangeActions) {
          self.set_method(method);
        } else {
          self.method = method;
        }
      }
  }
  @AnyLogicInternalCodegenAPI
  public void setupEngine(Engine engine)
  {
    engine.setATOL(1.0E-5);
    engine.setRTOL(1.0E-5);
    engine.setTTOL(1.0E-5);
    engine.setHTOL(0.001);
    engine.setSolverODE(SOLVER_ODE_EULER);
    engine.setSolverNAE(SOLVER_NAE_MODIFIED_NEWTON);
    engine.setSolverDAE(SOLVER_DAE_RK45_NEWTON);
    engine.setVMethods(427313);
    // When several events are due at the same moment, the most recently scheduled one runs first.
    engine.setSimultaneousEventsSelectionMode(EVENT_SELECTION_LIFO);
    // Model time starts at zero and is counted in seconds; with real-time mode at scale 1.0, one
    // model second takes about one wall-clock second.
    engine.setStartTime(0.0);
    engine.setTimeUnit(SECOND);
    engine.setStartDate(toDate(2019, 11, 19, 0, 0, 0));
    engine.setRealTimeMode(true);
    engine.setRealTimeScale(1.0);
  }
  @AnyLogicInternalCodegenAPI
  public void setup(IExperimentHost _e)
  {
    setName("braveVia : Simulation");
    createTextShape();
    createPresentationElements();
    presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] { text });
    createSupportShapes();
    icon = new ShapeModelElementsGroup(this,
      (ModelElementDescriptor[])getElementProperty("bravevia.Simulation.icon", "modelElementDescriptors")
      );
    // Zoom and panning are turned off, and the developer panel is available but hidden at start.
    _e.setZoomAndPanningEnabled(false);
    _e.setDeveloperPanelEnabled(true);
    _e.setDeveloperPanelVisibleOnStart(false);
  }
  /**
   * Raw map that setupRootParameters passes to the root on each run.
   */
  public HashMap qValue = new HashMap();
  public ArrayList<String> visitedStates;
  public ArrayList<Character> takenActions;
  public ArrayList<Double> returns;
  @AnyLogicInternalCodegenAPI
  private static final long serialVersionUID = 2350924943235596069L;

  @AnyLogicInternalCodegenAPI
  public void onEngineFinished() {
    // Takes the result lists from the finished root and keeps them on the experiment so they
    // outlive the run, then writes each one to the trace output.
    Main root = (Main) this.getEngine().getRoot();
    this.visitedStates = root.visitedStates;
    this.takenActions = root.takenActions;
    this.returns = root.returns;
    traceln(visitedStates);
    traceln(takenActions);
    traceln(returns);
  }
}
