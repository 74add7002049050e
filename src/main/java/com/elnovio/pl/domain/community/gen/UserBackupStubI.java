package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserBackup;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Metadata for the {@link UserBackup} entity.
 */
public interface UserBackupStubI
  extends Versionable
{
  /**
   * The entity type info for {@link UserBackup}.
   */
  public static final EntityTypeReference<UserBackup> TYPE = new EntityIntrinsicTypeReference<>("entity.UserBackup");

  /**
   * Handle names must match the entity's property names exactly; the accessors in UserBackupStub
   * reach fields only through these handles.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * User and BackupUser both link to the User entity, each through its own named property.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(TYPE, "User");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> BACKUPUSER_PROP = new LinkPropertyInfoCache(TYPE, "BackupUser");

  /**
   * UserBackup extends Versionable rather than Retireable, so it has BeanVersion, ID and PublicID
   * but no RetiredValue or create and update audit columns.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * A load command ID to group this entity with others inserted as part of the same load
   */
  public Long getLoadCommandID();

  /**
   * The user being backed up.
   */
  public User getUser();

  /**
   * The user being backed up.
   */
  public void setUser(User value);

  /**
   * The backup user.
   */
  public User getBackupUser();

  /**
   * The backup user.
   */
  public void setBackupUser(User value);
}
