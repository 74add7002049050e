/*
 * Base for one entry of a diff between beans: it holds the bean, an optional path and a free map
 * of values. It also gives defaults that subclasses override for branch application and OOS
 * merging. Ordering sorts by kind, then type names, then fixed ID and dates for effective-dated
 * beans, then ID and property name. The slice helpers look up the matching version in a target
 * branch.
 */
package gw.api.diff;

import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.entity.proxy.EffDatedBeanProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedBranchProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedVersionListImpl;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PublishInGosu
public abstract class DiffItem implements Comparable {
  private KeyableBean _bean;
  private List<DiffPathElement> _path;
  private Map _valueMap;

  protected DiffItem(KeyableBean bean) {
    _bean = bean;
    _path = null;
    _valueMap = new HashMap();
  }

  public KeyableBean getBean() {
    // A bean without a bundle is added to the shared read-only bundle and replaced, so later calls
    // return the bundled copy.
    if (_bean.getBundle() == null) {
      _bean = ReadOnlyBundle.getSharedInstance().add(_bean);
    }
    return _bean;
  }

  public boolean isEffDated() {
    return getBean() instanceof EffDated;
  }

  public EffDated getEffDatedBean() {
    return (EffDated) getBean();
  }

  public boolean canApplyDiffToBranch(EffDatedBranch branch) {
    return false;
  }

  /**
   * The base always throws, so a subclass that returns true from canApplyDiffToBranch has to
   * override this too.
   */
  public void applyDiffToBranch(EffDatedBranch branch) {
    throw new IllegalArgumentException("Can't apply change to branch");
  }

  public boolean isOOSChange() {
    return false;
  }

  public boolean isOOSConflict() {
    return false;
  }

  public boolean isMergeChange() {
    return false;
  }

  /**
   * Follows isOOSChange, which is false here unless a subclass overrides it.
   */
  public boolean canMergeOOSChange() {
    return isOOSChange();
  }

  public void mergeOOSChange() {
    throw new IllegalArgumentException("Can only merge OOS change");
  }

  public void mergeOOSChangeToFirstConflict() {
    throw new IllegalArgumentException("Can only merge OOS change");
  }

  public boolean isProperty() {
    return this instanceof DiffProperty;
  }

  public DiffProperty asProperty() {
    return (DiffProperty) this;
  }

  public boolean isAdd() {
    return this instanceof DiffAdd;
  }

  public DiffAdd asAdd() {
    return (DiffAdd) this;
  }

  public boolean isRemove() {
    return this instanceof DiffRemove;
  }

  public DiffRemove asRemove() {
    return (DiffRemove) this;
  }

  public boolean isWindow() {
    return this instanceof DiffWindow;
  }

  public DiffWindow asWindow() {
    return (DiffWindow) this;
  }

  public boolean isSliceEdit() {
    return false;
  }

  /**
   * Here only class and bean count; path and value map are ignored.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    DiffItem diffItem = (DiffItem) o;

    if (!getBean().equals(diffItem.getBean())) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    return getBean().hashCode();
  }

  /**
   * Throws ClassCastException for anything not a DiffItem. Each key is tried only when all earlier
   * keys tie; for example, an add and a remove of the same bean sort add first, because sortOrder
   * gives 0 versus 2.
   */
  public int compareTo(Object o) {
    DiffItem diff = (DiffItem) o;
    int i = Integer.valueOf(sortOrder()).compareTo(diff.sortOrder());
    if (i == 0) {
      i = getBean().getIntrinsicType().getRootType().getRelativeName().compareTo(diff.getBean().getIntrinsicType().getRootType().getRelativeName());
      if (i == 0) {
        i = getBean().getIntrinsicType().getRelativeName().compareTo(diff.getBean().getIntrinsicType().getRelativeName());
        if (i == 0) {
          if (this.isEffDated()) {
            i = Long.compare(getEffDatedBean().getFixedId().getValue(), diff.getEffDatedBean().getFixedId().getValue());
            if (i == 0) {
              i = getEffDatedBean().getEffectiveDate().compareTo(diff.getEffDatedBean().getEffectiveDate());
              if (i == 0) {
                i = getEffDatedBean().getExpirationDate().compareTo(diff.getEffDatedBean().getExpirationDate());
              }
            }
          }
          if (i == 0) {
            i = Long.compare(getBean().getID().getValue(), diff.getBean().getID().getValue());
            // Property name breaks ties between property items on the same bean.
            if (i == 0 && this.isProperty()) {
              i = asProperty().getPropertyInfo().getName().compareTo(diff.asProperty().getPropertyInfo().getName());
            }
          }
        }
      }
    }
    return i;
  }

  public List<DiffPathElement> getPath() {
    return _path;
  }

  public void setPath(List<DiffPathElement> path) {
    _path = path;
  }

  public Map getValueMap() {
    return _valueMap;
  }

  protected EffDated getSliceAtEffectiveDate(EffDatedBranch applyTo) {
    return getSlice(applyTo, getEffDatedBean().getEffectiveDate());
  }

  protected EffDated getSliceAtExpirationDate(EffDatedBranch applyTo) {
    return getSlice(applyTo, getEffDatedBean().getExpirationDate());
  }

  /**
   * For a future-period target, the requested date is replaced by the period start. The bean's
   * fixed ID in the target branch gives the version as of that date, then its slice at that date.
   * The result is null when the branch has no version then.
   */
  protected EffDated getSlice(EffDatedBranch applyTo, Date asOfDate) {
    if (isFuturePeriod(applyTo)) {
      asOfDate = applyTo.getPeriodStart();
    }
    EffDatedKey effDatedKey = new EffDatedKey(applyTo.getID(), getEffDatedBean().getFixedId() );
    EffDatedVersionListImpl vl = new EffDatedVersionListImpl(applyTo.getBundle(), effDatedKey);
    EffDated newVersion = vl.getVersionAsOf(asOfDate);
    if (newVersion != null)
      newVersion = (EffDated)newVersion.getSliceUntyped(asOfDate);

    return newVersion;
  }

  protected boolean isFuturePeriod(EffDatedBranch applyTo) {
    EffDatedBranchProxy currentBranch = (EffDatedBranchProxy) getEffDatedBean().getBranchUntyped();
    return currentBranch.isFuturePeriod(applyTo);
  }

  protected boolean isEffectiveAtEnd() {
    return isEffectiveAtEnd(getEffDatedBean());
  }

  /**
   * Uses the cancellation date if the branch is canceled, else the period end, passed through
   * getTraversalDate before testing effectiveness.
   */
  protected static boolean isEffectiveAtEnd(EffDated bean) {
    EffDatedBranch branch = bean.getBranchUntyped();
    Date lastDate = branch.isCanceled() ? branch.getCancellationDate() : branch.getPeriodEnd();
    lastDate = EffDatedBeanProxy.getTraversalDate(lastDate);
    return bean.isEffective(lastDate);
  }

  protected Date getEditEffectiveDate() {
    return getEffDatedBean().getBranchUntyped().getEditEffectiveDate();
  }

  /**
   * Adds come first, then properties, then removes, then everything else, such as windows.
   */
  private int sortOrder() {
    if (isAdd()) {
      return 0;
    } else if (isProperty()) {
      return 1;
    } else if (isRemove()) {
      return 2;
    } else {
      return 3;
    }
  }
}
