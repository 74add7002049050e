/*
 * Declares select-element operations keyed by PCF element ids: counting options, finding an option
 * index from a label, and reading or writing selected values and option lists.
 */
package com.elnovio.commons.smoketest;

import gw.smoketest.platform.web.PCFElementId;

public interface ISelectHelper {
  int getOptionCountInSelect(PCFElementId select);

  int getSelectOptionIndex(PCFElementId id, String label);

  int getSelectOptionIndexByLabel(PCFElementId id, String label);

  String[] getValues(PCFElementId id);

  void setValues(PCFElementId id, String[] values);

  String[] getOptionValuesInSelect(PCFElementId id);

  String[] getOptionLabelsInSelect(PCFElementId id);
}
