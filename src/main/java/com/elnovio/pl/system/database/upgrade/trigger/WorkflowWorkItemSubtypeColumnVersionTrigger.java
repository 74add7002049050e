/*
 * Adds a Subtype column to the workflowworkitem table during the before-upgrade phase and fills it
 * in two steps. execute first creates the column as non-nullable with the temporary value -1 in
 * every existing row. It then runs one update that replaces each -1 with the type key ID of the
 * WorkflowWorkItem type. The update needs the column to exist already, so the order of the two
 * calls in execute must hold.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.pl.workflow.entity.WorkflowWorkItem;

public class WorkflowWorkItemSubtypeColumnVersionTrigger extends BeforeUpgradeVersionTrigger {

  /* We will add the Subtype field as non-nullable with a temporary value so we can satisfy the constraints on the table
     and then we can use an update to populate the correct values for this field.
   */
  private final static Long TemporarySubtypeColumnValue = -1L;

  public WorkflowWorkItemSubtypeColumnVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    IBeforeUpgradeColumn subtypeColumn = createSubtypeColumnWithTemporaryValue();
    updateSubtypeColumnWithCorrectValue(subtypeColumn);
  }

  private IBeforeUpgradeColumn createSubtypeColumnWithTemporaryValue() {
    final IBeforeUpgradeColumn subtypeColumn = getWorkFlowWorkItemTable().getColumn("Subtype");
    // Every existing row gets -1 here, and that value is the marker the later update's compare
    // clause matches on.
    subtypeColumn.createNonNullableWithInitialValue(TemporarySubtypeColumnValue);
    return subtypeColumn;
  }

  private void updateSubtypeColumnWithCorrectValue(IBeforeUpgradeColumn subtypeColumn) {
    final IBeforeUpgradeUpdateBuilder upgradeBuilder = getWorkFlowWorkItemTable().update();
    // The compare limits the update to rows still holding the temporary value; the ID is narrowed
    // with intValue and then boxed back to Long.
    upgradeBuilder.set(subtypeColumn,Long.valueOf(getTypeKeyID(WorkflowWorkItem.TYPE.get()).intValue()))
           .compare(subtypeColumn,Relop.Equals,TemporarySubtypeColumnValue);
    upgradeBuilder.execute();
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Adds the new subtype column to the workflowworkitem table with a default value of type: workflowworkitem";
  }

  private IBeforeUpgradeTable getWorkFlowWorkItemTable() {
    return getTable("workflowworkitem");
  }
}
