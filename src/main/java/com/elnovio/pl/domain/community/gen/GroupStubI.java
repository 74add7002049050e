package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.SecurityZone;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

/**
 * This class provides additional typesafe capabilities for the Group entity.
 * This type of entity is related to other specific types of entities.
 */
public interface GroupStubI extends Retireable, Validatable
{
  /*
   * Constant for the entity type.
   * This is a unique identifier for the individual type of entity.
   */
  public static final EntityTypeReference<Group> TYPE = new EntityIntrinsicTypeReference<Group>("entity.Group");

  /**
   * Each group of accessors is followed by the property reference its implementation reads and
   * writes.
   */
  public GroupType getGroupType();

  public void setGroupType( GroupType GroupType );

  /**
   * Property references are built from TYPE, so TYPE must stay declared before them; the strings
   * must match the entity's field names.
   */
  public EntityPropertyInfoReference<ITypekeyPropertyInfo> GROUPTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "GroupType");
  public ValidationLevel getValidationLevel();

  public void setValidationLevel( ValidationLevel ValidationLevel );

  /**
   * Typekey property holding ValidationLevel values.
   */
  public EntityPropertyInfoReference<ITypekeyPropertyInfo> VALIDATIONLEVEL_PROP = new TypekeyPropertyInfoCache(TYPE, "ValidationLevel");
  public String getName();

  public void setName( String Name );

  /**
   * Column property for the group name.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");
  public Group getParent();

  public void setParent( Group Parent );


  /**
   * Link to the parent Group; the stub exposes both object and key accessors for it.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> PARENT_PROP = new LinkPropertyInfoCache(TYPE, "Parent");
  public Organization getOrganization();

  public void setOrganization( Organization Organization );


  /**
   * Link to the Organization, also reachable by key.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = new LinkPropertyInfoCache(TYPE, "Organization");
  public User getSupervisor();

  public void setSupervisor( User Supervisor );


  /**
   * Link to a User acting as supervisor, also reachable by key.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> SUPERVISOR_PROP = new LinkPropertyInfoCache(TYPE, "Supervisor");
  public SecurityZone getSecurityZone();

  public void setSecurityZone( SecurityZone SecurityZone );


  /**
   * Link to the SecurityZone, also reachable by key.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> SECURITYZONE_PROP = new LinkPropertyInfoCache(TYPE, "SecurityZone");
  public Group getVisibilityZone();

  public void setVisibilityZone( Group VisibilityZone );


  /**
   * Links a Group to another Group, like Parent, but through a separate property.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> VISIBILITYZONE_PROP = new LinkPropertyInfoCache(TYPE, "VisibilityZone");
  public Boolean isWorldVisible();

  public void setWorldVisible( Boolean WorldVisible );

  /**
   * Column for a boxed Boolean, so null is a possible value.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> WORLDVISIBLE_PROP = new ColumnPropertyInfoCache(TYPE, "WorldVisible");
  public Integer getLoadFactor();

  public void setLoadFactor( Integer LoadFactor );

  /**
   * Column for a boxed Integer, so null is a possible value.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> LOADFACTOR_PROP = new ColumnPropertyInfoCache(TYPE, "LoadFactor");

  /**
   * Gets an array of GroupUser on this object.
   *
   * @return this This @link {@link GroupUser} array.
   */
  public GroupUser[] getUsers();

  /**
   * Add to the GroupUser array on this object.
   *
   * @param element GroupUser array element
   */
  public void addToUsers( GroupUser element );

  /**
   * Remove from the GroupUser array on this object.
   *
   * @param element GroupUser array element
   */
  public void removeFromUsers( GroupUser element );

  /**
   * Array property shared by getUsers, addToUsers and removeFromUsers.
   */
  public EntityPropertyInfoReference<IArrayPropertyInfo> USERS_PROP = new ArrayPropertyInfoCache(TYPE, "Users");


  /**
   * Gets an array of GroupRegion on this object.
   *
   * @return this This @link {@link GroupRegion} array.
   */
  public GroupRegion[] getRegions();

  /**
   * Add to the GroupRegion array on this object.
   *
   * @param element GroupRegion array element
   */
  public void addToRegions( GroupRegion element );

  /**
   * Remove from the GroupRegion array on this object.
   *
   * @param element GroupRegion array element
   */
  public void removeFromRegions( GroupRegion element );

  /**
   * Array property shared by the three Regions accessors.
   */
  public EntityPropertyInfoReference<IArrayPropertyInfo> REGIONS_PROP = new ArrayPropertyInfoCache(TYPE, "Regions");


  /**
   * Gets an array of AssignableQueue on this object.
   *
   * @return this This @link {@link AssignableQueue} array.
   */
  public AssignableQueue[] getAssignableQueues();

  /**
   * Add to the AssignableQueue array on this object.
   *
   * @param element AssignableQueue array element
   */
  public void addToAssignableQueues( AssignableQueue element );

  /**
   * Remove from the AssignableQueue array on this object.
   *
   * @param element AssignableQueue array element
   */
  public void removeFromAssignableQueues( AssignableQueue element );

  /**
   * Array property shared by the three AssignableQueues accessors.
   */
  public EntityPropertyInfoReference<IArrayPropertyInfo> ASSIGNABLEQUEUES_PROP = new ArrayPropertyInfoCache(TYPE, "AssignableQueues");


  /**
   * Property for the field 'RetiredValue'.  The value used to mark a row as retired.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");


  /**
   * Property for the field 'CreateTime'.  The timestamp of when the object was created.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");


  /**
   * Property for the field 'UpdateTime'.  The timestamp of when the object was updated.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");


  /**
   * Property for the field 'CreateUser'.  The person who created the object.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");


  /**
   * Property for the field 'UpdateUser'.  The person who last updated the object.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");


  /**
   * Property for the field 'BeanVersion'.  The optimistic lock version.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");


  /**
   * Property for the field 'ID'.  The ID of the object.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");


  /**
   * Property for the field 'PublicID'.  The public ID of the object.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
}
