package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupSearchCriteria;
import gw.pl.community.entity.Organization;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * This class provides additional typesafe capabilities for the GroupSearchCriteria entity.
 * This type of entity is related to other specific types of entities.
 */
public interface GroupSearchCriteriaStubI extends Versionable
{
  /*
   * Constant for the entity type.
   * This is a unique identifier for the individual type of entity.
   */
  public static final EntityTypeReference<GroupSearchCriteria> TYPE = new EntityIntrinsicTypeReference<GroupSearchCriteria>("entity.GroupSearchCriteria");

  /**
   * Each group of accessors is followed by the property reference its implementation reads and
   * writes.
   */
  public String getGroupName();

  public void setGroupName( String GroupName );

  /**
   * Property references are built from TYPE, so TYPE must stay declared before them; the string
   * must match the entity's field name exactly.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> GROUPNAME_PROP = new ColumnPropertyInfoCache(TYPE, "GroupName");
  public GroupType getGroupType();

  public void setGroupType( GroupType GroupType );

  /**
   * Typekey property, so values are GroupType typekeys rather than plain strings.
   */
  public EntityPropertyInfoReference<ITypekeyPropertyInfo> GROUPTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "GroupType");
  public Group getParentGroup();

  public void setParentGroup( Group ParentGroup );


  /**
   * Link property: it holds a foreign key, which is why the stub offers both object and ID
   * accessors for it.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> PARENTGROUP_PROP = new LinkPropertyInfoCache(TYPE, "ParentGroup");
  public Boolean isExcludeRootGroup();

  public void setExcludeRootGroup( Boolean ExcludeRootGroup );

  /**
   * Column property for a boxed Boolean, so the stored value may be null.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> EXCLUDEROOTGROUP_PROP = new ColumnPropertyInfoCache(TYPE, "ExcludeRootGroup");
  public Organization getOrganization();

  public void setOrganization( Organization Organization );


  /**
   * Link property for the Organization; the stub's getOrganizationID and setOrganizationID use
   * this same reference.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = new LinkPropertyInfoCache(TYPE, "Organization");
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
