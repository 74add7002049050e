/*
 * Base for configuration nodes that fill themselves from SAX attributes by reflection. Each
 * attribute name is normalized through convertAttributeName, and a setter is found on the runtime
 * subclass by trying several spellings of the raw name. The text value is then converted to the
 * setter's parameter type by convertValue, and the setter is invoked. Setter failures are logged,
 * and attributes with no setter go to the ConfigParserContext unless listed in _ignoreTagSet.
 * Renamed attributes are recorded in a static map so getOriginalAttributeName can recover the raw
 * name, and setParent and nodeFinished are empty hooks for subclasses.
 */
package gw.xml.parser2;

import gw.config.CommonServices;
import gw.lang.reflect.IEnumConstant;
import gw.lang.reflect.PropertyMethodFinder;
import gw.pl.logging.LoggerCategory;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.enums.EnumUtils;
import org.slf4j.Logger;
import org.xml.sax.Attributes;

public abstract class BaseAbstractNode implements Serializable
{
  /**
   * Holds converted names, with '-' and ':' already removed, so xsi:noNamespaceSchemaLocation and
   * xmlns:xsi arrive here as xsinoNamespaceSchemaLocation and xmlnsxsi and are skipped without a
   * report.
   */
  protected static Set<String> _ignoreTagSet = new HashSet<String>();
  static 
  {
    _ignoreTagSet.add( "xsinoNamespaceSchemaLocation" );
    _ignoreTagSet.add( "itemPath" );
    _ignoreTagSet.add( "name" );
    _ignoreTagSet.add( "xmlnsxsi" );
  }
  /**
   * Static, so one map is shared by every node of every subclass; it maps a converted name to its
   * raw qName, and a later attribute with the same converted name overwrites the earlier entry.
   */
  protected static Map<String, String> _originalAttributeNames = new HashMap<String, String>();

  /**
   * The qName is not used; only the attributes are applied.
   */
  public void initFromNameAndAttributes( ConfigParserContext parser, String qName, Attributes attributes )
  {
    parseAttributes( parser, attributes );
  }

  public void setParent(BaseAbstractNode parent)
  {
  }

  public void parseAttributes( ConfigParserContext parser, Attributes attributes )
  {
    for( int i = 0; i < attributes.getLength(); i++)
    {
      String attribName = attributes.getQName(i);
        String name = attribName;
        // The converted name drives value conversion, the ignore check and unknown reporting,
        // while the setter below is looked up from the raw attribName.
        name = convertAttributeName(name);
        String value = attributes.getValue(i);

        // A null from an overriding convertAttributeName drops the attribute entirely; the base
        // conversion never returns null.
        if( name != null )
        {
          if( !name.equals( attribName ) )
          {
            _originalAttributeNames.put( name, attribName );
          }
          Method method = getSetterMethod( this.getClass(), attribName );
          if( method != null )
          {
            // Only the first parameter type is consulted, so matched setters take a single
            // argument.
            Class paramType = method.getParameterTypes()[0];
            // convertValue runs outside the try, so a NumberFormatException from bad numeric text
            // leaves parseAttributes, while a failing setter call is only logged and the loop goes
            // on.
            Object valueToSet = convertValue( name, value, paramType );


            try
            {
              method.invoke( this, valueToSet );
            }
            catch( Exception e )
            {
              getLogger().error("Error on element "+ name + ", "+ value, e );
            }
          }
          else if( !_ignoreTagSet.contains( name ) )
          {
            // Reported under the converted name, so "foo-bar" arrives as "foobar".
            parser.handleUnknownColumn( this, name, value );
          }
        }
    }
  }

  /**
   * Tries three setter names in turn, e.g. for "max-length": setMaxLength (first letter and the
   * letter after the symbol uppercased), then setmaxlength (symbols deleted), then setMaxlength
   * (symbols deleted, first letter uppercased). attr must be non-empty and hold some character
   * besides '-' and ':', or charAt(0) throws.
   */
  static Method getSetterMethod( Class cls, String attr )
  {
    String strCapitalized = Character.toUpperCase( attr.charAt( 0 ) ) + (attr.length() >  1? attr.substring( 1 ) : "");
    String strCapitalizeSyms = capSyms( strCapitalized );

    Method m = PropertyMethodFinder.getSetterMethodExplicitFavorString( cls, "set"+strCapitalizeSyms );
    if( m != null )
    {
      return m;
    }

    String strDeleteSymbols = deleteSyms( attr );
    m = PropertyMethodFinder.getSetterMethodExplicitFavorString( cls, "set"+strDeleteSymbols );

    if( m != null )
    {
      return m;
    }

    String strFirstCap = Character.toUpperCase( strDeleteSymbols.charAt( 0 ) ) + (strDeleteSymbols.length() >  1? strDeleteSymbols.substring( 1 ) : "");
    m = PropertyMethodFinder.getSetterMethodExplicitFavorString( cls, "set"+strFirstCap );

    return m;
  }

  private static String deleteSyms( String name )
  {
    if (name.indexOf('-') != -1) {
      name = StringUtils.replace( name, "-", "" );
    }
    if (name.indexOf(':') != -1) {
      name = StringUtils.replace( name, ":", "" );
    }
    return name;
  }

  /**
   * Removes every '-' (then every ':') but uppercases only the letter that followed the first one,
   * e.g. "Max-length" becomes "MaxLength".
   */
  private static String capSyms( String name )
  {
    int i = name.indexOf('-');
    if (i != -1) {
      name = StringUtils.replace( name, "-", "" );
      name = name.substring( 0, i ) + Character.toUpperCase( name.charAt( i ) ) + (name.length() > 2? name.substring( i+1 ) : "");
    }
    i = name.indexOf(':');
    if (i != -1) {
      name = StringUtils.replace( name, ":", "" );
      name = name.substring( 0, i ) + Character.toUpperCase( name.charAt( i ) ) + (name.length() > 2? name.substring( i+1 ) : "");
    }
    return name;
  }

  /**
   * Applies one attribute the same way parseAttributes does, but without a ConfigParserContext.
   */
  protected void handleAttribute( String attribName, String value )
  {
    String name = convertAttributeName( attribName );
    if( name != null )
    {
      if( !name.equals( attribName ) )
      {
        _originalAttributeNames.put( name, attribName );
      }
      Method method = getSetterMethod( this.getClass(), attribName );

      if( method != null )
      {
        Class paramType = method.getParameterTypes()[0];
        Object valueToSet = convertValue( name, value, paramType );


        try
        {
          method.invoke( this, valueToSet );
        }
        catch( Exception e )
        {
          getLogger().error("Error on element "+ name + ", "+ value, e );
        }
      }
      else if( !_ignoreTagSet.contains( name ) )
      {
      }
    }
  }

  /**
   * Overridable hook used by parseAttributes and handleAttribute to rename attributes.
   */
  protected String convertAttributeName( String name ) {
    return convertAttributeNameStatic( name );
  }
  /**
   * Example: "xml:lang" becomes "xmllang", and "class" becomes "clazz".
   */
  protected static String convertAttributeNameStatic( String name ) {
    if (name.indexOf('-') != -1) {
      name = StringUtils.replace( name, "-", "" );
    }
    if (name.indexOf(':') != -1) {
      name = StringUtils.replace( name, ":", "" );
    }
    //## todo: do we ever get a class attribute?  is this necessary?
    if ("class".equals(name)) {
      name = "clazz";
    }
    return name;
  }
  
  /**
   * Names never recorded as renamed are returned unchanged.
   */
  public String getOriginalAttributeName (String name) {
    String origName = _originalAttributeNames.get( name );
    if( origName == null )
    {
      origName = name;
    }
    return origName;
  }

  /**
   * Checks run in order: String-compatible, XSDEnumeratedType, boolean, int, double, float, then
   * IEnumConstant; anything else logs an error and yields null.
   */
  protected Object convertValue(String attributeName, String value, Class targetClass )
  {
    // True for String and for supertypes such as Object, which receive the raw text.
    if (targetClass.isAssignableFrom(String.class))
    {
      return value;
    }
    else if(XSDEnumeratedType.class.isAssignableFrom(targetClass))
    {
      try
      {
        // Invokes the target's static getTypeByName(String); on any failure it logs, falls through
        // to the final error and returns null.
        return targetClass.getMethod("getTypeByName", String.class).invoke(null, value);
      }
      catch (Exception e)
      {
        getLogger().error("Exception in BaseAbstractNode.convertValue", e);
      }
    }
    else if (targetClass == boolean.class || targetClass.isAssignableFrom(Boolean.class))
    {
      // Only "true", ignoring case, gives true; "yes" or null give false.
      return Boolean.valueOf(value);
    }
    else if (targetClass == int.class || targetClass.isAssignableFrom(Integer.class))
    {
      // Integer, Double and Float parsing throws NumberFormatException on bad text, and it is not
      // caught here.
      return Integer.valueOf(value);
    }
    else if (targetClass == double.class || targetClass.isAssignableFrom(Double.class))
    {
      return Double.valueOf(value);
    }
    else if (targetClass == float.class || targetClass.isAssignableFrom(Float.class))
    {
      return Float.valueOf(value);
    }
    else if (IEnumConstant.class.isAssignableFrom(targetClass))
    {
      // The value is lowercased before lookup, so "Active" looks up "active"; no match logs twice
      // and returns null.
      final org.apache.commons.lang.enums.Enum enumConstant = EnumUtils.getEnum(targetClass, value.toLowerCase());
      if ( enumConstant != null)
      {
        return enumConstant;
      }
      else
      {
        LoggerCategory.CONFIG.error("Could not convert value \"" + value + "\" to class \"" + targetClass.getSimpleName() + "\"");
      }
    }

    LoggerCategory.CONFIG.error("No type conversion found for class " + targetClass.getName());
    return null;
  }

  public String getNodeName()
  {
    // "gw.xml.parser2.Foo" gives "Foo"; a nested class keeps its '$', as in "Outer$Inner".
    String fullName = this.getClass().getName();
    return fullName.substring( fullName.lastIndexOf( '.' )+1 );
  }

  public void nodeFinished()
  {
  }

    public Logger getLogger() {
        // The cast throws ClassCastException if the entity access logger is not an SLF4J Logger.
        return (Logger) CommonServices.getEntityAccess().getLogger();
    }

}
