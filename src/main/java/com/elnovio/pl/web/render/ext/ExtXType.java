/*
 * Lists the ExtJS component types the renderers write, each flagged as a value component or not.
 * The constructor fixes that flag per constant, and isValue reads it back. Only accordionpanel
 * overrides getDefaultChildType; every other type returns null.
 */
package com.elnovio.pl.web.render.ext;

/**
 * Define ExtJs component types used for rendering
 */
public enum ExtXType {
  //standards
  box(false),
  gbutton(false),
  glink(false),
  gsplitbutton(false),
  unsavedworkbutton(false),
  gtoolbar(false),
  gcontainer(false),
  gcolumns(false),
  tabpanel(false),
  templatepanel(false),
  templatevaluepanel(false),
  simplegrid(false),
  treepanel(false),
  rowtree(false),
  gmenuitem(false),
  component(false),
  container(false),
  webmsgs(false),
  dvcolumn(false),
  choice(false),
  /**
   * Children of an accordion panel default to accordion panels as well.
   */
  accordionpanel(false){
    @Override
    public ExtXType getDefaultChildType(){
      return accordionpanel;
    }
  },
  noncollapsingpanel(false),

  //values
  textfield(true),
  privacy(true),
  compositefield(true),
  checkbox(true),
  simplecombo(true),
  autocomplete(true),
  quickjump(true),
  searcher(true),
  multiselect(true),
  checkboxgroup(true),
  displayfield(true),
  hidden(true),
  radio(true),
  radiocolumn(true),
  radiogroup(true),
  rowcheckcolumn(true),
  textarea(true),
  datefield(true),
  timefield(true),
  datetimefield(true),
  itemselector(true),
  gfieldset(true),
  gprogress(true),
  gbarinput(true),
  /**
   * gchart is flagged false, although it is listed among the value types.
   */
  gchart(false),
  readonlyselect(true),
  label(true),

  /**
   * The region panels below are flagged as value types.
   */
  westpanel(true),
  southpanel(true),
  eastpanel(true),
  centerpanel(true),
  northpanel(true),
  gfile(true),
  gHiddenFile(true),
  calendarpanel(true),

  /**
   * fieldcontainer and glvinput are non-value types; gjicdate is a value type.
   */
  fieldcontainer(false),
  glvinput(false),
  gjicdate(true),

  gtablepanel(false),
  galertbar(false),
  gpagingpanel(false);


  /**
   * Set once by the constructor and never changed.
   */
  private boolean _isValue;


  ExtXType(boolean isValue) {
    this._isValue = isValue;
  }

  public boolean isValue() {
    return _isValue;
  }

  /**
   * Default for all types except accordionpanel, which names itself.
   */
  public ExtXType getDefaultChildType(){
    return null;
  }
}
