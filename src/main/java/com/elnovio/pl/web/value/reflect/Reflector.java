/*
 * Describes a widget whose aspects respond to triggers. It supplies the render id used as the
 * reflection map key, its aspects, the direct-only flag and a per-aspect choice of server
 * calculation.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.value.ValueWrapperWidget;

public interface Reflector {
  public String getRenderIdForReflection();
  public ReflectAspect[] getReflectorAspects();
  public Object convertReflectionValueToString( Object value );
  public BaseMethodCall getValueExpression();
  public ValueWrapperWidget getValueWrapperWidget();
  public boolean isReflectDirectChangesOnly();
  public boolean isAlwaysCalculateReflectionAtServer(ReflectAspectType aspectType);
}
