/*
 * Axis type mapping that adds to the default QName-to-class lookup by deriving Java class names
 * from two namespace conventions. One shared instance is created lazily, and getSingletonDelegate
 * wraps it in a new registry on each call and returns that registry's default mapping. QName
 * lookups for a class go straight to the next delegate.
 */
package com.elnovio.pl.system.integration.api;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.encoding.TypeMappingDelegate;
import org.apache.axis.encoding.TypeMappingImpl;
import org.apache.axis.encoding.TypeMappingRegistryImpl;

class SOAPTypeMapping extends TypeMappingImpl {

  Map _classToQName = new HashMap();

  /**
   * Created on first getInstance call; the check and assignment are not synchronized.
   */
  private static SOAPTypeMapping INSTANCE = null;

  public static TypeMapping getSingletonDelegate() {
    TypeMappingRegistryImpl reg = new TypeMappingRegistryImpl(SOAPTypeMapping.getInstance());
    return reg.getDefaultTypeMapping();
  }

  public static SOAPTypeMapping getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new SOAPTypeMapping();
    }
    return INSTANCE;
  }

  public QName getTypeQName(Class javaType, TypeMappingDelegate next) {
    QName retVal = null;
    retVal = next.getTypeQName(javaType);
    return retVal;
  }

  public QName getTypeQNameExact(Class javaType, TypeMappingDelegate next) {
    return getTypeQName(javaType, next);
  }

  /**
   * Searches for a Class given the QName, deriving the class name from the namespace
   * when the default lookup finds nothing.
   */
  @Override
  public Class getClassForQName(QName xmlType, Class javaClass, TypeMappingDelegate next) {
    Class retVal = super.getClassForQName(xmlType, javaClass, next);
    if (retVal == null && (xmlType != null)) {
      String className = null;
      // make an assumption
      if (xmlType.getNamespaceURI().startsWith("http://www.elnovio.com/soap/package/")) {
        String uri = xmlType.getNamespaceURI();
        // The prefix and the final character are removed, e.g. namespace ".../soap/package/x.y/"
        // with local part "Z" gives class name "x.y.Z".
        String packageName = uri.substring("http://www.elnovio.com/soap/package/".length(), uri.length()-1);
        className = packageName + "." + xmlType.getLocalPart();
      } else if (xmlType.getNamespaceURI().startsWith("http://fault.integration.pl.elnovio.com/")) {
        // Fault namespaces map to the fixed package plus the local part.
        className = "com.elnovio.pl.integration.api." + xmlType.getLocalPart();
      }
      if (className != null) {
        try {
          retVal = Class.forName(className);
          getTypeQName(retVal, next); // forces the registration - subclasses do not do this.
        } catch (ClassNotFoundException e) {
          // Ignore
        }
      }
    }
    else {
      // Also runs when the default lookup already found a class or xmlType is null; its result is
      // discarded and the super result is returned.
      next.getClassForQName(xmlType, javaClass);
    }
    return retVal;
  }
}
