package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.XmlDeserializationContext;
import gw.internal.xml.XmlSerializationContext;
import gw.internal.xml.XmlSimpleValueBase;
import gw.internal.xml.XmlSimpleValues;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.Pair;
import gw.xml.XmlSimpleValue;
import gw.xml.date.XmlDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Which schema simple type stands for which application value type, and the factory that makes
 * simple values of it: the built-in ones (string, boolean, numbers, dates) and those the
 * application maps with {@link #map}.
 */
public class XmlSchemaTypeToGosuTypeMappings {

  private static final String XS = "http://www.w3.org/2001/XMLSchema";
  /**
   * Order is priority: both lookups return the first match. The list is touched only under the
   * class lock after static init.
   */
  private static final List<Mapping> MAPPINGS = new ArrayList<Mapping>();

  static {
    // For gosuToSchemaIfValid, the first built-in whose type is assignable from the value type
    // wins, so this order matters.
    builtIn( "string", String.class );
    builtIn( "boolean", Boolean.class );
    builtIn( "int", Integer.class );
    builtIn( "long", Long.class );
    builtIn( "short", Short.class );
    builtIn( "byte", Byte.class );
    builtIn( "double", Double.class );
    builtIn( "float", Float.class );
    builtIn( "decimal", java.math.BigDecimal.class );
    builtIn( "integer", java.math.BigInteger.class );
    builtIn( "hexBinary", byte[].class );
    builtIn( "QName", QName.class );
    // xs:dateTime is read as java.util.Date through DateFactory.
    MAPPINGS.add( new Mapping( new QName( XS, "dateTime", "xs" ), new DateFactory(), true, true ) );
  }

  private XmlSchemaTypeToGosuTypeMappings() {
  }

  private static final class Mapping {
    final QName _schemaType;
    final XmlSimpleValueFactory _factory;
    final boolean _schemaToGosu;
    final boolean _gosuToSchema;

    Mapping( QName schemaType, XmlSimpleValueFactory factory, boolean schemaToGosu, boolean gosuToSchema ) {
      _schemaType = schemaType;
      _factory = factory;
      _schemaToGosu = schemaToGosu;
      _gosuToSchema = gosuToSchema;
    }
  }

  private static void builtIn( String schemaType, Class<?> javaClass ) {
    MAPPINGS.add( new Mapping( new QName( XS, schemaType, "xs" ), new JavaValueFactory( javaClass ), true, true ) );
  }

  /**
   * Maps the built-in schema type to the factory's value type. schemaToGosu: whether values of
   * the schema type are read as that type; gosuToSchema: whether values of that type are written as
   * the schema type.
   */
  public static synchronized void map( String schemaTypeLocalName, XmlSimpleValueFactory factory, boolean schemaToGosu, boolean gosuToSchema ) {
    // Inserted at index 0, so the latest map call for a type takes over from earlier ones and from
    // the built-ins. Entries are never removed.
    MAPPINGS.add( 0, new Mapping( new QName( XS, schemaTypeLocalName, "xs" ), factory, schemaToGosu, gosuToSchema ) );
  }

  /** The schema type and factory for values of the given type, or null if none is mapped. */
  public static synchronized Pair<QName, XmlSimpleValueFactory> gosuToSchemaIfValid( IType gosuType ) {
    for ( Mapping m : MAPPINGS ) {
      // Matches when the mapped type is a supertype of the given one. A subclass of a mapped class
      // therefore takes the first such mapping.
      if ( m._gosuToSchema && m._factory.getGosuValueType().isAssignableFrom( gosuType ) ) {
        return new Pair<QName, XmlSimpleValueFactory>( m._schemaType, m._factory );
      }
    }
    return null;
  }

  /** A factory of values of the given Java class, read and written in their lexical forms. */
  public static XmlSimpleValueFactory factoryFor( Class<?> javaClass ) {
    // Builds a new factory each call without consulting MAPPINGS, so map() has no effect here.
    return new JavaValueFactory( javaClass );
  }

  /** The factory values of the schema type are read with, or null if none is mapped. */
  public static synchronized XmlSimpleValueFactory schemaToGosu( QName schemaType ) {
    for ( Mapping m : MAPPINGS ) {
      // QName equality compares namespace URI and local part, not prefix.
      if ( m._schemaToGosu && m._schemaType.equals( schemaType ) ) {
        return m._factory;
      }
    }
    return null;
  }

  /** Values of a Java class the simple-value conversions know (numbers, strings, QNames, ...). */
  private static class JavaValueFactory extends XmlSimpleValueFactory {
    private final Class<?> _javaClass;

    JavaValueFactory( Class<?> javaClass ) {
      _javaClass = javaClass;
    }

    @Override
    public IType getGosuValueType() {
      return TypeSystem.get( _javaClass );
    }

    @Override
    protected XmlSimpleValue _gosuValueToStorageValue( Object gosuValue ) {
      return XmlSimpleValues.make( gosuValue );
    }

    @Override
    protected XmlSimpleValue _deserialize( XmlDeserializationContext context, String stringValue, boolean isDefault ) {
      return XmlSimpleValues.make( XmlSimpleValues.parse( stringValue, _javaClass, context ) );
    }
  }

  /** java.util.Date values, written as xs:dateTime in the default time zone. */
  private static class DateFactory extends XmlSimpleValueFactory {
    @Override
    public IType getGosuValueType() {
      return TypeSystem.get( Date.class );
    }

    @Override
    protected XmlSimpleValue _gosuValueToStorageValue( Object gosuValue ) {
      return new DateValue( (Date) gosuValue );
    }

    @Override
    protected XmlSimpleValue _deserialize( XmlDeserializationContext context, String stringValue, boolean isDefault ) {
      return new DateValue( new XmlDateTime( stringValue ).toDate() );
    }
  }

  private static class DateValue extends XmlSimpleValueBase {
    private final Date _date;

    DateValue( Date date ) {
      _date = date;
    }

    @Override
    public IType getGosuValueType() {
      return TypeSystem.get( Date.class );
    }

    @Override
    protected Object _getGosuValue() {
      return _date;
    }

    @Override
    protected String _getStringValue( boolean isEnumCode ) {
      // Calendar.getInstance uses the JVM's default time zone and locale, so the written form
      // depends on them.
      Calendar c = Calendar.getInstance();
      c.setTime( _date );
      return new XmlDateTime( c ).toString();
    }

    @Override
    protected String _serialize( XmlSerializationContext context ) {
      // The serialized form equals the string form. context is not used.
      return _getStringValue( false );
    }
  }
}
