/*
 * A select column that is always part of the SELECT list, unlike columns that are used only for
 * sorting.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.TableObject;

/**
 * Class representing a normal (non-aggregate) SQL column type.
 */
class SimpleSelectColumn extends SelectColumn
{
  public SimpleSelectColumn( QueryColumnBeanPath path, TableObject tableObject )
  {
    super( path, tableObject );
  }


  @Override
  public boolean includeInSelect()
  {
    return true;
  }
}
