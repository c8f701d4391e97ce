// Stand-in for the simulation engine: marks generated code.
package com.anylogic.engine;

public @interface AnyLogicInternalCodegenAPI
{
}
