package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.StepCollection;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Optimizes upgrade steps by removing unnecessary drop/create of a table/column/index.
 * Only the first drop and the first necessary create of an element are kept.
 * For example, when a create does not cancel a drop:
 *  - drop ix1. create ix1. drop ix1. create ix1. -> drop ix1. create ix1
 */
class UpgradeStepOptimizer<T>
{
  public interface OptimizerOperator<T>
  {
    /** Gets {@link ExecOrderKey order key} for steps that drop a database entity. */
    public ExecOrderKey getDropOrderKey();
    /** Tests a step if it is a step that drops a database entity. */
    public boolean isDrop(UpgradeStep step);

    /** Gets {@link ExecOrderKey order key} for steps that create a database entity. */
    public ExecOrderKey getCreateOrderKey();
    /** Tests a step if it is a step that creates a database entity. */
    public boolean isCreate(UpgradeStep step);

    /** Gets basic name information about for the table/column/index based on the specified upgrade step. */
    public T getNameInfo(UpgradeStep step);

    /**
     * Determines if the specified table/column/index already exists before these upgrade steps are applied.
     *
     * @return True if element referred to by <code>nameInfo</code> exists a priori. False, otherwise. 
     */
    public boolean isExistsInitially(T nameInfo);

    /**
     * Does a create operation cancel a previous drop operation? If true, a remaining
     * drop and create of the same element are both removed.
     */
    public boolean doesCreateCancelDrop();
  }

  private final OptimizerOperator<T> _operator;

  public UpgradeStepOptimizer(OptimizerOperator<T> operator)
  {
    _operator = operator;
    // Drops must be ordered before creates; the two passes in optimize depend on this.
    assert(_operator.getDropOrderKey().compareTo(_operator.getCreateOrderKey()) < 0);
  }

  /**
   * Normalize the drops and creates. Remove unnecessary drops and creates.
   */
  public void optimize(StepCollection steps) {
    Map<T, DropAndCreateInfo> dropAndCreateMap = new HashMap<T, DropAndCreateInfo>();

    for( Iterator<UpgradeStep> it = steps.iterator(_operator.getDropOrderKey()) ; it.hasNext() ;)
    {
      UpgradeStep step = it.next();

      if (_operator.isDrop(step))
      {
        T info = _operator.getNameInfo(step);

        // Drops of elements that don't exist initially, and later repeat drops, are removed.
        boolean duplicateOrDoesNotExist = true;
        if (_operator.isExistsInitially(info))
        {
          // Only the first drop step encountered for an element is kept.
          final DropAndCreateInfo dropAndCreateInfo = getDropAndCreateInfo(dropAndCreateMap, info);
          if (dropAndCreateInfo._drop == null)
          {
            duplicateOrDoesNotExist = false;
            dropAndCreateInfo._drop = step;
          }
        }

        if (duplicateOrDoesNotExist)
        {
          it.remove();
        }
      }
    }

    for( Iterator<UpgradeStep> it = steps.iterator(_operator.getCreateOrderKey()) ; it.hasNext() ;)
    {
      UpgradeStep step = it.next();

      if (_operator.isCreate(step))
      {
        T info = _operator.getNameInfo(step);

        boolean duplicateOrExists = true;

        final DropAndCreateInfo dropAndCreateInfo = getDropAndCreateInfo(dropAndCreateMap, info);
        // A create is kept only if the element is missing at first or was dropped; only the first
        // such create survives. Example: existing ix1 with drop, create, create keeps one drop and
        // one create.
        if (!_operator.isExistsInitially(info) || dropAndCreateInfo._drop != null)
        {
          // If the element already exists and is not dropped,
          // creating it is not necessary.
          if (dropAndCreateInfo._create == null)
          {
            duplicateOrExists = false;
            dropAndCreateInfo._create = step;
          }
        }

        if (duplicateOrExists)
        {
          it.remove();
        }
      }
    }

    // When enabled, a drop followed by a create of the same element is removed entirely, leaving
    // the element as it was.
    if (_operator.doesCreateCancelDrop())
    {
      for (DropAndCreateInfo dropAndCreateInfo : dropAndCreateMap.values())
      {
        if (dropAndCreateInfo._drop != null && dropAndCreateInfo._create != null)
        {
          steps.remove(dropAndCreateInfo._drop);
          steps.remove(dropAndCreateInfo._create);
        }
      }
    }
  }

  public void removeDuplicates(StepCollection steps, ExecOrderKey execOrderKey)
  {
    Set<T> dups = new HashSet<T>();
    Iterator<UpgradeStep> it = steps.iterator(execOrderKey);
    while (it.hasNext())
    {
      UpgradeStep step = it.next();
      T info = _operator.getNameInfo(step);
      // Keeps the first step for each name under this order key and removes the later ones; this
      // relies on T's equals and hashCode.
      if (!dups.add(info)) it.remove();
    }
  }

  private DropAndCreateInfo getDropAndCreateInfo(Map<T, DropAndCreateInfo> dropAndCreateMap, T info)
  {
    DropAndCreateInfo dropAndCreateInfo = dropAndCreateMap.get(info);
    if (dropAndCreateInfo == null)
    {
      dropAndCreateInfo = new DropAndCreateInfo();
      dropAndCreateMap.put(info, dropAndCreateInfo);
    }
    return dropAndCreateInfo;
  }

  private static final class DropAndCreateInfo
  {
    public UpgradeStep _drop = null;
    public UpgradeStep _create = null;
  }

}
