/*
 * Wraps the XML element named by $QNAME, whose content is a list of setting children, as a Java
 * object driven by the type system. The class declares no instance fields: every accessor and
 * every parse overload resolves the runtime type through the lazy TYPE, looks up a named property
 * or method in its type info, and hands the work to that member's accessor or call handler. Each
 * element is paired with a type instance that holds its content, and the no-argument constructor
 * supplies a fresh one. TYPE and TYPEINSTANCETYPE must both resolve by full name before an
 * instance can be built.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements;

import gw.internal.schema.gw.xsd.config.webservicecollection.Setting;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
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
import java.util.List;

import javax.xml.namespace.QName;

public class WebserviceCollection_Settings extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name of the setting child element, with an empty prefix.
   */
  public static final QName $ELEMENT_QNAME_Setting =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "setting", "");
  /**
   * Name of this element itself; the public one-argument constructor passes it to the superclass,
   * so every instance built that way carries it.
   */
  public static final QName $QNAME =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "settings", "");

  /**
   * Resolved by full name on the first get(), with initialization guarded by the type system's
   * global lock; every accessor and parse overload reads it.
   */
  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName(
              "gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Settings");
        }
      };
  /**
   * Type of the content instance, separate from TYPE; only the public one-argument constructor
   * reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName(
              "gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Settings");
        }
      };

  private static final long FINGERPRINT = 4156206517062818664L;

  /**
   * Creates an empty content instance and delegates to the one-argument constructor, so even a
   * bare element has a typed instance to hold its children.
   */
  public WebserviceCollection_Settings() {
    this(
        new
            gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Settings());

  }

  /**
   * Forces both lazy types to resolve before the superclass receives the name, the two types and
   * the instance.
   */
  public WebserviceCollection_Settings(
      gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Settings typeInstance ) {
    super( $QNAME, WebserviceCollection_Settings.TYPE.get(),
           WebserviceCollection_Settings.TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses pass their own name, types and instance without reading the lazy fields; the
   * instance may be any AnyType here.
   */
  protected WebserviceCollection_Settings(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the superclass result by cast, which throws ClassCastException if the protected
   * constructor was given a different AnyType.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Settings getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Settings) super.getTypeInstance();
  }

  /**
   * Accepts only the narrowed content type, so an instance set here still satisfies the cast in
   * getTypeInstance.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Settings typeInstance ) {
     super.setTypeInstance( (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Settings) typeInstance );
  }

  /**
   * Looks up the Setting property by name on every call and returns what its accessor yields; the
   * cast to List<Setting> is unchecked.
   */
  public List<Setting> Setting() {
      return ( List<Setting> ) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getProperty( "Setting" ).getAccessor().getValue( this );
  }

  /**
   * Writes param through the same property's accessor; no null or content check happens in this
   * method.
   */
  public void setSetting$(List<Setting> param) {
    WebserviceCollection_Settings.TYPE.get().getTypeInfo().getProperty( "Setting" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the type's parse method whose parameter types match this overload's own, invokes it with
   * a null receiver as a static call, and casts the result. For example, parse(String) looks up
   * parse with the single parameter type String.
   */
  public static WebserviceCollection_Settings parse(byte[] byteArray) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class)} ).getCallHandler().handleCall( (Object) null, new Object[]{byteArray} );
  }

  /**
   * Variants that take options look up the two-parameter form and pass options through unchanged
   * in the argument array.
   */
  public static WebserviceCollection_Settings parse(byte[] byteArray, XmlParseOptions options) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{byteArray, options} );
  }

  /**
   * Same lookup, keyed on the File parameter type.
   */
  public static WebserviceCollection_Settings parse(File file) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{file} );
  }

  public static WebserviceCollection_Settings parse(File file, XmlParseOptions options) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{file, options} );
  }

  /**
   * Same lookup, keyed on the InputStream parameter type.
   */
  public static WebserviceCollection_Settings parse(InputStream inputStream) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{inputStream} );
  }

  public static WebserviceCollection_Settings parse(InputStream inputStream, XmlParseOptions options) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{inputStream, options} );
  }

  /**
   * Same lookup, keyed on the Reader parameter type.
   */
  public static WebserviceCollection_Settings parse(Reader reader) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{reader} );
  }

  public static WebserviceCollection_Settings parse(Reader reader, XmlParseOptions options) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{reader, options} );
  }

  /**
   * Here the String is the XML text itself, not a path.
   */
  public static WebserviceCollection_Settings parse(String xmlString) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{xmlString} );
  }

  public static WebserviceCollection_Settings parse(String xmlString, XmlParseOptions options) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{xmlString, options} );
  }

  /**
   * Same lookup, keyed on the URL parameter type.
   */
  public static WebserviceCollection_Settings parse(URL url) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{url} );
  }

  public static WebserviceCollection_Settings parse(URL url, XmlParseOptions options) {
      return (WebserviceCollection_Settings) WebserviceCollection_Settings.TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)} ).getCallHandler().handleCall( (Object) null, new Object[]{url, options} );
  }
}
