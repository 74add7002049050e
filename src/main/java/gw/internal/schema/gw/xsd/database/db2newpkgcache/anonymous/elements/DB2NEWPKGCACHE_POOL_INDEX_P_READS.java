/*
 * Models one unqualified XML element named POOL_INDEX_P_READS holding a schema long, built on the
 * generic XmlElement. Its own runtime type and its content type are resolved lazily from the type
 * system by full name. Value reads and writes go through the reflective $Value property. The
 * static parse overloads locate and call a parse method on the runtime type that matches their
 * argument types. The content object passed at construction holds the element's value.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * --------------------------------------------------------------------------------------------------------------
 * ANONYMOUS SIMPLE - class DB2NEWPKGCACHE.POOL_INDEX_P_READS. --------------------------------------------------------------------------------------------------------------
 */
@SuppressWarnings ( { "unused" } )
public class DB2NEWPKGCACHE_POOL_INDEX_P_READS extends gw.xml.XmlElement implements IXmlGeneratedClass {
  // Both the namespace URI and the prefix are empty, so this names an element with no namespace;
  // it is the name the public constructors use.
  public static final QName $QNAME = new QName ( "", "POOL_INDEX_P_READS", "" );
    
  // This element's runtime type is fetched by full name on the first get() and kept afterward. The
  // lookup holds the type system's global lock and runs only once a constructor or static method
  // first needs it, not at class load.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS"); }};
  // The schema simple Long content type, resolved lazily in the same way and given to XmlElement
  // as the type-instance type.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); }};
  private static final long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_POOL_INDEX_P_READS ( ) {
    // The content is a freshly created schema Long, so a no-argument element holds that new
    // instance's default value.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_POOL_INDEX_P_READS ( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    // The get() calls on the two lazy holders trigger their lookups when the first instance is
    // constructed.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Open to subclasses that pass their own name, types and content; the content is typed as
  // AnyType rather than the schema Long the public constructors require.
  protected DB2NEWPKGCACHE_POOL_INDEX_P_READS ( QName qname, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( qname, type, typeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance ( ) {
    // Narrows the content to the schema Long; the cast succeeds only if the stored content is one,
    // which the public constructors and the typed setter guarantee.
    return ( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long ) super.getTypeInstance();
  }

    // Restricting the parameter to a schema Long keeps the content consistent with
    // getTypeInstance's cast.
    public void setTypeInstance ( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
      super.setTypeInstance( param );
    }



  /************************
   * Value Accessor
   ************************/
  public Long getValue ( ) {
    // The return type Long is java.lang.Long, since the schema class appears only fully qualified.
    // Each call looks up $Value on the runtime type's info again and reads this element through
    // its accessor.
    return  (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /************************
   * Value Mutator
   ************************/
  public void setValue ( Long param ) {
    // Goes through the same $Value accessor, so the type system converts the java.lang.Long into
    // the element's content.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  
          /************************
         * Parse Byte Array (value)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(byte[] param) {
        // Every parse overload looks up the runtime type's parse method by exact parameter types,
        // calls it with a null receiver as a static method, and casts the returned element; this
        // one reads a byte array.
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( byte[].class )}).getCallHandler().handleCall(null, new Object[]{param});
      }  
          /************************
         * Parse Byte Array (value,options)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(byte[] param, gw.xml.XmlParseOptions options) {
        // XmlParseOptions is added to the signature, and the options object is passed straight
        // through.
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{param, options});
      }  
          /************************
         * Parse File (value)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.io.File param) {
        // The key is the IType that TypeSystem maps java.io.File to, so the runtime type needs a
        // parse method with exactly that parameter.
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.io.File.class )}).getCallHandler().handleCall(null, new Object[]{param});
      }  
          /************************
         * Parse File (value,options)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.io.File param, gw.xml.XmlParseOptions options) {
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{param, options});
      }  
          /************************
         * Parse InputStream (value)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.io.InputStream param) {
        // Same dispatch for an InputStream.
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.io.InputStream.class )}).getCallHandler().handleCall(null, new Object[]{param});
      }  
          /************************
         * Parse InputStream (value,options)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.io.InputStream param, gw.xml.XmlParseOptions options) {
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{param, options});
      }  
          /************************
         * Parse Reader (value)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.io.Reader param) {
        // Same dispatch for a character Reader.
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.io.Reader.class )}).getCallHandler().handleCall(null, new Object[]{param});
      }  
          /************************
         * Parse Reader (value,options)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.io.Reader param, gw.xml.XmlParseOptions options) {
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{param, options});
      }  
          /************************
         * Parse String (value)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.lang.String param) {
        // The String argument is matched against a String-typed parse method and passed through
        // unchanged.
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.lang.String.class )}).getCallHandler().handleCall(null, new Object[]{param});
      }  
          /************************
         * Parse String (value,options)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.lang.String param, gw.xml.XmlParseOptions options) {
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{param, options});
      }  
          /************************
         * Parse URL (value)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.net.URL param) {
        // Same dispatch for a URL; the final pair of overloads differ only in whether options are
        // supplied.
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.net.URL.class )}).getCallHandler().handleCall(null, new Object[]{param});
      }  
          /************************
         * Parse URL (value,options)
         ************************/
      public static DB2NEWPKGCACHE_POOL_INDEX_P_READS parse(java.net.URL param, gw.xml.XmlParseOptions options) {
        return (DB2NEWPKGCACHE_POOL_INDEX_P_READS)TYPE.get().getTypeInfo().getMethod("parse", 
          new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{param, options});
      }
      }
