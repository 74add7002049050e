/*
 * Describes a non-static constructor for an effective-dated entity type that creates an unsliced
 * bean bounded by an effective date and an expiration date. It takes three arguments: an
 * effective-dated branch, then the two dates. The branch parameter's type comes from walking up
 * the entity type's supertypes to the first IEntityTypeInternal and reading its branch type. Type
 * and parameters are built once, on first request, through LockingLazyVar. newInstance passes the
 * branch, both dates and the entity type to the branch's internal view, while getConstructor
 * returns a separate windowed handler for the same type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.type.EffDatedWindowedConstructorHandler;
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
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collections;
import java.util.Date;
import java.util.List;

class EffDatedWindowedConstructorInfo extends BaseFeatureInfo implements IConstructorInfo {
  public EffDatedWindowedConstructorInfo( EntityTypeInfoBase intrType ) {
    super( intrType );
    _entityType = intrType.getParentType();
    // The name is the owner's relative name plus "()", even though three parameters are declared.
    _name = getOwnersType().getRelativeName() + "()";
    _handler = new EffDatedWindowedConstructorHandler( _entityType );
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  public boolean isStatic() {
    return false;
  }

  public String getName() {
    return _name;
  }

  public IType getType() {
    return _type.get();
  }

  public IParameterInfo[] getParameters() {
    return _params.get();
  }

  public IConstructorHandler getConstructor() {
    return _handler;
  }

  public List<IExceptionInfo> getExceptions() {
    return Collections.emptyList();
  }

  public boolean isDefault() {
    return false;
  }

  public Object newInstance( Object... args ) {
    EffDatedBranch arg = (EffDatedBranch) args[0];
    // args[1] is the effective date and args[2] the expiration date. Fewer than three arguments
    // throws ArrayIndexOutOfBoundsException, and wrongly typed ones throw ClassCastException.
    Date effDate = (Date) args[1];
    Date expDate = (Date) args[2];
    return InternalMethods.asEffDatedBranchInternal( arg )
      .newUnslicedBeanInstance( _entityType, effDate, expDate );
  }

  /**
   * The enclosing instance is ignored, so this is the same as the args-only form.
   */
  public Object newInstance( IGosuObject enclosingClassInstance, Object... args ) {
    return newInstance( args );
  }

  private IType getEffDatedbranchType() {
    IType seedType = _entityType;
    // Climbs supertypes until an IEntityTypeInternal is found. Reaching a null supertype throws
    // IllegalStateException instead of looping.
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
  private final EffDatedWindowedConstructorHandler _handler;
  private LockingLazyVar<IType> _type = new LockingLazyVar<IType>() {
    protected IType init() {
      return getOwnersType();
    }
  };
  private LockingLazyVar<IParameterInfo[]> _params = new LockingLazyVar<IParameterInfo[]>() {
    protected IParameterInfo[] init() {
      IType argType = getEffDatedbranchType();
      // A null branch type makes the first getParameters call fail with RuntimeException.
      if( argType == null )
      {
        throw new RuntimeException(
          "Cannot create EffDatedContructorInfo for an entity without a valid EffDatedBranchType." );
      }

      // The declared order is branch, then date, then date, matching the positions newInstance
      // reads.
      IParameterInfo prop1 = new SimpleParameterInfo( EffDatedWindowedConstructorInfo.this, argType, 0 );
      IParameterInfo prop2 = new SimpleParameterInfo( EffDatedWindowedConstructorInfo.this, JavaTypes.DATE(), 0 );
      IParameterInfo prop3 = new SimpleParameterInfo( EffDatedWindowedConstructorInfo.this, JavaTypes.DATE(), 0 );
      return new IParameterInfo[]{prop1, prop2, prop3};
    }
  };
}
