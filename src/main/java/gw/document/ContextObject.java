package gw.document;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.entity.ITypeList;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;

import org.apache.commons.lang.StringUtils;

/**
 * This handles differences between the concept of a document template context object type and
 * the actual Elnovio type that represents it.  Provides utilities to map between
 * context object types and Elnovio Types.
 */
public class ContextObject {

  /**
   * Matches case-insensitively, so "String", "TEXT" and "text" all count as string types; a null
   * type throws rather than returning false.
   */
  public static boolean isStringType(String type) {
    String typeName = type.toLowerCase();
    return "string".equals(typeName) || "text".equals(typeName);
  }

  public static boolean isBeanType(String type) {
    if ("bean".equals(type.toLowerCase())) {
      return true;
    }
    // Anything other than the literal "bean" is true only when it resolves to an entity type, so
    // unknown names give false.
    IType intrinsicType = getIntrinsicType(type);
    return intrinsicType != null && intrinsicType instanceof IEntityTypeInternal;
  }

  /**
   * Returns true if this is a typekey type
   */
  public static boolean isTypeKeyType(String type) {
    IType intrinsicType = getIntrinsicType(type);
    return intrinsicType != null && intrinsicType instanceof ITypeList;
  }

  /**
   * Returns the Elnovio type that represents the given context object type
   */
  public static IType getIntrinsicType(String type) {
    if (StringUtils.isEmpty(type)) {
      return null;
    }
    IType intrinsicType = null;
    if (isStringType(type)) {
      intrinsicType = JavaTypes.STRING();
    } else if ("bean".equals(type)) {
      // Only the exact lowercase "bean" maps here, while isBeanType accepts any case; "Bean" falls
      // through to the name lookups below.
      intrinsicType = TypeSystem.get(Bean.class);
    } else {
      try {
        // A full-name lookup failure falls back to a relative name; if both throw, null is
        // returned instead of an exception.
        intrinsicType = TypeSystem.getByFullName(type);
      } catch (Exception e) {
        try {
          intrinsicType = TypeSystem.getByRelativeName(type);
        } catch (Exception e1) {
          // unknown type; null is returned
        }
      }
    }
    return intrinsicType;
  }
}
