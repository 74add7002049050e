/*
 * Lists the encryption chunks that belong to a table in time order.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadEncryptTableStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.pl.staging.entity.LoadEncryptChunk;

public class LoadEncryptTableImpl extends LoadEncryptTableStub implements LoadEncryptTableInternal {

  /**
   * Queries LoadEncryptChunk for chunks linked to this table bean, sorted ascending by StartTime
   * so the earliest chunk comes first.
   */
  @Override
  public IQueryBeanResult<LoadEncryptChunk> findLoadEncryptChunksInTimeOrder() {
    Query q = new QueryImpl(LoadEncryptChunk.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(LoadEncryptChunk.LOADENCRYPTTABLE_PROP.get(),this,true);

    final IQueryBeanResult processor = q.getProcessor();

    processor.orderBy(LoadEncryptChunk.STARTTIME_PROP.get());

    return processor;
  }

}
