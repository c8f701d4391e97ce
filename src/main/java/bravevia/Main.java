package bravevia;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.HashMap;

public class Main extends Agent
{
  public char[] actions = _actions_DefaultValue_xjal();
  public HashMap<String, Double> qValue;
  public double epsilon = _epsilon_DefaultValue_xjal();
  public int timeLimit = _timeLimit_DefaultValue_xjal();
  public String method;
  public ArrayList<String> visitedStates = new ArrayList<>();
  public ArrayList<Character> takenActions = new ArrayList<>();
  public ArrayList<Double> returns = new ArrayList<>();
  // The agent's cell in the corridor 0 to 4.
  private int cell;

  public Main(Engine engine, Agent owner, AgentList population)
  {
    super(engine, owner, population);
  }

  public char[] _actions_DefaultValue_xjal()
  {
    return new char[] { 'L', 'R' };
  }

  public double _epsilon_DefaultValue_xjal()
  {
    return 0.1;
  }

  public int _timeLimit_DefaultValue_xjal()
  {
    return 10;
  }

  public void set_actions(char[] value)
  {
    actions = value;
  }

  public void set_qValue(HashMap<String, Double> value)
  {
    qValue = value;
  }

  public void set_epsilon(double value)
  {
    epsilon = value;
  }

  public void set_timeLimit(int value)
  {
    timeLimit = value;
  }

  public void set_method(String value)
  {
    method = value;
  }

  @Override
  public void onStartup()
  {
    step();
  }

  // When simulating, a random action with probability epsilon; otherwise the highest qValue, the
  // first on a tie.
  char chooseAction(String state)
  {
    if(method.equals("simulate") && uniform() < epsilon) {
      return actions[(int) (uniform() * actions.length)];
    }
    char best = actions[0];
    for(char action : actions) {
      if(qValue.getOrDefault(state + action, 0.0) > qValue.getOrDefault(state + best, 0.0)) {
        best = action;
      }
    }
    return best;
  }

  // One step, once each model second, until cell 4 or the time limit.
  private void step()
  {
    String state = String.valueOf(cell);
    char action = chooseAction(state);
    visitedStates.add(state);
    takenActions.add(action);
    cell = action == 'R' ? cell + 1 : Math.max(cell - 1, 0);
    // Each step costs 1, so each earlier step's return loses 1 more.
    returns.replaceAll(r -> r - 1);
    returns.add(-1.0);
    if(cell == 4 || time() + 1 >= timeLimit) {
      finishSimulation();
    } else {
      getEngine().schedule(1, this::step);
    }
  }
}
