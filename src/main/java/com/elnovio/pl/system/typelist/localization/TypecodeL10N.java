/*
 * Holds one typecode's localized name and description for a locale, together with edit flags. The
 * set methods store a value and mark it changed, while the init methods store it without marking.
 * So loading through init and then editing through set leaves hasEdits true only for the later
 * changes, until clearEdits resets both flags.
 */
package com.elnovio.pl.system.typelist.localization;

public class TypecodeL10N {
  private String _typelist;
  private String _typecode;
  private String _locale;
  private String _name;
  private String _description;
  private boolean _nameChanged;
  private boolean _descChanged;
  private String display;

  public TypecodeL10N(String typelist, String typecode, String locale, String display) {
    _typelist = typelist;
    _typecode = typecode;
    _locale = locale;
    this.display = display; 
  }

  public String getDisplay() {
    return display; 
  }

  public String getLocale() {
    return _locale;
  }

  public String getTypelist() {
    return _typelist;
  }

  public String getTypecode() {
    return _typecode;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
    _nameChanged = true;
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
    _descChanged = true;
  }

  public boolean hasNameChanged() {
    return _nameChanged;
  }

  public boolean hasDescriptionChanged() {
    return _descChanged;
  }

  public boolean hasEdits() {
    return _nameChanged || _descChanged;
  }

  /**
   * Only the flags are reset; the current name and description stay as they are.
   */
  public void clearEdits() {
    _nameChanged = false;
    _descChanged = false;
  }

  public void initName(String name) {
    _name = name;
  }

  public void initDescription(String description) {
    _description = description;
  }
}
