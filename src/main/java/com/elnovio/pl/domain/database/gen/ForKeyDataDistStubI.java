/*
 * Declares the ForKeyDataDist entity type and static references to its properties: three name
 * strings, a NumNonNull count, a RatioFKtoPKValues decimal, a TableDataDist link, ID and PublicID.
 * It also declares getter and setter pairs for all but the last two. ForKeyDataDistStub implements
 * each accessor by resolving the matching reference with get() and passing it to an inherited
 * field method.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.ForKeyDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ForKeyDataDistStubI extends KeyableBean {
  /**
   * TYPE must be initialized before the property references that pass it into their constructors,
   * which is why it is declared first.
   */
  EntityTypeReference<ForKeyDataDist> TYPE = new EntityIntrinsicTypeReference<ForKeyDataDist>( "entity.ForKeyDataDist" );

  EntityPropertyInfoReference<IColumnPropertyInfo> FOREIGNKEYNAME_PROP = new ColumnPropertyInfoCache ( TYPE, "ForeignKeyName" );
  EntityPropertyInfoReference<IColumnPropertyInfo> FOREIGNKEYENTITYNAME_PROP = new ColumnPropertyInfoCache ( TYPE, "ForeignKeyEntityName" );
  EntityPropertyInfoReference<IColumnPropertyInfo> FOREIGNKEYTABLENAME_PROP = new ColumnPropertyInfoCache ( TYPE, "ForeignKeyTableName" );
  /**
   * This column is declared as a column reference like the strings, but the stub reads it through
   * getFieldValue instead of the ForCodegen variant.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULL_PROP = new ColumnPropertyInfoCache ( TYPE, "NumNonNull" );
  EntityPropertyInfoReference<IColumnPropertyInfo> RATIOFKTOPKVALUES_PROP = new ColumnPropertyInfoCache ( TYPE, "RatioFKtoPKValues" );
  /**
   * This is the only link property here, and it is the reference behind both the entity and the
   * Key accessors.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache ( TYPE, "TableDataDist" );
  /**
   * ID_PROP and PUBLICID_PROP are declared here without any matching getter or setter in this
   * interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache ( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache ( TYPE, "PublicID" );

  String getForeignKeyName();

  void setForeignKeyName(String value);

  String getForeignKeyEntityName();

  void setForeignKeyEntityName(String value);

  String getForeignKeyTableName();

  void setForeignKeyTableName(String value);

  Long getNumNonNull();

  void setNumNonNull(Long value);

  java.math.BigDecimal getRatioFKtoPKValues();

  void setRatioFKtoPKValues(java.math.BigDecimal value);

  TableDataDist getTableDataDist();

  void setTableDataDist(TableDataDist value);


}
