/*
 * Declares the UserRegion entity, which joins one User to one Region: a type reference, cached
 * property references for its fields, and accessors for the two links. The link getters here
 * return entities. The Key-based accessors are declared separately in UserRegionInternalStubI and
 * implemented in UserRegionStub.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.Region;
import gw.pl.assignment.entity.UserRegion;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * An association between a {@link User} and a {@link Region}.
 *
 */
public interface UserRegionStubI
  extends Versionable
{
  public static final EntityTypeReference<UserRegion> TYPE = new EntityIntrinsicTypeReference<UserRegion>("entity.UserRegion");

  /**
   * Only LoadCommandID gets an accessor in this interface, and only a getter; its setter appears
   * in UserRegionInternalStubI.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE,"LoadCommandID");
  /**
   * User and Region are link properties. This lets UserRegionStub read either the linked entity or
   * its raw Key from the same reference.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(TYPE,"User");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REGION_PROP = new LinkPropertyInfoCache(TYPE,"Region");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");

  public Long getLoadCommandID();

  public User getUser();
  public void setUser( User value );

  public Region getRegion();
  public void setRegion( Region value );

}
