// Stand-in for the simulation engine: describes a model element's icon.
package com.anylogic.engine.presentation;

public class ModelElementDescriptor
{
}
