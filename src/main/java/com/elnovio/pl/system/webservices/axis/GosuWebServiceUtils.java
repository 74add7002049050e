package com.elnovio.pl.system.webservices.axis;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.axis.utils.JavaUtils;

/**
 * Helpers shared by the SOAP serializers, deserializers and schema writers of script types.
 */
public class GosuWebServiceUtils {

  /**
   * String.compareTo is case-sensitive, so upper-case names sort before lower-case ones.
   */
  private static final Comparator<IPropertyInfo> BY_NAME = new Comparator<IPropertyInfo>() {
    public int compare(IPropertyInfo p1, IPropertyInfo p2) {
      return p1.getName().compareTo(p2.getName());
    }
  };

  private GosuWebServiceUtils() {
  }

  /**
   * @return the properties of the type, by name, so that the schema and the values written always list them in the
   *         same order
   */
  public static List<IPropertyInfo> getSortedProperties(IType type) {
    List<IPropertyInfo> properties = new ArrayList<IPropertyInfo>();
    // The type info returns untyped elements, each of which is a property.
    for (Object property : type.getTypeInfo().getProperties()) {
      properties.add((IPropertyInfo) property);
    }
    Collections.sort(properties, BY_NAME);
    return properties;
  }

  /**
   * Turns an XML name into the name of a property or constant: characters that cannot be part of a Java name are
   * dropped and the letter after each of them is made upper case; the case of the first letter is kept. A name that
   * would be a Java keyword, or would not start like a Java name, gets a leading underscore.
   */
  public static String xmlNameToJava(String xmlName) {
    if (xmlName == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(xmlName.length());
    boolean upperNext = false;
    for (int i = 0; i < xmlName.length(); i++) {
      char c = xmlName.charAt(i);
      if (Character.isJavaIdentifierPart(c)) {
        sb.append(upperNext ? Character.toUpperCase(c) : c);
        upperNext = false;
      } else {
        // Only set once something has been kept, so leading separators do not raise the first
        // letter: "first-name" gives "firstName" and "-abc" gives "abc".
        upperNext = sb.length() > 0;
      }
    }
    String name = sb.toString();
    // "2x" gives "_2x", "class" gives "_class", and an empty name gives "_".
    if (name.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0)) || JavaUtils.isJavaKeyword(name)) {
      name = "_" + name;
    }
    return name;
  }
}
