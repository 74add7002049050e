/*
 * Orders beans in memory by a list of OrderByColumn entries, like a SQL ORDER BY. compare first
 * settles nulls and non-KeyableBean objects. It then walks the columns in order and returns the
 * first nonzero result from compareOneColumn. That method reads each bean's leaf value through the
 * column's sort path and applies the column's direction.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.OrderByColumn;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class BeanPathComparator implements Comparator
{
  private List _obColumns;

  public BeanPathComparator(OrderByColumn obColumn)
  {
    ArgCheck.nonNull(obColumn, "obColumn");
   _obColumns = Collections.singletonList(obColumn);
  }
    public BeanPathComparator(List obColumns)
  {
    ArgCheck.nonNull(obColumns, "obColumns");
    ArgCheck.satisfiesCriteria(obColumns.size() > 0, "Must specify one or more OrderByColumns");
    _obColumns = obColumns;
  }

  public int compare(Object o1, Object o2)
  {
    if (o1 == null && o2 == null)
    {
      return 0;
    }

    //null always collates first, then put all non-KeyableBeans last
    if (o1 == null)
    {
      return -1;
    }
    else if (o2 == null)
    {
      return 1;
    }
    else if ( !(o1 instanceof KeyableBean))
    {
      // Two non-KeyableBeans compare equal to each other.
      return (o2 instanceof KeyableBean) ? 1 : 0;
    }
    else if ( !(o2 instanceof KeyableBean))
    {
      return -1;
    }

    //Compare column by column until one differs
    int res = 0;
    // The loop stops once res is nonzero, so later columns only break ties. For example, with
    // columns (name, date), dates are compared only when the names are equal.
    for ( Iterator it = _obColumns.iterator(); it.hasNext() && res == 0; )
    {
      OrderByColumn column = (OrderByColumn)it.next();
      res = compareOneColumn(column, o1, o2);
    }
    return res;
  }


  private int compareOneColumn(OrderByColumn obColumn, Object o1, Object o2)
  {
    Object o1Value = null;
    Object o2Value = null;

    IType rootBeanType = obColumn.getSortColumn().getRootType();
    // A bean whose type is not assignable to the sort path's root type keeps a null value, so it
    // collates as null for this column.
    if ( rootBeanType.isAssignableFrom( TypeSystem.getFromObject(o1)) )
    {
      o1Value = obColumn.getSortColumn().getLeafFieldValue((Bean)o1);
    }
    if ( rootBeanType.isAssignableFrom( TypeSystem.getFromObject(o2)) )
    {
      o2Value = obColumn.getSortColumn().getLeafFieldValue((Bean)o2);
    }

    // 0 = equals. Any other return value determines the sort direction
    int retValue = 0;

    if ( o1Value == null && o2Value == null )
    {
      retValue = 0;
    }
    else if ( o1Value == null ) // null always collates first
    {
      retValue = -1;
    }
    else if ( o2Value == null )
    {
      retValue = 1;
    }
    else if ( o1Value instanceof Comparable && o2Value instanceof Comparable)
    {
      retValue = ((Comparable)o1Value).compareTo(o2Value);
    }
    else
    {
      // Values that are not both Comparable fall back to comparing their toString forms lexically.
      retValue = o1Value.toString().compareTo(o2Value.toString());
    }

    //Flip the return value if doing a descending sort
    if ( obColumn.getDirection() == 1 )
    {
      // Negating also reverses where nulls go, so in a descending column null values collate last.
      retValue *= -1;
    }

    return retValue;
  }
}
