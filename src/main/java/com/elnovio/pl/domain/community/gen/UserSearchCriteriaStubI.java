package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.Role;

/**
 * Metadata for the {@link UserSearchCriteria} entity.
 */
public interface UserSearchCriteriaStubI
  extends Versionable
{
  /**
   * The entity type info for {@link UserSearchCriteria}.
   */
  public static final EntityTypeReference<UserSearchCriteria> TYPE = new EntityIntrinsicTypeReference<>("entity.UserSearchCriteria");

  /**
   * Handle names are looked up by string against the UserSearchCriteria entity, so a misspelling
   * surfaces only on first use.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GROUPNAME_PROP = new ColumnPropertyInfoCache(TYPE, "GroupName");

  /**
   * The three flag criteria are plain Boolean columns read through the column cache.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDEDEFAULTOWNER_PROP = new ColumnPropertyInfoCache(TYPE, "IncludeDefaultOwner");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDESYSTEMUSERS_PROP = new ColumnPropertyInfoCache(TYPE, "IncludeSystemUsers");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NOTINANYGROUP_PROP = new ColumnPropertyInfoCache(TYPE, "NotInAnyGroup");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> USERNAME_PROP = new ColumnPropertyInfoCache(TYPE, "Username");

  /**
   * ParentGroup, Role, Organization and Contact are links, so the internal interface adds raw-key
   * accessors for each.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PARENTGROUP_PROP = new LinkPropertyInfoCache(TYPE, "ParentGroup");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ROLE_PROP = new LinkPropertyInfoCache(TYPE, "Role");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = new LinkPropertyInfoCache(TYPE, "Organization");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CONTACT_PROP = new LinkPropertyInfoCache(TYPE, "Contact");

  /**
   * GroupType uses the typekey cache because its values come from a typelist.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> GROUPTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "GroupType");

  /**
   * BeanVersion, ID and PublicID come from the Versionable supertype and have no accessors
   * declared here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * The group name for the group to find.
   */
  public String getGroupName();

  /**
   * The group name for the group to find.
   */
  public void setGroupName(String value);

  /**
   * Search for default owner?
   */
  public Boolean isIncludeDefaultOwner();

  /**
   * Search for default owner?
   */
  public void setIncludeDefaultOwner(Boolean value);

  /**
   * Include system users?
   */
  public Boolean isIncludeSystemUsers();

  /**
   * Include system users?
   */
  public void setIncludeSystemUsers(Boolean value);

  /**
   * Search for users in no group?
   */
  public Boolean isNotInAnyGroup();

  /**
   * Search for users in no group?
   */
  public void setNotInAnyGroup(Boolean value);

  /**
   * The user name to find.
   */
  public String getUsername();

  /**
   * The user name to find.
   */
  public void setUsername(String value);

  /**
   * Search criterion for the parent group.
   */
  public Group getParentGroup();

  /**
   * Search criterion for the parent group.
   */
  public void setParentGroup(Group value);

  /**
   * Search criterion for a role that a user has.
   */
  public Role getRole();

  /**
   * Search criterion for a role that a user has.
   */
  public void setRole(Role value);

  /**
   * Search criterion for the organization.
   */
  public Organization getOrganization();

  /**
   * Search criterion for the organization.
   */
  public void setOrganization(Organization value);

  /**
   * Search criterion for a contact.
   */
  public ContactSearchCriteria getContact();

  /**
   * Search criterion for a contact.
   */
  public void setContact(ContactSearchCriteria value);

  /**
   * Search criterion for a group type.
   */
  public GroupType getGroupType();

  /**
   * Search criterion for a group type.
   */
  public void setGroupType(GroupType value);
}
