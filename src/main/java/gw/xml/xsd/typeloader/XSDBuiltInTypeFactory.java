package gw.xml.xsd.typeloader;

import gw.lang.reflect.IType;
import gw.xml.xsd.info.XSDNodeTypeInfo;
import gw.xml.xsd.typewrapper.DateTypeWrapper;
import gw.xml.xsd.typewrapper.SimpleTypeWrapper;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The schema built-in types that application types are stored as: Java strings, booleans,
 * numbers and dates as their built-in types, and the types of the custom mappings the application
 * sets (typelists, amounts, ...).
 */
public class XSDBuiltInTypeFactory {

  /** Built-in schema type local name by Java type name. */
  private static final Map<String, XSDNodeTypeInfo> BUILT_IN = new LinkedHashMap<String, XSDNodeTypeInfo>();
  /**
   * Volatile, and replaced whole by setCustomMappings, so a reader iterates one complete list.
   */
  private static volatile List<CustomTypeMapping> _customMappings = Collections.emptyList();

  static {
    // Each primitive maps like its boxed class, with the boxed class's wrapper. So int and Integer
    // both store as "int" and read back as Integer.
    builtIn( String.class, "string", new SimpleTypeWrapper( String.class ) );
    builtIn( Boolean.class, "boolean", new SimpleTypeWrapper( Boolean.class ) );
    builtIn( boolean.class, "boolean", new SimpleTypeWrapper( Boolean.class ) );
    builtIn( Integer.class, "int", new SimpleTypeWrapper( Integer.class ) );
    builtIn( int.class, "int", new SimpleTypeWrapper( Integer.class ) );
    builtIn( Long.class, "long", new SimpleTypeWrapper( Long.class ) );
    builtIn( long.class, "long", new SimpleTypeWrapper( Long.class ) );
    builtIn( Short.class, "short", new SimpleTypeWrapper( Short.class ) );
    builtIn( short.class, "short", new SimpleTypeWrapper( Short.class ) );
    builtIn( Byte.class, "byte", new SimpleTypeWrapper( Byte.class ) );
    builtIn( byte.class, "byte", new SimpleTypeWrapper( Byte.class ) );
    builtIn( Double.class, "double", new SimpleTypeWrapper( Double.class ) );
    builtIn( double.class, "double", new SimpleTypeWrapper( Double.class ) );
    builtIn( Float.class, "float", new SimpleTypeWrapper( Float.class ) );
    builtIn( float.class, "float", new SimpleTypeWrapper( Float.class ) );
    builtIn( BigDecimal.class, "decimal", new SimpleTypeWrapper( BigDecimal.class ) );
    builtIn( BigInteger.class, "integer", new SimpleTypeWrapper( BigInteger.class ) );
    builtIn( Date.class, "dateTime", new DateTypeWrapper() );
  }

  private XSDBuiltInTypeFactory() {
  }

  private static void builtIn( Class<?> javaClass, String xsdType, XSDTypeWrapper wrapper ) {
    BUILT_IN.put( javaClass.getName(), new XSDNodeTypeInfo( xsdType, wrapper ) );
  }

  public static void setCustomMappings( List<CustomTypeMapping> mappings ) {
    // Copied, so later changes to the caller's list do not reach the lookups.
    _customMappings = Collections.unmodifiableList( new ArrayList<CustomTypeMapping>( mappings ) );
  }

  private static CustomTypeMapping customMappingFor( String typeName ) {
    // The first mapping in list order whose wrapper type name matches wins.
    for ( CustomTypeMapping m : _customMappings ) {
      if ( m.getTypeWrapper().getType().getName().equals( typeName ) ) {
        return m;
      }
    }
    return null;
  }

  /** How values of the type are stored, by the type's name; null if the type is not stored as a built-in type. */
  public static XSDNodeTypeInfo getWrapperTypeByXSDIntrinsicTypeName( String typeName ) {
    CustomTypeMapping custom = customMappingFor( typeName );
    // A custom mapping of e.g. java.lang.String without overridesBuiltIn leaves the built-in
    // "string" in force. One of a type with no built-in mapping always applies.
    if ( custom != null && ( custom.isOverridesBuiltIn() || !BUILT_IN.containsKey( typeName ) ) ) {
      // A new info is built on each call, so it is not cached.
      return new XSDNodeTypeInfo( custom.getXSDType(), custom.getTypeWrapper() );
    }
    return BUILT_IN.get( typeName );
  }

  /** The wrapper that stores values of the type, or null if it is not stored as a built-in type. */
  public static XSDTypeWrapper getXSDTypeWrapperForType( IType type ) {
    // Looks up by the type's name, so the key is the same one builtIn stores, e.g.
    // "java.lang.String".
    XSDNodeTypeInfo info = getWrapperTypeByXSDIntrinsicTypeName( type.getName() );
    return info == null ? null : info.getValueInfo().getTypeWrapper();
  }

  /** The local name of the built-in type values of the named type are stored as, or null. */
  public static String getXSDTypeForIType( String typeName ) {
    XSDNodeTypeInfo info = getWrapperTypeByXSDIntrinsicTypeName( typeName );
    return info == null ? null : info.getXSDTypeName();
  }
}
