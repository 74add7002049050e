/*
 * Static helpers for query select columns. One checks that a chain of properties links up and
 * renders it as a dotted path; the other collects bean paths for row queries while rejecting
 * duplicate row keys.
 */
package com.elnovio.pl.system.database.query.impl;

import com.google.common.base.Preconditions;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.IQuerySelectColumn;
import gw.entity.IEntityPropertyInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QueryColumnUtil
{
  /**
   * Each property must be owned by a type assignable to the previous property's feature type. For
   * example, property a on type A whose feature type is B, followed by b on B, gives "A.a.b".
   */
  public static String getBeanPath( List<? extends IEntityPropertyInfo> columns )
  {
    Preconditions.checkArgument( !columns.isEmpty(), "column" );

    String fullPath = "";

    IEntityPropertyInfo previousLink = null;
    for( IEntityPropertyInfo info : columns )
    {
      if( previousLink != null &&
          !previousLink.getFeatureType().isAssignableFrom( info.getOwnersType() )) {
        throw new IllegalStateException( PLDisplayKeys.Java_Query_InvalidSelectColumnPath.localize( previousLink.getOwnersType().getRelativeName() + "." + previousLink.getName(),
                                                                                                    info.getOwnersType().getRelativeName() + "." + info.getName() ) );
      } else if( previousLink != null )
      {
        fullPath += "." + info.getName();
      }
      else
      {
        fullPath = info.getOwnersType().getRelativeName() + "." + info.getName();
      }

      previousLink = info;
    }

    return fullPath;
  }

  public static List<QueryColumnBeanPath> getRowQueryColumnBeanPathList(IQuerySelectColumn... columns) {
    List<QueryColumnBeanPath> queryColumns = new ArrayList<>();
    Set<String> queryRowKeys = new HashSet<>();
    for (IQuerySelectColumn column : columns) {
      QueryColumnBeanPath beanPath = column.getQueryColumnBeanPath();
      // The alias takes precedence over the full path, so two columns with the same path are
      // allowed if their aliases differ. An empty column array yields an empty list.
      final String queryRowKey = (column.getAlias() != null) ? column.getAlias() : beanPath.getFullPath();
      if (!queryRowKeys.add(queryRowKey)) {
        throw new IllegalStateException(PLDisplayKeys.Java_Query_DuplicateQueryRowKey.localize(queryRowKey));
      }

      queryColumns.add(beanPath);
    }
    return queryColumns;
  }
}
