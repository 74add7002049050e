/*
 * Records a bean's removal as a diff and replays it on another branch by removing the bean's
 * version found at its expiration date there; when no such version exists, the diff cannot be
 * applied.
 */
package gw.api.diff;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * DiffRemove represents an entity being removed from the model
 */
@PublishInGosu
public class DiffRemove extends DiffItem {
  public DiffRemove(KeyableBean bean) {
    super(bean);
  }

  public boolean isSliceEdit() {
    if (!isEffDated()) {
      return false;
    }

    // A removal counts as a slice edit only when the bean expires exactly at the edit's effective
    // date.
    return getEffDatedBean().getExpirationDate().equals(getEditEffectiveDate());
  }

  public boolean canApplyDiffToBranch(EffDatedBranch applyTo) {
    return getSliceAtExpirationDate(applyTo) != null;
  }

  public void applyDiffToBranch(EffDatedBranch applyTo) {
    EffDated newVersion = getSliceAtExpirationDate(applyTo);
    // With no matching version the call does nothing rather than throwing.
    if (newVersion != null) {
      newVersion.remove();
    }
  }
}
