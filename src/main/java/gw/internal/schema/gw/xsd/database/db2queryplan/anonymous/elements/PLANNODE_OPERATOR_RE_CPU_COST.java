/*
 * Represents the RE_CPU_COST element as a typed XmlElement carrying a schema double. The element
 * type and the double content type are looked up by full name through lazy holders that lock on
 * the type system's global lock. The public constructors pass both, with the element name and a
 * Double instance, to XmlElement. getValue, setValue and the parse overloads delegate reflectively
 * to the element type's type info and cast what comes back.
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

public class PLANNODE_OPERATOR_RE_CPU_COST
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Name used by the public constructors; subclasses going through the protected constructor
   * supply their own.
   */
  public final static QName $QNAME = new QName( "", "RE_CPU_COST", "" );
  /**
   * Resolves the element's IType the first time get() is called; it must resolve before any public
   * constructor, value accessor or parse call can work.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_CPU_COST");
    }
  };

  /**
   * Lazy handle to the simple double type, used only by the typed constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };
  private final static long FINGERPRINT = 9091650529059279050L;

  /**
   * Each element made this way gets its own newly created Double content instance.
   */
  public PLANNODE_OPERATOR_RE_CPU_COST() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * The first construction triggers resolution of both lazy type handles.
   */
  public PLANNODE_OPERATOR_RE_CPU_COST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance)
   {
    super($QNAME,TYPE.get(), TYPEINSTANCETYPE.get(),typeInstance);
  }


  /**
   * Skips both lazy handles and forwards its arguments directly, accepting any AnyType as content.
   */
  protected PLANNODE_OPERATOR_RE_CPU_COST(QName qName, IType xmlType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qName, xmlType, schemaDefinedTypeInstanceType, typeInstance);
  }

  

  /**
   * If the content is not this Double type, for instance another AnyType passed through the
   * protected constructor, the cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double)super.getTypeInstance();
  }

  /**
   * Restricting the parameter to Double keeps the cast in getTypeInstance valid for content set
   * here.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance)  {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Reads the $Value property through its accessor, looking the property up on every call rather
   * than holding it.
   */
  public java.lang.Double getValue() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Mirror of getValue: the same property lookup, then a write through the accessor.
   */
  public void setValue( java.lang.Double value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Locates the parse method taking byte[] and invokes its handler with no receiver because the
   * method is static, then casts the result to this class.
   */
  public static PLANNODE_OPERATOR_RE_CPU_COST parse(byte[] srcBytes )
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, srcBytes  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(byte[] srcBytes , XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, srcBytes, options  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(File file )
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(File file, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(InputStream is )
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, is  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(InputStream is, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, is, options  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(Reader reader )
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(Reader reader, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(String source )
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, source  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(String source, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, source, options  );
  }

  public static PLANNODE_OPERATOR_RE_CPU_COST parse(URL url )
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url  );
  }

  /**
   * Like every overload here, the lookup matches the parameter types exactly, so this one resolves
   * the URL and XmlParseOptions variant.
   */
  public static PLANNODE_OPERATOR_RE_CPU_COST parse(URL url, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options  );
  }

}
