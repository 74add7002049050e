/*
 * Holds one document template's description as read from XML and writes it back out as a DOM
 * element. Most attributes go into one metadata map through setAttribute, keyed by lower-cased
 * name and kept in insertion order. The typed getters and setters read and write that same map,
 * and the id and defaultsecuritytype spellings are renamed to templateid and securitytype as they
 * come in. Child nodes arrive through addChild: context objects are kept in a list and a by-name
 * map, form fields are indexed by name along with their group, and per-language names and
 * descriptions are collected. The per-language maps feed localized name and description values
 * that are built on first use and reset when the default name or description is set.
 */
package com.elnovio.commons.docmgmt.template;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.CollatableString;
import com.elnovio.commons.metadata.i18n.LocaleFactory;
import com.elnovio.commons.metadata.i18n.LocalizedString;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.xml.parser.ExtraAttributeHandlingConfigHandler;
import com.elnovio.commons.xml.parser.ParentNode;

import gw.api.util.LocaleUtil;
import gw.config.CommonServices;
import gw.i18n.DateTimeFormat;
import gw.i18n.ILocale;
import gw.pl.util.GWRunnable;
import gw.xml.parser2.BaseAbstractNode;

import java.text.Format;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DocumentTemplateDescriptor extends BaseAbstractNode implements ParentNode, ExtraAttributeHandlingConfigHandler.IExtraAttributeHandler
{

  public static final String SCOPE_GOSU = "gosu";
  public static final String SCOPE_UI = "ui";
  public static final String ALL_UI = "all";

  /**
   * Canonical metadata keys, all lower case to match the keys setExtendedMetadataProperty stores;
   * the setters below write under these names.
   */
  public static final String TEMPLATEID = "templateid";
  public static final String NAME = "name";
  public static final String IDENTIFIER = "identifier";
  public static final String SCOPE = "scope";
  public static final String PASSWORD = "password";
  public static final String DESCRIPTION = "description";
  public static final String SECTION = "section";
  public static final String TYPE = "type";
  public static final String MIMETYPE = "mimetype";
  public static final String DOCUMENTPRODUCTIONTYPE = "productiontype";
  public static final String DATEMODIFIED = "datemodified";
  public static final String DATEEFFECTIVE = "dateeffective";
  public static final String DATEEXPIRES = "dateexpires";
  public static final String KEYWORDS = "keywords";
  public static final String REQUIREDPERMISSION = "requiredpermission";
  public static final String SECURITYTYPE = "securitytype";
  public static final String REQUIREDSYMBOLS = "requiredsymbols";
  /**
   * Incoming attribute spellings that convertAttributeName and getAttributeNameStatic rename to
   * TEMPLATEID and SECURITYTYPE; ID is matched case-sensitively, DEFAULTSECURITYTYPE ignoring
   * case.
   */
  private static String ID = "id";
  private static String DEFAULTSECURITYTYPE = "defaultsecuritytype";

  /**
   * Every attribute value keyed by lower-cased name, in insertion order, so createNode writes
   * attributes in the order they were set. Values are Strings, Dates from the date setters, or a
   * String array for a name or description that has several localized variants.
   */
  private Map<String, Object> _metadataProperties = new LinkedHashMap<String, Object>();
  private List<ContextObject> _contextObjects = new ArrayList<ContextObject>();
  /**
   * The same context objects as _contextObjects, keyed by name for the per-name getters below.
   */
  private Map<String, ContextObject> _contextObjectsByName = new LinkedHashMap<String, ContextObject>();
  private List<FormFieldGroup> _formFieldGroups = new ArrayList<FormFieldGroup>();
  /**
   * Maps each form field name to the group holding it; when two groups share a field name, the
   * group loaded last wins.
   */
  private Map<String, FormFieldGroup> _formFieldGroupsByFieldName = new HashMap<String, FormFieldGroup>();
  private Map<String, FormField> _formFieldNameToFormFieldMap = new HashMap<String, FormField>();
  /**
   * Per-language name and description text from DescriptorLocalization children, the input to the
   * lazily built LocalizedString values below.
   */
  HashMap<GWLanguage, String> _localizedNames = new HashMap<GWLanguage, String>();
  HashMap<GWLanguage, String> _localizedDescs = new HashMap<GWLanguage, String>();
  /**
   * Built lazily by initializeLocalizations; null means it must be rebuilt, which setName and
   * setDescription force.
   */
  private LocalizedString _name;
  private String _defaultName;
  private LocalizedString _desc;
  private String _defaultDesc;

  /**
   * Receives parsed child nodes and ignores objects of any other type. Adding a localization does
   * not reset _name or _desc, so localizations must be added before the first localized lookup or
   * metadata read to be seen.
   */
  @Override
  public void addChild( Object obj )
  {
    if ( obj instanceof ContextObject )
    {
      ContextObject ctxObj = (ContextObject) obj;
      String ctxObjName = ctxObj.getName();
      // put returns the object already stored under that name, so a non-null result means the name
      // is a duplicate.
      if ( _contextObjectsByName.put( ctxObjName, ctxObj ) != null )
      {
        throw new RuntimeException( "In " + getTemplateid() + " ContextObject names must be unique. Name found twice: " + ctxObjName );
      }
      loadContextObject( ctxObj );
    }
    else if ( obj instanceof DescriptorLocalization )
    {
      DescriptorLocalization dl = (DescriptorLocalization) obj;
      LocaleFactory localeFactory = MetadataDependencies.getLocaleFactory();
      // The language code must be configured in the LocaleFactory, otherwise loading fails; a
      // second entry for the same language also fails.
      GWLanguage locale = localeFactory.getLanguageByCode( dl.getLanguage() );
      if ( locale == null )
      {
        throw new RuntimeException( "In DocumentTemplateDescriptor " + getTemplateid() + ": Locale " + dl.getLanguage() + " is not configured." );
      }
      if ( _localizedNames.put( locale, dl.getName() ) != null )
      {
        throw new RuntimeException( "In DocumentTemplateDescriptor " + getTemplateid() + ": Locale " + dl.getLanguage() + " is duplicated." );
      }
      // A description is recorded only when given, so a language may have a localized name without
      // a localized description.
      if ( dl.getDescription() != null )
      {
        _localizedDescs.put( locale, dl.getDescription() );
      }
    }
    else if ( obj instanceof FormFieldGroup )
    {
      FormFieldGroup group = (FormFieldGroup) obj;
      this._formFieldGroups.add( group );
      loadFormFieldGroup( group );
    }
  }

  /**
   * Returns the live key view of the field map, so it reflects later loads and clears.
   */
  public Collection<String> getFormFieldNames()
  {
    return this._formFieldNameToFormFieldMap.keySet();
  }
  
  public String getFormFieldValueExpression( String fieldName )
  {
    FormField field = this._formFieldNameToFormFieldMap.get( fieldName );
    return field.getText();
  }

  /**
   * Empties the group list and both field indexes together so they stay consistent;
   * setFormFieldGroups calls this before loading a new list.
   */
  public void clearFormFields()
  {
    this._formFieldGroups.clear();
    this._formFieldGroupsByFieldName.clear();
    this._formFieldNameToFormFieldMap.clear();
  }
  
  public String getFormFieldDisplayValue( String fieldName, Object value )
  {
    return getFormFieldDisplayValue( fieldName, value, null );
  }

  /**
   * Resolves the field and its group by name, falls back to the current language when no locale is
   * given, then lets the group's DisplayValues for that locale format the value with the field's
   * prefix and suffix. An unknown name fails with IllegalArgumentException before any locale is
   * looked up.
   */
  public String getFormFieldDisplayValue( String fieldName, Object value, ILocale locale )
  {
    ILocale localeToUse = locale;
    FormField field = this._formFieldNameToFormFieldMap.get( fieldName );
    FormFieldGroup fieldGroup = this._formFieldGroupsByFieldName.get( fieldName );
    if ( fieldGroup == null )
    {
      throw new IllegalArgumentException( "Unrecognized field name: " + fieldName );
    }
    if( localeToUse == null )
    {
      localeToUse = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    }
    DisplayValues displayValues = fieldGroup.getDisplayValues( localeToUse );
    return displayValues.getFormFieldDisplayValue( value, field.getPrefix(), field.getSuffix(), localeToUse );
  }
  
  /**
   * Returns the list held by this object itself, not a copy.
   */
  public List getFormFieldGroups()
  {
    return _formFieldGroups;
  }

  /**
   * Keeps the given list rather than copying it, and reindexes every field in it.
   */
  public void setFormFieldGroups( List<FormFieldGroup> formFieldGroups )
  {
    clearFormFields();
    _formFieldGroups = formFieldGroups;
    for ( FormFieldGroup group : _formFieldGroups )
    {
      loadFormFieldGroup( group );
    }
  }

  /**
   * Indexes each field by name in both maps; a later field with the same name, in this group or
   * another, overwrites the earlier entries.
   */
  private void loadFormFieldGroup( FormFieldGroup group )
  {
    List<FormField> fields = group.getFormFields();
    for ( FormField field : fields )
    {
      _formFieldNameToFormFieldMap.put( field.getName(), field );
      _formFieldGroupsByFieldName.put( field.getName(), group );
    }
  }

  public void clearContextObjects()
  {
    this._contextObjects.clear();
    this._contextObjectsByName.clear();
  }

  public Collection<ContextObject> getContextObjects()
  {
    return _contextObjects;
  }

  /**
   * Unlike addChild, repeated names are not rejected here: both objects stay in the list and only
   * the last is kept in the map.
   */
  public void setContextObjects( List<ContextObject> contextObjects )
  {
    // Clears the name map too; the loop below refills it along with the list.
    clearContextObjects();

    for ( ContextObject ctxObj : contextObjects )
    {
      _contextObjectsByName.put( ctxObj.getName(), ctxObj );
      loadContextObject( ctxObj );
    }
  }

  /**
   * Adds to the list only; callers put the object into the name map themselves.
   */
  private void loadContextObject( ContextObject ctxObj )
  {
    _contextObjects.add( ctxObj );
  }

  public Collection<String> getContextObjectNames()
  {
    return _contextObjectsByName.keySet();
  }

  /**
   * These by-name getters return null for an unknown name, except getContextObjectAllowsNull,
   * which returns true.
   */
  public String getTypeForContextObject( String objName )
  {
    ContextObject ctxObj = _contextObjectsByName.get( objName );
    return ctxObj == null ? null : ctxObj.getType();
  }
  
  public boolean getContextObjectAllowsNull( String objName )
  {
    ContextObject ctxObj = _contextObjectsByName.get( objName );
    return ctxObj == null || ctxObj.isAllownull();
  }
    
  public String getDisplayNameForContextObject( String objName )
  {
    ContextObject ctxObj = _contextObjectsByName.get( objName );
    return ctxObj == null ? null : ctxObj.getDisplayname();
  }

  public String getDefaultValueForContextObject( String objName )
  {
    ContextObject ctxObj = _contextObjectsByName.get( objName );
    return ctxObj == null ? null : ctxObj.getDefaultValue();
  }

  public String getPossibleValuesForContextObject( String objName )
  {
    ContextObject ctxObj = _contextObjectsByName.get( objName );
    return ctxObj == null ? null : ctxObj.getPossibleObjectValues();
  }

  /**
   * Stores any attribute as metadata under its lower-cased name and returns true for every name;
   * the string setters below go through here too.
   */
  @Override
  public boolean setAttribute( String name, String valueToSet )
  {
    setExtendedMetadataProperty( name, valueToSet );
    return true;
  }

  public void setExtendedMetadataProperty( String name, Object value )
  {
    _metadataProperties.put( name.toLowerCase(), value );
  }

  public Set<String> getMetadataPropertyNames()
  {
    return _metadataProperties.keySet();
  }

  /**
   * Lookup ignores case because keys are stored lower-cased. A call made while _name is null first
   * builds the localizations, which can replace the name or description entry with a String array
   * of its variants.
   */
  public Object getMetadataPropertyValue( String name )
  {
    if(_name == null )
    {
      initializeLocalizations();
    }
    return _metadataProperties.get( name.toLowerCase() );
  }

  /**
   * Case-insensitive test for the three keys whose values are held as Date objects.
   */
  public static boolean propertyIsDate( String name )
  {
    return DATEEFFECTIVE.equalsIgnoreCase( name ) || DATEEXPIRES.equalsIgnoreCase( name ) || DATEMODIFIED.equalsIgnoreCase( name );
  }

  /**
   * Applies the base conversion, then maps the alias spellings to the canonical keys; for example,
   * an id attribute is stored as templateid.
   */
  @Override
  public String convertAttributeName( String originalAttribute )
  {
    String attributeName = super.convertAttributeName( originalAttribute );
    if ( ID.equals( attributeName ) )
    {
      return TEMPLATEID;
    }
    else if ( DEFAULTSECURITYTYPE.equalsIgnoreCase( attributeName ) )
    {
      return SECURITYTYPE;
    }
    else
    {
      return attributeName;
    }

  }

  public String getTemplateid()
  {
    return (String) getMetadataPropertyValue( TEMPLATEID );
  }

  public void setTemplateid( String id )
  {
    setAttribute( TEMPLATEID, id );
  }

  public String getName()
  {
    return _defaultName;
  }

  /**
   * Clearing _name makes the next localized lookup or metadata read rebuild the localized values
   * with the new default.
   */
  public void setName( String name )
  {
    _name = null;
    _defaultName = name;
    setAttribute( NAME, name );
  }

  public String getIdentifier()
  {
    return (String) getMetadataPropertyValue( IDENTIFIER );
  }

  public void setIdentifier( String identifier )
  {
    setAttribute( IDENTIFIER, identifier );
  }

  public String getScope()
  {
    return (String) getMetadataPropertyValue( SCOPE );
  }

  public void setScope( String scope )
  {
    setAttribute( SCOPE, scope );
  }

  public String getPassword()
  {
    return (String) getMetadataPropertyValue( PASSWORD );
  }

  public void setPassword( String password )
  {
    setAttribute( PASSWORD, password );
  }

  public String getDescription()
  {
    return _defaultDesc;
  }

  /**
   * Clearing _desc makes getDescription(ILocale) rebuild; metadata reads rebuild only when _name
   * is also null.
   */
  public void setDescription( String description )
  {
    _defaultDesc = description;
    _desc = null;
    setAttribute( DESCRIPTION, description );
  }

  public String getType()
  {
    return (String) getMetadataPropertyValue( TYPE );
  }

  public void setType( String type )
  {
    setAttribute( TYPE, type );
  }

  public String getMimetype()
  {
    return (String) getMetadataPropertyValue( MIMETYPE );
  }

  public void setMimetype( String Mimetype )
  {
    setAttribute( MIMETYPE, Mimetype );
  }

  public String getProductiontype()
  {
    return (String) getMetadataPropertyValue( DOCUMENTPRODUCTIONTYPE );
  }

  public void setProductiontype( String productiontype )
  {
    setAttribute( DOCUMENTPRODUCTIONTYPE, productiontype );
  }

  public Date getDatemodified()
  {
    return (Date) getMetadataPropertyValue( DATEMODIFIED );
  }

  /**
   * The date setters bypass setAttribute, which takes only Strings, so the Date object itself is
   * stored.
   */
  public void setDatemodified( Date datemodified )
  {
    setExtendedMetadataProperty( DATEMODIFIED, datemodified );
  }

  public Date getDateeffective()
  {
    return (Date) getMetadataPropertyValue( DATEEFFECTIVE );
  }

  public void setDateeffective( Date dateeffective )
  {
    setExtendedMetadataProperty( DATEEFFECTIVE, dateeffective );
  }

  public Date getDateexpires()
  {
    return (Date) getMetadataPropertyValue( DATEEXPIRES );
  }

  public void setDateexpires( Date dateexpires )
  {
    setExtendedMetadataProperty( DATEEXPIRES, dateexpires );
  }

  public String getKeywords()
  {
    return (String) getMetadataPropertyValue( KEYWORDS );
  }

  /**
   * Splits the keywords attribute on commas and strips each token, as getStrippedArray shows.
   */
  public String[] getKeywordArray()
  {
    return getStrippedArray( getKeywords() );
  }

  private String[] getStrippedArray( String value )
  {
    // StringUtils.split drops empty tokens; a missing keywords attribute gives an empty array.
    // Example: " a, ,b " gives ["a", "b"].
    String[] result = StringUtils.split( StringUtils.defaultString( value ), "," );

    for ( int i = 0; i < result.length; i++ )
    {
      result[i] = StringUtils.strip( result[i] );
    }
    return result;
  }

  public void setKeywords( String keywords )
  {
    setAttribute( KEYWORDS, keywords );
  }

  public String getRequiredPermission()
  {
    return (String) getMetadataPropertyValue( REQUIREDPERMISSION );
  }

  public void setRequiredPermission( String requiredPermission )
  {
    setAttribute( REQUIREDPERMISSION, requiredPermission );
  }

  public String getDefaultSecurityType()
  {
    return (String) getMetadataPropertyValue( SECURITYTYPE );
  }

  public void setDefaultSecurityType( String defaultSecurityType )
  {
    setAttribute( SECURITYTYPE, defaultSecurityType );
  }

  /**
   * Writes one attribute per metadata entry, then one DescriptorLocalization child per language,
   * then the context objects and form field groups in list order.
   */
  public Node createNode( Document doc )
  {
    Element element = doc.createElement( "DocumentTemplateDescriptor" );
    element.setAttribute( "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" );
    element.setAttribute( "xsi:noNamespaceSchemaLocation", "document-template.xsd" );

    Set<String> propNames = getMetadataPropertyNames();
    for ( String propName : propNames )
    {
      // Turns the stored lower-case key back into the attribute name that is written out.
      String attribName = getOriginalAttributeName( propName );
      // A localized NAME or DESCRIPTION may be a String array here; its default value is written
      // instead, as the variants are written as DescriptorLocalization elements.
      Object propValue = getMetadataPropertyValue( propName );
      if ( propValue instanceof String[] && NAME.equals( propName ) )
      {
        propValue = _defaultName;
      }
      else if ( propValue instanceof String[] && DESCRIPTION.equals( propName ) )
      {
        propValue = _defaultDesc;
      }
      if ( propValue instanceof Date )
      {
        // Dates are written in the default locale's medium format, the locale reading parses with,
        // so the output does not depend on the user who saves it.
        GWLocale defaultLocale = MetadataDependencies.getLocaleFactory().getDefaultLocale();
        Format dateFormat = defaultLocale.getOutputDateFormat( DateTimeFormat.MEDIUM, DateTimeFormat.MEDIUM );
        element.setAttribute( attribName, dateFormat.format( propValue ) );
      }
      else
      {
        // A null value is written as an empty attribute so the key still appears.
        if ( propValue == null )
        {
          element.setAttribute( attribName, "" );
        }
        else
        {
          element.setAttribute( attribName, propValue.toString() );
        }
      }
    }

    // Languages come from a HashMap, so their output order is unspecified; a description attribute
    // is written only for languages that have one.
    for ( Map.Entry<GWLanguage, String> entry : _localizedNames.entrySet() )
    {
      Element dl = doc.createElement( "DescriptorLocalization" );
      dl.setAttribute( "language", entry.getKey().getCode() );
      dl.setAttribute( "name", entry.getValue() );
      String desc = _localizedDescs.get( entry.getKey() );
      if ( desc != null )
      {
        dl.setAttribute( "description", desc );
      }
      element.appendChild( dl );
    }

    for ( ContextObject contextObject : _contextObjects )
    {
      Node objNode = contextObject.createNode( doc );
      element.appendChild( objNode );
    }

    for ( Object _formFieldGroup : _formFieldGroups )
    {
      FormFieldGroup formFieldGroup = (FormFieldGroup)_formFieldGroup;
      Node groupNode = formFieldGroup.createNode( doc );
      element.appendChild( groupNode );
    }
    return element;
  }

  /**
   * Applies the same renaming as convertAttributeName, starting from the base class's static name
   * conversion.
   */
  public String getAttributeName( String originalName )
  {
    return getAttributeNameStatic( originalName );
  }

  public static String getAttributeNameStatic( String originalName )
  {
    String name = convertAttributeNameStatic( originalName );
    if ( ID.equals( name ) )
    {
      return TEMPLATEID;
    }
    else if ( DEFAULTSECURITYTYPE.equalsIgnoreCase( name ) )
    {
      return SECURITYTYPE;
    }
    else
    {
      return name;
    }
  }

  /**
   * Date targets are parsed here, and isAssignableFrom also holds for Date's supertypes such as
   * Object. Parsing runs under the default locale, the locale whose format createNode writes dates
   * in. Every other target uses the base conversion.
   */
  @Override
  protected Object convertValue( String attributeName, final String value, Class targetClass )
  {
    if ( targetClass.isAssignableFrom( Date.class ) )
    {
      // A one-element array lets the anonymous runnable pass its result back, since it cannot
      // assign a local variable.
      final Date[] rtn = new Date[1];
      try
      {
        LocaleUtil.runAsCurrentLocale( LocaleUtil.getDefaultLocale(), new GWRunnable()
        {
          @Override
          public void run()
            throws Exception
          {
            rtn[0] = CommonServices.getCoercionManager().parseDateTime( value );
          }
        } );
        return rtn[0];
      }
      catch ( Exception e )
      {
        // Parse failures and any exception from the runnable are rethrown unchecked, with the
        // input value in the message.
        throw new RuntimeException( "Could not pase " + value + " as Date", e );
      }
    }
    else
    {
      return super.convertValue( attributeName, value, targetClass );
    }

  }

  /**
   * Records the spelling an attribute had in the source so it can be written back under that name.
   */
  public void registerOriginalAttributeName( String name, String originalName )
  {
    _originalAttributeNames.put( name, originalName );
  }
  
  /**
   * A null locale returns the default name without building localizations; otherwise the lazily
   * built LocalizedString supplies the value for that locale.
   */
  public String getName( ILocale locale )
  {
    if( locale == null )
    {
      return getName();
    }
    
    if(_name == null )
    {
      initializeLocalizations();
    }
    return _name.get( locale ).getValue();
  }

  public String getDescription( ILocale locale )
  {
    if( locale == null )
    {
      return getDescription();
    }
    if(_desc == null )
    {
      initializeLocalizations();
    }
    return _desc.get( locale ).getValue();
  }

  public String getDisplayNameForContextObject( String objName, ILocale locale )
  {
    ContextObject ctxObj = _contextObjectsByName.get( objName );
    return ctxObj == null ? null : ctxObj.getDisplayname( locale );
  }
 
  /**
   * Rebuilds both localized values together, which can rewrite the name and description metadata
   * entries.
   */
  private void initializeLocalizations()
  {
    _name = localizeField( NAME, _localizedNames, _defaultName );
    _desc = localizeField( DESCRIPTION, _localizedDescs, _defaultDesc );
  }
 
  /**
   * Wraps the language map and default in a LocalizedString, then gathers its distinct values
   * together with the default. The metadata entry is replaced by that array only when there is
   * more than one distinct string. For example, a default of Letter with a French Lettre stores
   * both, while identical translations leave the entry unchanged.
   */
  private LocalizedString localizeField( String attribName, HashMap<GWLanguage, String> map, String defaultValue )
  {
    LocalizedString field = new LocalizedString( map, defaultValue );
    String[] value = uniqueStrings( field.values(), defaultValue );
    if(value.length > 1 )
    {
      setExtendedMetadataProperty( attribName, value );
    }
    return field;
  }
  
  /**
   * A HashSet drops duplicates, so the array order is unspecified; a null default is left out.
   */
  private String[] uniqueStrings( Collection<CollatableString> collationKeys, String defaultName )
  {
    Set<String> rtn = new HashSet<String>();
    if( defaultName != null )
    {
      rtn.add( defaultName );
    }
    for( CollatableString key: collationKeys )
    {
      rtn.add( key.getValue() );
    }
    return rtn.toArray( new String[rtn.size()] );
  }
  
}
