/*
 * Models the unqualified PAGES element, whose content is a schema long, as an XmlElement. The
 * element type and the long content type are resolved lazily by full name and passed, with a
 * content instance, to the XmlElement base on construction. Reading or writing the value and every
 * parse overload go through the element type's type info: a '$Value' property accessor or a
 * 'parse' method chosen by exact parameter types, invoked reflectively and cast back. Nothing here
 * works until the type system can resolve the element type.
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

public class OBJECT_PAGES extends XmlElement implements IXmlGeneratedClass
{
  /**
   * No namespace URI and no prefix, so the element is matched by the local name PAGES alone.
   */
  public static final QName $QNAME = new QName("", "PAGES", "");
  /**
   * Resolution happens on the first get() under the type system's global lock, and the result is
   * kept for every later constructor, accessor and parse call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PAGES");}
  };
  /**
   * The declared content type, a schema long; the base class receives it next to the actual
   * content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");}
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  public OBJECT_PAGES()
  {
    // Delegates to the typed constructor with a newly created schema long instance rather than
    // null.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public OBJECT_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected OBJECT_PAGES(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    // used by subclasses
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  

  /**
   * The cast only holds while the base class keeps a schema long as content, which setTypeInstance
   * below preserves for calls made through this class.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param)
  {
    super.setTypeInstance(param);
  }


  /**
   * Yields java.lang.Long, since the schema long is fully qualified elsewhere; the property and
   * its accessor are looked up again on each call.
   */
  public Long getValue()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Goes through the same reflective accessor as getValue, so both sides apply whatever conversion
   * the type system defines for '$Value'.
   */
  public void setValue(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static OBJECT_PAGES parse( byte [] byteArray)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[]{byteArray} );
  }

  public static OBJECT_PAGES parse( byte [] byteArray, XmlParseOptions options)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{byteArray, options} );
  }

  public static OBJECT_PAGES parse( File file)
  {
    // A File argument selects the one-parameter File signature; the reflective call is made with a
    // null target, as for a static method.
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[]{file} );
  }

  public static OBJECT_PAGES parse( File file, XmlParseOptions options)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{file, options} );
  }

  public static OBJECT_PAGES parse( InputStream inputStream)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[]{inputStream} );
  }

  public static OBJECT_PAGES parse( InputStream inputStream, XmlParseOptions options)
  {
    // For an InputStream with options, the lookup key is the pair InputStream then
    // XmlParseOptions, and the arguments array follows that order.
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{inputStream, options} );
  }

  public static OBJECT_PAGES parse( Reader reader)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[]{reader} );
  }

  public static OBJECT_PAGES parse( Reader reader, XmlParseOptions options)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{reader, options} );
  }

  public static OBJECT_PAGES parse( String xmlString)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[]{xmlString} );
  }

  public static OBJECT_PAGES parse( String xmlString, XmlParseOptions options)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{xmlString, options} );
  }

  public static OBJECT_PAGES parse( URL url)
  {
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[]{url} );
  }

  public static OBJECT_PAGES parse( URL url, XmlParseOptions options)
  {
    // The URL variants work the same way; a mismatch between the IType array and the arguments
    // array would pick one method and pass it the wrong values.
    return (OBJECT_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{url, options} );
  }
}
