/*
 * Describes a static, parameterless constructor of the owning entity type. Its name is the type's
 * relative name with "()" appended, for example "Contact()", and it creates instances through a
 * handler built on first request.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.type.NoArgEntityConstructorHandler;

import gw.entity.IEntityType;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;

import java.util.Collections;
import java.util.List;

class NoArgEntityConstructorInfo extends BaseFeatureInfo implements IConstructorInfo
{
  /**
   * Shared empty array: the constructor takes no parameters, and every getParameters call returns
   * this same instance.
   */
  private IParameterInfo[] _params = new IParameterInfo[ 0 ];
  private IConstructorHandler _ctorHandler;
  private String _name;

  public NoArgEntityConstructorInfo( IFeatureInfo container )
  {
    super( container );
    _name = getOwnersType().getRelativeName() + "()";
  }

  public boolean isStatic()
  {
    return true;
  }

  public String getName()
  {
    return _name;
  }

  public String getDisplayName()
  {
    return getOwnersType().getRelativeName();
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  public IType getType()
  {
    return getOwnersType();
  }

  public IParameterInfo[] getParameters()
  {
    return _params;
  }

  public boolean isVisible( IScriptabilityModifier constraint )
  {
    // A null constraint means no restriction, so the constructor is visible; otherwise visibility
    // depends on whether SCRIPTABLE_UI satisfies the given constraint.
    return constraint == null || ScriptabilityModifiers.SCRIPTABLE_UI.satisfiesConstraint( constraint );
  }

  public IConstructorHandler getConstructor()
  {
    // Built on the first call and reused afterwards; the owner type is cast to IEntityType, so the
    // owner must be an entity type.
    if( _ctorHandler == null )
    {
      _ctorHandler = new NoArgEntityConstructorHandler( (IEntityType) getOwnersType() );
    }
    return _ctorHandler;
  }

  public List<IExceptionInfo> getExceptions()
  {
    return Collections.emptyList();
  }

  public boolean isDefault()
  {
    return false;
  }
}
