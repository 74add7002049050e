package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.upgrade.IUpgradeScript;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;
import com.elnovio.pl.web.schema.upgrade.RemoveAttributeTrigger;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the V3 upgrade script class: it implements IUpgradeScript and returns
 * an ordered list of PCFUpgradeTrigger objects.  You can write a V3 upgrade script by adding
 * triggers to the list returned by this class.
 */
public class UpgradeScript implements IUpgradeScript {
  @Override
  public List<PCFUpgradeTrigger> getOrderedTriggers() {
    // Triggers run in list order, so any new trigger goes after those it depends on.
    List<PCFUpgradeTrigger> triggers = new ArrayList<PCFUpgradeTrigger>();

    // Remove the searchTypeVisible attribute from DateCriterionChoiceInputs
    triggers.add(new RemoveAttributeTrigger(DateCriterionChoiceInputNode.class, DateCriterionChoiceInputNode.SEARCH_TYPE_VISIBLE));

    return triggers;
  }
}
