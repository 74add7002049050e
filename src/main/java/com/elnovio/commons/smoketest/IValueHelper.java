/*
 * Declares per-element access keyed by PCF element ids: reading and setting values, labels, icons,
 * alternate values, editability and the Japanese imperial flag, plus opening a menu and pressing
 * Enter.
 */
package com.elnovio.commons.smoketest;

import gw.smoketest.platform.web.PCFElementId;

public interface IValueHelper {
  String getValue(PCFElementId id);

  void setValue(PCFElementId elId, String value);

  String getLabel(PCFElementId elId);

  String getIcon(PCFElementId referenceELID) ;

  String getAltValue(PCFElementId referenceELID);

  Boolean isEditable(PCFElementId elid);

  public boolean isUseJapaneseImperial(PCFElementId elId);

  public void openMenu(PCFElementId elId);

  public void clickEnter(PCFElementId elid);
}
