/*
 * Groups form fields that share display-value settings, with one DisplayValues per language plus
 * an optional default, and writes the group back to XML. The parser hands children to addChild and
 * sets the owning descriptor through setParent, which is used only to name the template in error
 * and warning messages. Locale lookups go through a LocalizedValue built on first use, which falls
 * back to the default DisplayValues or, when there is none, a shared empty instance.
 */
package com.elnovio.commons.docmgmt.template;

import com.elnovio.commons.metadata.i18n.LocalizedValue;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.xml.parser.ParentNode;

import gw.i18n.ILocale;
import gw.pl.logging.LoggerCategory;
import gw.xml.parser2.BaseAbstractNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FormFieldGroup extends BaseAbstractNode implements ParentNode
{
  private String _name;
  /**
   * Per-language DisplayValues; addChild rejects a second entry for the same language.
   */
  private Map<GWLanguage, DisplayValues> _displayValuesByLocale = new HashMap<GWLanguage, DisplayValues>();
  /**
   * Built on the first getDisplayValues(ILocale) call and then kept, so DisplayValues added later
   * are not seen by locale lookups.
   */
  private LocalizedValue<DisplayValues> _displayValues = null;
  private DisplayValues _defaultDisplayValues = null;
  private List<FormField> _formFields = new ArrayList<FormField>();
  private Map<String, FormField> _formFieldsByName = new HashMap<String, FormField>();
  private DocumentTemplateDescriptor _parent;

  
  /**
   * Shared empty instance used when the group defines no default DisplayValues.
   */
  private static final DisplayValues DEFAULT_DISPLAY_VALUES = new DisplayValues();
   
  /**
   * Casts the parent, so a parent of any other type fails with ClassCastException.
   */
  @Override
  public void setParent(BaseAbstractNode parent)
  {
    _parent = (DocumentTemplateDescriptor)parent;
  }

  public DocumentTemplateDescriptor getParent()
  {
    return _parent;
  }

  /**
   * A DisplayValues with no language but with a locale takes the language parsed from the locale
   * code; with neither, it becomes the default, which is allowed once. Duplicate field names only
   * log a warning: both fields stay in the list, and the later one wins in the name map.
   */
  @Override
  public void addChild( Object obj )
  {
    if ( obj instanceof DisplayValues )
    {
      DisplayValues dv = (DisplayValues) obj;
      GWLanguage language = dv.getGWLanguage();
      GWLocale locale = dv.getGWLocale();
     
      if(  language == null && locale != null )
      {
        language = GWLanguage.parseLocaleCode( locale.getCode() );
      }
      
      if ( language == null )
      {
        if ( this._defaultDisplayValues != null )
        {
          throw new RuntimeException( "In " + (_parent != null ? _parent.getTemplateid() : "") + " FormFieldGroup " + getName() + " a default DisplayValues locales was defined twice." );          
        }
        _defaultDisplayValues = dv;
      }
      else if ( _displayValuesByLocale.put( language, dv ) != null )
      {
        throw new RuntimeException( "In " + (_parent != null ? _parent.getTemplateid() : "") + " FormFieldGroup " + getName() + " DisplayValues locales must be unique. Locale found twice: " + dv.getDocLanguage() );
      }
    }
    else if ( obj instanceof FormField )
    {
      FormField ff = (FormField) obj;
      if ( _formFieldsByName.put( ff.getName(), ff ) != null )
      {
        LoggerCategory.CONFIG.warn( "In " + (_parent != null ? _parent.getTemplateid() : "") + " FormFieldGroup " + getName() + " FormField names must be unique. Name found twice: " + ff.getName() + " Should be an error but preexisting condition." );       
      }
      _formFields.add( ff );
    }
  }

  public String getName()
  {
    return _name;
  }

  public void setName( String name )
  {
    this._name = name;
  }

  /**
   * Without a locale, returns the group's default or the shared empty instance, bypassing the
   * per-language values.
   */
  public DisplayValues getDisplayValues()
  {
    return this._defaultDisplayValues != null ? this._defaultDisplayValues : DEFAULT_DISPLAY_VALUES;
  }
  
  public DisplayValues getDisplayValues( ILocale locale )
  {
    if( this._displayValues == null )
    {
      this._displayValues = new LocalizedValue<DisplayValues>(  this._displayValuesByLocale, this._defaultDisplayValues != null ? this._defaultDisplayValues : DEFAULT_DISPLAY_VALUES );
    }
    return _displayValues.get( locale );    
  }

  public List<FormField> getFormFields()
  {
    return this._formFields;
  }

  /**
   * Writes the default DisplayValues first, then the per-language ones in unspecified HashMap
   * order, then the fields in list order.
   */
  public Node createNode( Document doc )
  {
    Element element = doc.createElement( "FormFieldGroup" );
    element.setAttribute( "name", getName() );
    if(  _defaultDisplayValues != null )
    {
      element.appendChild( _defaultDisplayValues.createNode( doc ) );
    }
    for ( DisplayValues dv : _displayValuesByLocale.values() )
    {
      element.appendChild( dv.createNode( doc ) );
    }
    for ( FormField formField : _formFields )
    {
      element.appendChild( formField.createNode( doc ) );
    }
    return element;
  }
}
