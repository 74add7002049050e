/*
 * Wraps an XML element named DELETABLE, with no namespace, whose content is an XML Schema string,
 * as a Java class built on XmlElement. Two lazily resolved type handles are looked up by full name
 * the first time a constructor, accessor or parser needs them, under the type system's global
 * lock. Reading or writing the value, and every parse overload, do no work of their own here. They
 * fetch the property or method from the resolved type's type info, invoke it reflectively, and
 * cast the result back to this class or to java.lang.String.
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

public class STATEMENT_DELETABLE extends XmlElement implements IXmlGeneratedClass {

  /**
   * An empty namespace URI and an empty prefix make the element unqualified, so the matching tag
   * in a document carries no namespace.
   */
  public static final QName $QNAME = new QName( "", "DELETABLE", "" );
  /**
   * The lookup runs on the first get() rather than at class load; every constructor and static
   * parse calls get(), so its cost and any failure surface on first use.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_DELETABLE" );
    }
  };
  /**
   * The content type handed to the superclass as the schema type of the element's value.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Starts from a newly constructed schema String content object, so the element can be built
   * first and its text supplied later through setValue.
   */
  public STATEMENT_DELETABLE () {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public STATEMENT_DELETABLE (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Calling get() on both lazy holders forces both type lookups during the first construction.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass pass its own name, types and content; the content may be any AnyType, not only
   * the schema String.
   */
  protected STATEMENT_DELETABLE (javax.xml.namespace.QName qname, IType t, IType sdti, AnyType ti) {
    super(qname, t, sdti, ti);
  }

  /**
   * Narrows the inherited result by cast; content that is not the schema String type, possible
   * through the protected constructor, makes this throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * String here is java.lang.String, because the schema String type is always written fully
   * qualified; the $Value property is looked up again on every call rather than cached.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Any conversion of v into the element's content is done by the reflective $Value accessor, not
   * by this class.
   */
  public void setValue(String v) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,v);
  }

  /**
   * Finds the type's parse method whose parameter list is exactly byte[] and calls it with a null
   * target and the bytes as the only argument. The same pattern repeats for File, InputStream,
   * Reader, String and URL, each with and without options.
   */
  public static STATEMENT_DELETABLE parse(byte[] xmlBytes) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * The options object is forwarded untouched as the second argument, matched by the two-entry
   * signature array.
   */
  public static STATEMENT_DELETABLE parse(byte[] xmlBytes, XmlParseOptions options) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlBytes, options});
  }

  public static STATEMENT_DELETABLE parse(java.io.File file) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static STATEMENT_DELETABLE parse(java.io.File file, XmlParseOptions options) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static STATEMENT_DELETABLE parse(java.io.InputStream inputStream) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static STATEMENT_DELETABLE parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static STATEMENT_DELETABLE parse(java.io.Reader reader) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static STATEMENT_DELETABLE parse(java.io.Reader reader, XmlParseOptions options) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * This overload takes XML text itself, not a path or location, since the argument is typed
   * java.lang.String.
   */
  public static STATEMENT_DELETABLE parse(String xmlString) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static STATEMENT_DELETABLE parse(String xmlString, XmlParseOptions options) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static STATEMENT_DELETABLE parse(java.net.URL url) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static STATEMENT_DELETABLE parse(java.net.URL url, XmlParseOptions options) {
    return (STATEMENT_DELETABLE) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
