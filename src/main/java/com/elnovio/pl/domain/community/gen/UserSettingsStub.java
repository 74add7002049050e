package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.community.typekey.StartupPage;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Base implementation of the UserSettings entity.
 */
public abstract class UserSettingsStub
  extends AbstractEditableRetireableBeanProxy
  implements UserSettingsInternalStubI
{
  /**
   * A load command ID to group this entity with others inserted as part of the same load
   */
  @Override
  public Long getLoadCommandID() {
    // UserSettings extends the editable retireable proxy, while UserBackup and UserSearchCriteria
    // use the versionable one.
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  /**
   * @see #getLoadCommandID
   */
  @Override
  public void setLoadCommandID(Long $value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), $value);
  }
  
  /**
   * The startup page for a user.
   */
  @Override
  public StartupPage getStartupPage() {
    // StartupPage is a typekey, so it returns a typelist value rather than a string.
    return (StartupPage)getFieldValue(STARTUPPAGE_PROP.get());
  }
  
  /**
   * The startup page for a user.
   */
  @Override
  public void setStartupPage(StartupPage $value) {
    setFieldValue(STARTUPPAGE_PROP.get(), $value);
  }
  
  /**
   * Should the application show a print preview?
   */
  @Override
  public Boolean isShowPrintPreview() {
    // The print flags are nullable Boolean wrappers; an unset flag reads as null, not false.
    return (Boolean)getFieldValue(SHOWPRINTPREVIEW_PROP.get());
  }
  
  /**
   * Should the application show a print preview?
   */
  @Override
  public void setShowPrintPreview(Boolean $value) {
    setFieldValue(SHOWPRINTPREVIEW_PROP.get(), $value);
  }
  
  /**
   * Should the application print page numbers?
   */
  @Override
  public Boolean isPrintPageNums() {
    return (Boolean)getFieldValue(PRINTPAGENUMS_PROP.get());
  }
  
  /**
   * Should the application print page numbers?
   */
  @Override
  public void setPrintPageNums(Boolean $value) {
    setFieldValue(PRINTPAGENUMS_PROP.get(), $value);
  }
  
  /**
   * Should the application rotate tables?
   */
  @Override
  public Boolean isRotateTables() {
    return (Boolean)getFieldValue(ROTATETABLES_PROP.get());
  }
  
  /**
   * Should the application rotate tables?
   */
  @Override
  public void setRotateTables(Boolean $value) {
    setFieldValue(ROTATETABLES_PROP.get(), $value);
  }
  
  /**
   * The margins for printing.
   */
  @Override
  public BigDecimal getPrintMargins() {
    // PrintMargins is a single BigDecimal value; its unit is not set here.
    return (BigDecimal)getFieldValue(PRINTMARGINS_PROP.get());
  }
  
  /**
   * The margins for printing.
   */
  @Override
  public void setPrintMargins(BigDecimal $value) {
    setFieldValue(PRINTMARGINS_PROP.get(), $value);
  }
  
  /**
   * The date the cancel alert was last dismissed.
   */
  @Override
  public Date getCancelAlertDismiss() {
    // The Date is returned as stored; callers that change it should write back through the setter.
    return (Date)getFieldValue(CANCELALERTDISMISS_PROP.get());
  }
  
  /**
   * The date the cancel alert was last dismissed.
   */
  @Override
  public void setCancelAlertDismiss(Date $value) {
    setFieldValue(CANCELALERTDISMISS_PROP.get(), $value);
  }
  
}
