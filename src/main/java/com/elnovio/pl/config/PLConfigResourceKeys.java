/*
 * Declares, as static constants, the keys by which the application finds its configuration files
 * and directories. Each key is built by a fluent chain that starts from a factory such as file,
 * dir, singleDir, multiFile or a localized variant and ends in build(). A key pairs a short
 * logical name with a path, mostly under config/, and some chains add locked(), required(), desc()
 * or a system property name before build(). The class adds to the keys it inherits and has only
 * static members, so callers read the constants without creating an instance.
 * getDeployableResources groups three inherited directory keys as the hot-deployed set.
 */
package com.elnovio.pl.config;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.modules.key.ConfigResourceKey;
import com.elnovio.modules.key.LocalizedMultiDirKey;
import com.elnovio.modules.key.LocalizedMultiFileKey;
import com.elnovio.modules.key.LocalizedSingleFileKey;
import com.elnovio.modules.key.LocalizedVDirKey;
import com.elnovio.modules.key.MultiFileKey;
import com.elnovio.modules.key.SingleDirKey;
import com.elnovio.modules.key.SingleFileKey;
import com.elnovio.modules.key.VDirKey;

public abstract class PLConfigResourceKeys extends CommonsConfigResourceKeys
{
  /**
   * The DIFFERENCES_XSD path below lies inside this directory, so the schema is reachable both
   * through its own key and through this directory key.
   */
  public static final SingleDirKey DIFFERENCES_DIR = singleDir("differences", "config/differences").build();

  /**
   * Every .xsd key in this class is built with locked(), while none of the .xml keys beside them
   * in the same directories are.
   */
  public static final SingleFileKey DIFFERENCES_XSD = file("Differences.xsd", "config/differences/Differences.xsd").locked().build();
  
  /**
   * Resources that should be hot deployed.
   */
  public static ConfigResourceKey[] getDeployableResources() {
    // A new array is built on each call, so a caller that changes its copy does not alter what
    // later callers get. All three entries are inherited rather than declared here, so their names
    // and paths are set in the superclass.
    return new ConfigResourceKey[]{
      GOSU_CLASSES_DIR,
      LIBRARIES_DIR,
      RULES_DIR
    };
  }
  
  /**
   * The address book keys sit under config/addressbook and mostly come in schema and instance
   * pairs; abcontact-relationship-config.xml has no schema key of its own in this class.
   */
  public static final SingleFileKey ABCONTACT_RELATIONSHIP_CONFIG_XML = file("abcontact-relationship-config.xml", "config/addressbook/abcontact-relationship-config.xml").build();
  
  public static final SingleFileKey CONTACT_RELATIONSHIP_CONFIG_XML = file("contact-relationship-config.xml", "config/addressbook/contact-relationship-config.xml").build();

  public static final SingleFileKey CONTACT_RELATIONSHIP_CONFIG_XSD = file("contact-relationship-config.xsd", "config/addressbook/contact-relationship-config.xsd").locked().build();

  public static final SingleFileKey CONTACT_SYNC_CONFIG_XSD = file("contact-sync-config.xsd", "config/addressbook/contact-sync-config.xsd").locked().build();

  public static final SingleFileKey CONTACT_SYNC_CONFIG_XML = file("contact-sync-config.xml", "config/addressbook/contact-sync-config.xml").build();
  
  public static final SingleFileKey CONTACT_SECURITY_CONFIG_XSD = file("contact-security-config.xsd", "config/addressbook/contact-security-config.xsd").locked().build();
  
  public static final SingleFileKey CONTACT_SECURITY_CONFIG_XML = file("contact-security-config.xml", "config/addressbook/contact-security-config.xml").build();

  public static final LocalizedMultiFileKey FIELDVALIDATORS_XML =
          localizedMultiFile("fieldvalidators.xml", "config/fieldvalidators/fieldvalidators.xml").build();

  /**
   * These field validator keys overlap: config/fieldvalidators contains the fieldvalidators.xml
   * and datatypes.xml paths and the fieldvalidatorcountries folder used by
   * FIELD_VALIADATORS_COUNTRIES, so one file can be reached through more than one key.
   */
  public static final LocalizedMultiDirKey FIELDVALIDATORS_DIR =
          localizedMultiDir("fieldvalidators", "config/fieldvalidators").build();

  /**
   * Unlike fieldvalidators.xml, datatypes.xml is built as a plain multi-file key with no localized
   * variant.
   */
  public static final MultiFileKey DATATYPES_XML =
          multiFile("datatypes.xml", "config/fieldvalidators/datatypes.xml").build();

  public static final SingleFileKey DATADISTRIBUTIONS_XSD = file("datadistributions.xsd", "config/datadistribution/datadistributions.xsd").locked().build();

  public static final SingleFileKey DATADISTRIBUTIONS_XML = file("datadistributions.xml", "config/datadistribution/datadistributions.xml").build();

  /**
   * This schema and the zone and address schemas are the only keys whose paths start with xsd/
   * instead of config/.
   */
  public static final SingleFileKey DATAMODEL_XSD = file("datamodel.xsd", "xsd/metadata/datamodel.xsd").locked().build();

  public static final VDirKey DISPLAYNAMES = dir("displaynames", "config/displaynames").build();

  public static final SingleFileKey LOOKUPTABLES_XML =
          file("lookuptables.xml", "config/lookuptables/lookuptables.xml").build();
  
  public static final SingleFileKey LOOKUPTABLES_XSD =
          file("lookuptables.xsd", "config/lookuptables/lookuptables.xsd").locked().build();
  
  /**
   * The scheduler pair and the quickjump pair are the only schema and instance pairs that set
   * required() on both the XML file and its schema.
   */
  public static final SingleFileKey SCHEDULER_CONFIG_XML =
          file("scheduler-config.xml", "config/scheduler/scheduler-config.xml").required().build();
  
  public static final SingleFileKey SCHEDULER_CONFIG_XSD =
	      file("scheduler-config.xsd", "config/scheduler/scheduler-config.xsd").locked().required().build();
  
  // Mappings from xml files to their schema locations
  public static final SingleFileKey SCHEMA_LOCATIONS_XML =
      file("schemalocations.xml", "config/xml/schemalocations.xml").required().build();
  
  public static final SingleFileKey SUITE_CONFIG_XML =
    file("suite-config.xml", "config/suite/suite-config.xml").required().build();

  /**
   * These CSV paths, and ROLE_PRIVILEGES_FILE below, lie inside config/import/gen, the directory
   * IMPORT_DIR points to, so each file is reachable both on its own and through that directory
   * key.
   */
  public static final SingleFileKey ACTIVITY_PATTERNS_FILE = file("activity-patterns.csv", "config/import/gen/activity-patterns.csv").build();

  public static final SingleFileKey AUTHORITY_LIMITS_FILE = file("authority-limits.csv", "config/import/gen/authority-limits.csv").build();
  
  public static final SingleFileKey ROLES_FILE = file("roles.csv", "config/import/gen/roles.csv").build();
  
  public static final SingleFileKey SECURITY_CONFIG_XML = file("security-config.xml", "config/security/security-config.xml").build();

  public static final SingleFileKey SECURITY_ZONES_FILE = file("security-zones.xml", "config/security/security-zones.xml").build();
  
  public static final VDirKey IMPORT_DIR = dir("import", "config/import/gen").build();
  
  public static final SingleFileKey ROLE_PRIVILEGES_FILE = file("roleprivileges.csv", "config/import/gen/roleprivileges.csv").build();
  
  /**
   * config.xml is a single required file, while the override and database files below are
   * multi-file keys that each also get a system property name through withOverridingSysProp.
   */
  public static final SingleFileKey CONFIG_XML = file("config.xml", "config/config.xml").required().build();

  public static final MultiFileKey CONFIG_OVERRIDE_XML = multiFile("config-override.xml", "config/config-override.xml").withOverridingSysProp("gw.cfa.config.override").build();

  /**
   * Of the two multi-file keys given a system property, only this one is also required().
   */
  public static final MultiFileKey DATABASE_CONFIG_XML = multiFile("database-config.xml", "config/database-config.xml").required().withOverridingSysProp("gw.cfa.database.config").build();

  public static final SingleFileKey SEARCH_CONFIG_FILE = file("search-config.xml", "config/search/search-config.xml").build();
  
  public static final SingleFileKey SEARCH_CONFIG_XSD = file("search-config.xsd", "config/search/search-config.xsd").locked().build();
  
  public static final SingleFileKey TYPECODE_MAPPING_FILE = file("typecodemapping.xml", "config/typelists/mapping/typecodemapping.xml").build();

  /**
   * config/templates contains the database, plugins and dataextraction template directories keyed
   * further down; for those the logical name repeats the path below config/, such as
   * templates/database for config/templates/database.
   */
  public static final VDirKey TEMPLATE_DIR = dir("templates", "config/templates").build();

  public static final VDirKey WORKFLOW_CONFIG_DIR = dir("workflow", "config/workflow").build();

  /**
   * config/web is required and contains the quickjump files and the web/templates directory that
   * have their own keys below.
   */
  public static final VDirKey WEB_DIR = dir("web", "config/web").required().build();

  public static final SingleFileKey DATA_MAPPING_TOGETHER =
          file("datamappingtogether.xsl", "config/tools/datamapping/datamappingtogether.xsl").build();

  public static final SingleFileKey TYPELIST_MAPPING_TOGETHER =
          file("typelistmappingtogether.xsl", "config/tools/datamapping/typelistmappingtogether.xsl").build();

  public static final SingleFileKey PCFTOCSV_XSL =
          file("pcftocsv.xsl", "config/tools/screenmapping/pcftocsv.xsl").build();

  /**
   * The logical name is only the tail of the path, and the path lies inside the plugins directory
   * that PLUGINS_DIR points to.
   */
  public static final VDirKey DOCUMENTS_DIR = dir("files/documents", "plugins/document/files/documents").build();

  /**
   * Of all the directory keys in this class, only this one is built with locked().
   */
  public static final VDirKey DB_TEMPLATES_DIR = dir("templates/database", "config/templates/database").locked().build();
  
  public static final VDirKey TEMPLATE_PLUGINS_DIR = dir("templates/plugins", "config/templates/plugins").build();
  
  public static final VDirKey DATAEXTRACTION_DIR = dir("templates/dataextraction", "config/templates/dataextraction").build();
    
  public static final VDirKey WEB_RESOURCES_DIR = dir("resources", "webresources").build();
    
  public static final VDirKey WEB_TEMPLATES_DIR = dir("web/templates", "config/web/templates").build();

  public static final LocalizedVDirKey DOCUMENT_TEMPLATES =
          localizedVirtualDirectory("doctemplates", "config/resources/doctemplates").build();
  
  /**
   * DOCUMENT_DESCRIPTORS is the same object as DOCUMENT_TEMPLATES, not a second key, so
   * descriptors and templates resolve to one directory. Static fields initialize in textual order,
   * so this line has to stay below DOCUMENT_TEMPLATES; placed above it, the alias would be null.
   */
  public static final LocalizedVDirKey DOCUMENT_DESCRIPTORS = PLConfigResourceKeys.DOCUMENT_TEMPLATES;
  
  public static final LocalizedVDirKey EMAIL_TEMPLATES =
          localizedVirtualDirectory("emailtemplates", "config/resources/emailtemplates").build();
  
  /**
   * Same aliasing as for documents: one key serves email templates and descriptors, and it must
   * stay after EMAIL_TEMPLATES for the same initialization-order reason.
   */
  public static final LocalizedVDirKey EMAIL_DESCRIPTORS = PLConfigResourceKeys.EMAIL_TEMPLATES;
  
  public static final LocalizedVDirKey NOTE_TEMPLATES =
          localizedVirtualDirectory("notetemplates", "config/resources/notetemplates").build();
  
  /**
   * Note descriptors likewise share the NOTE_TEMPLATES object and must be declared after it.
   */
  public static final LocalizedVDirKey NOTE_DESCRIPTORS = PLConfigResourceKeys.NOTE_TEMPLATES;
  
  public static final SingleFileKey RESOURCE_CONTEXT_MAP_XML =
          file("ResourceContextMap.xml", "config/resources/ResourceContextMap.xml").locked().build();
  
  public static final SingleFileKey SCRIPT_PARAMETERS_XML =
          file("ScriptParameters.xml", "config/resources/ScriptParameters.xml").build();

  /**
   * The zone and address config files are localized keys whose paths lie inside config/geodata,
   * the GEODATA_DIR path, while their schemas sit under xsd/ as plain locked files.
   */
  public static final LocalizedSingleFileKey ZONE_CONFIG_FILE = localizedFile("zone-config.xml", "config/geodata/zone-config.xml").build();
  
  public static final SingleFileKey ZONE_CONFIG_XSD = file("zone-config.xsd", "xsd/zone-config.xsd").locked().build();
  
  public static final LocalizedSingleFileKey ADDRESS_CONFIG_FILE = localizedFile("address-config.xml", "config/geodata/address-config.xml").build();
  
  public static final SingleFileKey ADDRESS_CONFIG_XSD = file("address-config.xsd", "xsd/address-config.xsd").locked().build();
  
  public static final VDirKey GEODATA_DIR = dir("geodata", "config/geodata").build();
  
  public static final SingleFileKey QUICKJUMP_XML_FILE =
          file("quickjump-config.xml", "config/web/quickjump-config.xml").required().build();

  public static final SingleFileKey QUICKJUMP_XSD_FILE =
          file("quickjump-config.xsd", "config/web/quickjump-config.xsd").locked().required().build();

  public static final VDirKey SMOKETESTS_DIR = dir("smoketests", "smoketests").build();

  public static final VDirKey PERF_ACTIONS_DIR = dir("perfactions", "toolkit/perf/smoketests").build();

  /**
   * Among the localized keys, collations.xml is the only one built with required().
   */
  public static final LocalizedSingleFileKey COLLATIONS_XML =
          localizedFile("collations.xml", "config/locale/collations.xml").required().build();
  
  /**
   * This is the only key whose path points into gsrc/ rather than a config or deployment folder.
   */
  public static final SingleFileKey ADDRESSBOKEMESSGES_PROPERTIES =
          file("AddressBookMessages.properties", "gsrc/gw/plugin/integration/utils/AddressBookMessages.properties").build();
  
  /**
   * CONFIG_ROOT spans the whole config directory, so its path contains the paths of most other
   * keys in this class.
   */
  public static final VDirKey CONFIG_ROOT =
          dir("config-root", "config").build();
  
  public static final SingleFileKey PLUGIN_CONFIG_XML =
          file("plugin-config.xml", "config/plugin/plugin-config.xml").build();
  
  public static final VDirKey PLUGIN_REGISTRY_DIR =
          dir("plugin/registry", "config/plugin/registry").build();
  
  public static final SingleFileKey MESSAGING_CONFIG_XML =
          file("messaging-config.xml", "config/messaging/messaging-config.xml").build();

  public static final SingleFileKey INTEGRATION_CONFIG_XML =
          file("inbound-integration-config.xml", "config/integration/inbound-integration-config.xml").build();

  public static final SingleFileKey EXTERNAL_MAPPINGS_PROPERTIES =
          file("ExternalMappings.properties", "config/plugin/ExternalMappings.properties").build();

  public static final SingleFileKey EXTERNAL_TYPES_LST =
          file("ExternalTypes.lst", "config/plugin/ExternalTypes.lst").build();

  public static final SingleFileKey WORK_QUEUE_CONFIG_FILE =
          file("work-queue.xml", "config/workqueue/work-queue.xml").build();
          
  /**
   * The logical name nrules does not match the rules folder it points to, so name and path cannot
   * be derived from each other for this key.
   */
  public static final VDirKey NEW_RULE_DIR =
          dir("nrules", "config/rules").required().build();
  
  public static final VDirKey FIELD_VALIADATORS_COUNTRIES = 
          dir("fieldvalidatorscountries", "config/fieldvalidators/fieldvalidatorcountries").build();

  public static final SingleFileKey PRELOAD_TXT =
          file("preload.txt", "config/startup/preload.txt").build();

  /**
   * Solr configuration file
   */
  public static final SingleFileKey SOLRSERVER_CONFIG_XML =
          file("solrserver-config.xml", "config/solr/solrserver-config.xml").build();
  
  /*
   * Solr document configuration directory
   */
  public static final VDirKey SOLR_DOC_CONFIG_DIR =
          dir("solr", "config/solr").build();
  
  /*
   * Phone number localization configuration directory
   */
  public static final SingleDirKey PHONE_DIR =
          singleDir("phone", "config/phone").build();

  /**
   * config/phone, the PHONE_DIR path, contains this file, the alternate-formats and test metadata
   * files, and the data subdirectory used by PHONE_PROTOCOL_BUFFER_DATA.
   */
  public static final SingleFileKey PHONE_METADATA_XML =
          file("PhoneNumberMetadata.xml", "config/phone/PhoneNumberMetadata.xml").build();

  /*
   * Phone number localization config files
   */
  public static final SingleFileKey PHONE_METADATA_ALTERNATE_XML =
          file("PhoneNumberAlternateFormats.xml", "config/phone/PhoneNumberAlternateFormats.xml").build();

  /*
   * Phone number localization config files for testing
   */
  public static final SingleFileKey PHONE_METADATA_XML_FOR_TEST =
          file("PhoneNumberMetaDataForTesting.xml", "config/phone/PhoneNumberMetaDataForTesting.xml").build();
  
  public static final SingleDirKey PHONE_PROTOCOL_BUFFER_DATA =
          singleDir("data", "config/phone/data").build();
  
  /**
   * Like the plugins, jetty and smoketest keys, this path lies outside config/, here in the
   * deployment folder.
   */
  public static final VDirKey WEB_SERVICES_DIR = dir("services", "deploy/WEB-INF/services").build();
  
  public static final VDirKey PLUGINS_DIR = dir("plugins", "plugins").build();
  
  public static final SingleFileKey JETTY_PROPERTIES_FILE = file("jetty.properties", "etc/jetty.properties").build();
  
  public static final MultiFileKey PROHIBITED_USAGES_FILES = multiFile("prohibited_usages.txtx", "config/prohibited_usages/prohibited_usages.txt").build();
  
  public static final SingleFileKey VENDOR_SERVICE_TREE = file("vendorservicetree.xml", "config/sampledata/vendorservicetree.xml").build();

  /**
   * The two OSGi properties keys are the only ones in this class given a desc() text; both files
   * sit in config/osgi.
   */
  public static final SingleFileKey PLATFORM_OSGI_FRAMEWORK_PROPERTIES = file("platform_framework.properties", "config/osgi/platform_framework.properties")
    .desc("Platform properties for initializing the OSGi framework")
    .build();

  public static final SingleFileKey OSGI_FRAMEWORK_PROPERTIES = file("framework.properties", "config/osgi/framework.properties")
    .desc("Configurable application specific properties for initializing the OSGi framework")
    .build();
}
