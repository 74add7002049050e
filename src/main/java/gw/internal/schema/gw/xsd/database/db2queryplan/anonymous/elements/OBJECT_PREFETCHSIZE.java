/*
 * Models the unqualified PREFETCHSIZE element, whose content is a schema string, as an XmlElement.
 * Construction hands the base class the element name, two lazily resolved type handles and a
 * content instance. Value access and all ten parse overloads delegate to the element type's type
 * info, reading or writing the '$Value' property or calling a 'parse' method picked by its exact
 * parameter types, then casting the result. Every path calls TYPE.get(), so the type system must
 * resolve the element type first.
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

public class OBJECT_PREFETCHSIZE extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both namespace URI and prefix are empty, leaving PREFETCHSIZE as an unqualified local name.
   */
  public static final QName $QNAME = new QName("", "PREFETCHSIZE", "");
  /**
   * Resolved on the first get() while the type system's global lock is held, then reused by every
   * later caller.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PREFETCHSIZE");}
  };
  /**
   * The declared content type is a schema string, so the value is held as text.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");}
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  public OBJECT_PREFETCHSIZE()
  {
    // Supplies a fresh schema string instance to the typed constructor instead of leaving the
    // content null.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public OBJECT_PREFETCHSIZE(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance)
  {
    // The first construction triggers both lazy lookups if no earlier call has.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected OBJECT_PREFETCHSIZE(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    // used by subclasses
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  

  /**
   * Casts the base class's content to the schema string; content of another type set through the
   * base class would throw ClassCastException here.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param)
  {
    super.setTypeInstance(param);
  }


  /**
   * Returns java.lang.String, as the schema string type is always written fully qualified; the
   * '$Value' property is looked up anew on every call.
   */
  public String getValue()
  {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same '$Value' accessor that getValue reads from.
   */
  public void setValue(String param)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static OBJECT_PREFETCHSIZE parse( byte [] byteArray)
  {
    // Reflective dispatch: the byte[] parameter type picks the 'parse' method, it is called with a
    // null target, and the result is cast to this class.
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[]{byteArray} );
  }

  public static OBJECT_PREFETCHSIZE parse( byte [] byteArray, XmlParseOptions options)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{byteArray, options} );
  }

  public static OBJECT_PREFETCHSIZE parse( File file)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[]{file} );
  }

  public static OBJECT_PREFETCHSIZE parse( File file, XmlParseOptions options)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{file, options} );
  }

  public static OBJECT_PREFETCHSIZE parse( InputStream inputStream)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[]{inputStream} );
  }

  public static OBJECT_PREFETCHSIZE parse( InputStream inputStream, XmlParseOptions options)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{inputStream, options} );
  }

  public static OBJECT_PREFETCHSIZE parse( Reader reader)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[]{reader} );
  }

  public static OBJECT_PREFETCHSIZE parse( Reader reader, XmlParseOptions options)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{reader, options} );
  }

  public static OBJECT_PREFETCHSIZE parse( String xmlString)
  {
    // For a String argument the lookup uses the String parameter type, so this picks the overload
    // that receives the text itself, not a File or URL.
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[]{xmlString} );
  }

  public static OBJECT_PREFETCHSIZE parse( String xmlString, XmlParseOptions options)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{xmlString, options} );
  }

  public static OBJECT_PREFETCHSIZE parse( URL url)
  {
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[]{url} );
  }

  public static OBJECT_PREFETCHSIZE parse( URL url, XmlParseOptions options)
  {
    // As with every options variant, the IType array and the arguments array must list URL and
    // XmlParseOptions in the same order.
    return (OBJECT_PREFETCHSIZE) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{url, options} );
  }
}
