/*
 * Property accessor for properties declared on a delegate (interface) entity type. Getter and
 * setter calls are redirected to the Java methods of the bean's actual class. Dynamic reads and
 * writes are routed to the same-named property of the bean's intrinsic type. Real methods are
 * resolved per implementing class and cached in a concurrent map.
 */
package com.elnovio.commons.entity.type2;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaClassMethod;
import gw.pl.persistence.core.Bean;

import java.util.concurrent.ConcurrentHashMap;

class DelegateEntityPropertyAccessor extends EntityPropertyAccessorBase
{
  private final IJavaClassMethod _javaGetter;
  private final IJavaClassMethod _javaSetter;
  private final ConcurrentHashMap<IJavaClassInfo, GetterSetterPair> _realMethodsByImplementingClass;

  public DelegateEntityPropertyAccessor( IEntityPropInfoInternal propInfo )
  {
    super( propInfo );
    _javaGetter = getGetterIfExists();
    _javaSetter = getSetterIfExists();
    // The cache exists only when a getter or setter exists. getRealMethod returns null early for a
    // null delegate method, so loadRealMethod never sees a null map.
    _realMethodsByImplementingClass = _javaGetter == null && _javaSetter == null ? null : new ConcurrentHashMap<IJavaClassInfo, GetterSetterPair>();
  }

  @Override
  protected IJavaClassMethod getJavaGetter( Object ctx )
  {
    return getRealMethod( ctx, _javaGetter );
  }

  @Override
  protected IJavaClassMethod getJavaSetter( Object ctx )
  {
    return getRealMethod( ctx, _javaSetter );
  }

  @Override
  protected Object getValueDynamically( Object ctx )
  {
    return ((Bean)ctx).getFieldValue( getRealProperty( (Bean)ctx ) );
  }

  @Override
  protected void setValueDynamically( Object ctx, Object value )
  {
    ((Bean)ctx).setFieldValue( getRealProperty( (Bean)ctx ), value );
  }

  private IJavaClassMethod getRealMethod( Object ctx, IJavaClassMethod delegateMethod )
  {
    IJavaClassMethod method;

    if( delegateMethod != null )
    {
      IJavaClassInfo classInfo = TypeSystem.getJavaClassInfo( ctx.getClass() );
      // If the bean's class already implements the delegate method's declaring class, that method
      // is used directly and the cache is skipped.
      if( delegateMethod.getEnclosingClass().isAssignableFrom( classInfo ) )
      {
        method = delegateMethod;
      }
      else
      {
        method = loadRealMethod( ctx, delegateMethod );
      }
    }
    else
    {
      method = null;
    }
    return method;
  }

  private IEntityPropertyInfo getRealProperty( Bean ctx )
  {
    IType type = ctx.getIntrinsicType();
    // The property is looked up by name on the bean's own intrinsic type, so every implementing
    // type must declare a property of the same name.
    return (IEntityPropertyInfo) type.getTypeInfo().getProperty( getProperty().getName() );
  }

  private IJavaClassMethod loadRealMethod( Object ctx, IJavaClassMethod delegateMethod )
  {
    IJavaClassInfo implClass = TypeSystem.getJavaClassInfo( ctx.getClass() );

    // Concurrent first calls for one class may each build a pair; the later put replaces the
    // earlier one.
    GetterSetterPair methodPair = _realMethodsByImplementingClass.get( implClass );
    if( methodPair == null )
    {
      // Lookup method in implClass
      IJavaClassMethod realGetter = _javaGetter != null ? getMethodIfExists( implClass, _javaGetter.getName(), _javaGetter.getParameterTypes() ) : null;
      IJavaClassMethod realSetter = _javaSetter != null ? getMethodIfExists( implClass, _javaSetter.getName(), _javaSetter.getParameterTypes() ) : null;
      methodPair = new GetterSetterPair( realGetter, realSetter );

      _realMethodsByImplementingClass.put( implClass, methodPair );
    }

    // Identity comparison picks the getter or setter half of the cached pair for the method being
    // resolved.
    return delegateMethod == _javaGetter ? methodPair.getJavaGetter() : methodPair.getJavaSetter();
  }

  private static class GetterSetterPair
  {
    private final IJavaClassMethod _getter;
    private final IJavaClassMethod _setter;

    GetterSetterPair( IJavaClassMethod getter, IJavaClassMethod setter )
    {
      _getter = getter;
      _setter = setter;
    }

    IJavaClassMethod getJavaGetter()
    {
      return _getter;
    }

    IJavaClassMethod getJavaSetter()
    {
      return _setter;
    }
  }
}
