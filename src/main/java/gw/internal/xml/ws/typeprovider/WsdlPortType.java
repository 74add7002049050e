/*
 * Gives the type system a type for one service or port, with its members taken from a
 * WsdlPortTypeData. The name parts are split from the data's full name, the supertype is Object
 * with no interfaces, and only the type itself is assignable to it. The type info is built on the
 * first getTypeInfo call, by asking the data to add the Config and Address properties, the
 * operation methods and a no-argument constructor.
 */
package gw.internal.xml.ws.typeprovider;

import gw.internal.xml.ws.rt.WsdlPortImpl;
import gw.lang.reflect.BaseTypeInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IHasTypeInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type of a WSDL service or port; its instances are {@link WsdlPortImpl}s.
 */
public class WsdlPortType extends TypeBase implements IHasTypeInfo {

  private final WsdlPortTypeData _typeData;
  /**
   * Volatile, so an Info built by one thread is seen fully by others.
   */
  private volatile ITypeInfo _typeInfo;

  public WsdlPortType( WsdlPortTypeData typeData ) {
    super( WsdlPortImpl.class );
    _typeData = typeData;
  }

  public WsdlPortTypeData getTypeData() {
    return _typeData;
  }

  @Override
  public String getName() {
    return _typeData.getName();
  }

  @Override
  public String getRelativeName() {
    // For "ws.weather.ports.X" this gives "X"; with no dot, lastIndexOf is -1 and the whole name
    // is kept.
    return getName().substring( getName().lastIndexOf( '.' ) + 1 );
  }

  @Override
  public String getNamespace() {
    // Math.max turns -1 into 0, so a name with no dot has namespace "".
    return getName().substring( 0, Math.max( 0, getName().lastIndexOf( '.' ) ) );
  }

  @Override
  public ITypeLoader getTypeLoader() {
    return _typeData.getWsdl().getTypeLoader();
  }

  @Override
  public IType getSupertype() {
    return TypeSystem.get( Object.class );
  }

  @Override
  public IType[] getInterfaces() {
    return new IType[0];
  }

  @Override
  public boolean isEnum() {
    return false;
  }

  @Override
  public ITypeInfo getTypeInfo() {
    ITypeInfo typeInfo = _typeInfo;
    // No lock: two racing threads may each build an Info, and the last write is kept; each is
    // complete, but callers may briefly hold different instances.
    if ( typeInfo == null ) {
      typeInfo = new Info();
      _typeInfo = typeInfo;
    }
    return typeInfo;
  }

  @Override
  public boolean isAssignableFrom( IType type ) {
    return type == this;
  }

  @Override
  public String toString() {
    return getName();
  }

  private class Info extends BaseTypeInfo {
    private final List<IPropertyInfo> _props = new ArrayList<IPropertyInfo>();
    private final MethodList _methods = new MethodList();
    private final List<IConstructorInfo> _ctors;

    Info() {
      super( WsdlPortType.this );
      List<IMethodInfo> methods = new ArrayList<IMethodInfo>();
      // Members are built with this Info as their container, from the data's port, which is the
      // preferred port for a service type.
      _typeData.addPortPropertiesAndMethods( this, _typeData.getWsdl(), _props, methods, _typeData.getPort() );
      _methods.addAll( methods );
      _ctors = Collections.singletonList( _typeData.buildConstructor( this ) );
    }

    @Override
    public List<? extends IPropertyInfo> getProperties() {
      return _props;
    }

    @Override
    public IPropertyInfo getProperty( CharSequence propName ) {
      // A linear scan comparing exact names; null when none matches.
      for ( IPropertyInfo p : _props ) {
        if ( p.getName().equals( propName.toString() ) ) {
          return p;
        }
      }
      return null;
    }

    @Override
    public MethodList getMethods() {
      return _methods;
    }

    @Override
    public List<? extends IConstructorInfo> getConstructors() {
      return _ctors;
    }
  }
}
