/*
 * Models the unqualified OVERHEAD element, whose content is a schema double, as an XmlElement. Two
 * lazily resolved type handles, one for the element and one for its double content, are handed to
 * the XmlElement base when an instance is built. The value accessors and all parse overloads hold
 * no logic of their own: they look up the '$Value' property or a matching 'parse' method on the
 * element type's type info, invoke it reflectively and cast the result. The element type must
 * therefore be resolvable by the type system before any constructor, accessor or parse call runs.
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

public class OBJECT_OVERHEAD extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Empty namespace URI and empty prefix, so the element name is just OVERHEAD; this is the name
   * the public constructors give the base class.
   */
  public static final QName $QNAME = new QName("", "OVERHEAD", "");
  /**
   * Looked up by full name once, on the first get(), while holding the type system's global lock;
   * later get() calls reuse that result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERHEAD");}
  };
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");}
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  public OBJECT_OVERHEAD()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  public OBJECT_OVERHEAD(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance)
  {
    // Both get() calls run here, so the first construction forces the two type lookups if nothing
    // else has done so yet.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected OBJECT_OVERHEAD(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    // used by subclasses
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  

  /**
   * Narrows the base class's content to the schema double; content of another type stored through
   * the base class would make this cast throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param)
  {
    super.setTypeInstance(param);
  }


  /**
   * Returns java.lang.Double, not the schema wrapper; the '$Value' property is fetched from the
   * type info on every call and read with this element as the target.
   */
  public Double getValue()
  {
    return (Double) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same '$Value' accessor that getValue reads, with nothing cached between
   * calls.
   */
  public void setValue(Double param)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static OBJECT_OVERHEAD parse( byte [] byteArray)
  {
    // The single byte[] parameter type selects the matching reflective 'parse' method; the null
    // target fits a static method, and the result is cast back to this class.
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[]{byteArray} );
  }

  public static OBJECT_OVERHEAD parse( byte [] byteArray, XmlParseOptions options)
  {
    // The options variants match a two-parameter signature, here byte[] then XmlParseOptions, and
    // forward both arguments in that same order.
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{byteArray, options} );
  }

  public static OBJECT_OVERHEAD parse( File file)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[]{file} );
  }

  public static OBJECT_OVERHEAD parse( File file, XmlParseOptions options)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{file, options} );
  }

  public static OBJECT_OVERHEAD parse( InputStream inputStream)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[]{inputStream} );
  }

  public static OBJECT_OVERHEAD parse( InputStream inputStream, XmlParseOptions options)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{inputStream, options} );
  }

  public static OBJECT_OVERHEAD parse( Reader reader)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[]{reader} );
  }

  public static OBJECT_OVERHEAD parse( Reader reader, XmlParseOptions options)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{reader, options} );
  }

  public static OBJECT_OVERHEAD parse( String xmlString)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[]{xmlString} );
  }

  public static OBJECT_OVERHEAD parse( String xmlString, XmlParseOptions options)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{xmlString, options} );
  }

  public static OBJECT_OVERHEAD parse( URL url)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[]{url} );
  }

  public static OBJECT_OVERHEAD parse( URL url, XmlParseOptions options)
  {
    return (OBJECT_OVERHEAD) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[]{url, options} );
  }
}
