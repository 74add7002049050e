/*
 * Base for security handlers of entities that may belong to an organization. Its helpers put
 * handlers straight into the map given to addHandlersToMap, so addHandler's key and type checks do
 * not apply to them. View handlers call canViewEntity, and edit and delete handlers both call
 * canModifyBean. Both methods compare the organizations of the user and the bean.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.api.admin.BaseAdminUtil;
import gw.pl.admin.entity.DecentralizedEntity;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public abstract class DecentralizedAdminSecurityHandler extends AbstractSecurityHandler {

  protected void addCreatePermission(Map handlerMap, PermissionKeys.PermissionKey permKey, SystemPermissionType sysPermType, String desc) {
    addPermissionToMap(handlerMap, permKey, new StaticPermissionHandler(sysPermType, desc));
  }

  protected void addViewPermission(Map handlerMap, PermissionKeys.PermissionKey permKey, SystemPermissionType sysPermType) {
    addPermissionToMap(handlerMap, permKey, new ObjectPermissionHandler<Editable>(sysPermType) {
      @Override
      protected boolean canAccess(User user, Editable bean) {
        return canViewEntity(user, bean);
      }
    });
  }

  protected void addEditPermission(Map handlerMap, PermissionKeys.PermissionKey permKey, SystemPermissionType sysPermType) {
    addPermissionToMap(handlerMap, permKey, new ObjectPermissionHandler<Editable>(sysPermType) {
      @Override
      protected boolean canAccess(User user, Editable bean) {
        return canModifyBean(user, bean);
      }
    });
  }

  protected void addDeletePermission(Map handlerMap, PermissionKeys.PermissionKey permKey, SystemPermissionType sysPermType) {
    addPermissionToMap(handlerMap, permKey, new ObjectPermissionHandler<Editable>(sysPermType) {
      @Override
      protected boolean canAccess(User user, Editable bean) {
        return canModifyBean(user, bean);
      }
    });
  }

  /**
   * Beans that are not a DecentralizedEntity, a null bean included because instanceof fails on
   * null, can always be modified. Otherwise modification is allowed when any of these holds: the
   * bean is new, the user has no organization or a master-admin one, both organizations are equal,
   * or decentralized admin is off. For example, a user in org A saving an existing bean of org B
   * with the feature on gets false.
   */
  private boolean canModifyBean(User user, Editable bean) {
    Organization userOrg = user.getOrganization();
    Organization beanOrg = null;
    if (bean instanceof DecentralizedEntity) {
      beanOrg = ((DecentralizedEntity) bean).getOrganization();
      boolean isUserOrgSuper = (userOrg == null || userOrg.isMasterAdmin());
      boolean isBeanOrgSame = (beanOrg != null && beanOrg.equals(userOrg));
      return (bean != null && (((bean.isNew()) ||
          isUserOrgSuper || isBeanOrgSame || !BaseAdminUtil.isDecentralizedAdminEnabled())));
    }
    return true;
  }

  /**
   * Unlike canModifyBean, this tests the bean's organization rather than the user's. A bean with
   * no organization or a master-admin one is visible to everyone. A user of org A can therefore
   * view a bean owned by the master-admin org but cannot modify it unless the bean is new or the
   * feature is off.
   */
  public static boolean canViewEntity(User user, Editable bean) {
    Organization userOrg = user.getOrganization();
    Organization beanOrg = null;
    if (bean instanceof DecentralizedEntity) {
      beanOrg = ((DecentralizedEntity) bean).getOrganization();
      boolean isBeanOrgSuper = (beanOrg == null || beanOrg.isMasterAdmin());
      boolean isBeanOrgSame = (beanOrg != null && beanOrg.equals(userOrg));
      return (bean == null || (isBeanOrgSame || isBeanOrgSuper || !BaseAdminUtil.isDecentralizedAdminEnabled()));
    }
    return true;
  }

}
