/*
 * Models the REMOTE_TOTAL_COST element, whose content is a schema double, as a typed XmlElement.
 * Two handles are resolved by full name on first use under the type system's global lock: one for
 * the element's own type and one for the double content type. They are handed to XmlElement along
 * with the name and a Double instance. Value access and every parse overload contain no logic of
 * their own: each looks up a property or method on the element type's type info, invokes it
 * reflectively and casts the result back.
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

public class PLANNODE_OPERATOR_REMOTE_TOTAL_COST
  extends XmlElement
  implements IXmlGeneratedClass
{
  public final static QName $QNAME = new QName( "", "REMOTE_TOTAL_COST", "" );
  /**
   * init runs on the first get() with the global lock held, and later calls reuse the same IType;
   * the public constructors, getValue, setValue and every parse overload depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_REMOTE_TOTAL_COST");
    }
  };

  /**
   * Handle for the simple double schema type, passed by the typed constructor as XmlElement's
   * schemaDefinedTypeInstanceType.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Double");
    }
  };
  private final static long FINGERPRINT = 9091650529059279050L;

  /**
   * Builds a newly created Double content instance for each element made this way and delegates to
   * the typed constructor.
   */
  public PLANNODE_OPERATOR_REMOTE_TOTAL_COST() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double());
  }

  /**
   * Both get() calls here force the two type names to resolve when the first element is built.
   */
  public PLANNODE_OPERATOR_REMOTE_TOTAL_COST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance)
   {
    super($QNAME,TYPE.get(), TYPEINSTANCETYPE.get(),typeInstance);
  }


  /**
   * Passes its arguments straight to XmlElement without using TYPE or TYPEINSTANCETYPE, so a
   * subclass picks its own name and types.
   */
  protected PLANNODE_OPERATOR_REMOTE_TOTAL_COST(QName qName, IType xmlType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qName, xmlType, schemaDefinedTypeInstanceType, typeInstance);
  }

  

  /**
   * The cast holds only while the stored instance is this Double type; an instance of another
   * AnyType given to the protected constructor would make it throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance)  {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the $Value property afresh on each call and reads it through its accessor; a value of
   * a class other than java.lang.Double would fail the cast.
   */
  public java.lang.Double getValue() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads.
   */
  public void setValue( java.lang.Double value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Finds the static parse method taking byte[] on the type info and calls its handler with a null
   * receiver; the other overloads follow the same pattern with their own parameter types.
   */
  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(byte[] srcBytes )
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, srcBytes  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(byte[] srcBytes , XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, srcBytes, options  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(File file )
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(File file, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(InputStream is )
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, is  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(InputStream is, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, is, options  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(Reader reader )
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(Reader reader, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(String source )
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, source  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(String source, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, source, options  );
  }

  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(URL url )
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url  );
  }

  /**
   * Parameter types are matched exactly, here URL then XmlParseOptions, and options goes along as
   * the second argument.
   */
  public static PLANNODE_OPERATOR_REMOTE_TOTAL_COST parse(URL url, XmlParseOptions options)
   {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options  );
  }

}
