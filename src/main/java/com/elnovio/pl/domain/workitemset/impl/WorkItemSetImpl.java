/*
 * Lets a work item set request its own cancellation by issuing one database update against its own
 * row, rather than changing the state through the field-store accessors.
 */
package com.elnovio.pl.domain.workitemset.impl;

import com.elnovio.pl.domain.workitemset.gen.WorkItemSetStub;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.DBFunction;
import gw.api.database.Relop;
import gw.pl.workitemset.entity.WorkItemSet;
import gw.pl.workitemset.typekey.WorkItemSetState;

public class WorkItemSetImpl extends WorkItemSetStub implements WorkItemSetInternal {

  /**
   * Both typekey IDs are numeric codes, so they can be spliced into the SQL text as integers. For
   * example, a processing row becomes canceling, while a row in any other state is rewritten with
   * its own value. The state test and the write happen in a single statement, so a state change
   * made elsewhere in between is never overwritten.
   */
  @Override
  public void cancelUnprocessedWorkItems() {
    Integer processingID = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(WorkItemSetState.TC_PROCESSING.get());
    Integer cancellingID = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(WorkItemSetState.TC_CANCELING.get());
    String columnName = InternalMethods.asIEntityPropInfoInternal(WorkItemSet.STATE_PROP.get()).getColumnName();
    // Only a set that is still processing moves to canceling; any other state is kept
    String caseStatement = "CASE WHEN " + columnName + " = " + processingID + " THEN " + cancellingID + " ELSE " + columnName + " END";
    UpdateBuilder builder = new UpdateBuilder(WorkItemSet.TYPE.get());
    // Matching on this bean's ID keeps the update to one row.
    builder.getQuery().compare(WorkItemSet.ID_PROP.get(), Relop.Equals, getID());
    builder.set(WorkItemSet.STATE_PROP.get(), DBFunction.Expr(caseStatement)).execute();
  }

}
