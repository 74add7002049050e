/*
 * Gosu type for one SOAP service binding. The constructor splits the fully qualified name into
 * package and simple name and builds a SOAPServiceTypeInfoClass from the binding and symbol table;
 * that type info supplies every method and constructor. The type extends SOAPServiceBase and
 * implements no interfaces.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.api.soap.SOAPServiceBase;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuClassUtil;

import org.apache.axis.wsdl.symbolTable.SymbolTable;

public class SOAPServiceType extends TypeBase implements ISOAPType
{
  public SOAPServiceType( SOAPLoader soapLoader, ITypeLoader typeLoader, String fullyQualifiedTypeName, WSDLBinding binding, SymbolTable symbolTable )
  {
    _typeLoader = typeLoader;
    _fullyQualifiedTypeName = fullyQualifiedTypeName;
    // Example: soap.api.Claims gives namespace soap.api and relative name Claims.
    _namespace = GosuClassUtil.getPackage( _fullyQualifiedTypeName );
    _relativeTypeName = GosuClassUtil.getNameNoPackage( _fullyQualifiedTypeName );
    // The type info is created last and receives this type as its owner, so both name fields are
    // already set when it is built.
    _typeInfo = new SOAPServiceTypeInfoClass(soapLoader, this, binding, symbolTable);
  }

  private final ITypeLoader _typeLoader;

  private final String _fullyQualifiedTypeName;
  private final String _namespace;
  private final String _relativeTypeName;
  private final ITypeInfo _typeInfo;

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

  public IType getSupertype()
  {
    // SOAPService instances are created by this type's constructors and extend SOAPServiceBase,
    // which matches this supertype.
    return TypeSystem.get( SOAPServiceBase.class );
  }

  public IType[] getInterfaces()
  {
    return IType.EMPTY_TYPE_ARRAY;
  }

  public ITypeInfo getTypeInfo()
  {
    return _typeInfo;
  }

}
