/*
 * Configures how Organization properties are synced from one bean to another: the root group
 * reference is never copied, and a name change also renames the target's root group.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.beansyncer.AbstractPropertySyncHandlerMap;
import com.elnovio.pl.system.beansyncer.BeanSyncer;
import com.elnovio.pl.system.beansyncer.ColumnSyncHandler;

import gw.entity.IEntityPropertyInfo;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.Bean;

public class OrganizationBasePropertySyncHandlerMap extends AbstractPropertySyncHandlerMap {
  public OrganizationBasePropertySyncHandlerMap(boolean failIfNoMatch) {
    super(failIfNoMatch);
    skipProperty(Organization.ROOTGROUP_PROP.get());
    handleProperty(Organization.NAME_PROP.get(), OrgNameSyncHandler.INSTANCE);
  }

  private static final class OrgNameSyncHandler extends ColumnSyncHandler {
    static OrgNameSyncHandler INSTANCE = new OrgNameSyncHandler();

    @Override
    public void syncProperty(BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo dstProperty) {
      // The column is copied first, then the same source value is written onto the target's
      // existing root group, so the organization and its root group keep the same name. A target
      // without a root group would fail here.
      super.syncProperty(beanSyncer, target, source, dstProperty);
      Organization targetOrg = (Organization) target;
      // Update the target organization's root group name to match the new organization name
      targetOrg.getRootGroup().setName((String) dstProperty.getAccessor().getValue(source));
    }
  }
}
