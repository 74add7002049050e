/*
 * Declares the typed view of the ActivityPattern entity: one entity type reference, a set of
 * property metadata references keyed to it, and getter/setter pairs over the pattern's fields.
 * Each property reference pairs the shared TYPE constant with a property name string, using a
 * column, link or typekey cache class to match the property kind. Fields come in two parallel
 * groups, escalation and target, each with day and hour counts, a start point, an include-days
 * type, a holiday tag and a location path string.
 */
package com.elnovio.pl.domain.activity.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.activity.typekey.ActivityClass;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.activity.typekey.IncludeDaysType;
import gw.pl.activity.typekey.Priority;
import gw.pl.activity.typekey.StartPointType;
import gw.pl.admin.entity.DecentralizedEntity;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Extends both DecentralizedEntity and Retireable, so any implementation also carries their
 * contracts in addition to the accessors declared here.
 */
public interface ActivityPatternStubI extends DecentralizedEntity, Retireable {

    /**
     * Every property reference below is built from this constant, so it must be initialised first;
     * Java interface fields initialise in textual order, which holds as long as TYPE stays above
     * them.
     */
    public static final EntityTypeReference<ActivityPattern> TYPE = new EntityIntrinsicTypeReference<ActivityPattern>("entity.ActivityPattern");

    /**
     * The property string, not the constant's name, identifies the property, so renaming a
     * constant is harmless but changing the string changes which property it refers to.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
    /**
     * Uses the link cache rather than the column cache, so it yields ILinkPropertyInfo; this
     * interface declares no Organization getter or setter alongside it.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = new LinkPropertyInfoCache(TYPE, "Organization");

    /**
     * Paired with the boxed isAutomatedOnly/setAutomatedOnly accessors declared further down.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> AUTOMATEDONLY_PROP = new ColumnPropertyInfoCache(TYPE, "AutomatedOnly");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");

    /**
     * First of the escalation group; its target counterparts are TARGETDAYS_PROP and
     * TARGETHOURS_PROP.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ESCALATIONDAYS_PROP = new ColumnPropertyInfoCache(TYPE, "EscalationDays");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ESCALATIONHOURS_PROP = new ColumnPropertyInfoCache(TYPE, "EscalationHours");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> COMMAND_PROP = new ColumnPropertyInfoCache(TYPE, "Command");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> DOCUMENTTEMPLATE_PROP = new ColumnPropertyInfoCache(TYPE, "DocumentTemplate");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> EMAILTEMPLATE_PROP = new ColumnPropertyInfoCache(TYPE, "EmailTemplate");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> MANDATORY_PROP = new ColumnPropertyInfoCache(TYPE, "Mandatory");

    /**
     * Column property paired with getCode/setCode, which take and return a plain String.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP = new ColumnPropertyInfoCache(TYPE, "Code");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> RECURRING_PROP = new ColumnPropertyInfoCache(TYPE, "Recurring");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> SUBJECT_PROP = new ColumnPropertyInfoCache(TYPE, "Subject");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> SHORTSUBJECT_PROP = new ColumnPropertyInfoCache(TYPE, "ShortSubject");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETDAYS_PROP = new ColumnPropertyInfoCache(TYPE, "TargetDays");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETHOURS_PROP = new ColumnPropertyInfoCache(TYPE, "TargetHours");

    /**
     * Typekey properties use TypekeyPropertyInfoCache and yield ITypekeyPropertyInfo; their
     * accessors below take typed typekey values rather than strings.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CATEGORY_PROP = new TypekeyPropertyInfoCache(TYPE, "Category");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ACTIVITYCLASS_PROP = new TypekeyPropertyInfoCache(TYPE, "ActivityClass");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ESCALATIONSTARTPT_PROP = new TypekeyPropertyInfoCache(TYPE, "EscalationStartPt");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TARGETSTARTPOINT_PROP = new TypekeyPropertyInfoCache(TYPE, "TargetStartPoint");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ESCALATIONINCLDAYS_PROP = new TypekeyPropertyInfoCache(TYPE, "EscalationInclDays");

    /**
     * The holiday tag is a typekey, while its companion location path on the next constant is a
     * plain column, so the two are looked up through different cache classes.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ESCALATIONBUSCALTAG_PROP = new TypekeyPropertyInfoCache(TYPE, "EscalationBusCalTag");

    /**
     * Name string is "EscBusCalLocPath", shorter than its target twin "TargetBusCalLocPath"; both
     * must be written exactly as given.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ESCBUSCALLOCPATH_PROP = new ColumnPropertyInfoCache(TYPE, "EscBusCalLocPath");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TARGETINCLUDEDAYS_PROP = new TypekeyPropertyInfoCache(TYPE, "TargetIncludeDays");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TARGETBUSCALTAG_PROP = new TypekeyPropertyInfoCache(TYPE, "TargetBusCalTag");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETBUSCALLOCPATH_PROP = new ColumnPropertyInfoCache(TYPE, "TargetBusCalLocPath");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIORITY_PROP = new TypekeyPropertyInfoCache(TYPE, "Priority");

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Type");

    /**
     * From here to the end the constants cover record and audit properties, for which this
     * interface declares no accessors.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

    /**
     * BeanVersion, ID and PublicID complete the set; each is a column reference built the same way
     * as the domain properties above.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

    /**
     * Getter only: this interface offers no setter for LoadCommandID, so code written against it
     * can read the value but cannot assign it.
     */
    public java.lang.Long getLoadCommandID();

    /**
     * Returns a boxed Boolean, so a null is possible; using the result directly in a condition
     * unboxes it and throws NullPointerException when it is null.
     */
    public java.lang.Boolean isAutomatedOnly();

    public void setAutomatedOnly(java.lang.Boolean value);

    public java.lang.String getDescription();

    public void setDescription(java.lang.String value);

    /**
     * Day and hour counts are boxed Integers, so null can be returned and auto-unboxing into int
     * arithmetic throws NullPointerException on null.
     */
    public java.lang.Integer getEscalationDays();

    public void setEscalationDays(java.lang.Integer value);

    public java.lang.Integer getEscalationHours();

    public void setEscalationHours(java.lang.Integer value);

    public java.lang.String getCommand();

    public void setCommand(java.lang.String value);

    public java.lang.String getDocumentTemplate();

    public void setDocumentTemplate(java.lang.String value);

    public java.lang.String getEmailTemplate();

    public void setEmailTemplate(java.lang.String value);

    public java.lang.Boolean isMandatory();

    public void setMandatory(java.lang.Boolean value);

    public java.lang.String getCode();

    public void setCode(java.lang.String value);

    public java.lang.Boolean isRecurring();

    public void setRecurring(java.lang.Boolean value);

    public java.lang.String getSubject();

    public void setSubject(java.lang.String value);

    public java.lang.String getShortSubject();

    public void setShortSubject(java.lang.String value);

    public java.lang.Integer getTargetDays();

    public void setTargetDays(java.lang.Integer value);

    public java.lang.Integer getTargetHours();

    public void setTargetHours(java.lang.Integer value);

    /**
     * Typekey-valued accessors from here on exchange ActivityCategory, ActivityClass and similar
     * typekey objects, matching the TypekeyPropertyInfoCache references above.
     */
    public ActivityCategory getCategory();

    public void setCategory(ActivityCategory value);

    public ActivityClass getActivityClass();

    public void setActivityClass(ActivityClass value);

    /**
     * Escalation and target start points share the StartPointType typekey, so a value read from
     * one can be passed to the other's setter.
     */
    public StartPointType getEscalationStartPt();

    public void setEscalationStartPt(StartPointType value);

    public StartPointType getTargetStartPoint();

    public void setTargetStartPoint(StartPointType value);

    /**
     * Escalation and target include-days settings share the IncludeDaysType typekey.
     */
    public IncludeDaysType getEscalationInclDays();

    public void setEscalationInclDays(IncludeDaysType value);

    /**
     * Returns a HolidayTagCode; the matching location path is a separate String accessor declared
     * next.
     */
    public HolidayTagCode getEscalationBusCalTag();

    public void setEscalationBusCalTag(HolidayTagCode value);

    /**
     * Escalation location path, exposed as a plain String as its column reference defines it.
     */
    public java.lang.String getEscBusCalLocPath();

    public void setEscBusCalLocPath(java.lang.String value);

    /**
     * Target group accessors mirror the escalation ones above with the same types in the same
     * order.
     */
    public IncludeDaysType getTargetIncludeDays();

    public void setTargetIncludeDays(IncludeDaysType value);

    public HolidayTagCode getTargetBusCalTag();

    public void setTargetBusCalTag(HolidayTagCode value);

    public java.lang.String getTargetBusCalLocPath();

    public void setTargetBusCalLocPath(java.lang.String value);

    /**
     * Priority is a typekey, matching PRIORITY_PROP.
     */
    public Priority getPriority();

    public void setPriority(Priority value);

    /**
     * Typed as ActivityType and backed by TYPE_PROP, which is a different constant from the
     * entity-level TYPE reference.
     */
    public ActivityType getType();

    public void setType(ActivityType value);

}
