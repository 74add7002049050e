/*
 * Models the XML element sqlrowsreturned_threshold_violated, whose content is a ThresholdYesNoType
 * and whose simple value is surfaced as a Short. Construction passes XmlElement the fixed $QNAME,
 * the element's runtime IType and the content IType, both fetched by full name once and then
 * cached in lazy holders. The value getter and setter, and each of the parse overloads, route
 * through the runtime type's type info: a "$Value" property accessor or a "parse" method chosen by
 * parameter types is invoked reflectively and its result is cast. Every such call begins with
 * TYPE.get(), so the named runtime type has to be resolvable first.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

public class Db2ActivityDetails_SqlrowsreturnedThresholdViolated extends XmlElement implements IXmlGeneratedClass {
  /**
   * The element is identified by namespace URI and local part; the empty string is the prefix
   * argument.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_violated", "" );

  /**
   * Looked up under the type system's global lock only on the first get(); later gets return the
   * cached IType that all value and parse calls below depend on.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqlrowsreturnedThresholdViolated" );
    }
  };
  /**
   * Holds the ThresholdYesNoType runtime type, needed only when the public constructor builds the
   * element.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;

  /**
   * Uses a new ThresholdYesNoType as content, so the Short value is that instance's default until
   * setValue or setTypeInstance changes it.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdViolated() {
    this( new ThresholdYesNoType() );
  }

  /**
   * Declares ThresholdYesNoType as the schema content type regardless of which ThresholdYesNoType
   * instance is passed.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdViolated( ThresholdYesNoType typeInstance) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Allows a subclass to choose its own name, types and AnyType content, skipping the fixed $QNAME
   * and both lazy lookups.
   */
  protected Db2ActivityDetails_SqlrowsreturnedThresholdViolated( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the stored content; anything other than a ThresholdYesNoType supplied through the
   * protected constructor would throw ClassCastException here.
   */
  public ThresholdYesNoType getTypeInstance() {
    return (ThresholdYesNoType) super.getTypeInstance();
  }

  public void setTypeInstance( ThresholdYesNoType param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the "$Value" property anew on each call; the accessor's result has to be a Short or
   * null to pass the cast.
   */
  public Short getValue() {
    return (Short) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Sets the value through the same accessor, leaving any conversion or validation of the Short to
   * the type system.
   */
  public void setValue( Short param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload looks up "parse" with parameter types equal to its own, calls it with a
   * null receiver like a static method, and casts the returned element to this class.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( byte[] byteArray) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Adds XmlParseOptions to both the looked-up signature and the forwarded arguments, so the
   * options reach the reflective parse unchanged.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( byte[] byteArray, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, byteArray, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( File file) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall(null, file);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( File file, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, file, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( InputStream inputStream) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( InputStream inputStream, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, inputStream, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( Reader reader) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall(null, reader);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * Matched on java.lang.String, which keeps this overload distinct from the File and URL lookups.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( String xmlString) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, xmlString, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( URL url) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall(null, url);
  }

  /**
   * Final overload, a URL with options, resolved the same way as the others by its two parameter
   * types.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdViolated parse( URL url, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, url, options);
  }

}
