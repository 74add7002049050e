package gw.api.system;

import gw.lang.PublishInGosu;
import gw.util.CiHashMap;

import java.util.Map;

@PublishInGosu
public class PLConfigParameters {

  /**
   * This must stay the first static field. Every key below passes _allKeys to its constructor
   * while the class initializes. If this declaration moved below them, they would receive null,
   * because static fields are assigned in textual order. No code in this class puts entries into
   * the map. It is only handed to the key constructors and returned by getKeyMap and getAllKeys.
   * The field is not final, so reassigning it after initialization would leave the keys built
   * earlier tied to the old map.
   */
  private static Map<String, ParameterKey> _allKeys = new CiHashMap<String, ParameterKey>();

  /**
   * This class is never instantiated. All keys and both accessors are static and are reached
   * through the class name.
   */
  private PLConfigParameters() {}

  //----------------------------------------------------------------------------------------------
  //  Parameters related to caching
  //----------------------------------------------------------------------------------------------

  /**
   * The size of the global cache as a percentage of available memory. Default is 15.
   */
  public static final IntegerParameterKey GlobalCacheSizePercent = new IntegerParameterKey(
          _allKeys,
          "GlobalCacheSizePercent",
          true, 15);

  /**
   * The size of the global cache in megabytes. May be left undefined (null).
   */
  public static final IntegerParameterKey GlobalCacheSizeMegabytes = new IntegerParameterKey(
          _allKeys,
          "GlobalCacheSizeMegabytes",
          true, null, null, null, false).nullOK();

  /**
   * The length of time (i.e. 'time to live') an object remains in the global cache after the object is expired (as
   * of the last access or modification).
   */
  public static final IntegerParameterKey GlobalCacheStaleTimeMinutes = new IntegerParameterKey(
          _allKeys,
          "GlobalCacheStaleTimeMinutes",
          true, 60, 1, 120).withDynamic();

  /**
   * The frequency with which the global cache expires any objects that have crossed the limit set by the
   * GlobalCacheStaleTimeMinutes parameter.
   */
  public static final IntegerParameterKey GlobalCacheReapingTimeMinutes = new IntegerParameterKey(
          _allKeys,
          "GlobalCacheReapingTimeMinutes",
          true, 15, 1, 15);

  /**
   * The frequency with which an active cached object is refreshed.
   */
  public static final IntegerParameterKey GlobalCacheActiveTimeMinutes = new IntegerParameterKey(
          _allKeys,
          "GlobalCacheActiveTimeMinutes",
          true, 5, 1, 15);

  /**
   * The time period over which statistics are tracked for the global cache.
   */
  public static final IntegerParameterKey GlobalCacheStatsWindowMinutes = new IntegerParameterKey(
          _allKeys,
          "GlobalCacheStatsWindowMinutes",
          true, 30, 2, 120);

  /**
   * The number of days for which statistics on global cache performance are held by the system, before being purged.
   */
  public static final IntegerParameterKey GlobalCacheStatsRetentionPeriodDays = new IntegerParameterKey(
          _allKeys,
          "GlobalCacheStatsRetentionPeriodDays",
          true, 7, 2, 365);

  /**
   * If set to true, then extended statistics on the global cache performance are maintained.
   */
  public static final BooleanParameterKey GlobalCacheDetailedStats = new BooleanParameterKey(
          _allKeys,
          "GlobalCacheDetailedStats",
          true, false, null, true).withDynamic();

  /**
   * This parameter is the maximum length of time (in seconds) that a query result will be cached.
   */
  public static final IntegerParameterKey ActivityPatternCacheMaxDuration = new IntegerParameterKey(
          _allKeys,
          "ActivityPatternCacheMaxDuration",
          false, 86400);

  //----------------------------------------------------------------------------------------------
  //  Parameters related to locale, language, and currency
  //----------------------------------------------------------------------------------------------

  /**
   * The locale, used for formatting and displaying localized strings.  Determines how numbers, dates and times
   * are formatted.
   */
  public static final StringParameterKey DefaultApplicationLocale = new StringParameterKey(
          _allKeys,
          "DefaultApplicationLocale",
          true, "en_US").withPermanent();

  /**
   * The language that will be used for the presentation of the GUI text labels.
   */
  public static final StringParameterKey DefaultApplicationLanguage = new StringParameterKey(
          _allKeys,
          "DefaultApplicationLanguage",
          true, "en_US").withPermanent();

  /**
   * The default currency for the application.
   */
  public static final StringParameterKey DefaultApplicationCurrency = new StringParameterKey(
          _allKeys,
          "DefaultApplicationCurrency",
          true, "usd").withPermanent();

  /**
   * MULTI  All currency amounts displayed as just numbers and shown with the appropriate foreign currency symbol.
   * SINGLE All currency amounts translated and shown with the user's preferred currency symbol.
   */
  public static final StringParameterKey MulticurrencyDisplayMode = new StringParameterKey(
          _allKeys,
          "MulticurrencyDisplayMode",
          false, "SINGLE").withSemiPermanent();

  //----------------------------------------------------------------------------------------------
  //  Phone Widget related constants.
  //----------------------------------------------------------------------------------------------

  /**
   * Boolean field to determine whether or not to display a phone number's country code on a phone number widget.
   */
  public static final BooleanParameterKey AlwaysShowPhoneWidgetRegionCode = new BooleanParameterKey(
          _allKeys,
          "AlwaysShowPhoneWidgetRegionCode",
          true, false);

  //----------------------------------------------------------------------------------------------
  //  Parameters for rounding decimal values
  //----------------------------------------------------------------------------------------------

  /**
   * The default rounding mode used by the application when rounding decimal values.
   * Reference the properties of the RoundingMode class for values.
   * CEILING
   * DOWN
   * FLOOR
   * HALF_DOWN
   * HALF_EVEN
   * HALF_UP
   * UP
   */
  public static final StringParameterKey DefaultRoundingMode = new StringParameterKey(
          _allKeys,
          "DefaultRoundingMode",
          false, "HALF_UP").withPermanent();

  //----------------------------------------------------------------------------------------------
  //  Parameters for business days and holidays
  //----------------------------------------------------------------------------------------------

  /**
   * The point in time when a business day begins. Use a 12 hour clock including AM or PM.
   * Example: 12:00 AM
   */
  public static final TimeParameterKey BusinessDayDemarcation = new TimeParameterKey(
          _allKeys,
          "BusinessDayDemarcation",
          true, "12:00 AM");

  /**
   * The normal start time for the work day.  Use a 12 hour clock including AM or PM.
   * Example: 8:00 AM
   */
  public static final TimeParameterKey BusinessDayStart = new TimeParameterKey(
          _allKeys,
          "BusinessDayStart",
          true, "8:00 AM");

  /**
   * The normal end time for the work day.  Use a 12 hour clock including AM or PM.
   * Example: 5:00 PM
   */
  public static final TimeParameterKey BusinessDayEnd = new TimeParameterKey(
          _allKeys,
          "BusinessDayEnd",
          true, "5:00 PM");

  /**
   * The last weekday that is considered part of the Business week.  For example,"Friday".
   */
  public static final StringParameterKey BusinessWeekEnd = new StringParameterKey(
          _allKeys,
          "BusinessWeekEnd",
          true, "Friday");

  /**
   * Boolean variable to determine if Sunday is a business day.
   */
  public static final BooleanParameterKey IsSundayBusinessDay = new BooleanParameterKey(
          _allKeys,
          "IsSundayBusinessDay",
          true, false);

  /**
   * Boolean variable to determine if Monday is a business day.
   */
  public static final BooleanParameterKey IsMondayBusinessDay = new BooleanParameterKey(
          _allKeys,
          "IsMondayBusinessDay",
          true, true);

  /**
   * Boolean variable to determine if Tuesday is a business day.
   */
  public static final BooleanParameterKey IsTuesdayBusinessDay = new BooleanParameterKey(
          _allKeys,
          "IsTuesdayBusinessDay",
          true, true);

  /**
   * Boolean variable to determine if Wednesday is a business day.
   */
  public static final BooleanParameterKey IsWednesdayBusinessDay = new BooleanParameterKey(
          _allKeys,
          "IsWednesdayBusinessDay",
          true, true); 

  /**
   * Boolean variable to determine if Thursday is a business day.
   */
  public static final BooleanParameterKey IsThursdayBusinessDay = new BooleanParameterKey(
          _allKeys,
          "IsThursdayBusinessDay",
          true, true); 

  /**
   * Boolean variable to determine if Friday is a business day.
   */
  public static final BooleanParameterKey IsFridayBusinessDay = new BooleanParameterKey(
          _allKeys,
          "IsFridayBusinessDay",
          true, true); 

  /**
   * Boolean variable to determine if Saturday is a business day.
   */
  public static final BooleanParameterKey IsSaturdayBusinessDay = new BooleanParameterKey(
          _allKeys,
          "IsSaturdayBusinessDay",
          true, false);

  /**
   * List of public holidays.
   */
  public static final StringParameterKey HolidayList = new StringParameterKey(
          _allKeys,
          "HolidayList",
          true, "");

  /**
   * Number of times a given user can make a failed attempt to login before the account is locked
   */
  public static final IntegerParameterKey FailedAttemptsBeforeLockout = new IntegerParameterKey(
          _allKeys,
          "FailedAttemptsBeforeLockout",
          false, 3, -1, null);

  //----------------------------------------------------------------------------------------------
  //  Miscellaneous parameters
  //----------------------------------------------------------------------------------------------

  /**
   * The placeholder character used in input masks.
   */
  public static final StringParameterKey InputMaskPlaceholderCharacter = new StringParameterKey(
          _allKeys,
          "InputMaskPlaceholderCharacter",
          false , ".");

  /**
   * The default number of rows displayed by a pager in a list view.
   */
  public static final IntegerParameterKey ListViewPageSizeDefault = new IntegerParameterKey(
          _allKeys,
          "ListViewPageSizeDefault",
          false, 15, 1, null);

  /**
   * The default shortcut key associated with a wizard next button
   */
  public static final StringParameterKey WizardNextShortcut = new StringParameterKey(
          _allKeys,
          "WizardNextShortcut",
          false, null, null, false).nullOK();

  /**
   * The default shortcut key associated with a wizard previous button
   */
  public static final StringParameterKey WizardPrevShortcut = new StringParameterKey(
          _allKeys,
          "WizardPrevShortcut",
          false, null, null, false).nullOK();

  /**
   * Default wizard Next/Previous visibility
   */
  public static final BooleanParameterKey WizardPrevNextButtonsVisible = new BooleanParameterKey(
          _allKeys,
          "WizardPrevNextButtonsVisible",
          false, false).nullOK();

  /**
   * This parameter is the number of seconds a session lasts before it expires and the user must log in again.
   * The default is 10800 (3 hours).  The valid range is 300 (5 minutes) to 604800 (7 days).
   */
  public static final IntegerParameterKey SessionTimeoutSecs = new IntegerParameterKey(
          _allKeys,
          "SessionTimeoutSecs",
          true, 10800, 5 * 60, 7 * 24 * 60 * 60);

  /**
   * The amount of time in seconds the system waits before it tries to login again after a failed login attempt.
   */
  public static final IntegerParameterKey LoginRetryDelay = new IntegerParameterKey(
          _allKeys,
          "LoginRetryDelay",
          false, 0, 0, null);

  /**
   * The length of time that a locked out account is considered locked.
   * For continuous lock-out, use the value -1.
   */
  public static final IntegerParameterKey LockoutPeriod = new IntegerParameterKey(
          _allKeys,
          "LockoutPeriod",
          false, -1, -1, null);

  /**
   * The smallest number of characters a password must have
   */

  public static final IntegerParameterKey MinPasswordLength = new IntegerParameterKey(
          _allKeys,
          "MinPasswordLength",
          false, 8, 0, null);

  /**
   * The largest number of characters a password may have
   */
  public static final IntegerParameterKey MaxPasswordLength = new IntegerParameterKey(
          _allKeys,
          "MaxPasswordLength",
          false, 16, 0, null);

  /**
   * Set to true to allow use of internal debug tools
   */
  public static final BooleanParameterKey EnableInternalDebugTools = new BooleanParameterKey(
          _allKeys,
          "EnableInternalDebugTools",
          true, false);

  /**
   * Locations of smoketest scripts
   */
  public static final StringParameterKey SmokeTestScriptDirs = new StringParameterKey(
          _allKeys,
          "SmokeTestScriptDirs",
          true, "");

  /**
   * The number of seconds between "soft reloads" of trees.
   */
  public static final IntegerParameterKey TreeViewRefresh = new IntegerParameterKey(
          _allKeys,
          "TreeViewRefresh",
          false, 120);

  /**
   * The user name of the unrestricted user.
   */
  public static final StringParameterKey UnrestrictedUserName = new StringParameterKey(
          _allKeys,
          "UnrestrictedUserName",
          false, "su");

  /**
   * Whether resources may be modified after they are loaded.
   */
  public static final BooleanParameterKey ResourcesMutable = new BooleanParameterKey(
          _allKeys,
          "ResourcesMutable",
          false, true); 

  /**
   * Whether debug information is retained.
   */
  public static final BooleanParameterKey RetainDebugInfo = new BooleanParameterKey(
          _allKeys,
          "RetainDebugInfo",
          false, false);

  /**
   * This determines whether unreachable code will be detected by the Gosu compiler.
   */
  public static final BooleanParameterKey UnreachableCodeDetection = new BooleanParameterKey(
          _allKeys,
          "UnreachableCodeDetection",
          false, true);

  /**
   * This determines whether the Gosu compiler will issue a warning when implicit coercions are discovered.
   */
  public static final BooleanParameterKey WarnOnImplicitCoercion = new BooleanParameterKey(
          _allKeys,
          "WarnOnImplicitCoercion",
          false, true);

  /**
   * Defines the range size for the KeyGenerator for IDs.
   */
  public static final IntegerParameterKey KeyGeneratorRangeSize = new IntegerParameterKey(
          _allKeys,
          "KeyGeneratorRangeSize",
          false, 100, 0, null);

  /**
   * Set to true to enable clustering
   */
  public static final BooleanParameterKey ClusteringEnabled = new BooleanParameterKey(
          _allKeys,
          "ClusteringEnabled",
          true, false); 

  /**
   * This is the base multicast address.
   */
  public static final StringParameterKey ClusterMulticastAddress = new StringParameterKey(
          _allKeys,
          "ClusterMulticastAddress",
          true, "228.9.9.9");

  /**
   * If this is true then clustering uses JGroups
   */
  public static final BooleanParameterKey JGroupsClusterChannel = new BooleanParameterKey(
          _allKeys,
          "JGroupsClusterChannel",
          false, true);

  /**
   * The heartbeat interval in seconds for the JGroups watchdog thread.
   */
  public static final IntegerParameterKey JGroupsWatchdogHeartbeatIntervalSecs = new IntegerParameterKey(
          _allKeys,
          "JGroupsWatchdogHeartbeatIntervalSecs",
          false, 30);

  /**
   * Set to the number of missed heartbeats needed to automatically force a reset
   */
  public static final IntegerParameterKey JGroupsWatchdogMissedHeartbeatsBeforeReset = new IntegerParameterKey(
          _allKeys,
          "JGroupsWatchdogMissedHeartbeatsBeforeReset",
          false, 10);

  /**
   * The frequency that cluster members refresh the ClusterMember records
   */
  public static final IntegerParameterKey ClusterMemberRecordUpdateIntervalSecs = new IntegerParameterKey(
          _allKeys,
          "ClusterMemberRecordUpdateIntervalSecs",
          false, 60);

  /**
   * The interval in minutes for the cluster statistics monitor to run.
   */
  public static final IntegerParameterKey ClusterStatisticsMonitorIntervalMins = new IntegerParameterKey(
          _allKeys,
          "ClusterStatisticsMonitorIntervalMins",
          false, 60);

  /**
   * Whether leap days are ignored in effective dated calculations.
   */
  public static final BooleanParameterKey IgnoreLeapDays = new BooleanParameterKey(
          _allKeys,
          "IgnoreLeapDayForEffDatedCalc",
          true, false);

  /**
   * TTL of the multicast message on the UDP layer
   */
  public static final IntegerParameterKey ClusterMulticastTTL = new IntegerParameterKey(
          _allKeys,
          "ClusterMulticastTTL",
          true, 1, 0, null).dependsOn(ClusteringEnabled);

  /**
   * Port number used for multicast traffic
   */
  public static final IntegerParameterKey ClusterMulticastPort = new IntegerParameterKey(
          _allKeys,
          "ClusterMulticastPort",
          true, 45566, null, null).dependsOn(ClusteringEnabled);

  /**
   * Set to true to enable the use of the background scheduler in this server.
   */
  public static final BooleanParameterKey SchedulerEnabled = new BooleanParameterKey(
          _allKeys,
          "SchedulerEnabled",
          false, true).withDynamic();

  /**
   * Toggle to turn off config verification
   */
  public static final BooleanParameterKey ConfigVerificationEnabled = new BooleanParameterKey(
          _allKeys,
          "ConfigVerificationEnabled",
          true, true);

  /**
   * How often to refresh the contents of the group cache
   */
  public static final IntegerParameterKey GroupCacheRefreshIntervalSecs = new IntegerParameterKey(
          _allKeys,
          "GroupCacheRefreshIntervalSecs",
          false, 600, 0, null);

  /**
   * How often to refresh the contents of the zone cache
   */
  public static final IntegerParameterKey ZoneCacheRefreshIntervalSecs = new IntegerParameterKey(
          _allKeys,
          "ZoneCacheRefreshIntervalSecs",
          false, 86400, 0, null);

  /**
   * How often to refresh the contents of the script parameters cache
   */
  public static final IntegerParameterKey ScriptParametersRefreshIntervalSecs = new IntegerParameterKey(
          _allKeys,
          "ScriptParametersRefreshIntervalSecs",
          false, 600, 0, null);

  /**
   * How often to refresh the contents of the exchange rates cache
   */
  public static final IntegerParameterKey ExchangeRatesCacheRefreshIntervalSecs = new IntegerParameterKey(
          _allKeys,
          "ExchangeRatesCacheRefreshIntervalSecs",
          false, 600, 0, null);

  /**
   * The flag indicates whether deprecated event creation is enabled (true) or disabled (false).
   */
  public static final BooleanParameterKey DeprecatedEventGeneration = new BooleanParameterKey(
          _allKeys,
          "DeprecatedEventGeneration",
          false, false);

  //----------------------------------------------------------------------------------------------
  //  Parameters for phone number formatting and type
  //----------------------------------------------------------------------------------------------

  /**
   * The default country code. This value must be set.
   */
  public static final StringParameterKey DefaultCountryCode = new StringParameterKey(
          _allKeys,
          "DefaultCountryCode",
          false).withRequired();

  /**
   * The country code used to determine international phone number formatting. This value must be set.
   */
  public static final StringParameterKey DefaultPhoneCountryCode = new StringParameterKey(
          _allKeys,
          "DefaultPhoneCountryCode",
          false).withRequired();

  /**
   * The default country code used to detect North American phone numbers.
   */
  public static final StringParameterKey DefaultNANPACountryCode = new StringParameterKey(
          _allKeys,
          "DefaultNANPACountryCode",
          false, "US");

  /**
   * Set to true to enable assignment queues.
   */
  public static final BooleanParameterKey AssignmentQueuesEnabled = new BooleanParameterKey(
          _allKeys,
          "AssignmentQueuesEnabled",
          false, false);

  /**
   * Set to true to disallow searching results which users do not have permission to view.
   */
  public static final BooleanParameterKey RestrictSearchesToPermittedItems = new BooleanParameterKey(
          _allKeys,
          "RestrictSearchesToPermittedItems",
          false, true);

  /**
   * Restricts potential matches of contacts to the items permitted for current user.
   */
  public static final BooleanParameterKey RestrictContactPotentialMatchToPermittedItems = new BooleanParameterKey(
          _allKeys,
          "RestrictContactPotentialMatchToPermittedItems",
          false, true);

  /**
   * Location of the XSD for document template descriptors.
   */
  public static final StringParameterKey DocumentTemplateDescriptorXSDLocation = new StringParameterKey(
          _allKeys,
          "DocumentTemplateDescriptorXSDLocation",
          false, "");

  /**
   * Cluster protocol stack option #1.
   */
  public static final StringParameterKey ClusterProtocolStackOption1 = new StringParameterKey(
          _allKeys,
          "ClusterProtocolStackOption1",
          true, "");

  /**
   * Cluster protocol stack option #2.
   */
  public static final StringParameterKey ClusterProtocolStackOption2 = new StringParameterKey(
          _allKeys,
          "ClusterProtocolStackOption2",
          true, "");

  /**
   * Default cluster protocol stack.
   */
  public static final StringParameterKey ClusterProtocolStack = new StringParameterKey(
          _allKeys,
          "ClusterProtocolStack",
          false, "UDP(mcast_addr=${multicastAddress};ip_ttl=${timeToLive};mcast_port=${port}${option1}):gw.JDBC_PING(timeout=5000;num_initial_members=4;num_ping_requests=3;updateInterval=30000):MERGE3(max_interval=30000;min_interval=10000):FD_ALL(interval=5000;timeout=27000):VERIFY_SUSPECT(timeout=3000;num_msgs=3):pbcast.NAKACK(retransmit_timeout=600,1200,2400,4800;discard_delivered_msgs=true):UNICAST():pbcast.STABLE(desired_avg_gossip=5000;max_bytes=4M):FRAG:pbcast.GMS(join_timeout=6000;merge_timeout=10000;print_local_addr=true)");

  /**
   * An interval in minutes for the memory usage monitor to report memory usage statistics.
   */
  public static final IntegerParameterKey MemoryUsageMonitorIntervalMins = new IntegerParameterKey(
          _allKeys,
          "MemoryUsageMonitorIntervalMins",
          false, 0);

  /**
   * Used to indicate whether validation of the file format of a geodata file should be
   * performed upon importing a file.
   */
  public static final BooleanParameterKey ValidateGeoDataFileFormat = new BooleanParameterKey(
          _allKeys,
          "ValidateGeoDataFileFormat",
          true, true);

  /**
   * Flag to enable or disable downline permissions.
   */
  public static final BooleanParameterKey EnableDownlinePermissions = new BooleanParameterKey(
          _allKeys,
          "EnableDownlinePermissions",
          false, true);

  /**
   * Allows or does not allow document assistant. Default false.
   */
  public static final BooleanParameterKey AllowDocumentAssistant = new BooleanParameterKey(
          _allKeys,
          "AllowDocumentAssistant",
          false, false);

  /**
   * Allows or does not allow displaying document edit/upload buttons. Default true.
   */
  public static final BooleanParameterKey DisplayDocumentEditUploadButtons = new BooleanParameterKey(
          _allKeys,
          "DisplayDocumentEditUploadButtons",
          false, true);

  /**
   * Allows or does not allow using document assistant to open documents. Default true.
   */
  public static final BooleanParameterKey UseDocumentAssistantToDisplayDocuments = new BooleanParameterKey(
          _allKeys,
          "UseDocumentAssistantToDisplayDocuments",
          false, true);

  /**
   * Default content disposition mode. Possible values "attachment", "inline". Default "attachment".
   */
  public static final StringParameterKey DefaultContentDispositionMode = new StringParameterKey(
          _allKeys,
          "DefaultContentDispositionMode",
          false, "attachment");

  /**
   * Location of document assistant JNLP file. Default "/jnlp/gw/documentassistant/DocumentAssistant.jnlp".
   */
  public static final StringParameterKey DocumentAssistantJNLP = new StringParameterKey(
          _allKeys,
          "DocumentAssistantJNLP",
          false, "/jnlp/gw/documentassistant/DocumentAssistant.jnlp");

  /**
   * Default content disposition mode for actual document content.
   * Possible values "attachment", "inline". Default "inline".
   */
  public static final StringParameterKey DocumentContentDispositionMode = new StringParameterKey(
          _allKeys,
          "DocumentContentDispositionMode",
          false, "inline");

  /**
   * Maximum document upload size. Default 20.
   */
  public static final IntegerParameterKey MaximumFileUploadSize = new IntegerParameterKey(
          _allKeys,
          "MaximumFileUploadSize",
          false, 20);

  /**
   * The public ID prefix. Required, maximum 9 characters.
   */
  public static final StringParameterKey PublicIDPrefix = new StringParameterKey(
          _allKeys,
          "PublicIDPrefix",
          false).withRequired().withMaxLength(9);

  /**
   * The maximum ordinal distance used in proximity searches.
   */
  public static final IntegerParameterKey ProximitySearchOrdinalMaxDistance = new IntegerParameterKey(
          _allKeys,
          "ProximitySearchOrdinalMaxDistance",
          false, 1000, 1, null);

  /**
   * Default value for maximum number of results to be returned in performing a proximity radius query.
   */
  public static final IntegerParameterKey ProximityRadiusSearchDefaultMaxResultCount = new IntegerParameterKey(
          _allKeys,
          "ProximityRadiusSearchDefaultMaxResultCount",
          false, 1000);

  //----------------------------------------------------------------------------------------------
  //  Parameters for geocoding and address verification
  //----------------------------------------------------------------------------------------------

  /**
   * Should geocoding results be used in the address book?
   * (true or false)
   */
  public static final BooleanParameterKey UseGeocodingInAddressBook = new BooleanParameterKey(
          _allKeys,
          "UseGeocodingInAddressBook",
          false, false);

  /**
   * Should geocoding results be used within the primary application?
   * (true or false)
   */
  public static final BooleanParameterKey UseGeocodingInPrimaryApp = new BooleanParameterKey(
          _allKeys,
          "UseGeocodingInPrimaryApp",
          false, false);

  /**
   * Use metric distances by default (instead of Imperial distances). The default is for no.
   */
  public static final BooleanParameterKey UseMetricDistancesByDefault = new BooleanParameterKey(
          _allKeys,
          "UseMetricDistancesByDefault",
          false, false);

  /**
   * Whether address verification is enabled.  The default value is false.
   */
  public static final BooleanParameterKey EnableAddressVerification = new BooleanParameterKey(
          _allKeys,
          "EnableAddressVerification",
          false, false);

  /**
   * If true, an address which fails verification is considered to be an error.
   */
  public static final BooleanParameterKey AddressVerificationFailureAsError = new BooleanParameterKey(
          _allKeys,
          "AddressVerificationFailureAsError",
          false, false);

  //----------------------------------------------------------------------------------------------
  //  Parameters related to WorkItems and WorkQueues
  //----------------------------------------------------------------------------------------------
  

  /**
   * Minimum number of threads in the work queue thread pool.
   */
  public static final IntegerParameterKey WorkQueueThreadPoolMinSize = new IntegerParameterKey(
          _allKeys,
          "WorkQueueThreadPoolMinSize",
          true, 0);

  /**
   * Maximum number of threads in the work queue thread pool.
   */
  public static final IntegerParameterKey WorkQueueThreadPoolMaxSize = new IntegerParameterKey(
          _allKeys,
          "WorkQueueThreadPoolMaxSize",
          true, 50);

  /**
   * Seconds to keep idle threads alive. Default 60 seconds
   */
  public static final IntegerParameterKey WorkQueueThreadsKeepAliveTime = new IntegerParameterKey(
          _allKeys,
          "WorkQueueThreadsKeepAliveTime",
          true, 60);

  /**
   * The number of work items to create in a single batch, by default.
   */
  public static final IntegerParameterKey WorkItemCreationBatchSize = new IntegerParameterKey(
          _allKeys,
          "WorkItemCreationBatchSize",
          false, 100);

  /**
   * The number of times to retry a failed work item.
   */
  public static final IntegerParameterKey WorkItemRetryLimit = new IntegerParameterKey(
          _allKeys,
          "WorkItemRetryLimit",
          false, 3);

  //----------------------------------------------------------------------------------------------
  //  Browser/Client configuration
  //----------------------------------------------------------------------------------------------

  /**
   * The UI skin to use.
   */
  public static final StringParameterKey UISkin = new StringParameterKey(
          _allKeys,
          "UISkin",
          false, "Titanium");

  /**
   * Number of items displayed for any autocomplete.
   */
  public static final IntegerParameterKey AutocompleteLimit = new IntegerParameterKey(
          _allKeys,
          "AutocompleteLimit",
          false, 10);

  /**
   * Keyboard shortcut to focus on the Quickjump field
   */
  public static final StringParameterKey QuickJumpShortcut = new StringParameterKey(
          _allKeys,
          "QuickJumpShortcut",
          false, "/");

  /**
   * Keyboard shortcut for actions
   */
  public static final StringParameterKey ActionsShortcut = new StringParameterKey(
          _allKeys,
          "ActionsShortcut",
          false, "A");

  /**
   * Enable multiple tabs support
   */
  public static final BooleanParameterKey AllowMultipleTabs = new BooleanParameterKey(
          _allKeys,
          "AllowMultipleTabs",
          false, false);

  /**
   * Two-digit year threshold
   */
  public static final IntegerParameterKey TwoDigitYearThreshold = new IntegerParameterKey(
          _allKeys,
          "TwoDigitYearThreshold",
          false, 50);

  /**
   * Maximum number of items stored in a list backing the Browser History functionality.
   */
  public static final IntegerParameterKey MaxBrowserHistoryItems = new IntegerParameterKey(
          _allKeys,
          "MaxBrowserHistoryItems",
          false, 5);

  /**
   * The path to the web server static content - images, javascript, css files.
   */
  public static final StringParameterKey WebResourcesDir = new StringParameterKey(
          _allKeys,
          "WebResourcesDir",
          false, "resources");

  /**
   * Specifies whether contact auto sync runs instantaneously. By default it's disabled
   */
  public static final BooleanParameterKey InstantaneousContactAutoSync = new BooleanParameterKey(
          _allKeys,
          "InstantaneousContactAutoSync",
          false, false);

  /**
   * The number of Contact IDs included in a single WorkItem for the contact auto sync process
   */
  public static final IntegerParameterKey ContactAutoSyncWorkItemChunkSize = new IntegerParameterKey(
          _allKeys,
          "ContactAutoSyncWorkItemChunkSize",
          false, 400);

  /**
   * If true, the old style pre-update is used.
   */
  public static final BooleanParameterKey UseOldStylePreUpdate = new BooleanParameterKey(
          _allKeys,
          "UseOldStylePreUpdate",
          false, true);

  /**
   * If true, query plans are discarded during the statistics update batch.
   */
  public static final BooleanParameterKey DiscardQueryPlansDuringStatsUpdateBatch = new BooleanParameterKey(
          _allKeys,
          "DiscardQueryPlansDuringStatsUpdateBatch",
          false, false);

  /**
   * Whether to use the experimental Oracle statistics preferences.
   */
  public static final BooleanParameterKey UseOracleStatsPreferencesExperimental = new BooleanParameterKey(
          _allKeys,
          "UseOracleStatsPreferencesExperimental",
          false, false);

  /**
   * Set to true to have all SOAP services loaded on server startup, otherwise
   * they will be loaded lazily.
   */
  public static final BooleanParameterKey LoadSoapServicesOnStartup = new BooleanParameterKey(
          _allKeys,
          "LoadSoapServicesOnStartup",
          true, false);

  /**
   * Set to true to allow the server to start even if the database is not a supported database type or version.
   */
  public static final BooleanParameterKey AllowUnsupportedDatabaseVersion = new BooleanParameterKey(
          _allKeys,
          "AllowUnsupportedDatabaseVersion",
          false, false);

  /**
   * Set to true to allow the server to start even if using an unsupported jdbc driver.
   */
  public static final BooleanParameterKey AllowUnsupportedJDBCDriver = new BooleanParameterKey(
          _allKeys,
          "AllowUnsupportedJDBCDriver",
          false, false);

  /**
   * The maximum data download size limit for the work queue history list view.
   */
  public static final IntegerParameterKey WorkQueueHistoryMaxDownload = new IntegerParameterKey(
          _allKeys,
          "WorkQueueHistoryMaxDownload",
          false, 10000, 1, 60 * 24 * 365);

  /**
   * The interval in minutes for capturing workflow statistics
   */
  public static final IntegerParameterKey WorkflowStatsIntervalMins = new IntegerParameterKey(
          _allKeys,
          "WorkflowStatsIntervalMins",
          false, 60);

  /**
   * If true, spelling is checked as you are typing
   */
  public static final BooleanParameterKey CheckSpellingOnChange = new BooleanParameterKey(
          _allKeys,
          "CheckSpellingOnChange",
          false, false);

  /**
   * If true, spelling is checked when user requests it
   */
  public static final BooleanParameterKey CheckSpellingOnDemand = new BooleanParameterKey(
          _allKeys,
          "CheckSpellingOnDemand",
          false, false);

  /**
   * If true, input help text is shown when a field is focused.
   */
  public static final BooleanParameterKey InputHelpTextOnFocus = new BooleanParameterKey(
          _allKeys,
          "InputHelpTextOnFocus",
          false, true);

  /**
   * If true, input help text is shown when the mouse is over a field.
   */
  public static final BooleanParameterKey InputHelpTextOnMouseOver = new BooleanParameterKey(
          _allKeys,
          "InputHelpTextOnMouseOver",
          false, true);

  /**
   * The height of the page when printing to PDF. Example "8.5in"
   */
  public static final StringParameterKey PrintPageHeight = new StringParameterKey(
          _allKeys,
          "PrintPageHeight",
          false, "8.5in");

  /**
   * The width of the page when printing to PDF. Example "11in"
   */
  public static final StringParameterKey PrintPageWidth = new StringParameterKey(
          _allKeys,
          "PrintPageWidth",
          false, "11in");

  /**
   * The margin for the top of the page when printing to PDF. Example "0.5in"
   */
  public static final StringParameterKey PrintMarginTop = new StringParameterKey(
          _allKeys,
          "PrintMarginTop",
          false, "0.5in");

  /**
   * The margin for the bottom of the page when printing to PDF. Example "0.5in"
   */
  public static final StringParameterKey PrintMarginBottom = new StringParameterKey(
          _allKeys,
          "PrintMarginBottom",
          false, "0.5in");

  /**
   * The margin for the left side of the page when printing to PDF. Example "1in"
   */
  public static final StringParameterKey PrintMarginLeft = new StringParameterKey(
          _allKeys,
          "PrintMarginLeft",
          false, "1in");

  /**
   * The margin for the right side of the page when printing to PDF. Example "1in"
   */
  public static final StringParameterKey PrintMarginRight = new StringParameterKey(
          _allKeys,
          "PrintMarginRight",
          false, "1in");

  /**
   * The base font size when printing to PDF. Example "10pt"
   */
  public static final StringParameterKey PrintFontSize = new StringParameterKey(
          _allKeys,
          "PrintFontSize",
          false, "10pt");

  /**
   * The font size for headers when printing to PDF. Example "16pt"
   */
  public static final StringParameterKey PrintHeaderFontSize = new StringParameterKey(
          _allKeys,
          "PrintHeaderFontSize",
          false, "16pt");

  /**
   * The font size for listview content when printing to PDF. Example "10pt"
   */
  public static final StringParameterKey PrintListViewFontSize = new StringParameterKey(
          _allKeys,
          "PrintListViewFontSize",
          false, "10pt");

  /**
   * The line height when printing to PDF. Example "14pt"
   */
  public static final StringParameterKey PrintLineHeight = new StringParameterKey(
          _allKeys,
          "PrintLineHeight",
          false, "14pt");

  /**
   * The font family name when printing to PDF. Example "sans-serif"
   */
  public static final StringParameterKey PrintFontFamilyName = new StringParameterKey(
          _allKeys,
          "PrintFontFamilyName",
          false, "sans-serif");

  /**
   * Apache FOP user configuration file full path name.
   */
  public static final StringParameterKey PrintFOPUserConfigFile = new StringParameterKey(
          _allKeys,
          "PrintFOPUserConfigFile",
          false, "");

  /**
   * The maximum input file size of PDF templates. Default is -1.
   */
  public static final IntegerParameterKey PrintMaxPDFInputFileSize = new IntegerParameterKey(
          _allKeys,
          "PrintMaxPDFInputFileSize",
          false, -1);

  /**
   * The number of top-level list view items to be printed in each PDF block.
   */
  public static final IntegerParameterKey PrintListViewBlockSize = new IntegerParameterKey(
          _allKeys,
          "PrintListViewBlockSize",
          false, 20);

  /**
   * The maximum number of nested list view items to be printed.
   */
  public static final IntegerParameterKey PrintMaxNestedListViewSize = new IntegerParameterKey(
          _allKeys,
          "PrintMaxNestedListViewSize",
          false, 100);

  //----------------------------------------------------------------------------------------------
  //  Parameters related to archiving and data purging
  //----------------------------------------------------------------------------------------------

  /**
   * True if archive is enabled; false otherwise. The default is false.
   */
  public static final BooleanParameterKey ArchiveEnabled = new BooleanParameterKey(
          _allKeys,
          "ArchiveEnabled",
          false, false);

  /**
   * The maximum age in days of profiler data records.  Any profiler data records older than this can be purged from the system.
   */
  public static final IntegerParameterKey ProfilerDataPurgeDaysOld = new IntegerParameterKey(
          _allKeys,
          "ProfilerDataPurgeDaysOld",
          false, 30);

  /**
   * The maximum age in days of workflow records.  Any workflow records older than this can be purged from the system.
   */
  public static final IntegerParameterKey WorkflowPurgeDaysOld = new IntegerParameterKey(
          _allKeys,
          "WorkflowPurgeDaysOld",
          false, 60);

  /**
   * The maximum age in days of workflow logs.  Any log older than this can be purged from the system.
   */
  public static final IntegerParameterKey WorkflowLogPurgeDaysOld = new IntegerParameterKey(
          _allKeys,
          "WorkflowLogPurgeDaysOld",
          false, 30);

  /**
   * If true workflow log messages in debug level will be generated. False otherwise.  The default value is false.
   */
  public static final BooleanParameterKey WorkflowLogDebug = new BooleanParameterKey(
          _allKeys,
          "WorkflowLogDebug",
          false, false);

  /**
   * The maximum age in days of batch process records.  Any batch process records older than this can be purged from the system.
   */
  public static final IntegerParameterKey BatchProcessHistoryPurgeDaysOld = new IntegerParameterKey(
          _allKeys,
          "BatchProcessHistoryPurgeDaysOld",
          false, 45);

  /**
   * The maximum age in days of instrumented worker info records.  Any instrumented worker info records older than
   * this length can be purged from the system
   */
  public static final IntegerParameterKey InstrumentedWorkerInfoPurgeDaysOld = new IntegerParameterKey(
          _allKeys,
          "InstrumentedWorkerInfoPurgeDaysOld",
          false, 45);

  /**
   * The maximum age in days of cluster member records.  Any cluster member records older than
   * this length can be purged from the system
   */
  public static final IntegerParameterKey ClusterMemberPurgeDaysOld = new IntegerParameterKey(
          _allKeys,
          "ClusterMemberPurgeDaysOld",
          false, 30);

  /**
   * The delay in seconds applied to cluster clock changes.
   */
  public static final IntegerParameterKey ClusterClockChangeDelaySeconds = new IntegerParameterKey(
          _allKeys,
          "ClusterClockChangeDelaySeconds",
          false, 30, 0, null, true);

  /**
   * The number of days to retain TransactionId records.
   * Any TransactionId records older than this can be purged from the system.
   */
  public static final IntegerParameterKey TransactionIdPurgeDaysOld = new IntegerParameterKey(
          _allKeys,
          "TransactionIdPurgeDaysOld",
          false, 30);

  //----------------------------------------------------------------------------------------------
  //  LDAP configuration
  //----------------------------------------------------------------------------------------------
  /**
   * The flag indicates whether to sync the user roles in LDAP.
   */
  public static final BooleanParameterKey ShouldSynchUserRolesInLDAP = new BooleanParameterKey(
          _allKeys,
          "ShouldSynchUserRolesInLDAP",
          false, false);

  //----------------------------------------------------------------------------------------------
  //  Message management parameters
  //----------------------------------------------------------------------------------------------

  /**
   * If true (the default), the primary entity is locked during message handling.
   */
  public static final BooleanParameterKey LockPrimaryEntityDuringMessageHandling = new BooleanParameterKey(
      _allKeys,
      "LockPrimaryEntityDuringMessageHandling",
      false, true);

  /**
   * If true (the default), then Oracle hints will be used in messaging queries when running on Oracle.
   */
  public static final BooleanParameterKey UseOracleHintsOnMessageQueries = new BooleanParameterKey(
      _allKeys,
      "UseOracleHintsOnMessageQueries",
      false, true);

  /**
   * If true then strict data type definition will be used. Default false
   */
  public static final BooleanParameterKey StrictDataTypes = new BooleanParameterKey(
          _allKeys,
          "StrictDataTypes",
          false, false);

  //----------------------------------------------------------------------------------------------
  //  Encryption plugin
  //----------------------------------------------------------------------------------------------

  /**
   * Class name for the currently chosen encryption plugin
   */
  public static final StringParameterKey CurrentEncryptionPlugin = new StringParameterKey(
          _allKeys,
          "CurrentEncryptionPlugin",
          false, null, null, false).nullOK();

  /**
   * Maximum amount of time to wait for a plugin to complete its startup initialization, in seconds
   */
  public static final IntegerParameterKey PluginStartupTimeout = new IntegerParameterKey(
          _allKeys,
          "PluginStartupTimeout",
          false, 60);

  /**
   * Built with the same arguments and the same nullOK() call as CurrentEncryptionPlugin above. No
   * default text is given, so readers of this key should be ready for a null value. The field name
   * and the key string both spell "IEncryptionId". Any lookup by string has to match that spelling
   * exactly as written.
   */
  public static final StringParameterKey DefaultXmlExportIEncryptionId = new StringParameterKey(
          _allKeys,
          "DefaultXmlExportIEncryptionId",
          false, null, null, false).nullOK();

  //----------------------------------------------------------------------------------------------
  //  SOAP web services
  //----------------------------------------------------------------------------------------------

  /**
   * Whether namespace collisions are allowed while processing a reference to a SOAP web service.
   */
  public static final BooleanParameterKey IgnoreSoapWebServiceNamespaceCollisions = new BooleanParameterKey(
          _allKeys,
          "AllowSoapWebServiceReferenceNamespaceCollisions",
          false, false);

  /**
   * Going by the documented keys above, where the last argument matches the stated default, this
   * key defaults to true. It has the short four-argument form and no bounds. It also has no
   * nullOK() call, unlike ReCallDocumentContentSourceAfterRollback, which takes a null default.
   */
  public static final BooleanParameterKey UseSafeBundleForWebServiceOperations = new BooleanParameterKey(
          _allKeys,
          "UseSafeBundleForWebServiceOperations",
          false, true);

  //----------------------------------------------------------------------------------------------
  //  Web services configuration
  //----------------------------------------------------------------------------------------------

  /**
   * A list of the web services available for this application.
   */
  public static final StringParameterKey WebservicesConfigParamAvailableServices = new StringParameterKey(
      _allKeys,
      "WebservicesAvailableServices",
      false, "", null, false);

  /**
   * Hides the information page that lists all enabled web services.
   */
  public static final BooleanParameterKey WebservicesConfigParamHideServiceListPage = new BooleanParameterKey(
      _allKeys,
      "WebservicesHideListPage",
      false, false, null, false);

  //----------------------------------------------------------------------------------------------
  //  Diagnostic configuration
  //----------------------------------------------------------------------------------------------

  /**
   * A list of links that are known to have issues.
   */
  public static final ListParameterKey KnownLinksWithIssues = new ListParameterKey(
      _allKeys,
      "DomainGraphKnownLinksWithIssues",
      false, "");

  /**
   * A list of tables that are known to be unreachable
   */
  public static final ListParameterKey KnownUnreachableTables = new ListParameterKey(
      _allKeys,
      "DomainGraphKnownUnreachableTables",
      false, "");

  /**
   * Set to true to migrate tables to large IDs and the datetime2 time format.
   */
  public static final BooleanParameterKey MigrateToLargeIDsAndDatetime2 = new BooleanParameterKey(
      _allKeys,
      "MigrateToLargeIDsAndDatetime2",
      false, false, null, false);

  /**
   * If set to true, issued SQL statements are tagged with comments in order to
   * more easily identify the statement in monitoring tools.
   */
  public static final BooleanParameterKey IdentifyQueriesViaComments = new BooleanParameterKey(
      _allKeys,
      "IdentifyQueriesViaComments",
      false, false, null, false);

  /**
   * Should the document content source be re-called after rollback? May be undefined (null).
   */
  public static final BooleanParameterKey ReCallDocumentContentSourceAfterRollback = new BooleanParameterKey(
      _allKeys,
      "ReCallDocumentContentSourceAfterRollback",
      false, null, null, false).nullOK();

  /**
   * Merge handler license key.
   */
  public static final StringParameterKey PDFMergeHandlerLicenseKey = new StringParameterKey(
          _allKeys,
          "PDFMergeHandlerLicenseKey",
          true, "");

  /**
   * The latest allowed date (inclusive).
   * Must be in ISO 8601 format (YYYY-MM-DD)
   */
  public static final DateParameterKey MaxAllowedDate = new DateParameterKey(
          _allKeys,
          "MaxAllowedDate",
          true, "2200-12-31");
  /**
   * The earliest allowed date (inclusive).
   * Must be in ISO 8601 format (YYYY-MM-DD)
   */
  public static final DateParameterKey MinAllowedDate = new DateParameterKey(
          _allKeys,
          "MinAllowedDate",
          true, "1800-01-01");

  //----------------------------------------------------------------------------------------------
  //  Developer tools parameters
  //----------------------------------------------------------------------------------------------

  /**
   * Default is ''
   * The source that should be used by default for the logger categories.
   */
  public static final StringParameterKey LoggerCategorySource = new StringParameterKey(
      _allKeys,
      "LoggerCategorySource",
      true, "");

  /**
   * Defaults to false
   * True to show predefined logger definitions.
   */
  public static final BooleanParameterKey LoggersShowPredefined = new BooleanParameterKey(
      _allKeys,
      "LoggersShowPredefined",
      true, false);

  /**
   * True to show log4j logger definitions.
   */
  public static final BooleanParameterKey LoggersShowLog4j = new BooleanParameterKey(
      _allKeys,
      "LoggersShowLog4j",
      true, true);

  /**
   * Flag to turn on/off free text search capability
   * Defaults to false
   */
  public static final BooleanParameterKey FreeTextSearchEnabled = new BooleanParameterKey(
      _allKeys,
      "FreeTextSearchEnabled",
      true, false);

  /**
   * The number of threads running the consistency checker.
   */
  public static final IntegerParameterKey ConsistencyCheckerThreads = new IntegerParameterKey(
      _allKeys,
      "ConsistencyCheckerThreads",
      false, 1);

  /**
   * Use to configure language for use in text analysis for free text search.
   * NULL for default.
   */
  public static final StringParameterKey SearchLanguageOverride = new StringParameterKey(
      _allKeys,
      "SearchLanguageOverride",
      false, null, null, false).nullOK().withPermanent();

  //----------------------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------------
  //----------------------------------------------------------------------------------------------

  /**
   * Returns the map of all configuration parameter keys by name
   */
  public static Map<String, ParameterKey> getKeyMap()
  {
    // Returns the live _allKeys map itself, not a copy. Anything a caller puts into or removes
    // from it is seen by every other caller. This method and getAllKeys return the very same
    // object, so they always agree.
    return _allKeys;
  }

  /**
   * Returns the map of all configuration parameter keys by name
   */
  public static Map<String, ParameterKey> getAllKeys()
  {
    // This is the same map and the same object as getKeyMap returns. Both accessors return the
    // field directly. If one is ever changed, for example to wrap or copy the map, the other has
    // to change with it, or the two will hand out different views.
    return _allKeys;
  }
}
