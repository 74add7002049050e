/*
 * Defines the public contract of the statistics command entity: a table name, a statistics command
 * string and a link to its load command. Each of these is backed by a property handle that is
 * resolved by name on this type.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.UpdateDBStatisticsCommand;

public interface UpdateDBStatisticsCommandStubI extends KeyableBean {
  /**
   * Every handle below is built from this reference, so each one resolves its property on the
   * UpdateDBStatisticsCommand type.
   */
  EntityTypeReference<UpdateDBStatisticsCommand>          TYPE = new EntityIntrinsicTypeReference<UpdateDBStatisticsCommand>( "entity.UpdateDBStatisticsCommand" );
  
  EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP =  new ColumnPropertyInfoCache( TYPE, "TableName" );
  EntityPropertyInfoReference<IColumnPropertyInfo> STATSCOMMAND_PROP =  new ColumnPropertyInfoCache( TYPE, "StatsCommand" );
  EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP =  new LinkPropertyInfoCache( TYPE, "LoadCommand" );
  /**
   * ID and PublicID get handles here but have no accessor pair in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =  new ColumnPropertyInfoCache( TYPE,"ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =  new ColumnPropertyInfoCache( TYPE,"PublicID" );
  
  
  String getTableName();
  
  void setTableName(String value);
  String getStatsCommand();
  
  void setStatsCommand(String value);

  LoadCommand getLoadCommand();
  
  void setLoadCommand(LoadCommand value);
    
}
