// Stand-in for the simulation engine: an experiment's icon group; nothing is drawn.
package com.anylogic.engine.presentation;

public class ShapeModelElementsGroup
{
  public ShapeModelElementsGroup(Object owner, ModelElementDescriptor[] descriptors)
  {
  }
}
