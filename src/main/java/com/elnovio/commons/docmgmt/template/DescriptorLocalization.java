package com.elnovio.commons.docmgmt.template;

import gw.xml.parser2.BaseAbstractNode;

/**
 * Holds a language code with the descriptor's name, and optionally its description, in that
 * language. DocumentTemplateDescriptor resolves the code and rejects unknown or repeated languages.
 */
public class DescriptorLocalization extends BaseAbstractNode
{
  /**
   * The code is kept exactly as set and is not checked here, so any string, including null, stays
   * until the descriptor resolves it.
   */
  private String _language;
  private String _name;
  private String _description;

  public String getLanguage() {
    return _language;
  }

  public void setLanguage(String language) {
    this._language = language;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    this._name = name;
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    this._description = description;
  }
}
