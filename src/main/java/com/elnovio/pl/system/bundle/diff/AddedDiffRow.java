package com.elnovio.pl.system.bundle.diff;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.util.Date;

/**
 * An entry indicating that an element has been added to an array of a primary object (this added element
 * exists in the diff bean but not in the primary bean).
 */
public class AddedDiffRow extends AbstractDiffRow {
  private final KeyableBean _addedBean;

  /**
   * Narrows the property to an array property; the added bean is the element present only in the
   * secondary bean's array, and must be non-null.
   */
  public AddedDiffRow(KeyableBean fromBean, IArrayPropertyInfo property, Date effDate, KeyableBean addedBean) {
    super(fromBean, property, effDate);
    ArgCheck.nonNull(addedBean, "addedBean");
    _addedBean = addedBean;
  }

  public KeyableBean getAddedBean() {
    return _addedBean;
  }

  public String getDiffType() {
    return PLDisplayKeys.Java_DiffRow_ArrayElementAdded_Type.localize();
  }

  public String getDifferenceAsText() {
    // Formats the message with the array's element type name, the added element and the owning
    // primary bean, in that argument order.
    return getDifferenceAsTextDisplayKey().localize(_property.getFeatureType().getComponentType().getRelativeName(), _addedBean, _fromBean);
  }

  private DisplayKey getDifferenceAsTextDisplayKey() {
    return PLDisplayKeys.Java_DiffRow_ArrayElementAdded;
  }

} // end class AddedDiffRow
