/*
 * Binds the RE_IO_COST element, whose content is a schema double, to a Java class built on
 * XmlElement. Its two type handles are resolved lazily by full name under the type system's global
 * lock. The public constructors pass them to XmlElement with the element name and a Double content
 * instance. No parsing or value conversion happens in this class: getValue, setValue and each
 * parse overload find a property or method on the element type's type info, invoke it and cast the
 * result.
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

public class PLANNODE_OPERATOR_RE_IO_COST
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Element name supplied to XmlElement by the public constructors.
   */
  public final static QName $QNAME = new QName( "", "RE_IO_COST", "" );
  /**
   * Computed on the first get(), with the global lock held during init; public construction, value
   * access and parsing all depend on it resolving.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_IO_COST");
    }
  };

  /**
   * Handle to the simple double type, resolved lazily like TYPE and passed as XmlElement's
   * schemaDefinedTypeInstanceType.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };
  private final static long FINGERPRINT = 9091650529059279050L;

  /**
   * Supplies a newly created Double content instance for each element built this way.
   */
  public PLANNODE_OPERATOR_RE_IO_COST() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * Calling get() on both handles here resolves them the first time an element is built.
   */
  public PLANNODE_OPERATOR_RE_IO_COST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance)
   {
    super($QNAME,TYPE.get(), TYPEINSTANCETYPE.get(),typeInstance);
  }


  /**
   * Forwards its four arguments unchanged and never touches the lazy handles, letting a subclass
   * give any name, types and AnyType content.
   */
  protected PLANNODE_OPERATOR_RE_IO_COST(QName qName, IType xmlType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qName, xmlType, schemaDefinedTypeInstanceType, typeInstance);
  }

  

  /**
   * Only content of this Double type survives the cast; other AnyType content, possible through
   * the protected constructor, throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance)  {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Each call looks up $Value on the type info again and reads it through the accessor, casting to
   * java.lang.Double.
   */
  public java.lang.Double getValue() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the accessor of the same $Value property that getValue reads.
   */
  public void setValue( java.lang.Double value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Picks the static parse method whose parameter is byte[], calls its handler with a null
   * instance and casts the result; every overload below repeats this with its own parameter types.
   */
  public static PLANNODE_OPERATOR_RE_IO_COST parse(byte[] srcBytes )
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, srcBytes  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(byte[] srcBytes , XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, srcBytes, options  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(File file )
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(File file, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(InputStream is )
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, is  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(InputStream is, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, is, options  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(Reader reader )
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(Reader reader, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(String source )
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, source  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(String source, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, source, options  );
  }

  public static PLANNODE_OPERATOR_RE_IO_COST parse(URL url )
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url  );
  }

  /**
   * The two-argument forms match the source type and then XmlParseOptions, passing options second.
   */
  public static PLANNODE_OPERATOR_RE_IO_COST parse(URL url, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options  );
  }

}
