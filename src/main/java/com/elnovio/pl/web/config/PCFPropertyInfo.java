/*
 * Exposes a page variable symbol as a reflection property. Reads and writes first use PCFTypeUtil
 * to find the PCFElement that owns the variable from the context object, then pass it to the
 * symbol. The property is always readable, writable only when the symbol says so, and has no
 * annotations.
 */
package com.elnovio.pl.web.config;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.PropertyInfoBase;

import java.util.Collections;
import java.util.List;

public class PCFPropertyInfo extends PropertyInfoBase {
  private PCFVariableSymbol _pageVariable;

  public PCFPropertyInfo(PCFTypeInfo typeInfo, PCFVariableSymbol pageVariable) {
    super(typeInfo);
    _pageVariable = pageVariable;
  }

  public boolean isReadable() {
    return true;
  }

  public boolean isWritable(IType whosAskin) {
    return _pageVariable.isWritable();
  }

  public IPropertyAccessor getAccessor() {
    return new IPropertyAccessor() {
      public Object getValue(Object ctx) {
        // The widget is looked up again from ctx on every access, so the accessor keeps no
        // per-instance state.
        PCFElement widget = PCFTypeUtil.getWidget(_pageVariable.getConfig(), ctx);
        return _pageVariable.getValue(widget);
      }

      public void setValue(Object ctx, Object value) {
        PCFElement widget = PCFTypeUtil.getWidget(_pageVariable.getConfig(), ctx);
        _pageVariable.setValue(widget, value);
      }
    };
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  public String getName() {
    return _pageVariable.getName();
  }

  public IType getFeatureType() {
    return _pageVariable.getType();
  }

  public String toString() {
    return getName();
  }
}
