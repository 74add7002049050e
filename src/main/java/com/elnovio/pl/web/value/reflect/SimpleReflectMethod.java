/*
 * A ReflectMethod that supplies only the client operation name "tv" and passes its reflector and
 * triggers to the base class unchanged.
 */
package com.elnovio.pl.web.value.reflect;

/**
 * Simple Reflection method.
 */
public class SimpleReflectMethod extends ReflectMethod
{
  private static final String REFLECTION_OPERATION = "tv";

  protected SimpleReflectMethod( Reflector reflector, ReflectionTrigger[] triggers ) {
    super( reflector, triggers );
  }

  @Override
  protected String getName() {
    return REFLECTION_OPERATION;
  }
}
