/*
 * Holds one language code and display name parsed from a localization element. ContextObject looks
 * the code up as a configured language and writes both values back under the attribute names these
 * constants define.
 */
package com.elnovio.commons.docmgmt.template;

import gw.xml.parser2.BaseAbstractNode;

public class ContextObjectLocalization extends BaseAbstractNode
{
  private String _displayName;
  private String _language;
  public static final String LOCALE_ATTRIB = "language";
  public static final String DISPLAY_NAME_ATTRIB = "display-name";
  public static final String ELEMENT_NAME = "ContextObjectLocalization";

  public String getLanguage() {
    return _language;
  }

  public void setLanguage(String language) {
    this._language = language;
  }

  public void setDisplayName(String name) {
    this._displayName = name;
  }

  public String getDisplayName() {
    return this._displayName;
  }
}
