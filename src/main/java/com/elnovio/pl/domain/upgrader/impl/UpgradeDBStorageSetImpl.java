/*
 * Adds child queries and a bulk child delete to the UpgradeDBStorageSet entity. Columns and
 * results both point back to their set through a link property. The two finders restrict on that
 * link equalling this set and return an ordered result. deleteAllChildren removes both kinds of
 * children with direct delete statements keyed on this set's ID, and leaves the set itself in
 * place.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.DeleteBuilder;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Relop;
import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;
import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public class UpgradeDBStorageSetImpl extends UpgradeDBStorageSetStub implements UpgradeDBStorageSetInternal {

    // Returns the set's columns in column order; the processor is returned as the result object
    // itself.
    public IQueryBeanResult findUpgradeDBStorageSetColumns() {
        Query q = new QueryImpl(UpgradeDBStorageSetColumn.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(UpgradeDBStorageSetColumn.UPGRADEDBSTORAGESET_PROP.get(), this, true);
        IQueryBeanResult processor = q.getProcessor();
        processor.orderBy(UpgradeDBStorageSetColumn.COLUMNORDER_PROP.get());
        return processor;
    }

    // Sorts by row order first and column order second, so that cells read row by row; for example
    // (row 1, col 2) comes before (row 2, col 1).
    public IQueryBeanResult findUpgradeDBStorageSetResults() {
        Query q = new QueryImpl(UpgradeDBStorageSetResult.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(UpgradeDBStorageSetResult.UPGRADEDBSTORAGESET_PROP.get(), this, true);
        IQueryBeanResult processor = q.getProcessor();
        processor.orderBy(UpgradeDBStorageSetResult.ROWORDER_PROP.get()).thenBy(UpgradeDBStorageSetResult.COLUMNORDER_PROP.get());
        return processor;
    }

    // Children are deleted through DeleteBuilder statements, not one bean at a time; columns are
    // deleted first and results second.
    public void deleteAllChildren() {
        DeleteBuilder deleteBuilder = new DeleteBuilder(UpgradeDBStorageSetColumn.TYPE.get());
        // The comparison uses this set's ID value rather than the entity, matching on the stored
        // link column.
        deleteBuilder.getQuery().compare(UpgradeDBStorageSetColumn.UPGRADEDBSTORAGESET_PROP.get(), Relop.Equals, this.getID());
        deleteBuilder.execute();

        deleteBuilder = new DeleteBuilder(UpgradeDBStorageSetResult.TYPE.get());
        deleteBuilder.getQuery().compare(UpgradeDBStorageSetResult.UPGRADEDBSTORAGESET_PROP.get(), Relop.Equals, this.getID());
        deleteBuilder.execute();


    }

}
