/*
 * Declares the ScriptParameter entity's public contract: a typed getter and setter pair for each
 * value property, plus shared references to the metadata of each property. TYPE names the entity,
 * and every property reference is built from TYPE and a property name, with the column, typekey or
 * link cache class chosen by property kind. Implementations such as ScriptParameterStub resolve a
 * reference with get() and hand the result to their field storage, so each name string here has to
 * match the entity's property name. The interface extends Retireable and also declares references
 * for retirement, audit, version and identity columns.
 */
package com.elnovio.pl.domain.scriptparameter.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.scriptparameter.entity.ScriptParameter;
import gw.pl.scriptparameter.typekey.ScriptParameterType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field here is implicitly public static final, so all implementations share the same
 * references, set once when the interface is initialized.
 */
public interface ScriptParameterStubI extends Retireable
{
  /**
   * Must stay above the property references, which read TYPE in their initializers; a use by
   * simple name before this declaration is an illegal forward reference and will not compile.
   */
  public static final EntityTypeReference<ScriptParameter> TYPE = new EntityIntrinsicTypeReference<ScriptParameter>("entity.ScriptParameter");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PARAMETERNAME_PROP = new ColumnPropertyInfoCache(TYPE, "ParameterName");
  /**
   * The only TypekeyPropertyInfoCache here, matching the ITypekeyPropertyInfo element type of this
   * reference.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PARAMETERTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "ParameterType");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VARCHARVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "VarcharValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INTEGERVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "IntegerValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BITVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "BitValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DATETIMEVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "DatetimeValue");
  /**
   * Built as a plain column reference like the numeric values, though its accessors below use
   * String.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DECIMALVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "DecimalValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MONEYVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "MoneyValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NONNEGATIVEMONEYVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "NonnegativemoneyValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NONNEGATIVEINTEGERVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "NonnegativeintegerValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RISKVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RiskValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODEVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "PostalCodeValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SPEEDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "SpeedValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PHONEVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "PhoneValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> YEARVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "YearValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PERCENTAGEVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "PercentageValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PERCENTAGEDECVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "PercentagedecValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MONTHLYFREQUENCYVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "MonthlyfrequencyValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WEEKLYFREQUENCYVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "WeeklyfrequencyValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POSITIVEMONEYVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "PositivemoneyValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POSITIVEINTEGERVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "PositiveintegerValue");
  /**
   * User and Group are link properties resolved to ILinkPropertyInfo; ScriptParameterInternalStubI
   * adds Key-level accessors for exactly these two.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(TYPE, "User");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(TYPE, "Group");
  /**
   * From RetiredValue down, the references cover retirement, audit, version and identity columns,
   * and this interface declares no accessors for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  /**
   * CreateUser and UpdateUser are links, unlike the time columns beside them.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Each getter below is paired with a setter of the same type; the String-typed ones are served
   * by the ForCodegen field path in ScriptParameterStub.
   */
  public String getParameterName();
  public void setParameterName(String value);

  public ScriptParameterType getParameterType();
  public void setParameterType(ScriptParameterType value);

  public String getVarcharValue();
  public void setVarcharValue(String value);

  public Integer getIntegerValue();
  public void setIntegerValue(Integer value);

  /**
   * The boolean property uses the is-prefix but keeps the boxed Boolean type.
   */
  public Boolean isBitValue();
  public void setBitValue(Boolean value);

  public Date getDatetimeValue();
  public void setDatetimeValue(Date value);

  /**
   * String, not BigDecimal, unlike the money, risk and percentage-decimal values.
   */
  public String getDecimalValue();
  public void setDecimalValue(String value);

  /**
   * The money, nonnegative money, risk, percentage-decimal and positive money values all use
   * BigDecimal, and ScriptParameterStub's setters make no sign check on any of them.
   */
  public BigDecimal getMoneyValue();
  public void setMoneyValue(BigDecimal value);

  public BigDecimal getNonnegativemoneyValue();
  public void setNonnegativemoneyValue(BigDecimal value);

  public Integer getNonnegativeintegerValue();
  public void setNonnegativeintegerValue(Integer value);

  public BigDecimal getRiskValue();
  public void setRiskValue(BigDecimal value);

  public String getPostalCodeValue();
  public void setPostalCodeValue(String value);

  public Integer getSpeedValue();
  public void setSpeedValue(Integer value);

  public String getPhoneValue();
  public void setPhoneValue(String value);

  public Integer getYearValue();
  public void setYearValue(Integer value);

  public Integer getPercentageValue();
  public void setPercentageValue(Integer value);

  public BigDecimal getPercentagedecValue();
  public void setPercentagedecValue(BigDecimal value);

  public Integer getMonthlyfrequencyValue();
  public void setMonthlyfrequencyValue(Integer value);

  public Integer getWeeklyfrequencyValue();
  public void setWeeklyfrequencyValue(Integer value);

  public BigDecimal getPositivemoneyValue();
  public void setPositivemoneyValue(BigDecimal value);

  public Integer getPositiveintegerValue();
  public void setPositiveintegerValue(Integer value);

  /**
   * Entity-level access to the two links; Key-level access is declared only in
   * ScriptParameterInternalStubI.
   */
  public User getUser();
  public void setUser(User value);

  public Group getGroup();
  public void setGroup(Group value);

}
