/*
 * Represents one search condition (a dotted member path, an operator and a string value) and turns
 * it into the text of a Gosu boolean expression. makeExpression resolves the path to a property
 * through the type system and casts entity-typed paths to Key and then to String. It then picks a
 * form by operator: a StringUtil call for contains and starts-with, a null check, a literal true
 * when unconstrained, or a relational operator against the quoted, escaped value. getOperators
 * lists the operators that suit a given type, and isVirtual flags entity properties that are not
 * searchable plain columns.
 */
package com.elnovio.pl.system.gosu.entity;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;

import gw.config.CommonServices;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import java.io.Serializable;

public class BeanMemberPredicate implements Serializable {

  /**
   * Equality and hashing go by display name, so two operators with the same text are equal; for
   * the comparison operators other than EQUAL, the display text is also written directly into the
   * generated expression.
   */
  public static class Operator implements Serializable {
    public static final Operator UNCONSTRAINED = new Operator("is unconstrained");
    public static final Operator        EQUAL  = new Operator("=");
    public static final Operator    NOT_EQUAL  = new Operator("<>");
    public static final Operator      GREATER  = new Operator(">");
    public static final Operator GREATER_EQUAL = new Operator(">=");
    public static final Operator         LESS  = new Operator("<");
    public static final Operator   LESS_EQUAL  = new Operator("<=");
    public static final Operator     CONTAINS  = new Operator("contains");
    public static final Operator   STARTSWITH  = new Operator("starts with");
    public static final Operator       ISNULL  = new Operator("is null");
    public static final Operator    ISNOTNULL  = new Operator("is not null");
    
    private Operator(String strDisplayName)  {
      _strDisplayName = strDisplayName;
    }

    public String getDisplayName() {
      return _strDisplayName;
    }
    
    public String toString() {
      return getDisplayName();
    }

    public int hashCode() {
      return _strDisplayName != null ? _strDisplayName.hashCode() : 0;
    }
  
    public boolean equals(Object o) {
      if( !(o instanceof Operator ) ) {
        return false;
      }
      return ((Operator)o).getDisplayName().equals( getDisplayName() );
    }

    private String  _strDisplayName;
  }

  public BeanMemberPredicate(String strBeanMemberPath, Operator op, String strValue) {
    _strBeanMemberPath  = strBeanMemberPath;
    _op                 = op;
    _strValue           = strValue;
  }
  
  public String makeExpression() {
    String strPath = _strBeanMemberPath;
    IPropertyInfo pi = getPropertyInfo();
    // When the resolved property's type is an entity, the path is compared as a key string, so
    // path "T.p" becomes ((T.p as Key) as String) before any operator is applied; a path without a
    // dot resolves to no property and is used as is.
    if( pi != null && CommonServices.getEntityAccess().isEntityClass(pi.getFeatureType()) ) {
      strPath = "((" + strPath + " as Key) as String)";
    }
    if( getOp().equals( Operator.CONTAINS ) ) {
      return "gw.api.util.StringUtil.contains( " + strPath + ", \"" + escapeStringLiteral( getStrValue() ) + "\" )";   
    } else if( getOp().equals( Operator.STARTSWITH ) ) {
      return "gw.api.util.StringUtil.startsWith( " + strPath + ", \"" + escapeStringLiteral( getStrValue() ) + "\" )";   
    } else if( getOp().equals( Operator.UNCONSTRAINED ) ) {
      return "true";
    } else if( getOp().equals( Operator.ISNOTNULL ) ) {
      return strPath + " != null";
    } else if( getOp().equals( Operator.ISNULL ) ) {
      return strPath + " == null";
    } else {
      // Every other operator compares against a quoted literal, so EQUAL with value 5 on path
      // "T.p" yields T.p == "5", and LESS yields T.p < "5".
      return strPath + " " + getGosuRelop() + " \"" + escapeStringLiteral( getStrValue() ) + "\"";
    }
  }

  // Keeps the value inside the quoted Gosu string literal
  private static String escapeStringLiteral( String strValue ) {
    if( strValue == null ) {
      return null;
    }
    // Backslashes are doubled before quotes are escaped; in the opposite order, the backslash
    // placed in front of each quote would be doubled again. For example, a"b\c becomes a\"b\\c.
    return strValue.replace( "\\", "\\\\" ).replace( "\"", "\\\"" );
  }
  
  /**
   * Only EQUAL is translated, to ==; every other operator's display text is returned unchanged.
   */
  private String getGosuRelop() {
    if( getOp().equals( Operator.EQUAL ) ) {
      return "==";
    }
    return getOp()._strDisplayName;
  }
    
  public boolean isUnconstrained() {
    return getOp().equals( Operator.UNCONSTRAINED );
  }
  
  public boolean isNullOp() {
    return getOp().equals( Operator.ISNULL );  
  }
  
  public boolean isNotNullOp() {
    return getOp().equals( Operator.ISNOTNULL );  
  }

  public boolean isVirtual() {
    IPropertyInfo pi = getPropertyInfo();
    // A property counts as virtual only if it is an IEntityPropInfoInternal that either is not a
    // non-denormalized column, array or link, or is not searchable; any other property info, or a
    // path without a dot, gives false.
    return pi instanceof IEntityPropInfoInternal && (!((IEntityPropInfoInternal)pi).isNonDenormColumnOrArrayOrLink() || !((IEntityPropInfoInternal)pi).isSearchable());
  }

  private IPropertyInfo getPropertyInfo() {
    // The path is split at the first dot: the part before it is looked up as a type by relative
    // name, and the rest is treated as one property name, so "A.b.c" asks A for a property named
    // "b.c". A ClassNotFoundException from the lookup is rethrown unchecked.
    int dotIndex = getStrBeanMemberPath().indexOf('.');
    if (dotIndex == -1) {
      return null;
    }
    try {
      IType type = TypeSystem.getByRelativeName(getStrBeanMemberPath().substring(0, dotIndex));
      return type.getTypeInfo().getProperty(getStrBeanMemberPath().subSequence(dotIndex + 1, getStrBeanMemberPath().length()));
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }
 
  public static Operator[] getOperators() {
    // The array is built on the first call, and every later call returns that same instance.
    if( g_operators == null ) {
      g_operators = new Operator[] { Operator.UNCONSTRAINED, Operator.EQUAL, Operator.NOT_EQUAL, Operator.GREATER, Operator.GREATER_EQUAL, Operator.LESS, Operator.LESS_EQUAL, Operator.CONTAINS, Operator.STARTSWITH, Operator.ISNULL, Operator.ISNOTNULL };
    }
    return g_operators;
  }

  /**
   * Strings get all eleven operators. Typelists, entity types and boolean types get only
   * unconstrained, equal, not equal and the two null checks. Any other type gets those five plus
   * the four ordering comparisons, but not contains or starts with.
   */
  public static Operator[] getOperators( IType classFilter ) {
    if( classFilter.equals( JavaTypes.STRING() ) ) {
      return getOperators();
    } else if( classFilter instanceof ITypeList || classFilter instanceof IEntityType || JavaTypes.BOOLEAN().isAssignableFrom(classFilter) ) {
      return new Operator[] { Operator.UNCONSTRAINED, Operator.EQUAL, Operator.NOT_EQUAL, Operator.ISNULL, Operator.ISNOTNULL };
    } else {
      return new Operator[] { Operator.UNCONSTRAINED, Operator.EQUAL, Operator.NOT_EQUAL, Operator.GREATER, Operator.GREATER_EQUAL, Operator.LESS, Operator.LESS_EQUAL, Operator.ISNULL, Operator.ISNOTNULL };
    }
  }

  public String getStrBeanMemberPath() {
    return _strBeanMemberPath;
  }

  public void setStrBeanMemberPath(String strBeanMemberPath) {
    _strBeanMemberPath = strBeanMemberPath;
  }

  public Operator getOp() {
    return _op;
  }

  public String getStrValue() {
    return _strValue;
  }
  
  public Object getVirtualValue() {
    return _virtualValue;
  }

  public void setVirtualValue(Object virtualValue) {
    _virtualValue = virtualValue;
  }

  public boolean isBId() {
    return _bId;
  }

  public void setBId(boolean bId) {
    _bId = bId;
  }    
  
  private String      _strBeanMemberPath;
  private Operator    _op;
  private String      _strValue;
  private Object      _virtualValue;
  private boolean     _bId;
  /**
   * Cache for getOperators(); it stays null until the first call.
   */
  private static Operator[] g_operators = null;
}
