// Stand-in for the simulation engine: describes a model element.
package com.anylogic.engine.elements;

public interface IElementDescriptor
{
}
