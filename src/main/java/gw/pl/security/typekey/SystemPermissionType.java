/*
 * Declares typed handles for one type list of permission codes. TYPE names the list, and each
 * static constant pairs TYPE with one code string. getTypeKey and getAllTypeKeys both get the list
 * object through TYPE.get() and query it. Because of that, TYPE must be set during class
 * initialization before anything reads it. Instances are built from a type list and a code, and
 * readResolve swaps a deserialized instance for the one the list returns for the same code.
 */
package gw.pl.security.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final and built on TypeKeyImpl, so each value is a type key made from only a type list and a
 * code. This class adds no instance state beyond what the constructor passes up.
 */
public final class SystemPermissionType extends TypeKeyImpl {
  /**
   * Reference to the type list named "SystemPermissionType", which every constant below and both
   * static lookups read. Keep it declared above the constants: their initializers pass it in
   * during class initialization, and Java runs static initializers in source order. A plain
   * forward reference would not compile, and a qualified one would see null.
   */
  public static final TypeListTypeReference<SystemPermissionType> TYPE =
      new TypeListIntrinsicTypeCache<SystemPermissionType>("SystemPermissionType");

  /**
   * Each constant wraps TYPE and one code string in a TypeKeyCache and exposes it as a
   * TypeKeyReference, so callers hold a typed handle rather than a raw string. The constant name
   * is the code in upper case, so TC_ABCREATE carries "abcreate". The string, not the name,
   * identifies the key within the list. Renaming a constant leaves the code it refers to
   * unchanged, while editing the string points the handle at a different code.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_ABCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "abcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_ABCREATEPREF = new TypeKeyCache<SystemPermissionType>(TYPE, "abcreatepref");
  public static final TypeKeyReference<SystemPermissionType> TC_ABDELETE = new TypeKeyCache<SystemPermissionType>(TYPE, "abdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_ABDELETEPREF = new TypeKeyCache<SystemPermissionType>(TYPE, "abdeletepref");
  public static final TypeKeyReference<SystemPermissionType> TC_ABEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "abedit");
  public static final TypeKeyReference<SystemPermissionType> TC_ABEDITPREF = new TypeKeyCache<SystemPermissionType>(TYPE, "abeditpref");
  public static final TypeKeyReference<SystemPermissionType> TC_ABVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "abview");
  public static final TypeKeyReference<SystemPermissionType> TC_ABVIEWSEARCH = new TypeKeyCache<SystemPermissionType>(TYPE, "abviewsearch");
  /**
   * The constants are kept in alphabetical order of their names, so TC_ACTAPPROVEANY follows
   * TC_ABVIEWSEARCH. Putting a new entry in that order makes it easy to find. Lookups take a code
   * string, not a position, so the declaration order has no effect on which key a code resolves
   * to.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_ACTAPPROVEANY = new TypeKeyCache<SystemPermissionType>(TYPE, "actapproveany");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "actcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTEDITUNOWNED = new TypeKeyCache<SystemPermissionType>(TYPE, "acteditunowned");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTMAKEMAND = new TypeKeyCache<SystemPermissionType>(TYPE, "actmakemand");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTOWN = new TypeKeyCache<SystemPermissionType>(TYPE, "actown");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTPATCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "actpatcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTPATDELETE = new TypeKeyCache<SystemPermissionType>(TYPE, "actpatdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTPATEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "actpatedit");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTPATVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "actpatview");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTQUEUEASSIGN = new TypeKeyCache<SystemPermissionType>(TYPE, "actqueueassign");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTQUEUENEXT = new TypeKeyCache<SystemPermissionType>(TYPE, "actqueuenext");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTQUEUEPICK = new TypeKeyCache<SystemPermissionType>(TYPE, "actqueuepick");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTRAOWN = new TypeKeyCache<SystemPermissionType>(TYPE, "actraown");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTRAUNOWN = new TypeKeyCache<SystemPermissionType>(TYPE, "actraunown");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTREVIEWASSIGN = new TypeKeyCache<SystemPermissionType>(TYPE, "actreviewassign");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "actview");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTVIEWALLQUEUES = new TypeKeyCache<SystemPermissionType>(TYPE, "actviewallqueues");
  /**
   * Like every constant here, these two are static and final. Each handle is created once when the
   * class initializes and can never be reassigned, so all callers share the same TypeKeyReference
   * object for a given code.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_ADMINDATACHANGEEXEC = new TypeKeyCache<SystemPermissionType>(TYPE, "admindatachangeexec");
  public static final TypeKeyReference<SystemPermissionType> TC_ADMINDATACHANGEVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "admindatachangeview");
  public static final TypeKeyReference<SystemPermissionType> TC_ALPVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "alpview");
  public static final TypeKeyReference<SystemPermissionType> TC_ANYTAGCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "anytagcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_ANYTAGDELETE = new TypeKeyCache<SystemPermissionType>(TYPE, "anytagdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_ANYTAGEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "anytagedit");
  public static final TypeKeyReference<SystemPermissionType> TC_ANYTAGVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "anytagview");
  public static final TypeKeyReference<SystemPermissionType> TC_ARCHIVE = new TypeKeyCache<SystemPermissionType>(TYPE, "archive");
  public static final TypeKeyReference<SystemPermissionType> TC_ATTRMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "attrmanage");
  public static final TypeKeyReference<SystemPermissionType> TC_ATTRVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "attrview");
  /**
   * Nothing in this class links related codes such as buswkmanage and buswkview. Each is a
   * separate key, and any relation between them is decided wherever the keys are checked, not
   * here.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_BUSWKMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "buswkmanage");
  public static final TypeKeyReference<SystemPermissionType> TC_BUSWKVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "buswkview");
  public static final TypeKeyReference<SystemPermissionType> TC_CHANGECONTACTSUBTYPE = new TypeKeyCache<SystemPermissionType>(TYPE, "changecontactsubtype");
  public static final TypeKeyReference<SystemPermissionType> TC_CTCCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "ctccreate");
  public static final TypeKeyReference<SystemPermissionType> TC_CTCEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "ctcedit");
  public static final TypeKeyReference<SystemPermissionType> TC_CTCVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "ctcview");
  public static final TypeKeyReference<SystemPermissionType> TC_DEBUGTOOLS = new TypeKeyCache<SystemPermissionType>(TYPE, "debugtools");
  public static final TypeKeyReference<SystemPermissionType> TC_DOCCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "doccreate");
  public static final TypeKeyReference<SystemPermissionType> TC_DOCDELETE = new TypeKeyCache<SystemPermissionType>(TYPE, "docdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_DOCEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "docedit");
  public static final TypeKeyReference<SystemPermissionType> TC_DOCMODIFYALL = new TypeKeyCache<SystemPermissionType>(TYPE, "docmodifyall");
  public static final TypeKeyReference<SystemPermissionType> TC_DOCVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "docview");
  public static final TypeKeyReference<SystemPermissionType> TC_DOCVIEWALL = new TypeKeyCache<SystemPermissionType>(TYPE, "docviewall");
  public static final TypeKeyReference<SystemPermissionType> TC_GROUPCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "groupcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_GROUPDELETE = new TypeKeyCache<SystemPermissionType>(TYPE, "groupdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_GROUPEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "groupedit");
  public static final TypeKeyReference<SystemPermissionType> TC_GROUPTREEVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "grouptreeview");
  public static final TypeKeyReference<SystemPermissionType> TC_GROUPVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "groupview");
  /**
   * As with the other manage and view pairs, TC_HOLIDAYMANAGE and TC_HOLIDAYVIEW are two
   * independent keys. Holding one handle gives no access to the other through this class.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_HOLIDAYMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "holidaymanage");
  public static final TypeKeyReference<SystemPermissionType> TC_HOLIDAYVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "holidayview");
  public static final TypeKeyReference<SystemPermissionType> TC_INTEGADMIN = new TypeKeyCache<SystemPermissionType>(TYPE, "integadmin");
  public static final TypeKeyReference<SystemPermissionType> TC_INTERNALTOOLS = new TypeKeyCache<SystemPermissionType>(TYPE, "internaltools");
  public static final TypeKeyReference<SystemPermissionType> TC_LVPRINT = new TypeKeyCache<SystemPermissionType>(TYPE, "lvprint");
  public static final TypeKeyReference<SystemPermissionType> TC_MANAGELDFCTRS = new TypeKeyCache<SystemPermissionType>(TYPE, "manageldfctrs");
  public static final TypeKeyReference<SystemPermissionType> TC_NOTECREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "notecreate");
  public static final TypeKeyReference<SystemPermissionType> TC_NOTEDELETE = new TypeKeyCache<SystemPermissionType>(TYPE, "notedelete");
  public static final TypeKeyReference<SystemPermissionType> TC_NOTEEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "noteedit");
  public static final TypeKeyReference<SystemPermissionType> TC_NOTEEDITBODY = new TypeKeyCache<SystemPermissionType>(TYPE, "noteeditbody");
  public static final TypeKeyReference<SystemPermissionType> TC_NOTEVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "noteview");
  public static final TypeKeyReference<SystemPermissionType> TC_ORGCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "orgcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_ORGDELETE = new TypeKeyCache<SystemPermissionType>(TYPE, "orgdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_ORGEDITBASIC = new TypeKeyCache<SystemPermissionType>(TYPE, "orgeditbasic");
  public static final TypeKeyReference<SystemPermissionType> TC_ORGSEARCH = new TypeKeyCache<SystemPermissionType>(TYPE, "orgsearch");
  public static final TypeKeyReference<SystemPermissionType> TC_ORGVIEWBASIC = new TypeKeyCache<SystemPermissionType>(TYPE, "orgviewbasic");
  public static final TypeKeyReference<SystemPermissionType> TC_PURGE = new TypeKeyCache<SystemPermissionType>(TYPE, "purge");
  public static final TypeKeyReference<SystemPermissionType> TC_REGIONMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "regionmanage");
  public static final TypeKeyReference<SystemPermissionType> TC_REGIONVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "regionview");
  /**
   * The underscore is kept in both the constant name and the code, so TC_REPORTING_VIEW carries
   * "reporting_view". The code is not just the name with the TC_ prefix dropped and lowered unless
   * the name was written to match it.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_REPORTING_VIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "reporting_view");
  public static final TypeKeyReference<SystemPermissionType> TC_RESYNCMESSAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "resyncmessage");
  public static final TypeKeyReference<SystemPermissionType> TC_RETRYMESSAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "retrymessage");
  public static final TypeKeyReference<SystemPermissionType> TC_ROLEMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "rolemanage");
  public static final TypeKeyReference<SystemPermissionType> TC_ROLEVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "roleview");
  public static final TypeKeyReference<SystemPermissionType> TC_RULEADMIN = new TypeKeyCache<SystemPermissionType>(TYPE, "ruleadmin");
  public static final TypeKeyReference<SystemPermissionType> TC_SCRPRMMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "scrprmmanage");
  public static final TypeKeyReference<SystemPermissionType> TC_SCRPRMVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "scrprmview");
  public static final TypeKeyReference<SystemPermissionType> TC_SECZONEMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "seczonemanage");
  public static final TypeKeyReference<SystemPermissionType> TC_SKIPMESSAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "skipmessage");
  public static final TypeKeyReference<SystemPermissionType> TC_SOAPADMIN = new TypeKeyCache<SystemPermissionType>(TYPE, "soapadmin");
  /**
   * From here the codes use mixed case, for example "toolsBatchProcessedit", while the constant
   * names are all upper case. When looking one up through getTypeKey, pass the string exactly as
   * written here, because that method hands the code to the list unchanged.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSBATCHPROCESSEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsBatchProcessedit");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSBATCHPROCESSVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsBatchProcessview");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSCACHEINFOVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsCacheinfoview");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSCLUSTEREDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsClusteredit");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSCLUSTERVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsClusterview");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSINFOVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsInfoview");
  /**
   * The casing of each tools code is taken as written, so "toolsJMXBeansEdit" and
   * "toolsJMXBeansview" are different strings in their last letters. Copy them exactly rather than
   * deriving them from the constant names.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSJMXBEANSEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsJMXBeansEdit");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSJMXBEANSVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsJMXBeansview");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSJPROFILEREDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsJProfileredit");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSLOGEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsLogedit");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSLOGVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsLogview");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSPLUGINEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsPluginedit");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSPLUGINVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsPluginview");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSPROFILEREDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsProfileredit");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSPROFILERVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsProfilerview");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSWORKQUEUEEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsWorkQueueedit");
  public static final TypeKeyReference<SystemPermissionType> TC_TOOLSWORKQUEUEVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "toolsWorkQueueview");
  /**
   * The user group follows the same pattern as the rest. Each code is a separate key in the same
   * list, and each handle is built with TYPE as its first argument.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_USERCREATE = new TypeKeyCache<SystemPermissionType>(TYPE, "usercreate");
  public static final TypeKeyReference<SystemPermissionType> TC_USERDELETE = new TypeKeyCache<SystemPermissionType>(TYPE, "userdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_USEREDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "useredit");
  public static final TypeKeyReference<SystemPermissionType> TC_USEREDITATTRS = new TypeKeyCache<SystemPermissionType>(TYPE, "usereditattrs");
  public static final TypeKeyReference<SystemPermissionType> TC_USEREDITLANG = new TypeKeyCache<SystemPermissionType>(TYPE, "usereditlang");
  public static final TypeKeyReference<SystemPermissionType> TC_USERGRANTAUTH = new TypeKeyCache<SystemPermissionType>(TYPE, "usergrantauth");
  public static final TypeKeyReference<SystemPermissionType> TC_USERGRANTROLES = new TypeKeyCache<SystemPermissionType>(TYPE, "usergrantroles");
  public static final TypeKeyReference<SystemPermissionType> TC_USERVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "userview");
  public static final TypeKeyReference<SystemPermissionType> TC_USERVIEWALL = new TypeKeyCache<SystemPermissionType>(TYPE, "userviewall");
  public static final TypeKeyReference<SystemPermissionType> TC_VIEWACTCAL = new TypeKeyCache<SystemPermissionType>(TYPE, "viewactcal");
  public static final TypeKeyReference<SystemPermissionType> TC_VIEWDESKTOP = new TypeKeyCache<SystemPermissionType>(TYPE, "viewdesktop");
  public static final TypeKeyReference<SystemPermissionType> TC_VIEWSEARCH = new TypeKeyCache<SystemPermissionType>(TYPE, "viewsearch");
  public static final TypeKeyReference<SystemPermissionType> TC_VIEWTEAM = new TypeKeyCache<SystemPermissionType>(TYPE, "viewteam");
  public static final TypeKeyReference<SystemPermissionType> TC_VIEWWORKLOAD = new TypeKeyCache<SystemPermissionType>(TYPE, "viewworkload");
  public static final TypeKeyReference<SystemPermissionType> TC_WORKFLOWMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "workflowmanage");
  public static final TypeKeyReference<SystemPermissionType> TC_WORKFLOWVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "workflowview");
  public static final TypeKeyReference<SystemPermissionType> TC_WSDATACHANGEEDIT = new TypeKeyCache<SystemPermissionType>(TYPE, "wsdatachangeedit");
  public static final TypeKeyReference<SystemPermissionType> TC_ZONEMANAGE = new TypeKeyCache<SystemPermissionType>(TYPE, "zonemanage");
  /**
   * TC_ZONEVIEW ends the alphabetical run. Any code added after it must also be built with TYPE. A
   * constant given another TypeListTypeReference would point into that list, even though its
   * declared type here is unchanged.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_ZONEVIEW = new TypeKeyCache<SystemPermissionType>(TYPE, "zoneview");

  /**
   * Resolves a code in two steps: TYPE.get() fetches the list, and the list's getTypeKey looks up
   * the code. The result is then cast to this class. If the list returns a key of another class,
   * the cast fails here with ClassCastException. A null result passes the cast unchanged. What
   * happens for an unknown or null code is decided by the list's own getTypeKey. readResolve
   * relies on this method to map a code back to the list's instance.
   */
  public static SystemPermissionType getTypeKey(String code) {
    return (SystemPermissionType) TYPE.get().getTypeKey(code);
  }

  /**
   * Returns the list produced by the type list's getTypeKeys(true) as it is. The boolean argument
   * is fixed here, so callers of this method cannot ask for the other form. No copy is made in
   * this method, so whether the caller may modify the result depends on the list object that
   * getTypeKeys returns.
   */
  public static List<SystemPermissionType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Hands the type list and code straight to TypeKeyImpl. No argument checks are done here, so
   * this class accepts a null or unlisted code as given, and any validation is left to the
   * superclass.
   */
  public SystemPermissionType(ITypeList type, String code) {
    super(type, code);
  }

// Needed for Java deserialization to create a correct type key.
  @Override
  protected Object readResolve() {
    // Java serialization calls readResolve after reading an object and uses the returned value in
    // place of the instance it just read. getCode() takes the code from that deserialized copy,
    // and getTypeKey maps it back through the current list. The stream's copy is therefore
    // dropped, and the caller receives the instance the list returns for that code. This requires
    // TYPE to be usable when deserialization runs, because the lookup goes through TYPE.get().
    return getTypeKey(getCode());
  }
}
