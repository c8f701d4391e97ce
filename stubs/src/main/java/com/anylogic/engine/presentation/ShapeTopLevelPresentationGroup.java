// Stand-in for the simulation engine: an experiment's shape group; nothing is drawn.
package com.anylogic.engine.presentation;

public class ShapeTopLevelPresentationGroup
{
  public ShapeTopLevelPresentationGroup(Object owner, boolean isPublic, double x, double y, double z, double rotation, Object[] shapes)
  {
  }
}
