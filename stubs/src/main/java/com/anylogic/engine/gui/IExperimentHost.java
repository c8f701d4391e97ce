// Stand-in for the simulation engine: the host that shows an experiment.
package com.anylogic.engine.gui;

public interface IExperimentHost
{
  void setPresentable(Object presentable);

  void setZoomAndPanningEnabled(boolean enabled);

  void setDeveloperPanelEnabled(boolean enabled);

  void setDeveloperPanelVisibleOnStart(boolean visible);

  void launch();
}
