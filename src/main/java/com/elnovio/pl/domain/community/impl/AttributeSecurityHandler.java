/*
 * Maps attribute permission keys to handlers. Viewing needs only the attribute-view system
 * permission. Edit, delete and create each need attribute-manage plus
 * DecentralizedAdminSecurityCheck. getEntityName and getBeanClass identify Attribute to the base
 * handler.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.AttributePermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.ObjectPermissionHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class AttributeSecurityHandler
    extends AbstractSecurityHandler
{

  protected void addHandlersToMap( Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap )
  {
    addPermissionToMap( handlerMap, AttributePermissionKeys.VIEW,
        new StaticPermissionHandler(
            SystemPermissionType.TC_ATTRVIEW.get(),
            "Permission to view a list of attributes or an attribute's details" ) );
    // The edit, delete and create handlers are alike: each carries the attribute-manage permission
    // and delegates its object check to DecentralizedAdminSecurityCheck.
    addPermissionToMap( handlerMap, AttributePermissionKeys.EDIT,
        new ObjectPermissionHandler<Attribute>( SystemPermissionType.TC_ATTRMANAGE.get() )
        {
          protected boolean canAccess( User user, Attribute attr )
          {
            return DecentralizedAdminSecurityCheck( user, attr );
          }
        } );
    addPermissionToMap( handlerMap, AttributePermissionKeys.DELETE,
        new ObjectPermissionHandler<Attribute>( SystemPermissionType.TC_ATTRMANAGE.get() )
        {
          protected boolean canAccess( User user, Attribute attr )
          {
            return DecentralizedAdminSecurityCheck( user, attr );

          }
        } );
    addPermissionToMap( handlerMap, AttributePermissionKeys.CREATE,
        new ObjectPermissionHandler<Attribute>( SystemPermissionType.TC_ATTRMANAGE.get() )
        {
          protected boolean canAccess( User user, Attribute attr )
          {
            return DecentralizedAdminSecurityCheck( user, attr );
          }
        } );
  }

  protected String getEntityName()
  {
    return "Attribute";
  }

  protected IType getBeanClass()
  {
    return Attribute.TYPE.get();
  }

  // Allowed for users without an organization or in a master admin organization
  protected static boolean DecentralizedAdminSecurityCheck( User obj, Attribute attr )
  {
    if ( obj == null )
    {
      return false;
    }
    Organization userOrg = obj.getOrganization();
    if ( userOrg == null || userOrg.isMasterAdmin() )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

}
