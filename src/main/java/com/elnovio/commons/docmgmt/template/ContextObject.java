/*
 * Models one context object of a document template: its name, type, display name, null flag,
 * default and possible value expressions, and per-language display names. During parsing, addChild
 * routes child nodes by type, and setParent links the owning DocumentTemplateDescriptor, whose
 * template id appears in error messages. getDisplayname(ILocale) creates a LocalizedString from
 * the collected names on first use and caches it, so display name changes made after that call do
 * not affect its fallback. createNode writes the object back out as a DOM element.
 */
package com.elnovio.commons.docmgmt.template;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.LocaleFactory;
import com.elnovio.commons.metadata.i18n.LocalizedString;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.xml.parser.ParentNode;

import gw.i18n.ILocale;
import gw.xml.parser2.BaseAbstractNode;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class ContextObject extends BaseAbstractNode implements ParentNode
{

  private String _name;
  private String _type;
  private String _displayname;
  private boolean _allownull;
  private DefaultObjectValue _defaultValue;
  private PossibleObjectValues _possibleValues;
  /**
   * Keyed by configured language; addChild rejects a language that already has a non-null name.
   * Package-private, unlike the other fields.
   */
  HashMap<GWLanguage, String> _localizedNames = new HashMap();
  /**
   * Null until the first localized getDisplayname call creates it.
   */
  private LocalizedString _locName;
  private DocumentTemplateDescriptor _parent;
  
  public static final String NAME_ATTRIB = "name";
  private static final String TYPE_ATTRIB = "type";
  private static final String ELEMENT_NAME = "ContextObject";

  /**
   * Children of any other type are ignored. A later DefaultObjectValue or PossibleObjectValues
   * replaces an earlier one.
   */
  public void addChild(Object obj)
  {
    if (obj instanceof DefaultObjectValue)
    {
      this._defaultValue = ((DefaultObjectValue)obj);
    }
    else if (obj instanceof PossibleObjectValues)
    {
      this._possibleValues = ((PossibleObjectValues)obj);
    }
    else if ((obj instanceof ContextObjectLocalization)) {
      ContextObjectLocalization co = (ContextObjectLocalization) obj;
      LocaleFactory localeFactory = MetadataDependencies.getLocaleFactory();
      GWLanguage locale = localeFactory.getLanguageByCode(co.getLanguage());
      // put returns the previous value, so a non-null result means the language was already
      // present; the new name has already replaced the old one when the exception is thrown. An
      // unknown language code also throws.
      if (locale == null || _localizedNames.put(locale, co.getDisplayName()) != null) {
        // If setParent has not run, the template id is left blank.
        throw new RuntimeException("In " + (_parent == null ? "" : _parent.getTemplateid()) + " ContextObject " +
          getName() + " locale " + co.getLanguage() + " not configured or duplicated.");
      }
    }
  }

  public void setParent(BaseAbstractNode parent)
  {
    // Throws ClassCastException unless the parent is a DocumentTemplateDescriptor.
    this._parent = ((DocumentTemplateDescriptor)parent);
  }

  public DocumentTemplateDescriptor getParent() {
    return _parent;
  }

  public String getName()
  {
    return this._name;
  }

  public void setName(String name)
  {
    this._name = name;
  }

  public String getDisplayname() {
    // Falls back to the name when the display name is null or empty; for example, name "x" with
    // display name "" returns "x".
    return (this._displayname == null) || (this._displayname.length() == 0) ? this._name : this._displayname;
  }

  /**
   * A null locale skips the localized map and uses the plain fallback.
   */
  public String getDisplayname(ILocale locale) {
    if (locale == null)
      return getDisplayname();
    if (this._locName == null) {
      addLocalizations();
    }
    return this._locName.get(locale).getValue();
  }

  public void setDisplayname(String displayname) {
    this._displayname = displayname;
  }

  public String getType() {
    return this._type;
  }

  public void setType(String type) {
    this._type = type;
  }

  public boolean isAllownull() {
    return this._allownull;
  }

  public void setAllownull(boolean allownull) {
    this._allownull = allownull;
  }

  /**
   * Requires a default value to have been parsed or set; otherwise _defaultValue is null and this
   * throws NullPointerException.
   */
  public String getDefaultValue() {
    return this._defaultValue.getText();
  }

  /**
   * Replaces any parsed default with a new node holding only this text.
   */
  public void setDefaultValue(String value) {
    this._defaultValue = new DefaultObjectValue();
    this._defaultValue.addText(value);
  }

  /**
   * Null or empty input clears the possible values instead of storing an empty node.
   */
  public void setPossibleValues(String possibleValues) {
    this._possibleValues = null;
    if ((possibleValues != null) && (possibleValues.length() != 0)) {
      this._possibleValues = new PossibleObjectValues();
      this._possibleValues.addText(possibleValues);
    }
  }

  public String getPossibleObjectValues() {
    if (this._possibleValues == null)
      return null;
    return this._possibleValues.getText();
  }

  /**
   * Writes name first, then type only if non-empty and display-name only if the raw field is
   * non-empty (not the name fallback). Next come one localization child per language, the default
   * value, and possible values only when set.
   */
  public Node createNode(Document doc)
  {
    Element element = doc.createElement(ELEMENT_NAME);
    element.setAttribute(NAME_ATTRIB, getName());
    if (!StringUtils.isEmpty(getType()))
    {
      element.setAttribute(TYPE_ATTRIB, getType());
    }
    if ((_displayname != null) && (_displayname.length() > 0)) {
      element.setAttribute("display-name", _displayname);
    }
    // HashMap order, so localization elements may not come out in the order they were parsed.
    for (Map.Entry<GWLanguage, String> entry : _localizedNames.entrySet())
    {
      Element co = doc.createElement(ContextObjectLocalization.ELEMENT_NAME);
      co.setAttribute(ContextObjectLocalization.LOCALE_ATTRIB, entry.getKey().getCode());
      co.setAttribute(ContextObjectLocalization.DISPLAY_NAME_ATTRIB, entry.getValue());
      element.appendChild(co);
    }
    Element defaultValue = doc.createElement("DefaultObjectValue");
    // Fails through getDefaultValue when no default exists, so serializing needs one.
    Text defaultValueText = doc.createTextNode(getDefaultValue());
    defaultValue.appendChild(defaultValueText);
    element.appendChild(defaultValue);
    if (_possibleValues != null)
    {
      Element possibleValues = doc.createElement("PossibleObjectValues");
      Text possibleValuesText = doc.createTextNode(getPossibleObjectValues());
      possibleValues.appendChild(possibleValuesText);
      element.appendChild(possibleValues);
    }
    return element;
  }

  private void addLocalizations() {
    // The fallback is the same choice getDisplayname() makes: the display name if non-empty, else
    // the name.
    this._locName = new LocalizedString(_localizedNames, (_displayname != null) && (_displayname.length() > 0) ? _displayname : _name);
  }
}
