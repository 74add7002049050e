/*
 * Copies the versions of this item's bean into another effective-dated branch. For a future-period
 * target, only the last version is cloned, and only if it is still effective at the end of its own
 * branch. For any other target, each version overlapping the target period is cloned and its
 * window clipped to that period.
 */
package gw.api.diff;

import com.elnovio.pl.system.entity.proxy.EffDatedBeanProxy;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;
import java.util.List;

@PublishInGosu
public class DiffAdd extends DiffItem {
  public DiffAdd(KeyableBean bean) {
    super(bean);
  }

  /**
   * True only when the bean is effective-dated and its effective date equals its branch's edit
   * effective date.
   */
  @Override
  public boolean isSliceEdit() {
    if (!isEffDated()) {
      return false;
    }
    return getEffDatedBean().getEffectiveDate().equals( getEditEffectiveDate() );
  }

  @Override
  public boolean canApplyDiffToBranch(EffDatedBranch branch) {
    // an added bean can always be cloned into the branch with its dates adjusted
    return true;
  }

  @Override
  public void applyDiffToBranch(EffDatedBranch applyTo) {
    EffDatedVersionList preemptedVL = getEffDatedBean().getVersionList();
    List<EffDated> preemptedVersions = preemptedVL.getAllVersionsUntyped();
    // A bean with no versions adds nothing.
    if (!preemptedVersions.isEmpty()) {
      if (isFuturePeriod(applyTo)) {
        EffDatedBeanProxy lastVersion = (EffDatedBeanProxy) preemptedVersions.get(preemptedVersions.size() - 1);
        if (isEffectiveAtEnd(lastVersion)) {
          EffDatedBeanProxy newVersion = lastVersion.cloneIntoBranch(applyTo);
          // When the source branch is promoted and the clone lands in a different period, the
          // clone's based-on ID is pointed back at the source version.
          if (lastVersion.getBranchUntyped().isPromoted() && !newVersion.getBranchUntyped().getPeriodId().equals(lastVersion.getBranchUntyped().getPeriodId())) {
            newVersion.setFieldValue(EffDatedBeanProxy.BASEDONID_DYNPROP.get(newVersion.getIntrinsicType()), lastVersion.getID());
          }
          // The clone's window becomes the whole target period, start to end.
          newVersion.setEffectiveWindow(lastVersion.getEffectiveRange(), applyTo.getPeriodStart(), applyTo.getPeriodEnd());
        }
      } else {
        for (EffDated o : preemptedVersions) {
          EffDatedBeanProxy preemptedVersion = (EffDatedBeanProxy) o;
          boolean expAfterStart = preemptedVersion.getExpirationDate().after(applyTo.getPeriodStart());
          boolean effBeforeEnd = preemptedVersion.getEffectiveDate().before(applyTo.getPeriodEnd());
          boolean effBeforeStart = preemptedVersion.getEffectiveDate().before(applyTo.getPeriodStart());
          boolean expAfterEnd = preemptedVersion.getExpirationDate().after(applyTo.getPeriodEnd());
          // Strict comparisons mean a version ending exactly at the period start, or starting at
          // its end, is skipped.
          if (expAfterStart && effBeforeEnd) {
            EffDatedBeanProxy newVersion = preemptedVersion.cloneIntoBranch(applyTo);
            // Only an edge that sticks out of the period is moved; for example, period 10 to 20
            // and version 15 to 30 gives a clone of 15 to 20, while 12 to 18 is cloned unchanged.
            if (effBeforeStart || expAfterEnd) {
              Date newEff = effBeforeStart ? applyTo.getPeriodStart() : newVersion.getEffectiveDate();
              Date newExp = expAfterEnd ? applyTo.getPeriodEnd() : newVersion.getExpirationDate();
              newVersion.setEffectiveWindow(preemptedVersion.getEffectiveRange(), newEff, newExp);
            }
          }
        }
      }
    }
  }
}
