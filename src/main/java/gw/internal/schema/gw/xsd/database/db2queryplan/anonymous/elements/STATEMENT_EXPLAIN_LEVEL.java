/*
 * Maps the unqualified EXPLAIN_LEVEL element, whose text content is an XML Schema string, onto a
 * Java subclass of XmlElement. The element type and its content type are resolved lazily by full
 * name through the type system, guarded by its global lock, and cached after the first lookup.
 * Construction passes both handles to the superclass. Value access and the parse overloads forward
 * to members of the resolved type's type info by reflection and only cast what comes back.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class STATEMENT_EXPLAIN_LEVEL extends XmlElement implements IXmlGeneratedClass {

  /**
   * Both namespace URI and prefix are empty strings, so the element is matched and written without
   * any namespace.
   */
  public static final QName $QNAME = new QName( "", "EXPLAIN_LEVEL", "" );
  /**
   * Deferring resolution to the first get() keeps class loading free of type-system calls;
   * constructors and static parsers are where the lookup first happens.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_EXPLAIN_LEVEL" );
    }
  };
  /**
   * Resolves the schema's simple String type, which the superclass receives as the declared type
   * of this element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Supplies a fresh schema String instance as content, so a caller can create the element with no
   * arguments and set its text afterwards.
   */
  public STATEMENT_EXPLAIN_LEVEL () {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public STATEMENT_EXPLAIN_LEVEL (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Both lazy holders are read here, so the first instance created triggers both name lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Meant for subclasses that supply their own name, element type, content type and content of any
   * AnyType.
   */
  protected STATEMENT_EXPLAIN_LEVEL (javax.xml.namespace.QName qname, IType t, IType sdti, AnyType ti) {
    super(qname, t, sdti, ti);
  }

  /**
   * The cast assumes the stored content is the schema String type; a different AnyType given
   * through the protected constructor causes a ClassCastException here.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Narrows the parameter to the schema String type so ordinary callers cannot store other
   * content.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Returns a java.lang.String, not the schema type, which is why the latter is always spelled out
   * with its package; the $Value property is found anew on each call.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Storing v is left wholly to the accessor that the type info returns for $Value.
   */
  public void setValue(String v) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,v);
  }

  /**
   * The parse method is chosen by an exact parameter signature, here a single byte[], then invoked
   * with a null target; the returned object is cast to this class.
   */
  public static STATEMENT_EXPLAIN_LEVEL parse(byte[] xmlBytes) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * The options are passed through as the second argument, alongside a signature array of two
   * types to match.
   */
  public static STATEMENT_EXPLAIN_LEVEL parse(byte[] xmlBytes, XmlParseOptions options) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes, options});
  }

  /**
   * Same lookup-and-invoke pattern with java.io.File as the only parameter type; the remaining
   * overloads differ only in that type and in whether options follow.
   */
  public static STATEMENT_EXPLAIN_LEVEL parse(java.io.File file) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static STATEMENT_EXPLAIN_LEVEL parse(java.io.File file, XmlParseOptions options) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static STATEMENT_EXPLAIN_LEVEL parse(java.io.InputStream inputStream) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static STATEMENT_EXPLAIN_LEVEL parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static STATEMENT_EXPLAIN_LEVEL parse(java.io.Reader reader) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static STATEMENT_EXPLAIN_LEVEL parse(java.io.Reader reader, XmlParseOptions options) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static STATEMENT_EXPLAIN_LEVEL parse(String xmlString) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static STATEMENT_EXPLAIN_LEVEL parse(String xmlString, XmlParseOptions options) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static STATEMENT_EXPLAIN_LEVEL parse(java.net.URL url) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * A URL plus options completes the six sources, each offered in one- and two-argument forms.
   */
  public static STATEMENT_EXPLAIN_LEVEL parse(java.net.URL url, XmlParseOptions options) {
    return (STATEMENT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
