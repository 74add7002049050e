/*
 * Represents an XML element named TOTAL_COST, in no namespace, whose content is an XML Schema
 * simple string value. Almost every operation is routed through the type system rather than done
 * here. The element's IType is resolved lazily by full name. Reading and writing the text go
 * through that type's "$Value" property accessor. Each parse overload looks up a matching static
 * "parse" method on the same type and invokes it. Constructors hand XmlElement both resolved types
 * plus the content instance, so both lazy holders are forced before any instance exists.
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

public class STATEMENT_TOTAL_COST extends XmlElement implements IXmlGeneratedClass {

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Name given to every instance built through the public constructors; the namespace URI and
   * prefix are both empty, so the element is in no namespace.
   */
  public static final QName $QNAME = new QName( "", "TOTAL_COST", "" );
  /**
   * Resolves this element's type on the first get() and keeps it; initialization runs under the
   * type system's global lock, which it shares with TYPEINSTANCETYPE.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_TOTAL_COST");
    }
  };

  /**
   * Wraps a fresh string content instance and delegates to the typed constructor.
   */
  public STATEMENT_TOTAL_COST() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public STATEMENT_TOTAL_COST( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(),instance);
  }

  /**
   * Lets subclasses supply their own name, types and content, bypassing $QNAME and both lazy type
   * holders.
   */
  protected STATEMENT_TOTAL_COST( QName qname, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( qname, type, typeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited content to the string simple type by cast; setTypeInstance below accepts
   * only that type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance) {
    super.setTypeInstance(instance);
  }

  /**
   * Reads the text reflectively through the "$Value" property of the resolved type; the property
   * is looked up again on every call.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads.
   */
  public void setValue( String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value );
  }

  /**
   * Every parse overload picks the type's static parse method by exact parameter types (here
   * byte[]) and calls it with a null receiver because the method is static. It then casts the
   * result; the options variants pass XmlParseOptions as the second argument.
   */
  public static STATEMENT_TOTAL_COST parse( byte[] xmlBytes) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall( null, xmlBytes);
  }

  public static STATEMENT_TOTAL_COST parse( byte[] xmlBytes, XmlParseOptions options) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlBytes, options);
  }

  public static STATEMENT_TOTAL_COST parse( File xmlFile) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall( null, xmlFile);
  }

  public static STATEMENT_TOTAL_COST parse( File xmlFile, XmlParseOptions options) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlFile, options);
  }

  public static STATEMENT_TOTAL_COST parse( InputStream xmlStream) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall( null, xmlStream);
  }

  public static STATEMENT_TOTAL_COST parse( InputStream xmlStream, XmlParseOptions options) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlStream, options);
  }

  public static STATEMENT_TOTAL_COST parse( Reader xmlReader) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall( null, xmlReader);
  }

  public static STATEMENT_TOTAL_COST parse( Reader xmlReader, XmlParseOptions options) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlReader, options);
  }

  public static STATEMENT_TOTAL_COST parse( String xmlString) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall( null, xmlString);
  }

  public static STATEMENT_TOTAL_COST parse( String xmlString, XmlParseOptions options) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlString, options);
  }

  public static STATEMENT_TOTAL_COST parse( URL xmlUrl) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall( null, xmlUrl);
  }

  public static STATEMENT_TOTAL_COST parse( URL xmlUrl, XmlParseOptions options) {
    return (STATEMENT_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall( null, xmlUrl, options);
  }

  /**
   * Type of the content instance, passed to XmlElement beside TYPE; as a static field it is
   * initialized when the class loads, so constructors can read it even though it is declared last.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
}
