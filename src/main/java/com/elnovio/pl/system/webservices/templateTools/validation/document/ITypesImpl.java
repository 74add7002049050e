/*
 * Implements ITypes by delegating each method to the Gosu type system, JavaTypes, ContextObject or
 * a typekey class's static getTypeKey.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import gw.document.ContextObject;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.document.typekey.DocumentSection;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentType;
import gw.pl.persistence.core.Bean;
import gw.pl.security.typekey.SystemPermissionType;

class ITypesImpl implements ITypes {

  @Override
  public boolean isCollection(IType type) {
    // Assignability means subtypes also pass, so a List or Set type counts as a collection.
    return JavaTypes.COLLECTION().isAssignableFrom(type);
  }

  @Override
  public boolean isMap(IType type) {
    return JavaTypes.MAP().isAssignableFrom(type);
  }

  @Override
  public boolean isArray(IType type) {
    // Any type assignable to Object[] passes, which covers arrays of reference element types.
    return TypeSystem.get(Object[].class).isAssignableFrom(type);
  }

  @Override
  public boolean isString(IType type) {
    // The comparison is by identity, so only the exact String type matches, not a subtype or
    // wrapper.
    return JavaTypes.STRING() == type;
  }

  @Override
  public boolean isBeanType(IType type) {
    return TypeSystem.isBeanType(type);
  }

  @Override
  public IType getIntrinsicType(String typeName) {
    return ContextObject.getIntrinsicType(typeName);
  }

  @Override
  public IType getStringType() {
    return JavaTypes.STRING();
  }

  @Override
  public IType getBeanType() {
    return TypeSystem.get(Bean.class);
  }

  @Override
  public SystemPermissionType getSystemPermissionType(String name) {
    // The callers treat a null result from these typekey lookups as an unknown code and report it
    // as an error.
    return SystemPermissionType.getTypeKey(name);
  }

  @Override
  public DocumentSecurityType getDocumentSecurityType(String name) {
    return DocumentSecurityType.getTypeKey(name);
  }

  @Override
  public DocumentType getDocumentType(String name) {
    return DocumentType.getTypeKey(name);
  }

  @Override
  public DocumentSection getDocumentSection(String name) {
    return DocumentSection.getTypeKey(name);
  }
}
