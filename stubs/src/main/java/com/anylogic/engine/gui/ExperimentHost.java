// Stand-in for the simulation engine's model window: no window is drawn.
package com.anylogic.engine.gui;

import com.anylogic.engine.ExperimentSimulation;

public class ExperimentHost implements IExperimentHost
{
  private final ExperimentSimulation<?> experiment;

  public ExperimentHost(ExperimentSimulation<?> experiment)
  {
    this.experiment = experiment;
    experiment.setExperimentHost_xjal(this);
  }

  public void setPresentable(Object presentable)
  {
  }

  public void setZoomAndPanningEnabled(boolean enabled)
  {
  }

  public void setDeveloperPanelEnabled(boolean enabled)
  {
  }

  public void setDeveloperPanelVisibleOnStart(boolean visible)
  {
  }

  // Does what a user does by pressing run in the model window.
  public void launch()
  {
    experiment.runTheModel();
  }
}
