/*
 * Describes a non-static method named "clone" with no parameters and no exceptions on an entity
 * type, and the method object acts as its own call handler. Invoking it treats the receiver as an
 * effective-dated bean and returns the untyped clone made through that bean's internal view. The
 * declared return type is the owner entity type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.SimpleParameterInfo;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class EffDatedCloneMethodInfo
    extends BaseFeatureInfo
    implements IMethodInfo, IMethodCallHandler
{
  public EffDatedCloneMethodInfo( IEntityType ownersType ) {
    super( ownersType );
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  public boolean isStatic() {
    return false;
  }
  
  @Override
  public String getName() {
    return METHOD_NAME;
  }

  public IParameterInfo[] getParameters() {
    // The empty parameter array is built on the first call and then kept, so later calls return
    // the same array instance.
    if( _parameters == null ) {
      _parameters = new SimpleParameterInfo[0];
    }
    return _parameters;
  }

  public IType getReturnType() {
    return getOwnersType();
  }

  public IMethodCallHandler getCallHandler() {
    return this;
  }

  public List<IExceptionInfo> getExceptions() {
    if( _exceptions == null ) {
      _exceptions = new ArrayList<IExceptionInfo>();
    }
    return _exceptions;
  }

  public Object handleCall( Object ctx, Object... args ) {
    // Any args are ignored. ctx must be an EffDated bean, or the cast throws ClassCastException.
    EffDated toBeCloned = (EffDated) ctx;
    return InternalMethods.asEffDatedInternal( toBeCloned ).cloneUntyped();
  }

  private static final String METHOD_NAME = "clone";
  private SimpleParameterInfo[] _parameters;
  private ArrayList<IExceptionInfo> _exceptions;

  public String getReturnDescription() {
    return "Returns a clone of this Windowed mode bean";
  }
}
