/*
 * Records one changed property between two beans as a diff row, holding the old value, the new
 * value and a merge conflict resolution. The four-argument constructor reads both raw values from
 * the from and to beans, marks the row as having no conflict and passes everything to the
 * six-argument constructor, which takes caller-supplied values. The localized text is built from
 * the property name and the two stored values.
 */
package com.elnovio.pl.system.bundle.diff;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityPropertyInfo;
import gw.pl.database.typekey.MergeConflictResolution;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.util.Date;

public class FieldChangedDiffRow extends AbstractDiffRow
{
  private final Object _oldValue;
  private final Object _newValue;
  private final MergeConflictResolution _conflictResolution;

  public FieldChangedDiffRow(KeyableBean fromBean, KeyableBean toBean, IEntityPropertyInfo property, Date effDate)
  {
    // Raw field values are read from each bean for the same property, so both beans must carry it;
    // the resolution defaults to no conflict.
    this(fromBean, property, effDate,
        InternalMethods.asKeyableBeanInternal(fromBean).getRawFieldValue(property),
        InternalMethods.asKeyableBeanInternal(toBean).getRawFieldValue(property),
        MergeConflictResolution.TC_NO_CONFLICT.get());
  }

  public FieldChangedDiffRow(KeyableBean fromBean, IEntityPropertyInfo property, Date effDate, Object oldValue, Object newValue, MergeConflictResolution conflictResolution)
  {
    super(fromBean, property, effDate);
    // The resolution must not be null, while either value may be null.
    ArgCheck.nonNull(conflictResolution, "conflictResolution");
    _oldValue = oldValue;
    _newValue = newValue;
    _conflictResolution = conflictResolution;
  }

  public String getDiffType()
  {
    return PLDisplayKeys.Java_DiffRow_EntityPropertyChanged_Type.localize();
  }

  public String getDifferenceAsText()
  {
    // The display key gets three arguments in this order: property name, old value, new value.
    return getDifferenceAsTextDisplayKey().localize(_property.getName(), _oldValue, _newValue);
  }

  private DisplayKey getDifferenceAsTextDisplayKey()
  {
    return PLDisplayKeys.Java_DiffRow_EntityPropertyChanged;
  }

  public Object getOldValue()
  {
    return _oldValue;
  }

  public Object getNewValue()
  {
    return _newValue;
  }

  public MergeConflictResolution getConflictResolution()
  {
    return _conflictResolution;
  }
}
