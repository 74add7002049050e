/*
 * Represents one WSDL complex type as a type in the Gosu type system. It splits the full name into
 * package and relative name, and delegates its members to a SOAPEntityTypeInfoClass. The supertype
 * is fixed at construction. Array instances are ISOAPEntity arrays, created and indexed by the
 * helpers here.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.DefaultArrayType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuClassUtil;

public class SOAPEntityType extends TypeBase implements ISOAPType
{
  private final ITypeLoader _typeLoader;
  private final String _fullyQualifiedTypeName;
  private final String _namespace;
  private final String _relativeTypeName;
  private final ITypeInfo _typeInfo;
  private final IType _superType;
  private final IWSDLObjectType _typeEntry;
  private IType _arrayType;

  public SOAPEntityType( ITypeLoader typeLoader, String fullyQualifiedTypeName, IWSDLObjectType typeEntry)
  {
    _typeLoader = typeLoader;
    _fullyQualifiedTypeName = fullyQualifiedTypeName;
    // For a.b.Foo the namespace is a.b and the relative name is Foo.
    _namespace = GosuClassUtil.getPackage( _fullyQualifiedTypeName );
    _relativeTypeName = GosuClassUtil.getNameNoPackage( _fullyQualifiedTypeName );
    _typeInfo = new SOAPEntityTypeInfoClass( this, typeEntry );
    _typeEntry = typeEntry;
    // A declared WSDL supertype wins; otherwise faults extend RuntimeException and other types
    // extend SOAPBaseType in the same package.
    if (typeEntry.getSuperType() != null) {
      _superType = TypeSystem.getByFullName(typeEntry.getSuperType());
    }
    else {
      // isFault reads _typeEntry, so that field must already be assigned when this branch runs, as
      // it is above.
      if (isFault()) {
        _superType = TypeSystem.getByFullName("java.lang.RuntimeException");
      }
      else {
        // For a.b.Foo this looks up a.b.SOAPBaseType.
        _superType = TypeSystem.getByFullName(getNamespace() + '.' + "SOAPBaseType");
      }
    }
  }

  public boolean isFault() {
    return _typeEntry.isFault();
  }

  public String getName()
  {
    return _fullyQualifiedTypeName;
  }

  public String getRelativeName()
  {
    return _relativeTypeName;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public ITypeLoader getTypeLoader()
  {
    return _typeLoader;
  }

  public IType getSupertype() {
    return _superType;
  }

  public IType[] getInterfaces()
  {
    return EMPTY_TYPE_ARRAY;
  }

  public ITypeInfo getTypeInfo()
  {
    return _typeInfo;
  }

  public IType getArrayType()
  {
    // Checked again under the type-system lock, so a single array type is created and then cached.
    if( _arrayType == null )
    {
      TypeSystem.lock();
      try
      {
        if( _arrayType == null )
        {
          // The component is a type reference to this type, paired with the Java class info of
          // ISOAPEntity.
          _arrayType = (IType) TypeSystem.getOrCreateTypeReference( new DefaultArrayType( (IType) TypeSystem.getOrCreateTypeReference( this ), TypeSystem.getJavaClassInfo( ISOAPEntity.class, TypeSystem.getJreModule() ), getTypeLoader() ) );
        }
      }
      finally
      {
        TypeSystem.unlock();
      }
    }
    return _arrayType;
  }

  public Object makeArrayInstance( int iLength )
  {
    // Arrays use ISOAPEntity as the element type for every entity type, which is why the accessors
    // below cast to it.
    return new ISOAPEntity[iLength];
  }

  public void setArrayComponent( Object array, int iIndex, Object value )
    throws IllegalArgumentException, ArrayIndexOutOfBoundsException
  {
    ((ISOAPEntity[])array)[iIndex] = (ISOAPEntity)value;
  }

  public int getArrayLength( Object array )
    throws IllegalArgumentException
  {
    return ((ISOAPEntity[])array).length;
  }

  public Object getArrayComponent( Object array, int iIndex )
    throws IllegalArgumentException, ArrayIndexOutOfBoundsException
  {
    return ((ISOAPEntity[])array)[iIndex];
  }
}
