/*
 * Adds audit accessors to Versionable entities: two Date getters and two User getters, each
 * matched by a dynamic property reference declared here.
 */
package gw.pl.persistence.core.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;

import gw.entity.EntityName;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.Date;

/**
 * A versioned entity that records when and by whom it was created and last updated.
 */
@PublishInGosu
@EntityName(name="entity.Editable")
public interface Editable extends Versionable {
  /**
   * Interface fields are implicitly public static final. The two times are column properties,
   * while the two users are link properties named CreateUserID and UpdateUserID, even though their
   * getters return User.
   */
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_DYNPROP = new ColumnDynPropertyInfo("CreateTime");
  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_DYNPROP = new LinkDynPropertyInfo("CreateUserID");
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_DYNPROP = new ColumnDynPropertyInfo("UpdateTime");
  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_DYNPROP = new LinkDynPropertyInfo("UpdateUserID");

  public Date getCreateTime();

  public User getCreateUser();

  public Date getUpdateTime();

  public User getUpdateUser();
}
