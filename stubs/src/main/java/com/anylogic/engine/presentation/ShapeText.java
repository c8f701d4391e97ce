// Stand-in for the simulation engine: a text shape; nothing is drawn.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeText
{
  public ShapeText(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color color, String text, Font font, int alignment)
  {
  }
}
