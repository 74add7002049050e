/*
 * Exposes a display key whose value takes arguments as a Gosu method that returns String. The
 * constructor reads the argument count from the node's compiled key, creates one Object-typed
 * parameter for each argument, named p0, p1 and so on, and builds a call handler around the same
 * key. Calling the method hands its arguments straight to CompiledDisplayKey.getLocalizedValue.
 * The method is static when its node hangs directly under the root node, and its description shows
 * the default-locale text.
 */
package com.elnovio.pl.system.locale;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeInfoUtil;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.util.ArgCheck;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class DisplayKeyMethod extends DisplayKeyFeature implements IMethodInfo {
  private final IDisplayKeyType _ownerType;
  private String _propertyName;
  private IParameterInfo[] _parameters;
  private boolean _isDeprecated;
  private CallHandler _callHandler;

  public DisplayKeyMethod(IDisplayKeyType ownerType, DisplayKeyNode child, Set<String> usedPropertyNames) {
    super(ownerType, child);
    _ownerType = ownerType;

    ArgCheck.nonNull(child, "child");
    _propertyName = TypeInfoUtil.normalizeGosuIdentifier(child.getName(), usedPropertyNames, false);
    // child.getValue() is non-null only when the key ends at this node, so child must be a
    // terminal node; an intermediate node would fail at getNumArgs.
    CompiledDisplayKey key = child.getValue();
    _parameters = new DisplayKeyMethodParameter[key.getNumArgs()];
    for (int i = 0; i < key.getNumArgs(); i++) {
      _parameters[i] = new DisplayKeyMethodParameter(ownerType, "p" + i);
    }
    _callHandler = new CallHandler(key);
    // A key with no arguments is flagged deprecated, and getDeprecatedReason then returns an empty
    // string instead of null.
    _isDeprecated = child.getValue().getNumArgs() == 0;
  }

  public IFeatureInfo getContainer() {
    return _ownerType.getTypeInfo();
  }

  @Override
  public boolean isStatic() {
    return _node.isParentRoot();
  }

  @Override
  public boolean isDeprecated() {
    return _isDeprecated;
  }

  @Override
  public String getDeprecatedReason() {
    return isDeprecated() ? "" : null;
  }

  public String getName() {
    return _propertyName;
  }

  public IParameterInfo[] getParameters() {
    return _parameters;
  }

  public IType getReturnType() {
    return JavaTypes.STRING();
  }

  public IMethodCallHandler getCallHandler() {
    return _callHandler;
  }

  public String getReturnDescription() {
    return "";
  }

  public List<IExceptionInfo> getExceptions() {
    return Collections.emptyList();
  }

  @Override
  public String getDescription() {
    return Locale.getDefault().getDisplayName() + " : \"" + _callHandler._key.getValueForDefaultLocale() + '\"';
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }
  
  private static final class CallHandler implements IMethodCallHandler {
    CompiledDisplayKey _key;
    public CallHandler(CompiledDisplayKey key) {
      _key = key;
    }

    public Object handleCall(Object ctx, Object... args) {
      return _key.getLocalizedValue(args);
    }
  }
}
