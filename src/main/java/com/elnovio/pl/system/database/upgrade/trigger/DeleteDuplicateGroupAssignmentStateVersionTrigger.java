/*
 * Before upgrade, deletes duplicate non-retired rows of group_assign, keeping one per combination
 * of GroupID, IncludeSubGroups and, when that column exists, GroupType. execute builds one delete
 * whose correlated subquery finds matching rows through the outer row's column references, then
 * removes every row whose ID differs from the subquery's minimum ID. Example: non-retired rows 5,
 * 7 and 9 share GroupID and IncludeSubGroups; the minimum is 5, so 7 and 9 are deleted.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class DeleteDuplicateGroupAssignmentStateVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public DeleteDuplicateGroupAssignmentStateVersionTrigger()
  {
    super(446);
  }

  public void execute()
  {
    // Keeps only the row with the lowest ID among matching non-retired group_assign rows.
    final IBeforeUpgradeTable table = getTable("group_assign");

    final IBeforeUpgradeDeleteBuilder deleteBuilder = table.delete();
    final IBeforeUpgradeSelectBuilder subQuery = table.query();
    // deleteBuilder.getColumnRef refers to the row being deleted, making the subquery correlated.
    subQuery.compare("GroupID", Relop.Equals, deleteBuilder.getColumnRef("GroupID"));

    subQuery.compare("IncludeSubGroups", Relop.Equals, deleteBuilder.getColumnRef("IncludeSubGroups"));

    // The GroupType condition is added only when the column exists, so databases without it group
    // on two columns.
    if (table.getColumn("GroupType").exists())
    {
      // Matches when GroupType values are equal or both null; plain equality in SQL is never true
      // for two nulls, so without the null branch rows with a null GroupType would not count as
      // duplicates.
      subQuery.or(new IBeforeUpgradeBooleanExpression()
      {
        @Override
        public void execute(IBeforeUpgradeRestriction restriction)
        {
          restriction.compare("GroupType", Relop.Equals, deleteBuilder.getColumnRef("GroupType"));
          restriction.and(new IBeforeUpgradeBooleanExpression()
          {
            @Override
            public void execute(IBeforeUpgradeRestriction restriction)
            {
              restriction.compare("GroupType", Relop.Equals, null);
              restriction.compare(deleteBuilder.getColumnRef("GroupType"), Relop.Equals, null);
            }
          });
        }
      });
    }

    subQuery.compare("Retired", Relop.Equals, deleteBuilder.getColumnRef("Retired"));
    // Restricting the subquery to Retired = 0 means retired rows never match it and are not
    // grouped as duplicates.
    subQuery.compare("Retired", Relop.Equals, 0);
    // Deletes rows whose ID is not equal to the lowest matching ID, keeping exactly the lowest.
    deleteBuilder.subselect("ID", Relop.NotEquals, subQuery, BeforeUpgradeDBFunction.Min(subQuery.getColumnRef("ID")));
    // Logs the generated SQL so the delete can be checked in the upgrade log.
    deleteBuilder.withLogSQL(true);
    deleteBuilder.execute();
  }

  public boolean hasVersionCheck()
  {
    return false;
  }

  public String getDescription()
  {
    return "Deletes any duplicate GroupAssignmentState entities; there should be at most one per combination of GroupID/IncludeSubGroups/GroupType";
  }
}
