/*
 * Models the total_implicit_compile_proc_time element of the db2 mon namespace as an XmlElement
 * subclass whose content is a MetricValueType and whose value is exposed as a Long. The element
 * type and the content type are looked up by name on demand and cached in two lazy handles. The
 * constructors combine these handles with $QNAME when calling XmlElement. Every value accessor and
 * parse overload fetches a member from TYPE's type info and invokes it reflectively, so none of
 * them work until TypeSystem can resolve the named types.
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
 * http://www.ibm.com/xmlns/prod/db2/mon:total_implicit_compile_proc_time
 */
public class SystemLevelMetrics_TotalImplicitCompileProcTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * The third argument is an empty prefix, so the namespace URI and local part are what identify
   * this element.
   */
  public static final QName $QNAME =
      new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_implicit_compile_proc_time", "" );
  /**
   * Computed on the first get() while holding TypeSystem's global lock, so simultaneous first
   * callers do not each perform the lookup. The name lacks the gw.internal.schema prefix of this
   * package: it is the element's type-system name, which this string must continue to match.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime" );
    }
  };
  /**
   * The same lazy handle, for the content type; private because only the public constructor uses
   * it, passing it to XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts the element with a newly created MetricValueType through the public constructor, which
   * forces both lookups the first time.
   */
  public SystemLevelMetrics_TotalImplicitCompileProcTime() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  /**
   * Gets both lazy types and forwards them, $QNAME and the instance, to XmlElement as given.
   */
  public SystemLevelMetrics_TotalImplicitCompileProcTime( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType instance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), instance );
  }

  /**
   * Lets subclasses pass their own name, types and arbitrary AnyType content. If that content is
   * not a MetricValueType, getTypeInstance's cast throws ClassCastException.
   */
  protected SystemLevelMetrics_TotalImplicitCompileProcTime( QName qname, IType type, IType typeInstanceType, AnyType instance ) {
    super( qname, type, typeInstanceType, instance );
  }

  /**
   * Returns XmlElement's content cast to MetricValueType; null content comes back as null.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricts the argument to MetricValueType before passing it to XmlElement.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Each call looks up $Value on TYPE's type info, reads it through the accessor with this element
   * as target, and casts the result to Long. No lookup result is kept between calls.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * The counterpart of getValue: the same property lookup, followed by setValue with this element
   * and the given Long, which may be null.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Selects the static parse method taking one byte[] from TYPE's type info and calls its handler
   * with a null receiver, casting the result to this class. The overloads after it keep this
   * structure and change only the parameter types and arguments.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( byte[] bytes ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ bytes } );
  }

  /**
   * byte[] plus options; the arguments are given in the same order as the parameter types in the
   * lookup, bytes first.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( byte[] bytes, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ bytes, parseOptions } );
  }

  /**
   * Takes a File; the lookup depends only on the declared parameter type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.File.class ) ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  /**
   * Takes a File with options. Swapping the argument order would no longer match the lookup's
   * parameter order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.io.File file, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, parseOptions } );
  }

  /**
   * Takes an InputStream and passes the stream straight through, so reading and closing it happen
   * in the reflective parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.io.InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  /**
   * Takes an InputStream with options, using the same two-parameter lookup.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream, parseOptions } );
  }

  /**
   * Takes a Reader, for input already in characters.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.io.Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  /**
   * Takes a Reader with options; XmlParseOptions is added as the second parameter type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, parseOptions } );
  }

  /**
   * Takes a String source; the String parameter type keeps this overload separate from the File
   * and URL lookups.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.lang.String string ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.lang.String.class ) ).getCallHandler().handleCall( null, new Object[]{ string } );
  }

  /**
   * Takes a String with options, in the same two-parameter form.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.lang.String string, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ string, parseOptions } );
  }

  /**
   * Takes a URL; fetching its content is left to the reflective parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  /**
   * Takes a URL with options, closing the set of paired overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, parseOptions } );
  }

}
