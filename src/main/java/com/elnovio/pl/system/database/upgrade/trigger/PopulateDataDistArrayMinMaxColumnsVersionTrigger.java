/*
 * After upgrade, fills minSize and maxSize on each arraydatadist row where both are NULL, using
 * the smallest and largest distSize of the arraysizecntdd rows that point at it. The work is one
 * update with two correlated subqueries. Rows with only one of the two set are left alone, and
 * retired rows are included.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.server.InitTab;

import gw.api.database.DBFunction;
import gw.api.database.ISimpleQueryBuilder;
import gw.api.database.IUpdateBuilder;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.ArraySizeCntDD;
import gw.pl.persistence.core.Bean;

public class PopulateDataDistArrayMinMaxColumnsVersionTrigger extends AfterUpgradeVersionTrigger
{
  public PopulateDataDistArrayMinMaxColumnsVersionTrigger()
  {
    super(346);
  }

  @Override
  public void execute()
  {
    //update arraydatadist set minSize = (select min(distSize) from arraysizecntdd where arraysizecntdd.arraydatadist = arraydatadist.id), maxSize = (select max(distSize) from arraysizecntdd where arraysizecntdd.arraydatadist = arraydatadist.id) where minSize is null and maxSize is null"
    IUpdateBuilder update = getTable(ArrayDataDist.TYPE.get()).update();

    ISimpleQueryBuilder updateWhere = update.getQuery();
    // Both null checks must hold, so rows already populated are not touched again.
    updateWhere.compare(ArrayDataDist.MINSIZE_PROP.get(), Relop.Equals, null).compare(ArrayDataDist.MAXSIZE_PROP.get(), Relop.Equals, null);


    Query<Bean> innerQuery = getTable(ArraySizeCntDD.TYPE.get()).query();
    // The subquery is tied to the outer row's ID, so each row aggregates only its own size counts;
    // a row with no counts gets NULL from MIN and MAX.
    innerQuery.compare(ArraySizeCntDD.ARRAYDATADIST_PROP.get(), Relop.Equals, updateWhere.getColumnRef(ArrayDataDist.ID_PROP.get()));

    // The same inner query feeds both set calls, once with MIN and once with MAX.
    update.set(ArrayDataDist.MINSIZE_PROP.get(),
            innerQuery, DBFunction.Min(ArraySizeCntDD.DISTSIZE_PROP.get()))
        .set(ArrayDataDist.MAXSIZE_PROP.get(),
            innerQuery, DBFunction.Max(ArraySizeCntDD.DISTSIZE_PROP.get()));
    update.getQuery().withFindRetired(true);
    // SQL is logged only while running tests.
    update.withLogSQL(InitTab.isRunningTests()).execute();
  }

  @Override
  public String getDescription()
  {
    return "Populates the minSize and maxSize columns on arraydatadist from data already derived.";
  }
}
