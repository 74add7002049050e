/*
 * Represents the total_extended_latch_waits element of the db2 mon namespace as a typed Java
 * object whose content is a MetricValueType and whose value is read and written as a Long. The two
 * lazy handles, TYPE and TYPEINSTANCETYPE, look up the element type and its content type by name
 * through TypeSystem. The constructors pass both handles, along with $QNAME, to XmlElement. The
 * value accessors and all ten parse overloads do no work of their own: each fetches a property or
 * method from TYPE's type info and invokes it reflectively. Because of this, TypeSystem must be
 * able to resolve both names before any member other than $QNAME is used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * xs:element 
 * http://www.ibm.com/xmlns/prod/db2/mon:total_extended_latch_waits
 */
public class SystemLevelMetrics_TotalExtendedLatchWaits extends XmlElement implements IXmlGeneratedClass {
  /**
   * The third argument is an empty prefix, so only the namespace URI and the local part
   * distinguish this element name.
   */
  public static final QName $QNAME =
      new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_waits", "" );
  /**
   * Resolved on the first get() under TypeSystem's global lock, so concurrent first callers share
   * one lookup. The name lacks the gw.internal.schema prefix of this Java package because it is
   * the type-system name of the element, not this class name. It must stay in step with that name
   * for the lookup to find it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits" );
    }
  };
  /**
   * The same lazy lookup, for the content type; it is used only by the public constructor to pass
   * the content type to XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds an element around a fresh MetricValueType by routing through the public constructor, so
   * both lazy types are forced on first use.
   */
  public SystemLevelMetrics_TotalExtendedLatchWaits() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  /**
   * Forces both lazy handles, then hands the name, element type, content type and given instance
   * to XmlElement unchanged.
   */
  public SystemLevelMetrics_TotalExtendedLatchWaits( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType instance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), instance );
  }

  /**
   * Lets subclasses supply their own name, types and any AnyType content without the lookups
   * above. If that content is not a MetricValueType, getTypeInstance then throws
   * ClassCastException.
   */
  protected SystemLevelMetrics_TotalExtendedLatchWaits( QName qname, IType type, IType typeInstanceType, AnyType instance ) {
    super( qname, type, typeInstanceType, instance );
  }

  /**
   * Narrows XmlElement's content to MetricValueType with a cast; null content passes the cast and
   * is returned as null.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Narrows the parameter to MetricValueType and forwards it to XmlElement, which does the
   * storing.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the $Value property on TYPE's type info on every call, reads it through the
   * property's accessor with this element as target, and casts the result to Long. Nothing is
   * cached, so every call repeats the lookup.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Mirror of getValue: the same property lookup, then setValue on the accessor with this element
   * and the given Long, null included.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the type's parse method whose single parameter type is byte[], as resolved by
   * TypeSystem.get. It calls that method's handler with a null receiver because the method is
   * static, then casts the result to this class. Every parse overload below follows this pattern,
   * differing only in the parameter types used for the lookup and in the argument array.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( byte[] bytes ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ bytes } );
  }

  /**
   * Pairs with parse(byte[]): the lookup adds XmlParseOptions as a second parameter type, and the
   * argument array keeps the same order, bytes first.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( byte[] bytes, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null,
      new Object[]{ bytes, parseOptions } );
  }

  /**
   * Takes a File; the lookup key is the declared File class, so the reflective method chosen does
   * not depend on the file's contents.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.File.class ) ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  /**
   * Takes a File plus options. The argument order must match the parameter order given to
   * getMethod, or the handler receives the values misplaced.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.io.File file, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, parseOptions } );
  }

  /**
   * Takes an InputStream and passes the stream object through as is, so any reading and closing is
   * left to the reflective parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.io.InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  /**
   * Takes an InputStream with options, using the same two-parameter lookup as the other options
   * overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream, parseOptions } );
  }

  /**
   * Takes a Reader, for input that is already decoded characters rather than bytes.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.io.Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  /**
   * Takes a Reader with options; the lookup adds XmlParseOptions as the second parameter type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, parseOptions } );
  }

  /**
   * Takes the source as a String; the lookup is keyed by String, which keeps it distinct from the
   * File and URL overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.lang.String string ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.lang.String.class ) ).getCallHandler().handleCall( null, new Object[]{ string } );
  }

  /**
   * Takes a String with options, using the same two-parameter lookup pattern.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.lang.String string, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ string, parseOptions } );
  }

  /**
   * Takes a URL; obtaining the content from it is left to the reflective parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  /**
   * Takes a URL with options, the last of the paired overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, parseOptions } );
  }

}
