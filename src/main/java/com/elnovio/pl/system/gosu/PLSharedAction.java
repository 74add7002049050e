/*
 * Helper operations published to Gosu: formatting numbers, dates and times through MessageFormat
 * subpatterns, replacing nulls with per-type defaults, reading audit users and times from Editable
 * beans, null-guarded lookups on activities and contacts, and joining address parts into one line.
 * The static EMPTY_VALUE_MAP is filled once by the static initializer and afterwards only read by
 * convertNulls. Time-dependent results come from the SystemClock supplied by PLDependencies, not
 * from the JVM clock directly.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.pl.domain.contact.impl.ContactUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.util.EditableUtil;
import com.elnovio.pl.system.gosu.util.Template;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.util.SystemClock;

import gw.entity.TypeKey;
import gw.lang.PublishInGosu;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.Activity.ActivityTip;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.entity.Editable;

import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;

@PublishInGosu
public class PLSharedAction {

  /**
   * Keys are exact, case-sensitive simple class names; a name that is not present makes
   * convertNulls fall back to an empty string.
   */
  private static HashMap EMPTY_VALUE_MAP = new HashMap();

  static {
    // default values handed out by convertNulls, keyed by class name
    EMPTY_VALUE_MAP.put("Integer", new Integer(0));
    EMPTY_VALUE_MAP.put("Double", new Double(0));
    EMPTY_VALUE_MAP.put("Float", new Float(0));
    EMPTY_VALUE_MAP.put("String", "");
    EMPTY_VALUE_MAP.put("Boolean", Boolean.FALSE);
  }

  // formats fields for display using a MessageFormat number pattern
  public String formatNumber(Double number, String format) {
    try {
      if (number == null) {
        return null;
      }
      // The caller's pattern is spliced into a number subformat, so with an English default locale
      // formatNumber(1234.5, "#,##0.00") yields "1,234.50"; an invalid pattern throws and becomes
      // "#Error".
      return MessageFormat.format("{0,number," + format + "}", number);
    } catch (Throwable t) {
      // Any Throwable, not only a bad pattern, is turned into this marker string instead of
      // propagating to the caller.
      return "#Error";
    }
  }

  public String formatDate(Date date, String format) {
    try {
      if (date == null) {
        return null;
      }
      // The date subformat accepts a style such as "short" or a SimpleDateFormat pattern such as
      // "yyyy-MM-dd".
      return MessageFormat.format("{0,date," + format + "}", date);
    } catch (Throwable t) {
      return "#Error";
    }
  }

  public String formatTime(Date date, String format) {
    try {
      if (date == null) {
        return null;
      }
      return MessageFormat.format("{0,time," + format + "}", date);
    } catch (Throwable t) {
      return "#Error";
    }
  }

  // return a non-null object for the given class
  public Object convertNulls(Object value, String intendedClass) {
    if (value != null) {
      return value;
    }

    // use the class desired to get the magic value, but be sure to handle
    // objects as well.
    value = EMPTY_VALUE_MAP.get(intendedClass);
    // A lookup miss, such as "Long" or "Object", leaves value null, and the empty string fallback
    // means this method never returns null.
    if (value == null) {
      value = "";
    }
    return value;
  }

  public Date getNow() {
    return getSystemClock().getDateTime();
  }

  /**
   * The update user takes precedence over the create user, and an empty string rather than null is
   * returned when neither is recorded.
   */
  public String getLastTouchedByUser(Editable editableBean) {
    User user = EditableUtil.getUpdateUser(editableBean);
    if (user == null) {
      user = EditableUtil.getCreateUser(editableBean);
    }
    String userName = "";
    if (user != null) {
      userName = user.getDisplayName();
    }
    return userName;
  }

  public Date getLastUpdateTime(Editable editableBean) {
    Date d = editableBean.getUpdateTime();
    if (d == null) {
      d = editableBean.getCreateTime();
    }

    // Both branches yield d, so the result is null when neither an update time nor a create time
    // is set.
    return (d != null)
        ? d
        : null;
  }

  public ActivityTip activityUpdatedOrEscalatedValue(Activity activity) {
    // A null activity yields null; otherwise the entity is viewed through its internal interface,
    // which computes the tip.
    return (activity == null)
        ? null
        : InternalMethods.asActivityInternal(activity).activityUpdatedOrEscalatedValue();

  }

  public ActivityTip activityUpdatedValue(Activity activity) {
    return (activity == null)
        ? null
        : InternalMethods.asActivityInternal(activity).activityUpdatedValue();

  }

  public ActivityTip activityEscalatedValue(Activity activity) {
    return (activity == null)
        ? null
        : InternalMethods.asActivityInternal(activity).activityEscalatedValue();
  }

  public ActivityTip activityRowEscalatedValue(Date escalationDate, TypeKey status) {
    // The tip is ESCALATED only when the escalation date is overdue relative to the configured
    // clock's current time and the status equals the open status typekey; any other combination
    // gives null.
    if (DateTimeUtil.isOverdue(escalationDate, (getSystemClock()).getDateTime())
        && ActivityStatus.TC_OPEN.get().equals(status)) {
      return ActivityTip.ESCALATED;
    }
    return null;
  }

  public String getActivityStatus(Activity activity) {
    return (activity == null)
        ? null
        : activity.getActivityStatus();
  }

  public Company getContactCompany(Contact contact) {
    return (contact == null)
        ? null
        : contact.getContactCompany();
  }

  public String getContactPrimaryAddress(Contact contact) {
    return (contact == null)
        ? null
        : contact.getPrimaryAddressDisplayValue();
  }

  public String getContactPrimaryPhone(Contact contact) {
    return (contact == null)
        ? null
        : contact.getPrimaryPhoneValue();
  }

  public String getPrimaryPhoneNumber(TypeKey type, String workPhone, String homePhone, String cellPhone) {
    // Pure pass-through, so the precedence among the three numbers is decided entirely by
    // ContactUtil.
    return ContactUtil.getPrimaryPhoneNumber(type, workPhone, homePhone, cellPhone);
  }

  /**
   * Joins the address parts into a single line.
   * @param address1
   * @param address2
   * @param address3
   * @param city
   * @param state
   * @param postalCode
   * @return a complete address
   */
  public String constructAddress(String address1, String address2, String address3, String city, TypeKey state, String postalCode) {
    // Only address2 and address3 are null-checked and skipped; for example ("12 Main St", null,
    // "Apt 4", "Springfield", a state with code "IL", "62701") gives "12 Main St Apt 4,
    // Springfield, IL 62701", and state must be non-null because its code is read.
    return address1
        + ((address2 == null)
        ? ""
        : " " + address2)
        + ((address3 == null)
        ? ""
        : " " + address3)
        + ", " + city
        + ", " + state.getCode()
        + " " + postalCode;
  }

  public User getCurrentUser() {
    return PLDependencies.getCommonDependencies().getCurrentUser();
  }

  public Template getTemplate(String configRelativeFolder, String templateName){
    // Every call throws; the message directs callers to TemplateUtil.renderTemplate.
    throw new UnsupportedOperationException("Libraries.Utilities.getTemplate() is no longer supported, please use util.TemplateUtil.renderTemplate instead");
  }

  /**
   * getNow and activityRowEscalatedValue both read time through this method, so they share one
   * clock source.
   */
  private SystemClock getSystemClock() {
    return PLDependencies.getSystemClock();
  }

  private static PLSharedAction g_instance = null;
}
