/*
 * Builds a fixed tree of named loggers as static fields, so code across the server logs through
 * shared, categorized Logger instances. Each field comes from the inherited createLogger(), either
 * from a bare category name for a top-level logger or from a parent Logger plus a child name,
 * which places it beneath that parent. Java runs these static initializers once, top to bottom,
 * when the class is first initialized, which is why load() can trigger them and why every parent
 * must be declared above its children. Some parents, such as MESSAGING, PLUGIN and TEST, are not
 * declared here and come from the LoggerCategory superclass.
 */
package com.elnovio.pl.system.logging;

import com.elnovio.pl.system.exception.ConcurrentDataChangeException;

import gw.pl.logging.Logger;
import gw.pl.logging.LoggerCategory;
import gw.plugin.addressbook.IAddressBookAdapter;
import gw.plugin.approval.IApprovalAdapter;
import gw.plugin.contact.IContactSearchAdapter;
import gw.plugin.custompicker.ICustomPickerAdapter;
import gw.plugin.document.IDocumentMetadataSourceBase;

import org.apache.commons.lang.ClassUtils;

/**
 * Declares the platform's hierarchy of loggers. Each logger is created with createLogger(), either at the top level
 * or under a parent logger with a child category name.
 */
public class PLLoggerCategory
    extends LoggerCategory
{
  /**
   * Forces this class to be loaded, which runs the static initializer that creates the loggers.
   */
  public static void load()
  {
  }

  /**
   * SYSOUT is built from the same top-level name, Server, as SERVER below; the two fields hold
   * separate createLogger() results, and how they relate beyond that is up to createLogger().
   */
  public static final Logger SYSOUT                                  = createLogger( "Server" );

  /**
   * SERVER is the parent of most server-side categories below, such as RunLevel, Database, Cluster
   * and Archiving, so it has to stay above all of them in the file.
   */
  public static final Logger SERVER                                  = createLogger( "Server" );

  public static final Logger UI                                      = createLogger( "UserInterface" );

  /**
   * Passing UI as the parent nests Performance beneath UserInterface; UI must already be assigned
   * here, because a static field read before its own initializer has run is still null.
   */
  public static final Logger UI_PERFORMANCE                          = createLogger( UI, "Performance" );

  public static final Logger PERF_ANALYZER                           = createLogger( "PerfAnalyzer" );

  public static final Logger USER                                    = createLogger( "User" );

  public static final Logger APPLICATION                             = createLogger( "Application" );

  public static final Logger LDAP                                    = createLogger( "LDAP" );

  public static final Logger STUDIO                                  = createLogger( "Studio" );

  public static final Logger SECURITY                                = createLogger( "Security" );

  public static final Logger SERVER_RUNLEVEL                         = createLogger( SERVER, "RunLevel" );

  public static final Logger SERVER_DATABASE                         = createLogger( SERVER, "Database" );

  /**
   * Loggers nest more than one level deep: Staging sits under Database, which sits under Server,
   * so SERVER_DATABASE must be initialized before this field.
   */
  public static final Logger SERVER_DATABASE_STAGING                 = createLogger( SERVER_DATABASE, "Staging" );

  public static final Logger SERVER_DATABASE_UPGRADE                 = createLogger( SERVER_DATABASE, "Upgrade" );

  public static final Logger SERVER_PROFILER                         = createLogger( SERVER, "Profiler" );

  public static final Logger SERVER_BATCHPROCESS                     = createLogger( SERVER, "BatchProcess" );

  /**
   * ARCHIVING has no SERVER prefix in its field name but is still a child of SERVER, and it is the
   * parent of the three archiving loggers that follow.
   */
  public static final Logger ARCHIVING                               = createLogger( SERVER, "Archiving" );

  public static final Logger ARCHIVING_GRAPH                         = createLogger( ARCHIVING, "Graph" );

  public static final Logger ARCHIVING_DOCUMENT_UPGRADE              = createLogger( ARCHIVING, "DocumentUpgrade" );

  public static final Logger ARCHIVING_SUCCESS                       = createLogger( ARCHIVING, "Success" );

  public static final Logger SERVER_CLUSTER                          = createLogger( SERVER, "Cluster" );

  public static final Logger SERVER_WORKFLOW                         = createLogger( SERVER, "Workflow" );

  public static final Logger SERVER_WORKFLOW_RESOURCECONTROLLER      = createLogger( SERVER_WORKFLOW, "WorkflowResourceController" );

  public static final Logger SERVER_PRELOAD                          = createLogger( SERVER, "Preload" );

  /**
   * SOLR is likewise a child of SERVER and the parent of the index and query loggers.
   */
  public static final Logger SOLR                                    = createLogger( SERVER, "Solr" );

  public static final Logger SOLR_INDEX                              = createLogger( SOLR, "SolrIndex" );

  public static final Logger SOLR_QUERY                              = createLogger( SOLR, "SolrQuery" );

  /**
   * MESSAGING is neither declared nor imported in this class, so it is inherited from
   * LoggerCategory; the four messaging loggers below nest under it.
   */
  public static final Logger MESSAGING_EMAIL                         = createLogger( MESSAGING, "Email" );

  public static final Logger MESSAGING_EVENTS                        = createLogger( MESSAGING, "Events" );

  public static final Logger MESSAGING_METRO                         = createLogger( MESSAGING, "metro" );

  public static final Logger MESSAGING_ISO                           = createLogger( MESSAGING, "ISO" );

  /**
   * ClassUtils.getShortClassName drops the package, so this child of PLUGIN is named by the
   * interface's simple name, IApprovalAdapter; renaming that interface renames the logger category
   * as well.
   */
  public static final Logger APPROVAL_ADAPTER                        = createLogger( PLUGIN, ClassUtils.getShortClassName( IApprovalAdapter.class ) );

  public static final Logger ADDRESSBOOK_ADAPTER                     = createLogger( PLUGIN, ClassUtils.getShortClassName( IAddressBookAdapter.class ) );

  public static final Logger CONTACT_SEARCH_ADAPTER                  = createLogger( PLUGIN, ClassUtils.getShortClassName( IContactSearchAdapter.class ) );

  public static final Logger CUSTOM_PICKER_ADAPTER                   = createLogger( PLUGIN, ClassUtils.getShortClassName( ICustomPickerAdapter.class ) );

  public static final Logger PLUGIN_CONTACT_REVIEW                   = createLogger( PLUGIN, "ContactReview" );

  /**
   * The category is the exception's simple class name, placed under SERVER rather than PLUGIN.
   */
  public static final Logger CONCURRENT_CHANGE_EXCEPTION             = createLogger( SERVER, ClassUtils.getShortClassName( ConcurrentDataChangeException.class ) );

  public static final Logger ASSIGNMENT                              = createLogger( "Assignment" );

  public static final Logger CONFIGURATION_HASH_UTIL                 = createLogger( "ConfigurationHashUtil" );

  public static final Logger IMPORT                                  = createLogger( "Import" );

  public static final Logger RULE_ENGINE                             = createLogger( "RuleEngine" );

  /**
   * The category name is RuleExecution, not the field name; RULE_HIERARCHY_UI_CONTEXT nests
   * directly under it.
   */
  public static final Logger RULE_HIERARCHY_ROOT                     = createLogger( "RuleExecution" );

  public static final Logger RULE_HIERARCHY_UI_CONTEXT               = createLogger( RULE_HIERARCHY_ROOT, "UI" );

  public static final Logger DATAGEN                                 = createLogger( "Datagen" );

  /**
   * PERF_ACTION is the parent of the five performance loggers that follow, ending with
   * LongRequestTracker.
   */
  public static final Logger PERF_ACTION                             = createLogger( "PerfAction" );

  public static final Logger PERF_FRAMEWORK                          = createLogger( PERF_ACTION, "Framework" );

  public static final Logger PERF_REPOSITORY                         = createLogger( PERF_ACTION, "Repository" );

  public static final Logger PERF_BRANCHING                          = createLogger( PERF_ACTION, "Branching" );

  public static final Logger PERF_DETAIL                             = createLogger( PERF_ACTION, "Detail" );

  public static final Logger PERF_LONGREQUESTTRACKER                 = createLogger( PERF_ACTION, "LongRequestTracker" );

  public static final Logger APPLICATION_ADDRESSBOOK                 = createLogger( APPLICATION, "AddressBook" );

  public static final Logger APPLICATION_ADDRESSBOOK_CONFIG          = createLogger( APPLICATION_ADDRESSBOOK, "Config" );

  public static final Logger GLOBALIZATION                           = createLogger( "Globalization" );

  public static final Logger GLOBALIZATION_UTILS                     = createLogger( GLOBALIZATION, "Utils" );

  public static final Logger GLOBALIZATION_CONFIG                    = createLogger( GLOBALIZATION, "Config" );

  public static final Logger GLOBALIZATION_LOADER                    = createLogger( GLOBALIZATION, "Loaders" );

  public static final Logger GLOBALIZATION_INSTALLER                 = createLogger( GLOBALIZATION, "Installer" );

  public static final Logger GLOBALIZATION_PHONE_NORMALIZER          = createLogger( GLOBALIZATION, "PhoneNormalizer" );

  /**
   * Three levels deep: ViableNumber under PhoneNormalizer under Globalization.
   */
  public static final Logger GLOBALIZATION_PHONE_VIABLENUMBER        = createLogger( GLOBALIZATION_PHONE_NORMALIZER, "ViableNumber" );

  public static final Logger GEODATA                                 = createLogger( "Geodata" );

  public static final Logger GEODATA_ADDRESS_AUTOFILL                = createLogger( GEODATA, "AddressAutofill" );

  public static final Logger ADDRESS_CORRECTION                      = createLogger( "AddressCorrection" );

  public static final Logger ADDRESS_AUTOCOMPLETE_HANDLER            = createLogger( "AddressAutocompleteHandler" );

  public static final Logger ADDRESS_SYNC                            = createLogger( "AddressAutoSync" );

  /**
   * Same simple-name pattern as the adapter loggers above, applied to IDocumentMetadataSourceBase;
   * DOCUMENT below shares the PLUGIN parent but uses a fixed name.
   */
  public static final Logger DOCUMENT_ADAPTER_PLUGIN                 = createLogger( PLUGIN, ClassUtils.getShortClassName( IDocumentMetadataSourceBase.class ) );

  public static final Logger DOCUMENT                                = createLogger( PLUGIN, "Document" );

  public static final Logger WORK_QUEUE                              = createLogger( "Workqueue" );

  public static final Logger WORK_QUEUE_RUNNER                       = createLogger( WORK_QUEUE, "Runner" );

  public static final Logger WORK_QUEUE_WORKER                       = createLogger( WORK_QUEUE, "Worker" );

  public static final Logger WORK_QUEUE_EXECUTOR                     = createLogger( WORK_QUEUE, "Executor" );

  public static final Logger WORK_QUEUE_ITEM                         = createLogger( WORK_QUEUE, "Item" );

  public static final Logger WORK_QUEUE_INSTRUMENTED                 = createLogger( WORK_QUEUE, "Instrumented" );

  public static final Logger ADMIN_EX_IM                             = createLogger( SERVER, "AdminExportImport" );

  public static final Logger GLOBAL_CACHE                             = createLogger( SERVER, "Global Cache" );

  /**
   * From here through XMLRequest the fields are not final, so unlike the loggers above they can be
   * reassigned after class initialization.
   */
  public static Logger AVAILABILITY                                  = createLogger( "Availability" );

  public static Logger XML                                           = createLogger( "XML" );
  /**
   * The five XML loggers nest under XML, which is why XML is assigned first.
   */
  public static Logger XMLLoading                                    = createLogger( XML, "Loading" );
  public static Logger XMLRuntime                                    = createLogger( XML, "Runtime" );
  public static Logger XMLXmlMarshal                                 = createLogger( XML, "XmlMarshal" );
  public static Logger XMLXmlUnMarshal                               = createLogger( XML, "XmlUnMarshal" );
  public static Logger XMLRequest                                    = createLogger( XML, "Request" );

  /**
   * TEST, like MESSAGING and PLUGIN, is inherited from LoggerCategory.
   */
  public static final Logger TEST_BROWSER                            = createLogger( TEST, "Browser" );

  public static final Logger PXLOGGER                                = createLogger( "PXLOGGER" );

  public static final Logger SERVER_OSGI                             = createLogger( SERVER, "OSGi");

}
