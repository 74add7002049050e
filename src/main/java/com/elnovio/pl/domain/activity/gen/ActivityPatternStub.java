/*
 * Gives an activity pattern proxy typed getters and setters over a generic field store. Each
 * accessor reads or writes its value through the base proxy using the property's descriptor, and
 * each read is cast to the declared type. String properties use the codegen variants of the field
 * access methods, while numeric, Boolean and typekey properties use the plain ones. Organization
 * links are not stored here but are forwarded to a DecentralizedEntity delegate obtained from the
 * base class. The class holds no fields, so all state lives behind those base-class calls.
 */
package com.elnovio.pl.domain.activity.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.activity.typekey.ActivityClass;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.activity.typekey.IncludeDaysType;
import gw.pl.activity.typekey.Priority;
import gw.pl.activity.typekey.StartPointType;
import gw.pl.admin.entity.DecentralizedEntity;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.Key;

/**
 * The class is abstract; the property descriptor constants are used unqualified, and each one is
 * resolved with get() on every call rather than held in a field.
 */
public abstract class ActivityPatternStub extends AbstractEditableRetireableBeanProxy implements ActivityPatternInternalStubI
{

  @Override
  public Long getLoadCommandID()
  {
    // The cast expects the stored value to be a Long; a value of another type would throw
    // ClassCastException here rather than at the caller.
    Long result = (Long)getFieldValue( LOADCOMMANDID_PROP.get() );
    return result;
  }

  @Override
  public void setLoadCommandID(Long value)
  {
    // The value is passed straight to the field store with no checks, so null is written as given.
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  @Override
  public Boolean isAutomatedOnly()
  {
    // The result is a Boolean wrapper, so a caller that unboxes a null stored value gets a
    // NullPointerException.
    Boolean result = (Boolean)getFieldValue( AUTOMATEDONLY_PROP.get() );
    return result;
  }

  @Override
  public void setAutomatedOnly(Boolean value)
  {
    setFieldValue( AUTOMATEDONLY_PROP.get(), value );
  }

  @Override
  public String getDescription()
  {
    // String properties, including this one, are read through getFieldValueForCodegen, while every
    // non-String property in the class uses getFieldValue; keep to that split when adding a
    // property.
    String result = (String)getFieldValueForCodegen( DESCRIPTION_PROP.get() );
    return result;
  }

  @Override
  public void setDescription(String value)
  {
    // Writes follow the same split as reads: String setters use setFieldValueForCodegen.
    setFieldValueForCodegen( DESCRIPTION_PROP.get(), value );
  }

  @Override
  public Integer getEscalationDays()
  {
    // Escalation days and hours are held in two separate fields, and neither accessor touches the
    // other; no combined value is computed here.
    Integer result = (Integer)getFieldValue( ESCALATIONDAYS_PROP.get() );
    return result;
  }

  @Override
  public void setEscalationDays(Integer value)
  {
    setFieldValue( ESCALATIONDAYS_PROP.get(), value );
  }

  @Override
  public Integer getEscalationHours()
  {
    Integer result = (Integer)getFieldValue( ESCALATIONHOURS_PROP.get() );
    return result;
  }

  @Override
  public void setEscalationHours(Integer value)
  {
    setFieldValue( ESCALATIONHOURS_PROP.get(), value );
  }

  @Override
  public String getCommand()
  {
    String result = (String)getFieldValueForCodegen( COMMAND_PROP.get() );
    return result;
  }

  @Override
  public void setCommand(String value)
  {
    setFieldValueForCodegen( COMMAND_PROP.get(), value );
  }

  @Override
  public String getDocumentTemplate()
  {
    String result = (String)getFieldValueForCodegen( DOCUMENTTEMPLATE_PROP.get() );
    return result;
  }

  @Override
  public void setDocumentTemplate(String value)
  {
    setFieldValueForCodegen( DOCUMENTTEMPLATE_PROP.get(), value );
  }

  @Override
  public String getEmailTemplate()
  {
    String result = (String)getFieldValueForCodegen( EMAILTEMPLATE_PROP.get() );
    return result;
  }

  @Override
  public void setEmailTemplate(String value)
  {
    setFieldValueForCodegen( EMAILTEMPLATE_PROP.get(), value );
  }

  @Override
  public Boolean isMandatory()
  {
    Boolean result = (Boolean)getFieldValue( MANDATORY_PROP.get() );
    return result;
  }

  @Override
  public void setMandatory(Boolean value)
  {
    setFieldValue( MANDATORY_PROP.get(), value );
  }

  @Override
  public String getCode()
  {
    String result = (String)getFieldValueForCodegen( CODE_PROP.get() );
    return result;
  }

  @Override
  public void setCode(String value)
  {
    setFieldValueForCodegen( CODE_PROP.get(), value );
  }

  @Override
  public Boolean isRecurring()
  {
    Boolean result = (Boolean)getFieldValue( RECURRING_PROP.get() );
    return result;
  }

  @Override
  public void setRecurring(Boolean value)
  {
    setFieldValue( RECURRING_PROP.get(), value );
  }

  @Override
  public String getSubject()
  {
    String result = (String)getFieldValueForCodegen( SUBJECT_PROP.get() );
    return result;
  }

  @Override
  public void setSubject(String value)
  {
    setFieldValueForCodegen( SUBJECT_PROP.get(), value );
  }

  @Override
  public String getShortSubject()
  {
    String result = (String)getFieldValueForCodegen( SHORTSUBJECT_PROP.get() );
    return result;
  }

  @Override
  public void setShortSubject(String value)
  {
    setFieldValueForCodegen( SHORTSUBJECT_PROP.get(), value );
  }

  @Override
  public Integer getTargetDays()
  {
    // Target days and hours mirror the escalation pair: they are two independent fields, and no
    // combined value is computed here.
    Integer result = (Integer)getFieldValue( TARGETDAYS_PROP.get() );
    return result;
  }

  @Override
  public void setTargetDays(Integer value)
  {
    setFieldValue( TARGETDAYS_PROP.get(), value );
  }

  @Override
  public Integer getTargetHours()
  {
    Integer result = (Integer)getFieldValue( TARGETHOURS_PROP.get() );
    return result;
  }

  @Override
  public void setTargetHours(Integer value)
  {
    setFieldValue( TARGETHOURS_PROP.get(), value );
  }

  @Override
  public ActivityCategory getCategory()
  {
    ActivityCategory result = (ActivityCategory)getFieldValue( CATEGORY_PROP.get() );
    return result;
  }

  @Override
  public void setCategory(ActivityCategory value)
  {
    setFieldValue( CATEGORY_PROP.get(), value );
  }

  @Override
  public ActivityClass getActivityClass()
  {
    ActivityClass result = (ActivityClass)getFieldValue( ACTIVITYCLASS_PROP.get() );
    return result;
  }

  @Override
  public void setActivityClass(ActivityClass value)
  {
    setFieldValue( ACTIVITYCLASS_PROP.get(), value );
  }

  @Override
  public StartPointType getEscalationStartPt()
  {
    // The escalation start point uses the same StartPointType typekey as TargetStartPoint, but the
    // two values are stored in separate fields.
    StartPointType result = (StartPointType)getFieldValue( ESCALATIONSTARTPT_PROP.get() );
    return result;
  }

  @Override
  public void setEscalationStartPt(StartPointType value)
  {
    setFieldValue( ESCALATIONSTARTPT_PROP.get(), value );
  }

  @Override
  public StartPointType getTargetStartPoint()
  {
    StartPointType result = (StartPointType)getFieldValue( TARGETSTARTPOINT_PROP.get() );
    return result;
  }

  @Override
  public void setTargetStartPoint(StartPointType value)
  {
    setFieldValue( TARGETSTARTPOINT_PROP.get(), value );
  }

  @Override
  public IncludeDaysType getEscalationInclDays()
  {
    // Escalation and target include-days settings both use IncludeDaysType and are stored
    // separately.
    IncludeDaysType result = (IncludeDaysType)getFieldValue( ESCALATIONINCLDAYS_PROP.get() );
    return result;
  }

  @Override
  public void setEscalationInclDays(IncludeDaysType value)
  {
    setFieldValue( ESCALATIONINCLDAYS_PROP.get(), value );
  }

  @Override
  public HolidayTagCode getEscalationBusCalTag()
  {
    HolidayTagCode result = (HolidayTagCode)getFieldValue( ESCALATIONBUSCALTAG_PROP.get() );
    return result;
  }

  @Override
  public void setEscalationBusCalTag(HolidayTagCode value)
  {
    setFieldValue( ESCALATIONBUSCALTAG_PROP.get(), value );
  }

  @Override
  public String getEscBusCalLocPath()
  {
    // The escalation and target settings form parallel groups whose names are abbreviated
    // differently, for example EscBusCalLocPath against TargetBusCalLocPath and EscalationStartPt
    // against TargetStartPoint; use each name exactly as it stands.
    String result = (String)getFieldValueForCodegen( ESCBUSCALLOCPATH_PROP.get() );
    return result;
  }

  @Override
  public void setEscBusCalLocPath(String value)
  {
    setFieldValueForCodegen( ESCBUSCALLOCPATH_PROP.get(), value );
  }

  @Override
  public IncludeDaysType getTargetIncludeDays()
  {
    IncludeDaysType result = (IncludeDaysType)getFieldValue( TARGETINCLUDEDAYS_PROP.get() );
    return result;
  }

  @Override
  public void setTargetIncludeDays(IncludeDaysType value)
  {
    setFieldValue( TARGETINCLUDEDAYS_PROP.get(), value );
  }

  @Override
  public HolidayTagCode getTargetBusCalTag()
  {
    HolidayTagCode result = (HolidayTagCode)getFieldValue( TARGETBUSCALTAG_PROP.get() );
    return result;
  }

  @Override
  public void setTargetBusCalTag(HolidayTagCode value)
  {
    setFieldValue( TARGETBUSCALTAG_PROP.get(), value );
  }

  @Override
  public String getTargetBusCalLocPath()
  {
    String result = (String)getFieldValueForCodegen( TARGETBUSCALLOCPATH_PROP.get() );
    return result;
  }

  @Override
  public void setTargetBusCalLocPath(String value)
  {
    setFieldValueForCodegen( TARGETBUSCALLOCPATH_PROP.get(), value );
  }

  @Override
  public Priority getPriority()
  {
    Priority result = (Priority)getFieldValue( PRIORITY_PROP.get() );
    return result;
  }

  @Override
  public void setPriority(Priority value)
  {
    setFieldValue( PRIORITY_PROP.get(), value );
  }

  @Override
  public ActivityType getType()
  {
    // This follows the same cast pattern as the other typekey getters, so the stored value must be
    // an ActivityType.
    ActivityType result = (ActivityType)getFieldValue( TYPE_PROP.get() );
    return result;
  }

  @Override
  public void setType(ActivityType value)
  {
    setFieldValue( TYPE_PROP.get(), value );
  }

  // FK edge-related methods, delegated to the DecentralizedEntity
  @Override
  public Key getOrganizationID()
  {
    // Organization data is not in this proxy's field store; the delegate is looked up on every
    // call, and this class keeps no reference to it.
    return getEntityDelegate( DecentralizedEntity.class ).getOrganizationID();
  }

  @Override
  public void setOrganizationID(Key id)
  {
    // The Key setter and the entity setter below both write through the same delegate, and this
    // class adds nothing to keep them consistent.
    getEntityDelegate( DecentralizedEntity.class ).setOrganizationID( id );
  }

  @Override
  public Organization getOrganization()
  {
    return getEntityDelegate( DecentralizedEntity.class ).getOrganization();
  }

  @Override
  public void setOrganization(Organization entity)
  {
    // The entity is forwarded as given; this method adds no checks before passing it on.
    getEntityDelegate( DecentralizedEntity.class ).setOrganization( entity );
  }
}
