// Stand-in for the simulation engine: named colours.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class UtilitiesColor
{
  public static final Color royalBlue = new Color(65, 105, 225);
}
