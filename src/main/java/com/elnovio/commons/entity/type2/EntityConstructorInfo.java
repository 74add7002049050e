/*
 * Describes a static constructor for an entity type that takes one BundleProvider argument. Its
 * name is a signature built from the owner's relative name and the parameter type names. The
 * parameters, type and handler are each built once, on first request, through LockingLazyVar. The
 * handler is an EntityConstructorHandler for the owner type, so the owner must be an IEntityType
 * or the first getConstructor call throws ClassCastException.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.metadata.type.EntityConstructorHandler;

import gw.entity.IEntityType;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collections;
import java.util.List;

class EntityConstructorInfo extends BaseFeatureInfo implements IConstructorInfo {
  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  public EntityConstructorInfo( IFeatureInfo container ) {
    super( container );
  }

  public String getDisplayName() {
    return getOwnersType().getRelativeName();
  }

  private String makeSignature()
  {
    // Example: relative name "Foo" with one parameter of type N gives "Foo( N )". No parameters
    // would give "Foo()", since the inner spaces are added only when parameters exist.
    String name = getDisplayName();
    name += "(";

    IParameterInfo[] parameterInfos = getParameters();
    if( parameterInfos.length > 0 )
    {
      name += " ";
      for(int i=0; i < parameterInfos.length; i++)
      {
        // Calling getParameters() again per element returns the same cached array from the lazy
        // var.
        IParameterInfo iParameterInfo = getParameters()[i];
        if( i != 0 )
        {
          name += ", ";
        }
        name += iParameterInfo.getFeatureType().getName();
      }
      name += " ";
    }
    name += ")";
    return name;
  }

  public boolean isStatic() {
    return true;
  }

  public String getName() {
    // The signature is rebuilt on every call, not stored.
    return makeSignature();
  }

  public IType getType() {
    return _type.get();
  }

  public IParameterInfo[] getParameters() {
    return _params.get();
  }

  public IConstructorHandler getConstructor() {
    return _ctorHandler.get();
  }

  public List<IExceptionInfo> getExceptions() {
    return Collections.emptyList();
  }

  public boolean isDefault() {
    return false;
  }

  private LockingLazyVar<IType> _type = new LockingLazyVar<IType>() {
    protected IType init() {
      return getOwnersType();
    }
  };
  private LockingLazyVar<IParameterInfo[]> _params = new LockingLazyVar<IParameterInfo[]>() {
    protected IParameterInfo[] init() {
      IType bpType = TypeSystem.get( BundleProvider.class );
      // The parameter is named after the BundleProvider type's name and given an empty
      // description.
      IParameterInfo prop = new ParameterInfoBuilder()
        .withName( bpType.getName() )
        .withType( bpType )
        .withDescription( "" ).build( EntityConstructorInfo.this );
      return new IParameterInfo[] { prop };
    }
  };
  private LockingLazyVar<IConstructorHandler> _ctorHandler = new LockingLazyVar<IConstructorHandler>() {
    protected IConstructorHandler init() {
      return new EntityConstructorHandler( (IEntityType) getOwnersType() );
    }
  };
}
