/*
 * Binds the total_implicit_compilations element of the db2 mon namespace to a Java class whose
 * content is a MetricValueType and whose value surfaces as a Long. Two lazily resolved IType
 * handles identify the element type and the content type; every public constructor feeds them to
 * XmlElement together with $QNAME. Reading or writing the value, and parsing from any of five
 * source kinds, runs reflectively through TYPE's type info rather than through code in this class.
 * As a result, TypeSystem must be able to resolve both named types before those members are
 * called.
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
 * http://www.ibm.com/xmlns/prod/db2/mon:total_implicit_compilations
 */
public class SystemLevelMetrics_TotalImplicitCompilations extends XmlElement implements IXmlGeneratedClass {
  /**
   * The third argument is an empty prefix; the element is identified by its namespace URI and
   * local name alone.
   */
  public static final QName $QNAME =
      new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_implicit_compilations", "" );
  /**
   * The lookup is deferred to the first get() and guarded by TypeSystem's global lock. The full
   * name omits this package's gw.internal.schema prefix because it names the element in the type
   * system, not this Java class, so the two strings must be kept in step.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations" );
    }
  };
  /**
   * The same lazy pattern, for the content type; only the public constructor reads it, to pass the
   * content type to XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates an element holding a new, empty MetricValueType by delegating to the public
   * constructor, which triggers both type lookups on first use.
   */
  public SystemLevelMetrics_TotalImplicitCompilations() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  /**
   * Resolves both lazy handles and passes them, with $QNAME and the given instance, to XmlElement
   * without change.
   */
  public SystemLevelMetrics_TotalImplicitCompilations( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType instance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), instance );
  }

  /**
   * A subclass hook that accepts any AnyType content and its own name and types. Content that is
   * not a MetricValueType would make getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_TotalImplicitCompilations( QName qname, IType type, IType typeInstanceType, AnyType instance ) {
    super( qname, type, typeInstanceType, instance );
  }

  /**
   * Casts the content held by XmlElement to MetricValueType; null content yields null.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType and forwards it to XmlElement.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Fetches the $Value property from TYPE's type info and reads it through its accessor with this
   * element as target, casting the result to Long. The property lookup is redone on each call.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Uses the same $Value lookup as getValue, then writes the given Long, which may be null,
   * through the accessor.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Looks up the type's static parse method taking a single byte[] and invokes its call handler
   * with a null receiver, since there is no instance. The returned object is cast to this class.
   * The remaining overloads repeat this pattern with other parameter types.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( byte[] bytes ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ bytes } );
  }

  /**
   * byte[] with options; the lookup lists byte[] then XmlParseOptions, and the argument array
   * follows the same order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( byte[] bytes, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ bytes, parseOptions } );
  }

  /**
   * Takes a File; the method is chosen by the File class itself, not by anything about the file.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.File.class ) ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  /**
   * Takes a File and options. The arguments must stay in the order the parameter types are given
   * to getMethod.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.io.File file, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, parseOptions } );
  }

  /**
   * Takes an InputStream and passes the stream unchanged, so consuming and closing it is up to the
   * reflective parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.io.InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  /**
   * Takes an InputStream with options, using the two-parameter form of the lookup.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream, parseOptions } );
  }

  /**
   * Takes a Reader, for character input that needs no byte decoding here.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.io.Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  /**
   * Takes a Reader with options; the lookup adds XmlParseOptions as the second parameter type.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, parseOptions } );
  }

  /**
   * Takes a String source; the lookup keyed by String keeps this overload apart from the File and
   * URL ones.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.lang.String string ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.lang.String.class ) ).getCallHandler().handleCall( null, new Object[]{ string } );
  }

  /**
   * Takes a String with options, following the same paired pattern.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.lang.String string, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ string, parseOptions } );
  }

  /**
   * Takes a URL; retrieving the content from it is done inside the reflective parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  /**
   * Takes a URL with options, the final overload pair.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo()
      .getMethod( "parse", TypeSystem.get(
        java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, parseOptions } );
  }

}
