/*
 * Wraps one typed XML value: each public method forwards to a protected hook that subclasses fill
 * in, and the static factories build values of common schema types by handing the Java value to
 * XmlSimpleValues.make. Equality and hashing use the gosu value alone, so instances of different
 * subclasses holding equal values compare equal.
 */
package gw.xml;

import gw.internal.xml.XmlSerializationContext;
import gw.internal.xml.XmlSimpleValueBase;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The typed value of an attribute or of an element with simple content: the value as the
 * application sees it (its "gosu value") and its lexical form in a document.
 */
public abstract class XmlSimpleValue {

  /** The type of the value returned by {@link #getGosuValue()}. */
  public abstract IType getGosuValueType();

  protected abstract Object _getGosuValue();

  /**
   * isEnumCode chooses which string form a subclass returns; the no-argument getStringValue passes
   * false.
   */
  protected abstract String _getStringValue( boolean isEnumCode );

  protected abstract String _serialize( XmlSerializationContext context );

  /**
   * Subclasses whose content holds qualified names override this; the default returns an empty
   * list.
   */
  protected List<QName> _getQNames() {
    return Collections.emptyList();
  }

  public Object getGosuValue() {
    return _getGosuValue();
  }

  public String getStringValue() {
    return _getStringValue( false );
  }

  public String getStringValue( boolean isEnumCode ) {
    return _getStringValue( isEnumCode );
  }

  /** The lexical form written to a document. */
  public String serialize( XmlSerializationContext context ) {
    return _serialize( context );
  }

  public List<QName> getQNames() {
    return _getQNames();
  }

  @Override
  public String toString() {
    return getStringValue();
  }

  @Override
  public boolean equals( Object o ) {
    if ( !( o instanceof XmlSimpleValue ) ) {
      return false;
    }
    // Only gosu values are compared, not lexical forms, so two values with the same gosu value are
    // equal however they are written; a null gosu value equals only another null.
    Object mine = getGosuValue();
    Object theirs = ( (XmlSimpleValue) o ).getGosuValue();
    return mine == null ? theirs == null : mine.equals( theirs );
  }

  @Override
  public int hashCode() {
    // Matches equals: it hashes the gosu value and uses 0 for null, so equal values hash alike.
    Object v = getGosuValue();
    return v == null ? 0 : v.hashCode();
  }

  /**
   * Each factory picks its XmlSimpleValues.make overload by the static type of its parameter, so a
   * boxed null still reaches the overload for that type.
   */
  public static XmlSimpleValue makeStringInstance( String value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeBooleanInstance( Boolean value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeIntInstance( Integer value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeLongInstance( Long value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeShortInstance( Short value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeDoubleInstance( Double value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeFloatInstance( Float value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeDecimalInstance( BigDecimal value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeIntegerInstance( BigInteger value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeQNameInstance( QName value ) {
    return XmlSimpleValues.make( value );
  }

  public static XmlSimpleValue makeHexBinaryInstance( byte[] value ) {
    return XmlSimpleValues.make( value );
  }
}
