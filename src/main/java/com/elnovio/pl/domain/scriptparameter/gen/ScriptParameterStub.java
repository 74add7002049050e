/*
 * Implements the ScriptParameter property accessors by delegating to the field storage of
 * AbstractEditableRetireableBeanProxy, so the class declares no fields of its own. Each getter
 * calls get() on the matching property reference from ScriptParameterStubI, reads the value
 * through the proxy and casts it to the declared type. Each setter passes its argument to the
 * proxy under the same reference. String columns go through getFieldValueForCodegen and
 * setFieldValueForCodegen, while typekey, number, date, boolean and link columns use getFieldValue
 * and setFieldValue. The User and Group links can be read and written either as entities or as Key
 * values.
 */
package com.elnovio.pl.domain.scriptparameter.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.scriptparameter.typekey.ScriptParameterType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Abstract, so it cannot be instantiated directly; it supplies the accessors from both interfaces
 * and nothing else.
 */
public abstract class ScriptParameterStub extends AbstractEditableRetireableBeanProxy implements ScriptParameterInternalStubI
{
  @Override
  public String getParameterName()
  {
    // Uses the ForCodegen path shared by all String-typed columns here; the cast throws
    // ClassCastException if the proxy holds a non-String value for this property.
    return ((String) getFieldValueForCodegen(PARAMETERNAME_PROP.get()));
  }

  @Override
  public void setParameterName(final String value)
  {
    setFieldValueForCodegen(PARAMETERNAME_PROP.get(), value);
  }

  @Override
  public ScriptParameterType getParameterType()
  {
    // ParameterType resolves to typekey property info rather than column info, and the stored
    // value is cast to the typekey class.
    return ((ScriptParameterType) getFieldValue(PARAMETERTYPE_PROP.get()));
  }

  @Override
  public void setParameterType(final ScriptParameterType value)
  {
    setFieldValue(PARAMETERTYPE_PROP.get(), value);
  }

  @Override
  public String getVarcharValue()
  {
    return ((String) getFieldValueForCodegen(VARCHARVALUE_PROP.get()));
  }

  @Override
  public void setVarcharValue(final String value)
  {
    setFieldValueForCodegen(VARCHARVALUE_PROP.get(), value);
  }

  @Override
  public Integer getIntegerValue()
  {
    // The boxed Integer is returned as cast with no unboxing here, so any unboxing and its null
    // handling fall to the caller.
    return ((Integer) getFieldValue(INTEGERVALUE_PROP.get()));
  }

  @Override
  public void setIntegerValue(final Integer value)
  {
    setFieldValue(INTEGERVALUE_PROP.get(), value);
  }

  @Override
  public Boolean isBitValue()
  {
    // Uses the is-prefix naming while still returning a boxed Boolean.
    return ((Boolean) getFieldValue(BITVALUE_PROP.get()));
  }

  @Override
  public void setBitValue(final Boolean value)
  {
    setFieldValue(BITVALUE_PROP.get(), value);
  }

  @Override
  public Date getDatetimeValue()
  {
    return ((Date) getFieldValue(DATETIMEVALUE_PROP.get()));
  }

  @Override
  public void setDatetimeValue(final Date value)
  {
    setFieldValue(DATETIMEVALUE_PROP.get(), value);
  }

  @Override
  public String getDecimalValue()
  {
    // DecimalValue is typed as String, unlike MoneyValue and RiskValue, so it takes the ForCodegen
    // path with the other strings and no numeric parsing happens in this accessor.
    return ((String) getFieldValueForCodegen(DECIMALVALUE_PROP.get()));
  }

  @Override
  public void setDecimalValue(final String value)
  {
    setFieldValueForCodegen(DECIMALVALUE_PROP.get(), value);
  }

  @Override
  public BigDecimal getMoneyValue()
  {
    return ((BigDecimal) getFieldValue(MONEYVALUE_PROP.get()));
  }

  @Override
  public void setMoneyValue(final BigDecimal value)
  {
    // Passes only the MoneyValue property; no setter in this class checks ParameterType or names
    // any other value column.
    setFieldValue(MONEYVALUE_PROP.get(), value);
  }

  @Override
  public BigDecimal getNonnegativemoneyValue()
  {
    return ((BigDecimal) getFieldValue(NONNEGATIVEMONEYVALUE_PROP.get()));
  }

  @Override
  public void setNonnegativemoneyValue(final BigDecimal value)
  {
    // This setter does no sign check and hands the value to the proxy as given.
    setFieldValue(NONNEGATIVEMONEYVALUE_PROP.get(), value);
  }

  @Override
  public Integer getNonnegativeintegerValue()
  {
    return ((Integer) getFieldValue(NONNEGATIVEINTEGERVALUE_PROP.get()));
  }

  @Override
  public void setNonnegativeintegerValue(final Integer value)
  {
    setFieldValue(NONNEGATIVEINTEGERVALUE_PROP.get(), value);
  }

  @Override
  public BigDecimal getRiskValue()
  {
    return ((BigDecimal) getFieldValue(RISKVALUE_PROP.get()));
  }

  @Override
  public void setRiskValue(final BigDecimal value)
  {
    setFieldValue(RISKVALUE_PROP.get(), value);
  }

  @Override
  public String getPostalCodeValue()
  {
    return ((String) getFieldValueForCodegen(POSTALCODEVALUE_PROP.get()));
  }

  @Override
  public void setPostalCodeValue(final String value)
  {
    setFieldValueForCodegen(POSTALCODEVALUE_PROP.get(), value);
  }

  @Override
  public Integer getSpeedValue()
  {
    return ((Integer) getFieldValue(SPEEDVALUE_PROP.get()));
  }

  @Override
  public void setSpeedValue(final Integer value)
  {
    setFieldValue(SPEEDVALUE_PROP.get(), value);
  }

  @Override
  public String getPhoneValue()
  {
    return ((String) getFieldValueForCodegen(PHONEVALUE_PROP.get()));
  }

  @Override
  public void setPhoneValue(final String value)
  {
    setFieldValueForCodegen(PHONEVALUE_PROP.get(), value);
  }

  @Override
  public Integer getYearValue()
  {
    return ((Integer) getFieldValue(YEARVALUE_PROP.get()));
  }

  @Override
  public void setYearValue(final Integer value)
  {
    setFieldValue(YEARVALUE_PROP.get(), value);
  }

  @Override
  public Integer getPercentageValue()
  {
    return ((Integer) getFieldValue(PERCENTAGEVALUE_PROP.get()));
  }

  @Override
  public void setPercentageValue(final Integer value)
  {
    setFieldValue(PERCENTAGEVALUE_PROP.get(), value);
  }

  @Override
  public BigDecimal getPercentagedecValue()
  {
    return ((BigDecimal) getFieldValue(PERCENTAGEDECVALUE_PROP.get()));
  }

  @Override
  public void setPercentagedecValue(final BigDecimal value)
  {
    setFieldValue(PERCENTAGEDECVALUE_PROP.get(), value);
  }

  @Override
  public Integer getMonthlyfrequencyValue()
  {
    return ((Integer) getFieldValue(MONTHLYFREQUENCYVALUE_PROP.get()));
  }

  @Override
  public void setMonthlyfrequencyValue(final Integer value)
  {
    setFieldValue(MONTHLYFREQUENCYVALUE_PROP.get(), value);
  }

  @Override
  public Integer getWeeklyfrequencyValue()
  {
    return ((Integer) getFieldValue(WEEKLYFREQUENCYVALUE_PROP.get()));
  }

  @Override
  public void setWeeklyfrequencyValue(final Integer value)
  {
    setFieldValue(WEEKLYFREQUENCYVALUE_PROP.get(), value);
  }

  @Override
  public BigDecimal getPositivemoneyValue()
  {
    return ((BigDecimal) getFieldValue(POSITIVEMONEYVALUE_PROP.get()));
  }

  @Override
  public void setPositivemoneyValue(final BigDecimal value)
  {
    setFieldValue(POSITIVEMONEYVALUE_PROP.get(), value);
  }

  @Override
  public Integer getPositiveintegerValue()
  {
    return ((Integer) getFieldValue(POSITIVEINTEGERVALUE_PROP.get()));
  }

  @Override
  public void setPositiveintegerValue(final Integer value)
  {
    setFieldValue(POSITIVEINTEGERVALUE_PROP.get(), value);
  }

  @Override
  public User getUser()
  {
    // Reads the link as a resolved User, whereas getUserID reads the same USER_PROP slot raw as a
    // Key; both views come from one stored property.
    return ((User) getFieldValue(USER_PROP.get()));
  }

  @Override
  public void setUser(final User value)
  {
    setFieldValue(USER_PROP.get(), value);
  }

  @Override
  public Key getUserID()
  {
    // getRawFieldValue returns the stored reference without resolving it to an entity, hence the
    // cast to Key.
    return ((Key) getRawFieldValue(USER_PROP.get()));
  }

  @Override
  public void setUserID(Key value)
  {
    // Passes a Key to the same setFieldValue call that setUser uses with a User, so the link can
    // be set from either an id or a loaded entity.
    setFieldValue(USER_PROP.get(), value);
  }

  @Override
  public Group getGroup()
  {
    return ((Group) getFieldValue(GROUP_PROP.get()));
  }

  @Override
  public void setGroup(final Group value)
  {
    setFieldValue(GROUP_PROP.get(), value);
  }

  @Override
  public Key getGroupID()
  {
    return ((Key) getRawFieldValue(GROUP_PROP.get()));
  }

  @Override
  public void setGroupID(Key value)
  {
    // Mirrors setUserID for the Group link.
    setFieldValue(GROUP_PROP.get(), value);
  }

}
