/*
 * Wraps the unqualified XML element MAXLOCKS, whose content is an xsd long, as an XmlElement that
 * hands every operation to a type resolved at run time by its full name. Two lazy holders look up
 * the element type and its content type once, under the type system's global lock. The public
 * constructors pass both types to XmlElement along with the QName and a content instance. getValue
 * and setValue go through that type's "$Value" property, and each parse overload calls the static
 * parse method the type declares for the same parameters.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * @see gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_MAXLOCKS
 */
public class DB2QUERYPLAN_MAXLOCKS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Delegates to the typed constructor with a new simple Long content instance, so callers need
   * not build one themselves.
   */
  public DB2QUERYPLAN_MAXLOCKS()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2QUERYPLAN_MAXLOCKS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long gosuType)
  {
    // The static fields used here are declared further down, but Java initializes them when the
    // class loads, before any constructor runs; the first construction triggers both type lookups
    // if nothing has resolved them yet.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), gosuType);
  }

  /**
   * The namespace URI and prefix are both empty, so the element is named MAXLOCKS with no
   * namespace.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "MAXLOCKS", "" );
  /**
   * init runs on the first get() and is guarded by the global lock passed in here; later calls
   * return the stored IType without another lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_MAXLOCKS" );
    }
  };

  /**
   * The content type, the xsd simple Long, found the same lazy way and passed to XmlElement as the
   * schema-defined type of the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * Narrows the superclass's content instance to simple Long; if the protected constructor was
   * given another AnyType subclass, this cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long gosuType )
  {
    super.setTypeInstance(gosuType);
  }

  /**
   * Lets a subclass supply its own QName, element type and content type, and unlike the public
   * constructors it accepts any AnyType as content.
   */
  protected DB2QUERYPLAN_MAXLOCKS(javax.xml.namespace.QName $qname, IType xmlType, IType schemaDefinedTypeInstanceType, AnyType gosuType)
  {
    super( $qname, xmlType, schemaDefinedTypeInstanceType, gosuType);
  }
  /**
   * Looks up the type info and the "$Value" property on every call and casts what the accessor
   * returns to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }


  /**
   * Writes through the same "$Value" accessor, so any checking or conversion of the value happens
   * in the type system's property, not here.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the parse method whose parameter types exactly match the IType array, calls it with a
   * null receiver because it is static, and casts the result to this class.
   */
  public static DB2QUERYPLAN_MAXLOCKS parse(byte[] bytes)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * The two-entry IType array selects the overload that takes XmlParseOptions; the argument array
   * must list values in the same order.
   */
  public static DB2QUERYPLAN_MAXLOCKS parse(byte[] bytes, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.io.File file)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.io.InputStream stream)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.io.InputStream stream, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.io.Reader reader)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.lang.String string)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.lang.String string, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  /**
   * A URL source is handled the same way, with only the parameter type and argument changed.
   */
  public static DB2QUERYPLAN_MAXLOCKS parse(java.net.URL url)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DB2QUERYPLAN_MAXLOCKS parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
