/*
 * Export data set for all roles, registered under the short name "roles" by
 * ExportDataSetFactoryImpl. It yields one BeanIterator over Role entities sorted by name, fetched
 * from the role finder on each call. It is never marked as potentially huge, and toString returns
 * the short name.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.beaniterator.BeanIterator;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.security.entity.Role;

import java.util.Collections;
import java.util.List;

public class RolesExportDataSet implements ExportDataSet {

  public static final String DATA_SET_NAME = "roles";

  public List<BeanIterator> getBeanIterators() {
    return Collections.singletonList(createRolesBeanIterator());
  }

  public static BeanIterator createRolesBeanIterator() {
    return new BeanIterator(Role.TYPE.get(),
        PLDependencies.getRoleFinder().getAllRolesSortedByName());
  }

  public boolean couldBeRidiculouslyLarge() {
    return false;
  }

  public String getDisplayName() {
    return PLDisplayKeys.Java_Export_RolesDataSet.localize();
  }

  public String getShortName() {
    return DATA_SET_NAME;
  }
  
  public String toString() {
    return getShortName();
  }
}
