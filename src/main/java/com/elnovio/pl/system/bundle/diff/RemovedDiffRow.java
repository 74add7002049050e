/*
 * Records, as a diff row, that one element bean was removed from an array property of the from
 * bean. The localized text names the array's component entity type, the removed bean and the
 * owning from bean.
 */
package com.elnovio.pl.system.bundle.diff;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.util.Date;

public class RemovedDiffRow extends AbstractDiffRow
{
  private final KeyableBean _removedBean;

  public RemovedDiffRow(KeyableBean fromBean, IArrayPropertyInfo property, Date effDate, KeyableBean removedBean)
  {
    super(fromBean, property, effDate);
    // A row without its removed bean is rejected at construction.
    ArgCheck.nonNull(removedBean, "removedBean");
    _removedBean = removedBean;
  }

  public KeyableBean getRemovedBean()
  {
    return _removedBean;
  }

  public String getDiffType()
  {
    return PLDisplayKeys.Java_DiffRow_ArrayElementRemoved_Type.localize();
  }

  public String getDifferenceAsText()
  {
    // The property is viewed as an array property to reach its component entity type name; the
    // arguments go type name, removed bean, owning bean.
    return getDifferenceAsTextDisplayKey().localize(
        InternalMethods.asIEntityPropInfoInternal(_property).asArray().getComponentEntityType().getRelativeName(), _removedBean, _fromBean);
  }

  private DisplayKey getDifferenceAsTextDisplayKey()
  {
    return PLDisplayKeys.Java_DiffRow_ArrayElementRemoved;
  }
}
