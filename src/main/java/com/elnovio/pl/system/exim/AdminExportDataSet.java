/*
 * Abstract export data set named admin that lists the entity types an administrative export
 * covers. getBeanIterators builds a new list on each call and adds one iterator per core admin
 * type in a fixed order. It then calls the abstract hook so a subclass can append product types
 * through the protected addBeanIterator overloads. Plain types are loaded with the core finder's
 * baseGetAllInstances, and groups get a tree iterator over all groups.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.beaniterator.BeanIterator;
import com.elnovio.pl.system.exim.beaniterator.TreeBeanIterator;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public abstract class AdminExportDataSet implements ExportDataSet {
  public static final String DATA_SET_NAME = "admin";
  /**
   * Rebuilt by each getBeanIterators call; the addBeanIterator overloads write into it, so they
   * work only while that call runs.
   */
  private List<BeanIterator> _beanIter;

  protected abstract void addProductSpecificBeanIterators();

  public boolean couldBeRidiculouslyLarge() {
    return true;
  }

  public String getDisplayName() {
    return PLDisplayKeys.Java_Export_AdminDataSet.localize();
  }

  public String getShortName() {
    return DATA_SET_NAME;
  }

  public String toString() {
    return getShortName();
  }

  public final List<BeanIterator> getBeanIterators() {
    _beanIter = new ArrayList<BeanIterator>();

    // Only User and Organization pass goDeep true; every other type below uses the false default.
    addBeanIterator(gw.pl.community.entity.User.TYPE.get(), true);
    addBeanIterator(gw.pl.community.entity.Organization.TYPE.get(), true);

    addBeanIterator(gw.pl.activity.entity.ActivityPattern.TYPE.get());
    addBeanIterator(gw.pl.assignment.entity.Region.TYPE.get());
    addBeanIterator(RolesExportDataSet.createRolesBeanIterator());

    addBeanIterator(gw.pl.security.entity.SecurityZone.TYPE.get());

    addBeanIterator(gw.pl.community.entity.Attribute.TYPE.get());
    addBeanIterator(gw.pl.community.entity.UserSettings.TYPE.get());

    addBeanIterator(gw.pl.currency.entity.ExchangeRate.TYPE.get());
    addBeanIterator(gw.pl.currency.entity.ExchangeRateSet.TYPE.get());

    addBeanIterator(new TreeBeanIterator(gw.pl.community.entity.Group.TYPE.get(),
            PLDependencies.getGroupFinder().findAllGroups()) {

      // Gives the tree iterator each group's parent, which links the groups into their hierarchy.
      protected KeyableBean getParent(KeyableBean groupBean) {
        return ((gw.pl.community.entity.Group) groupBean).getParent();
      }
    });

    addBeanIterator(gw.pl.calendar.entity.Holiday.TYPE.get());
    addBeanIterator(gw.pl.assignment.entity.AssignableQueue.TYPE.get());

    // Runs last, so product-specific iterators always follow the core ones in the returned list.
    addProductSpecificBeanIterators();

    return _beanIter;
  }

  protected final void addBeanIterator(IEntityType type) {
    addBeanIterator(type, false);
  }

  protected final void addBeanIterator(IEntityType type, boolean goDeep) {
    addBeanIterator(new BeanIterator(type, PLDependencies.getCoreFinder().baseGetAllInstances(type), goDeep));
  }

  protected final void addBeanIterator(BeanIterator beanIterator) {
    _beanIter.add(beanIterator);
  }

}
