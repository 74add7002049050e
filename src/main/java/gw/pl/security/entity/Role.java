package gw.pl.security.entity;

import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.pl.domain.security.gen.RoleStubI;

import gw.api.admin.PublicRoleFinder;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.List;

/**
 * Entity interface published to Gosu; the static finder field is shared by every caller.
 */
@PublishInGosu
public interface Role extends RoleStubI
{
  /** Hold an instance of the role finder class (for static access) */
  PublicRoleFinder finder =
  new PublicRoleFinder();

  /** The organization that owns the role */
  EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = new LinkPropertyInfoCache(TYPE, "Organization");

  /** @return all users */
  List getAllUsers();

  /** @return all userroles */
  UserRole[] getAllUserRoles();

  /** @return all users, as an array */
  User[] getAllUsersArray();
  
  /**
   * Add this role to a user
   */
  public void addRoleToUser(gw.pl.community.entity.User aUser);

  /**
   * Remove this role from a user
   */
  public void removeRoleFromUser(gw.pl.community.entity.User aUser);

  /**
   * Narrows the stub's organization accessors to the community Organization type.
   */
  @Override
  public void setOrganization(gw.pl.community.entity.Organization org);


  @Override
  public Organization getOrganization();

}
