// Stand-in for the simulation engine: an agent living in an engine.
package com.anylogic.engine;

public class Agent
{
  private final Engine engine;

  public Agent(Engine engine, Agent owner, AgentList population)
  {
    this.engine = engine;
  }

  public Engine getEngine()
  {
    return engine;
  }

  public void onStartup()
  {
  }

  public double time()
  {
    return engine.time();
  }

  public double uniform()
  {
    return engine.getDefaultRandomGenerator().nextDouble();
  }

  public void finishSimulation()
  {
    engine.finish();
  }
}
