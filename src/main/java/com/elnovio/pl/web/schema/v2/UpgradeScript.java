/*
 * Builds the upgrade triggers for this schema version. They cover the after-commit location and
 * XSD location triggers, attribute removals from TypeKeyInput, ProgressCell, LocationEntryPoint
 * and DateInput elements, a wizard nested-step trigger, and iterator sort removal. The list order
 * is the order in which the triggers are handed back.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.upgrade.IUpgradeScript;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;
import com.elnovio.pl.web.schema.upgrade.RemoveAttributeTrigger;

import java.util.ArrayList;
import java.util.List;

public class UpgradeScript implements IUpgradeScript {

  @Override
  public List<PCFUpgradeTrigger> getOrderedTriggers() {
    // A fresh list is built on each call, so a caller may change it without affecting later calls.
    List<PCFUpgradeTrigger> triggers = new ArrayList<PCFUpgradeTrigger>();
    triggers.add(new AfterCommitCurrentLocationTrigger());
    triggers.add(new XSDLocationTrigger());
    // This references TypeKeyInputNode.OUTPUT_CONVERSION, so that declaration must keep existing
    // for this removal to compile.
    triggers.add(new RemoveAttributeTrigger(TypeKeyInputNode.class,
                                            TypeKeyInputNode.OUTPUT_CONVERSION));
    // The three sort attributes are CellTypeNode declarations, named here for ProgressCellNode
    // elements.
    triggers.add(new RemoveAttributeTrigger(ProgressCellNode.class,
                                            CellTypeNode.SORT_BY,
                                            CellTypeNode.SORT_DIRECTION, 
                                            CellTypeNode.SORT_ORDER));
    triggers.add(new RemoveAttributeTrigger(LocationEntryPointNode.class,
                                            LocationEntryPointNode.PARENT,
                                            LocationEntryPointNode.CAN_VISIT));
    triggers.add(new WizardNestedStepTrigger());
    triggers.add(new RemoveAttributeTrigger(DateInputNode.class,
      DateInputNode.INPUT_CONVERSION, DateInputNode.OUTPUT_CONVERSION));
    triggers.add(new RemoveIteratorSortFromUnsupportedElementsTrigger());
    return triggers;
  }

}
