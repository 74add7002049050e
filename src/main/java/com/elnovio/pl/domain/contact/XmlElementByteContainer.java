/*
 * Holds an XML element as its serialized bytes together with its Gosu type, and rebuilds the
 * element on demand. Rebuilding calls the type's parse(byte[]) method through Gosu reflection.
 * getIntrinsicType reports this container parameterized by the stored element type.
 */
package com.elnovio.pl.domain.contact;

import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.XmlElement;

public class XmlElementByteContainer<T extends XmlElement> implements IGosuObject {
  private byte[] _data = null;
  private IType _type;

  public static <T extends XmlElement> XmlElementByteContainer<T> getContainerForElement(T e) {
    XmlElementByteContainer<T> rv = new XmlElementByteContainer<T>();
    // A null element leaves both fields null. getElement needs a non-null type, so it is
    // meaningful only for containers built from a real element.
    if (e != null) {
      rv._type = e.getIntrinsicType();
      rv._data = e.bytes();
    }
    return rv;    
  }

  public T getElement() {
    ITypeInfo info = _type.getTypeInfo();
    // Looks up parse by its byte[] parameter on the stored type. handleCall gets a null receiver,
    // as for a static method, and the result is cast unchecked to T.
    IMethodInfo m = info.getMethod("parse", new IType[]{JavaTypes.pBYTE().getArrayType()});
    IMethodCallHandler methodCallHandler = m.getCallHandler();
    return (T) methodCallHandler.handleCall(null, new Object[]{_data});
  }

  public IType getIntrinsicType() {
    return TypeSystem.get(XmlElementByteContainer.class).getParameterizedType(new IType[]{_type});
  }
}
