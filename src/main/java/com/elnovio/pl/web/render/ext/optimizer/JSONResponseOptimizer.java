/*
 * Declares the two entry points of a JSON optimizer: one for a whole page object and one for an
 * array of commands. It also holds the shared key names and xtype strings the optimizers match
 * against. The xtype constants are read from ExtXType when the interface is initialized, so they
 * are not compile-time literals.
 */
package com.elnovio.pl.web.render.ext.optimizer;

import com.elnovio.pl.web.render.ext.ExtXType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Basic interface to optimizing our JSON response structure (actually, any JSON structure)
 *
 */
public interface JSONResponseOptimizer
{
  /**
   * The shown SimpleJSONResponseOptimizer changes the given object in place and returns that same
   * instance.
   */
  JSONObject optimizePage( JSONObject responseJson );

  JSONArray optimizeCommands( JSONArray responseJson );

  /**
   * An object holding cmd, target and items is treated as a command whose items are typed through
   * its target.
   */
  static final String CMD = "cmd";
  static final String TARGET = "target";

  /**
   * ExtXType strings declared as constants
   */
  static final String DVCOLUMN = ExtXType.dvcolumn.toString();
  static final String FIELDCONTAINER = ExtXType.fieldcontainer.toString();
  static final String GCOLUMNS = ExtXType.gcolumns.toString();
  static final String GCONTAINER = ExtXType.gcontainer.toString();
  static final String GLVINPUT = ExtXType.glvinput.toString();
  static final String GTOOLBAR = ExtXType.gtoolbar.toString();
  static final String LABEL = ExtXType.label.toString();
  static final String SIMPLEGRID = ExtXType.simplegrid.toString();

  /**
   * Extjs Config strings declared as constants
   */
  static final String BORDER = "border";
  static final String CLS = "cls";
  /**
   * Supplies the xtype of children that have none of their own.
   */
  static final String DEFAULT_TYPE = "defaultType";
  static final String FIELD_LABEL = "fieldLabel";
  static final String FRAME = "frame";
  static final String HIDE_EMPTY_LABEL = "hideEmptyLabel";
  static final String HIDE_LABEL = "hideLabel";
  /**
   * Only one of two ids can survive a collapse, so the optimizers skip collapsing when both
   * objects have one. collapseChildIntoParent keeps the parent's id unless the child brings its
   * own.
   */
  static final String ID = "id";
  static final String ITEMS = "items";
  static final String LABEL_ALIGN = "labelAlign";
  static final String LABEL_CLS = "labelCls";
  static final String LABEL_STYLE = "labelStyle";
  static final String LABEL_WIDTH = "labelWidth";
  static final String STYLE = "style";
  static final String TBAR = "tbar";
  static final String TDATTRS = "tdAttrs";

  /**
   * Extjs attribute strings
   */
  static final String HTML = "html";
  static final String WIDTH = "width";
  static final String XTYPE = "xtype";
}
