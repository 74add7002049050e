/*
 * Exposes an editable entity's audit fields (creation and update time and user) by resolving each
 * field's dynamic property for the entity's intrinsic type, then reading or writing it through the
 * inherited field accessors. Time and user-ID getters read raw values, cast to Date or Key. User
 * getters use getFieldValue and cast the result to User. When a clone is made, the four audit
 * columns are cleared after the superclass reset, so a copy starts with no creation or update
 * stamps.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.entity.IEntityType;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public abstract class AbstractEditableBeanProxy
    extends AbstractVersionableBeanProxy
    implements EditableInternal
{
  protected AbstractEditableBeanProxy()
  {
  }

  @Override
  public Date getCreateTime()
  {
    // The property is looked up from getIntrinsicType on every call, so each concrete entity type
    // resolves its own column rather than a shared one.
    return (Date) getRawFieldValue( CREATETIME_DYNPROP.get( getIntrinsicType() ) );
  }

  @Override
  public void setCreateTime( Date createTime )
  {
    setFieldValue( CREATETIME_DYNPROP.get( getIntrinsicType() ), createTime );
  }

  @Override
  public Key getCreateUserID()
  {
    return (Key) getRawFieldValue( CREATEUSER_DYNPROP.get( getIntrinsicType() ) );
  }

  @Override
  public void setCreateUserID( Key userID )
  {
    // Writes the same property as setCreateUser; this overload takes a Key, while the other passes
    // the User itself.
    setFieldValue( CREATEUSER_DYNPROP.get( getIntrinsicType() ), userID );
  }

  @Override
  public void setCreateUser( User user )
  {
    setFieldValue( CREATEUSER_DYNPROP.get( getIntrinsicType() ), user );
  }

  @Override
  public Date getUpdateTime()
  {
    return (Date) getRawFieldValue( UPDATETIME_DYNPROP.get( getIntrinsicType() ) );
  }

  @Override
  public void setUpdateTime( Date updateTime )
  {
    setFieldValue( UPDATETIME_DYNPROP.get( getIntrinsicType() ), updateTime );
  }

  @Override
  public Key getUpdateUserID()
  {
    return (Key) getRawFieldValue( UPDATEUSER_DYNPROP.get( getIntrinsicType() ) );
  }

  @Override
  public void setUpdateUserID( Key userID )
  {
    setFieldValue( UPDATEUSER_DYNPROP.get( getIntrinsicType() ), userID );
  }

  @Override
  public void setUpdateUser( User user )
  {
    setFieldValue( UPDATEUSER_DYNPROP.get( getIntrinsicType() ), user );
  }

  @Override
  public User getCreateUser()
  {
    return (User) getFieldValue( CREATEUSER_DYNPROP.get( getIntrinsicType() ) );
  }

  @Override
  public User getUpdateUser()
  {
    return (User) getFieldValue( UPDATEUSER_DYNPROP.get( getIntrinsicType() ) );
  }

  protected KeyableBean getCreateUserBean()
  {
    // Reads the same property as getCreateUser but is typed as KeyableBean for subclasses.
    return (KeyableBean) getFieldValue( CREATEUSER_DYNPROP.get( getIntrinsicType() ) );
  }

  @Override
  protected void resetFieldsOnClone( EntityRow row )
  {
    // The superclass reset runs first, and then the audit columns are nulled, so the copy keeps
    // none of them.
    super.resetFieldsOnClone( row );
    IEntityType type = getIntrinsicType();
    row.setColumnValue( Editable.CREATETIME_DYNPROP.get( type ), null );
    row.setColumnValue( Editable.CREATEUSER_DYNPROP.get( type ), null );
    row.setColumnValue( Editable.UPDATETIME_DYNPROP.get( type ), null );
    row.setColumnValue( Editable.UPDATEUSER_DYNPROP.get( type ), null );
  }
}
