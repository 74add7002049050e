/*
 * Declares the public Credential contract: a retireable record holding a user name, a password, an
 * active flag, a failed-attempt count, a failed time and a lock date, plus the retire, audit and
 * identity references also declared for Attribute. Each field has a property reference built from
 * TYPE and its name, and the stub implementation resolves field metadata through these constants.
 * UserNameDenorm has a reference here, but its accessors are only on the internal interface.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Credential;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CredentialStubI extends Retireable {
  /**
   * The entity name string ties every constant below to the Credential entity; each *_PROP takes
   * this reference as its owner.
   */
  public static final EntityTypeReference<Credential> TYPE = new EntityIntrinsicTypeReference<>("entity.Credential");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVE_PROP = new ColumnPropertyInfoCache(TYPE, "Active");
  /**
   * FailedAttempts holds a boxed Integer, and FailedTime and LockDate hold Dates; the accessors
   * only store and return them and apply no limit or ordering between them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FAILEDATTEMPTS_PROP = new ColumnPropertyInfoCache(TYPE, "FailedAttempts");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FAILEDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "FailedTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOCKDATE_PROP = new ColumnPropertyInfoCache(TYPE, "LockDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> USERNAME_PROP = new ColumnPropertyInfoCache(TYPE, "UserName");
  /**
   * UserNameDenorm has a reference but no accessor in this public interface; its getter and setter
   * are declared on the internal interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> USERNAMEDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "UserNameDenorm");
  /**
   * Password is a plain String column; the stub reads and writes it through the ForCodegen field
   * calls like the other text fields, with no transformation in the accessors.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PASSWORD_PROP = new ColumnPropertyInfoCache(TYPE, "Password");
  /**
   * RetiredValue through PublicID mirror the Attribute interface's references and have no
   * accessors declared here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Read-only publicly; setLoadCommandID is only on the internal interface.
   */
  public java.lang.Long getLoadCommandID();
  
  public java.lang.Boolean isActive();
  
  public void setActive(java.lang.Boolean Active);
  
  public java.lang.Integer getFailedAttempts();
  
  public void setFailedAttempts(java.lang.Integer FailedAttempts);
  
  public java.util.Date getFailedTime();
  
  public void setFailedTime(java.util.Date FailedTime);
  
  public java.util.Date getLockDate();
  
  public void setLockDate(java.util.Date LockDate);
  
  public java.lang.String getUserName();
  
  public void setUserName(java.lang.String UserName);
  
  public java.lang.String getPassword();
  
  public void setPassword(java.lang.String Password);
}
