/*
 * Models an XML element named UPDATABLE, in no namespace, holding an XML Schema simple string as
 * its content. The class keeps no logic of its own beyond casts: it resolves its IType lazily by
 * full name and reads or writes text through that type's "$Value" property. Each static parse
 * entry point finds the type's parse method with matching parameter types and invokes it. Both
 * lazy type holders are read in the constructor, so building an instance triggers type resolution
 * under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

import javax.xml.namespace.QName;

public class STATEMENT_UPDATABLE extends XmlElement implements IXmlGeneratedClass {

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Fixed qualified name for instances from the public constructors; the empty URI places
   * UPDATABLE in no namespace.
   */
  public static final QName $QNAME = new QName( "", "UPDATABLE", "" );
  /**
   * Lazily looked-up element type, computed once under the global type system lock and reused by
   * the constructors, value accessors and parse methods.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_UPDATABLE");
    }
  };

  /**
   * Starts the element with a newly created string content instance.
   */
  public STATEMENT_UPDATABLE() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Binds the given string content to this element's fixed name and both resolved types.
   */
  public STATEMENT_UPDATABLE( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(),instance);
  }

  /**
   * Extension point for subclasses that need a different name, type or content class than the
   * defaults above.
   */
  protected STATEMENT_UPDATABLE( QName qname, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( qname, type, typeInstanceType, typeInstance );
  }

  /**
   * Returns the inherited content cast to the string simple type; this matches what the typed
   * constructor and setter store.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Replaces the content, restricted at compile time to the string simple type.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance) {
    super.setTypeInstance(instance);
  }

  /**
   * The "$Value" property is resolved from type info on each call and read with this element as
   * the target.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Assigns text through the same reflective "$Value" accessor, with this element as the target.
   */
  public void setValue( String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value );
  }

  /**
   * The parse method is looked up by its parameter types on each call; the null first argument to
   * handleCall marks a static call. The returned element is cast to this class.
   */
  public static STATEMENT_UPDATABLE parse( byte[] xmlBytes) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall( null, xmlBytes);
  }

  public static STATEMENT_UPDATABLE parse( byte[] xmlBytes, XmlParseOptions options) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlBytes, options);
  }

  public static STATEMENT_UPDATABLE parse( File xmlFile) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall( null, xmlFile);
  }

  public static STATEMENT_UPDATABLE parse( File xmlFile, XmlParseOptions options) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlFile, options);
  }

  /**
   * Stream variant; the overloads with options forward an XmlParseOptions as the second argument
   * to the same lookup.
   */
  public static STATEMENT_UPDATABLE parse( InputStream xmlStream) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall( null, xmlStream);
  }

  public static STATEMENT_UPDATABLE parse( InputStream xmlStream, XmlParseOptions options) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlStream, options);
  }

  public static STATEMENT_UPDATABLE parse( Reader xmlReader) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall( null, xmlReader);
  }

  public static STATEMENT_UPDATABLE parse( Reader xmlReader, XmlParseOptions options) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlReader, options);
  }

  public static STATEMENT_UPDATABLE parse( String xmlString) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall( null, xmlString);
  }

  public static STATEMENT_UPDATABLE parse( String xmlString, XmlParseOptions options) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlString, options);
  }

  public static STATEMENT_UPDATABLE parse( URL xmlUrl) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall( null, xmlUrl);
  }

  public static STATEMENT_UPDATABLE parse( URL xmlUrl, XmlParseOptions options) {
    return (STATEMENT_UPDATABLE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlUrl, options);
  }

  /**
   * Content type handed to XmlElement; static initialization completes at class load, before any
   * constructor runs, despite the field sitting at the end.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
}
