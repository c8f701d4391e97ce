// Stand-in for the simulation engine: a population of agents, unused by the model.
package com.anylogic.engine;

public class AgentList
{
}
