/*
 * Describes a non-static constructor for an effective-dated entity type that takes a single
 * effective-dated branch argument. The parameter's declared type is found by walking up the entity
 * type's supertypes to the first IEntityTypeInternal and asking it for its branch type. The type
 * and parameter array are each computed once, on first request, through LockingLazyVar.
 * newInstance asks the branch's internal view to create a bean of the entity type, while
 * getConstructor returns a separate EffDatedConstructorHandler built for the same type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.type.EffDatedConstructorHandler;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.SimpleParameterInfo;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collections;
import java.util.List;

class EffDatedConstructorInfo extends BaseFeatureInfo implements IConstructorInfo
{
  public EffDatedConstructorInfo( EntityTypeInfoBase intrType )
  {
    super( intrType );
    // The entity type comes from the type info's parent type. The name is the owner's relative
    // name plus "()", whatever parameters the constructor declares.
    _entityType = intrType.getParentType();
    _name = getOwnersType().getRelativeName() + "()";
    _handler = new EffDatedConstructorHandler( _entityType );
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  public boolean isStatic()
  {
    return false;
  }

  public String getName()
  {
    return _name;
  }

  public IType getType()
  {
    return _type.get();
  }

  public IParameterInfo[] getParameters()
  {
    return _params.get();
  }

  public IConstructorHandler getConstructor()
  {
    return _handler;
  }

  public List<IExceptionInfo> getExceptions()
  {
    return Collections.emptyList();
  }

  public boolean isDefault()
  {
    return false;
  }

  public Object newInstance( Object... args )
  {
    // Only args[0] is read. No arguments throws ArrayIndexOutOfBoundsException, and a non-branch
    // argument throws ClassCastException.
    EffDatedBranch arg = (EffDatedBranch) args[0];
    return InternalMethods.asEffDatedBranchInternal( arg )
      .newBeanInstance( _entityType );
  }

  /**
   * The enclosing instance is ignored, so this behaves exactly like the args-only form.
   */
  public Object newInstance( IGosuObject enclosingClassInstance, Object... args )
  {
    return newInstance( args );
  }

  private IType getEffDatedbranchType()
  {
    IType seedType = _entityType;
    // A subtype that is not itself an IEntityTypeInternal resolves through its nearest ancestor
    // that is. If the chain runs out to null, IllegalStateException is thrown.
    while( !(seedType instanceof IEntityTypeInternal) )
    {
      seedType = seedType.getSupertype();
      if( seedType == null )
      {
        throw new IllegalStateException(
          "Cannot create an Effective Dated constructor for entity that is not a standard entity or subtype." );
      }
    }

    IEntityTypeInternal entityType = (IEntityTypeInternal) seedType;
    return entityType.getEffDatedBranchType();
  }

  private IEntityType _entityType;
  private String _name;
  private final EffDatedConstructorHandler _handler;
  private LockingLazyVar<IType> _type = new LockingLazyVar<IType>() {
    protected IType init()
    {
      return getOwnersType();
    }
  };
  private LockingLazyVar<IParameterInfo[]> _params = new LockingLazyVar<IParameterInfo[]>() {
    protected IParameterInfo[] init()
    {
      IType argType = getEffDatedbranchType();
      // A null branch type from the internal entity type makes the first getParameters call fail
      // with RuntimeException.
      if( argType == null )
      {
        throw new RuntimeException(
          "Cannot create EffDatedContructorInfo for an entity without a valid EffDatedBranchType." );
      }

      IParameterInfo prop = new SimpleParameterInfo( EffDatedConstructorInfo.this, argType, 0 );
      return new IParameterInfo[] { prop };
    }
  };
}
