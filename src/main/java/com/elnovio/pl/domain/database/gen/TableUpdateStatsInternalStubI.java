/*
 * Extends the public TableUpdateStats contract with internal operations: raw Key access to the
 * DatabaseUpdateStats link, and a lookup of statements through an associative array property.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.TableUpdateStatsStatement;

public interface TableUpdateStatsInternalStubI extends TableUpdateStatsStubI, KeyableBeanInternal
{

  
  Key getDatabaseUpdateStatsID();
  
  
  void setDatabaseUpdateStatsID( Key value );

   
  public TableUpdateStatsStatement[] getTableUpdateStatsStatementsByUpdateStatsTypes( IAssociativeArrayPropertyInfo propInfo );
}
