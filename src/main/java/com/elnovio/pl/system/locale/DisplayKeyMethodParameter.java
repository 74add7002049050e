/*
 * Describes one positional argument of a display-key method. The name comes from the caller
 * (DisplayKeyMethod passes p0, p1 and so on), the type is always Object so any value is accepted,
 * and the argument is never static and carries no annotations.
 */
package com.elnovio.pl.system.locale;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.Collections;
import java.util.List;

public class DisplayKeyMethodParameter extends BaseFeatureInfo implements IParameterInfo {
  private String _name;

  public DisplayKeyMethodParameter(IType intrType, String name) {
    super(intrType);
    _name = name;
  }

  public boolean isStatic() {
    return false;
  }

  public String getName() {
    return _name;
  }

  public IType getFeatureType() {
    return JavaTypes.OBJECT();
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }
}
