/*
 * Upgrades an archived document, read as generic XML, from the datamodel version it was written
 * with to the version the running application has installed. upgrade() parses the document into an
 * active ArchivedDocumentUpgradeContext and looks up the ordered chain of recorded datamodel
 * versions. For each step in the chain it runs before-upgrade version triggers, then an automated
 * schema diff that is applied to every entity row, then validation, then after-upgrade version
 * triggers. Customer triggers come from the IDatamodelUpgrade plugin, and application and platform
 * triggers come from the UpgradeManager. All steps share the active upgrade context, the active
 * version-trigger context and the _errors list, and upgrade() clears both contexts when it
 * finishes.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.commons.metadata.internal.version.MetadataVersionProvider;
import com.elnovio.commons.metadata.internal.version.MetadataVersionProviderBase;
import com.elnovio.commons.util.MutableReference;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.VersionTriggerContext;
import com.elnovio.pl.system.database.upgrade.DatamodelUpgradeBase;
import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;
import com.elnovio.pl.system.database.upgrade.UpgradeManager;
import com.elnovio.pl.system.database.upgrade.trigger.AfterUpgradeVersionTriggerThatMustAlwaysRun;
import com.elnovio.pl.system.database.upgrade.trigger.BeforeUpgradeVersionTriggerThatMustAlwaysRun;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.archiving.upgrade.Issue;
import gw.api.database.BooleanExpression;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.api.importing.graph.Graph;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.community.entity.User;
import gw.pl.extract.entity.RootInfo;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.util.StringUtil;
import gw.plugin.Plugins;
import gw.plugin.upgrade.IDatamodelUpgrade;
import gw.util.Pair;
import gw.xml.xsd.info.XSDNodeTypeInfo;
import gw.xml.xsd.typeloader.XSDBuiltInTypeFactory;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class is responsible for upgrading archived document data to the current datamodel version.
 */
public final class ArchivedDocumentUpgrader {

  /**
   * Stands in as the major version for customer triggers, which are ordered by extensions version
   * alone. isApplicable and isMajorVersionApplicable use it as both the source and the target
   * major, so any customer trigger declared with major 0 is compared only by minor number.
   */
  public static final int SOURCE_CUSTOMER_MOCK_MAJOR_VERSION = 0;

  /**
   * Tags for the Profiler frames pushed around a whole upgrade, each single trigger, each
   * validation pass and each automated diff-and-apply pass.
   */
  private static final ProfilerTag UPGRADE_ENTRY_POINT = new ProfilerTag("ArchivedDocumentUpgrade");
  private static final ProfilerTag EXECUTE_VERSION_TRIGGER = new ProfilerTag("ExecuteVersionTrigger");
  private static final ProfilerTag VALIDATE_DOCUMENT_DATA = new ProfilerTag("ValidateDocumentData");
  private static final ProfilerTag AUTOMATED_UPGRADE = new ProfilerTag("AutomatedUpgrade");

  /**
   * Property keys set on the per-trigger profiler frame, so that profile output can name which
   * trigger took the time.
   */
  private static final String VERSION_TRIGGER_NAME = "NameOfVersionTrigger";
  private static final String VERSION_TRIGGER_DESCRIPTION = "DescriptionOfVersionTrigger";

  /**
   * Holds the four audit property names, create and update time and create and update user.
   * diffEntities treats them as one group, so a type gets all of them or none.
   */
  static final Set<String> EDITABLE_PROPERTIES;   
  
  private static final String[] TIME_PROPERTY_NAMES = new String[]{
      Editable.CREATETIME_DYNPROP.getPropertyName().toString(),
      Editable.UPDATETIME_DYNPROP.getPropertyName().toString()
  };
  private static final String[] USER_PROPERTY_NAMES = new String[]{
      Editable.CREATEUSER_DYNPROP.getPropertyName().toString(),
      Editable.UPDATEUSER_DYNPROP.getPropertyName().toString()
  };

  static {
    // Built in a static block because the names come from the Editable dynamic properties at class
    // load. The set is wrapped as unmodifiable because other code in the package can read it.
    final Set<String> editableProperties = new HashSet<String>(4);
    for (String timePropertyName : TIME_PROPERTY_NAMES) {
      editableProperties.add(timePropertyName);
    }
    for (String userPropertyName : USER_PROPERTY_NAMES) {
      editableProperties.add(userPropertyName);
    }
    EDITABLE_PROPERTIES = Collections.unmodifiableSet(editableProperties);
  }

  /**
   * Logger for the document-upgrade category, wrapped with a profiler log appender. Every
   * logProgress message goes through it.
   */
  private static Logger _appendedLogger = LoggerFactory.getLogger(Logger.getLogger(PLLoggerCategory.ARCHIVING_DOCUMENT_UPGRADE.getName()), new ArchivedDocumentUpgradeProfilerLogAppender());
  /**
   * Null until first read. Either setGracefulFailure or the lazy default in getGracefulFailure
   * fills it, and it is shared by every upgrader in the JVM.
   */
  private static Boolean _setableGracefulFailure;

  private static Logger getLogger() {
    return _appendedLogger;
  }

  public static boolean getGracefulFailure() {
    // Defaults to graceful failure outside tests and strict failure inside them, unless
    // setGracefulFailure has already chosen a value. The result is passed to
    // ArchivedDocumentValidation.validate each time data is checked.
    if (_setableGracefulFailure == null) {
      _setableGracefulFailure = !InitTab.isRunningTests();
    }
    return _setableGracefulFailure;
  }

  /**
   * Switches graceful failure mode.
   *
   * @param value true to make failure graceful.
   */
  public static void setGracefulFailure(boolean value) {
    // Overrides the default for all later upgrades in this JVM, because the field is static.
    _setableGracefulFailure = value;
  }

  /**
   * Creates an upgrader specifically for testing purposes.
   *
   * @param documentData defines the document being upgraded.
   * @return the upgrader to test.
   */
  static ArchivedDocumentUpgrader createUpgraderForTesting(ArchivedDocumentData documentData) {
    // Installs an active upgrade context first, because the instance methods read the document
    // from ArchivedDocumentUpgradeContext.getActiveContext() and not from a field.
    ArchivedDocumentUpgradeContext.createNewActiveContext(documentData);
    return new ArchivedDocumentUpgrader();
  }

  /**
   * Collects localized failure messages from diffEntities and from the null-value checks.
   * performAutomatedUpgrade throws all of them at once as a single UpgradeException joined by
   * newlines.
   */
  private final List<String> _errors = new ArrayList<String>();

  /**
   * Maps each before-upgrade datamodel change of an upgrade to its archived-document trigger.
   * Changes without a trigger give null entries, which the executors skip.
   */
  private static final GetVersionTriggersOperation GET_BEFORE_UPGRADE_OPERATION = new GetVersionTriggersOperation() {
    @Override
    public List<ArchivedDocumentUpgradeVersionTrigger> getVersionTriggers(IDatamodelUpgrade upgrade) {
      final ArrayList<ArchivedDocumentUpgradeVersionTrigger> list = new ArrayList<ArchivedDocumentUpgradeVersionTrigger>();
      for (IDatamodelChange<?> datamodelChange : upgrade.getBeforeUpgradeDatamodelChanges()) {
        list.add(datamodelChange.getArchivedDocumentUpgradeVersionTrigger());
      }
      return list;
    }
  };

  /**
   * Mirrors GET_BEFORE_UPGRADE_OPERATION for the after-upgrade changes. Passing one of the two as
   * a strategy lets one executeVersionTriggers path serve both phases.
   */
  private static final GetVersionTriggersOperation GET_AFTER_UPGRADE_OPERATION = new GetVersionTriggersOperation() {
    @Override
    public List<ArchivedDocumentUpgradeVersionTrigger> getVersionTriggers(IDatamodelUpgrade upgrade) {
      final ArrayList<ArchivedDocumentUpgradeVersionTrigger> list = new ArrayList<ArchivedDocumentUpgradeVersionTrigger>();
      for (IDatamodelChange<?> datamodelChange : upgrade.getAfterUpgradeDatamodelChanges()) {
        list.add(datamodelChange.getArchivedDocumentUpgradeVersionTrigger());
      }
      return list;
    }
  };

  /**
   * True if the initial schema version in the document does not match the current metadata installed in the
   * application.
   *
   * @return true if the retrieved metadata is different than that of the document.
   */
  public boolean isUpgradeRequired(final MetadataVersionProvider initialVersion) {
    // Compares all five version parts against the installed metadata, and any single difference
    // means an upgrade is needed. For example, a document at platform (2,1), application (5,0) and
    // extensions 3 needs an upgrade against an install whose only difference is extensions 4.
    return getFinalTargetSchemaVersion().getPlatformMajorVersion() != initialVersion.getPlatformMajorVersion() ||
        getFinalTargetSchemaVersion().getPlatformMinorVersion() != initialVersion.getPlatformMinorVersion() ||
        getFinalTargetSchemaVersion().getApplicationMajorVersion() !=
            initialVersion.getApplicationMajorVersion() ||
        getFinalTargetSchemaVersion().getApplicationMinorVersion() !=
            initialVersion.getApplicationMinorVersion() ||
        getFinalTargetSchemaVersion().getExtensionsVersion() != initialVersion.getExtensionsVersion();
  }

  /**
   * Upgrades the specific graph in the generic XML document to the latest version, if it isn't already.
   *
   * @param rootInfo            contains the initial schema information of the document.
   * @param documentInputStream contains generic nodes and attributes that must be upgraded.
   * @return a pair with the new generic document data as well as the set of issues encountered.
   */
  @SuppressWarnings({"unchecked"})
  public Pair<Graph, List<Issue>> upgrade(RootInfo rootInfo, InputStream documentInputStream) {
    // The frame is popped in the finally block, so profiling stays balanced even when a trigger or
    // validation throws.
    ProfilerFrame profilerFrame = Profiler.push(UPGRADE_ENTRY_POINT);
    try {
      ArchivedDocumentSchema documentSchema = retrieveSchema(rootInfo);
      // Parses the stream against the schema of the version the document was written with. Later
      // steps change that parsed data in place through the context.
      ArchivedDocumentData documentData = ArchivedDocumentData.parse(documentSchema, documentInputStream);
      ArchivedDocumentUpgradeContext upgradeContext = ArchivedDocumentUpgradeContext.createNewActiveContext(documentData);
      // Triggers read their applicability and major version from this context.
      // executeVersionTriggers sets both before each group runs.
      VersionTriggerContext.createNewActiveContext();
      if (isUpgradeRequired(rootInfo)) {
        final UpgradeManager upgradeManager = DatabaseDependencies.getUpgradeManager();
        ArchivedDocumentSchema previousSchema = upgradeContext.getDocumentData().getDocumentSchema();
        // The chain starts at the document's own version and ends at the installed version.
        // validateUpgradeVersion checks the end of the chain here, and the test just below checks
        // its start.
        final List<UpgradeDatamodelInfo> upgradeDatamodelInfos = getUpgradeDatamodelInfosInOrder();
        validateUpgradeVersion(upgradeDatamodelInfos);
        logProgress("Archived document requires upgrade from " + rootInfo.getVersionString() + " to " + getFinalTargetVersionString() + ".");
        final Iterator<UpgradeDatamodelInfo> iterator = upgradeDatamodelInfos.iterator();
        // The query includes the row equal to the source version, so its first element must
        // describe the document's current schema. Any other first row means the recorded history
        // does not cover this document.
        UpgradeDatamodelInfo firstInfo = iterator.next();
        if (!MetadataVersionProviderBase.areVersionsSame(previousSchema, firstInfo)) {
          throw new IllegalStateException("Original schema " + previousSchema.getVersionString() + " does not match first info: " + firstInfo.getVersionString());
        }
        if (InitTab.isRunningTests()) {
          // In tests, checks the freshly parsed data before any change. With a null schema,
          // maybeValidateData validates only if the context reports the data as dirty.
          maybeValidateData(null);
        }
        while (iterator.hasNext()) {
          UpgradeDatamodelInfo nextInfo = iterator.next();
          ArchivedDocumentSchema nextSchema = retrieveSchema(nextInfo);
          logProgress("Incremental Upgrade from " + previousSchema + " to " + nextSchema);
          // Gives triggers in this step access to both the schema they upgrade from and the schema
          // they upgrade to.
          upgradeContext.setUpgradeSchemas(previousSchema, nextSchema);

          // Customer before-triggers run first in each step, and customer after-triggers run last,
          // so customer code wraps the whole application and platform work. Customer triggers pass
          // major 0 directly, so no major-version filtering applies to them.
          if (isCustomerPluginEnabled()) {
            IDatamodelUpgrade upgrade = getCustomerPlugin();
            executeVersionTriggers(UpgradeApplicableTo.Customer, SOURCE_CUSTOMER_MOCK_MAJOR_VERSION, upgrade, previousSchema, nextSchema, GET_BEFORE_UPGRADE_OPERATION);
          }

          // Application before-triggers run ahead of platform before-triggers. The order of the
          // after phase below is the same.
          executeBeforeUpgradeVersionTriggers(UpgradeApplicableTo.Application, upgradeManager.getUpgradesForApplication(), upgradeManager.getBeforeUpgradeDatamodelChangesForApplicationThatMustAlwaysRun(), previousSchema, nextSchema);
          executeBeforeUpgradeVersionTriggers(UpgradeApplicableTo.Platform, upgradeManager.getUpgradesForPlatform(), upgradeManager.getBeforeUpgradeDatamodelChangesForPlatformThatMustAlwaysRun(), previousSchema, nextSchema);

          // The structural diff to nextSchema happens between the two trigger phases, so
          // before-triggers see the old shape and after-triggers see the new one.
          performAutomatedUpgrade(nextSchema);
          // Passing nextSchema lets validation also run when either schema has cross-graph links,
          // even if nothing was marked dirty.
          maybeValidateData(nextSchema);
          
          executeAfterUpgradeVersionTriggers(UpgradeApplicableTo.Application, upgradeManager.getUpgradesForApplication(), upgradeManager.getAfterUpgradeDatamodelChangesForApplicationThatMustAlwaysRun(), previousSchema, nextSchema);
          executeAfterUpgradeVersionTriggers(UpgradeApplicableTo.Platform, upgradeManager.getUpgradesForPlatform(), upgradeManager.getAfterUpgradeDatamodelChangesForPlatformThatMustAlwaysRun(), previousSchema, nextSchema);

          if (isCustomerPluginEnabled()) {
            IDatamodelUpgrade upgrade = getCustomerPlugin();
            executeVersionTriggers(UpgradeApplicableTo.Customer, SOURCE_CUSTOMER_MOCK_MAJOR_VERSION, upgrade, previousSchema, nextSchema, GET_AFTER_UPGRADE_OPERATION);
          }
          // Advances the step, so the next loop pass upgrades from the schema just reached.
          previousSchema = nextSchema;
        }
      } else {
        logProgress("Archived document already at " + rootInfo.getVersionString() + ": No upgrade is required.");
      }
      // Returns the context's data after all steps, which is the same object that was parsed if no
      // step replaced it, along with every issue that triggers reported.
      return new Pair(upgradeContext.getDocumentData(), upgradeContext.getUpgradeIssues());
    } finally {
      Profiler.pop(profilerFrame);
      // Both contexts are thread-active state that the parse and the triggers set. They are
      // cleared even on failure so that they do not leak into the next document.
      VersionTriggerContext.clearActiveContext();
      ArchivedDocumentUpgradeContext.clearActiveContext();
    }
  }

  /**
   * Expects a non-empty chain. The last row must equal the installed metadata in all version
   * parts, or an UpgradeException is thrown before any change is made.
   */
  void validateUpgradeVersion(List<UpgradeDatamodelInfo> upgradeDatamodelInfos) {
    MetadataProperties current = MetadataDependencies.getMetadataProperties();
    UpgradeDatamodelInfo target = upgradeDatamodelInfos.get(upgradeDatamodelInfos.size() - 1);
    if (!MetadataVersionProviderBase.areVersionsSame(current, target)) {
      throw new UpgradeException("Target schema for upgrade " + target.getVersionString() + " does not match current datamodel info: " + current.getVersionString());
    }
  }

  /**
   * Obtains the {@link ArchivedDocumentSchema} for the given meta data information.
   *
   * @param datamodelInfo Meta data for which schema is needed.
   */
  private ArchivedDocumentSchema retrieveSchema(MetadataVersionProvider datamodelInfo) {
    // Schemas are shared through the archive overlord's cache, so each version in the chain is
    // resolved or built only once.
    return PLDependencies.getArchiveOverlord().getSchemaCache().getOrRetrieveSchema(datamodelInfo);
  }

  /**
   * Get list of {@link gw.pl.archiving.entity.UpgradeDatamodelInfo} version records that qualify for
   * upgrading this document, starting with the initial schema version in the document.  The list provides an
   * ordered sequence of schemas and their corresponding incremental upgrades that must be applied.  The return list
   * is ordered by platform major and minor version, application major and minor version, extensions version.
   *
   * @return the ordered upgrade datamodel info rows.
   */
  private List<UpgradeDatamodelInfo> getUpgradeDatamodelInfosInOrder() {
    // Uses the document held in the active context as the source version, so a context must be
    // active before this is called.
    return getUpgradeDatamodelInfosInOrder(getInitialSourceSchemaVersion());
  }

  /**
   * Get list of {@link gw.pl.archiving.entity.UpgradeDatamodelInfo} version records that qualify for
   * upgrading a document with the given <code>initialSourceVersion</code>.  The list provides an
   * ordered sequence of schemas and their corresponding incremental upgrades that must be applied.  The return list
   * is ordered by platform major and minor version, application major and minor version, extensions version.
   *
   * @return the ordered upgrade datamodel info rows.
   */
  static List<UpgradeDatamodelInfo> getUpgradeDatamodelInfosInOrder(MetadataVersionProvider initialSourceVersion) {
    // The nested expressions select every recorded version at or after the source in the order
    // platform, then application, then extensions. That means platform major greater, or platform
    // major equal with minor greater, or both platform parts equal with the application parts
    // greater in the same way, or all four equal with extensions at least the source. For source
    // (1,2,3,4,5), the rows (1,2,3,4,5), (1,2,3,5,0) and (1,3,0,0,0) qualify, and (1,2,3,4,4) does
    // not.
    Query<UpgradeDatamodelInfo> q = Queries.createQuery(UpgradeDatamodelInfo.TYPE.get());
    final IColumnPropertyInfo platformMajorVersionColumn = UpgradeDatamodelInfo.PLATFORMMAJORVERS_PROP.get();
    final int platformMajorVersion = initialSourceVersion.getPlatformMajorVersion();
    final IColumnPropertyInfo platformMinorVersionColumn = UpgradeDatamodelInfo.PLATFORMMINORVERS_PROP.get();
    final int platformMinorVersion = initialSourceVersion.getPlatformMinorVersion();
    final IColumnPropertyInfo applicationMajorVersionColumn = UpgradeDatamodelInfo.APPLICATIONMAJORVERS_PROP.get();
    final int applicationMajorVersion = initialSourceVersion.getApplicationMajorVersion();
    final IColumnPropertyInfo applicationMinorVersionColumn = UpgradeDatamodelInfo.APPLICATIONMINORVERS_PROP.get();
    final int applicationMinorVersion = initialSourceVersion.getApplicationMinorVersion();
    final IColumnPropertyInfo extensionsVersionColumn = UpgradeDatamodelInfo.EXTENSIONSVERS_PROP.get();
    final int extensionsVersion = initialSourceVersion.getExtensionsVersion();
    q.or(new BooleanExpression<UpgradeDatamodelInfo>() {
      @Override
      public void execute(Restriction<UpgradeDatamodelInfo> orRestriction) {
        addOrRestrictions(orRestriction, platformMajorVersionColumn, platformMajorVersion, platformMinorVersionColumn, platformMinorVersion);
        orRestriction.and(new BooleanExpression<UpgradeDatamodelInfo>() {
          public void execute(Restriction<UpgradeDatamodelInfo> andRestriction) {
            andRestriction.compare(platformMajorVersionColumn, Relop.Equals, platformMajorVersion)
                .compare(platformMinorVersionColumn, Relop.Equals, platformMinorVersion);
            andRestriction.or(new BooleanExpression<UpgradeDatamodelInfo>() {
              @Override
              public void execute(Restriction<UpgradeDatamodelInfo> orRestriction) {
                addOrRestrictions(orRestriction, applicationMajorVersionColumn, applicationMajorVersion, applicationMinorVersionColumn, applicationMinorVersion);
                orRestriction.and(new BooleanExpression<UpgradeDatamodelInfo>() {
                  @Override
                  public void execute(Restriction<UpgradeDatamodelInfo> andRestriction) {
                    andRestriction.compare(applicationMajorVersionColumn, Relop.Equals, applicationMajorVersion)
                        .compare(applicationMinorVersionColumn, Relop.Equals, applicationMinorVersion)
                        .compare(extensionsVersionColumn, Relop.GreaterThanOrEquals, extensionsVersion);
                  }
                });
              }
            });
          }
        });
      }
    });
    // SQL is logged only when running tests.
    q.withLogSQL(InitTab.isRunningTests());
    IQueryBeanResult<UpgradeDatamodelInfo> result = q.select();
    // Sorting on all five columns in turn gives the ascending chain that upgrade() walks one step
    // at a time.
    result.orderBy(platformMajorVersionColumn).thenBy(platformMinorVersionColumn).thenBy(applicationMajorVersionColumn).thenBy(applicationMinorVersionColumn).thenBy(extensionsVersionColumn);
    final List<UpgradeDatamodelInfo> list = new ArrayList<UpgradeDatamodelInfo>();
    // Copies the lazy result into a list so callers can take its size, index its last element and
    // iterate it more than once.
    for (UpgradeDatamodelInfo upgradeDatamodelInfo : result) {
      list.add(upgradeDatamodelInfo);
    }
    return list;
  }

  /**
   * Adds two alternatives to the enclosing OR: major strictly greater, or major equal with minor
   * strictly greater. For source 4.2, rows 5.0 and 4.3 qualify and 4.2 does not, so exact equality
   * is left to the deeper clause.
   */
  private static void addOrRestrictions(Restriction<UpgradeDatamodelInfo> orRestriction, final IColumnPropertyInfo majorVersionColumn, final int majorVersion, final IColumnPropertyInfo minorVersionColumn, final int minorVersion) {
    orRestriction.compare(majorVersionColumn, Relop.GreaterThan, majorVersion);
    orRestriction.and(new BooleanExpression<UpgradeDatamodelInfo>() {
      @Override
      public void execute(Restriction<UpgradeDatamodelInfo> andRestriction) {
        andRestriction.compare(majorVersionColumn, Relop.Equals, majorVersion)
            .compare(minorVersionColumn, Relop.GreaterThan, minorVersion);
      }
    });
  }

  private void executeBeforeUpgradeVersionTriggers(UpgradeApplicableTo applicableTo, List<DatamodelUpgradeBase> upgrades, List<IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun>> changesThatMustAlwaysRun, ArchivedDocumentSchema previousSchema, ArchivedDocumentSchema nextSchema) {
    // Lists.transform gives a lazy view, so each change's trigger is fetched when
    // executeVersionTriggers iterates the list, not here.
    final List<ArchivedDocumentUpgradeVersionTrigger> triggersThatMustAlwaysRun = Lists.transform(changesThatMustAlwaysRun, new Function<IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun>, ArchivedDocumentUpgradeVersionTrigger>() {
      public ArchivedDocumentUpgradeVersionTrigger apply(IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun> iDatamodelChange) {
        return iDatamodelChange.getArchivedDocumentUpgradeVersionTrigger();
      }
    });
    // Regular upgrades filtered by version run first, and then the always-run triggers of this
    // phase.
    executeVersionTriggers(applicableTo, upgrades, triggersThatMustAlwaysRun, previousSchema, nextSchema, GET_BEFORE_UPGRADE_OPERATION);
  }

  /**
   * Same as the before variant but fed the after-upgrade must-always-run changes and the
   * after-upgrade getter.
   */
  private void executeAfterUpgradeVersionTriggers(UpgradeApplicableTo applicableTo, List<DatamodelUpgradeBase> upgrades, List<IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun>> changesThatMustAlwaysRun, ArchivedDocumentSchema previousSchema, ArchivedDocumentSchema nextSchema) {
    final List<ArchivedDocumentUpgradeVersionTrigger> triggersThatMustAlwaysRun = Lists.transform(changesThatMustAlwaysRun, new Function<IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun>, ArchivedDocumentUpgradeVersionTrigger>() {
      public ArchivedDocumentUpgradeVersionTrigger apply(IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun> iDatamodelChange) {
        return iDatamodelChange.getArchivedDocumentUpgradeVersionTrigger();
      }
    });
    executeVersionTriggers(applicableTo, upgrades, triggersThatMustAlwaysRun, previousSchema, nextSchema, GET_AFTER_UPGRADE_OPERATION);
  }

  private void executeVersionTriggers(final UpgradeApplicableTo applicableTo, List<DatamodelUpgradeBase> upgrades, List<ArchivedDocumentUpgradeVersionTrigger> changesThatMustAlwaysRun, ArchivedDocumentSchema previousSchema, ArchivedDocumentSchema nextSchema, GetVersionTriggersOperation action) {
    // Sorts the caller's list in place by the upgrades' natural order. Both the assertion and the
    // TOO_LATE break depend on ascending major versions.
    Collections.sort(upgrades);
    int majorVersion = -1;
    for (DatamodelUpgradeBase upgrade : upgrades) {
      final int nextMajorVersion = upgrade.getMajorVersion();
      // Each major version must repeat or be one above the previous one. For example, majors 3, 3,
      // 4 pass, while 3 then 5 fails with "Major version upgrade skipped: 4".
      assert majorVersion == -1 || (nextMajorVersion == majorVersion) || (nextMajorVersion == majorVersion + 1) : "Major version upgrade skipped: " + (majorVersion + 1);
      majorVersion = nextMajorVersion;
      Applicability applicability = isMajorVersionApplicable(applicableTo, majorVersion, previousSchema, nextSchema);
      if (applicability == Applicability.APPLICABLE) {
        // Runs only this upgrade's triggers that qualify. Each trigger is still filtered by its
        // own major and minor version against the step's schemas.
        executeVersionTriggers(applicableTo, majorVersion, upgrade, previousSchema, nextSchema, action);
      } else if (applicability == Applicability.TOO_LATE) {
        logProgress("Stopping at major version " + majorVersion + " because it is past the target schema.");
        // Later upgrades in the sorted list have equal or higher majors, so none of them can apply
        // either.
        break;
      } else if (applicability == Applicability.TOO_EARLY) {
        logProgress("Ignoring major version " + majorVersion + " because it is before the source schema.");
      }
    }
    // Must-always-run triggers skip version checks entirely. The counter advances only for
    // non-null triggers, while the total counts every entry.
    int index = 1;
    int numChangesThatMustAlwaysRun = changesThatMustAlwaysRun.size();
    for (ArchivedDocumentUpgradeVersionTrigger change : changesThatMustAlwaysRun) {
      if (change != null) {
        executeVersionTriggerWithInstrumentation(change, index++, numChangesThatMustAlwaysRun);
        // Validates after every trigger, but with a null schema, so the check happens only if the
        // trigger marked the data dirty.
        maybeValidateData(null);
      }
    }
  }

  private void executeVersionTriggers(UpgradeApplicableTo applicableTo, int majorVersion, IDatamodelUpgrade upgrade, ArchivedDocumentSchema previousSchema, ArchivedDocumentSchema nextSchema, GetVersionTriggersOperation action) {
    // Publishes the trigger group's scope to the active version-trigger context before any trigger
    // in the group runs.
    VersionTriggerContext.getActiveContext().setApplicableTo(applicableTo);
    VersionTriggerContext.getActiveContext().setMajorVersion(majorVersion);
    final List<ArchivedDocumentUpgradeVersionTrigger> versionTriggers = action.getVersionTriggers(upgrade);
    logProcessingProcess(applicableTo, majorVersion, versionTriggers.size());
    executeVersionTriggers(versionTriggers, previousSchema, nextSchema);
  }

  private void logProcessingProcess(UpgradeApplicableTo applicableTo, int majorVersion, int triggerCount) {
    // Major version 0 is left out of the message, which covers customer triggers that always pass
    // major 0.
    logProgress("* Processing " + triggerCount + " version trigger(s) for " + applicableTo +
        (majorVersion == 0 ? "" : " at major version " + majorVersion));
  }

  /**
   * Expects triggers in ascending version order. TOO_EARLY triggers are passed over, and the first
   * TOO_LATE ends the whole list. The counter numbers only the triggers that run, while the total
   * is the full list size including skipped and null entries.
   */
  private void executeVersionTriggers(List<ArchivedDocumentUpgradeVersionTrigger> versionTriggers, ArchivedDocumentSchema previousSchema, ArchivedDocumentSchema nextSchema) {
    int index = 1;
    for (ArchivedDocumentUpgradeVersionTrigger versionTrigger : versionTriggers) {
      if (versionTrigger == null) {
        continue;
      }
      Applicability applicability = isApplicable(versionTrigger, previousSchema, nextSchema);
      if (applicability == Applicability.APPLICABLE) {
        executeVersionTriggerWithInstrumentation(versionTrigger, index++, versionTriggers.size());
        maybeValidateData(null);
      } else if (applicability == Applicability.TOO_LATE) {
        // skip any further upgrades since they are for later versions.
        return;
      }
    }
  }

  private void executeVersionTriggerWithInstrumentation(ArchivedDocumentUpgradeVersionTrigger versionTrigger, int index, int total) {
    String versionTriggerName = getVersionTriggerName(versionTrigger);
    logProgress("** [" + index + " of " + total + "] (" + versionTriggerName + "): ");
    logProgress("**- " + versionTrigger.getDescription());
    ProfilerFrame profilerFrame = Profiler.push(EXECUTE_VERSION_TRIGGER);
    try {
      profilerFrame.setPropertyValue(VERSION_TRIGGER_NAME, versionTriggerName);
      profilerFrame.setPropertyValue(VERSION_TRIGGER_DESCRIPTION, versionTrigger.getDescription());
      // Clears the dirty flag just before execute, so the maybeValidateData call that follows sees
      // only changes made by this trigger.
      ArchivedDocumentUpgradeContext.getActiveContext().resetDirty();
      versionTrigger.execute();
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Validation runs when the data was marked dirty, or when a schema is given and either it or the
   * document's current schema has cross-graph links. With a null argument, only the dirty flag
   * matters.
   */
  private void maybeValidateData(ArchivedDocumentSchema documentSchema) {
    ProfilerFrame profilerFrame = Profiler.push(VALIDATE_DOCUMENT_DATA);
    try {
      final ArchivedDocumentData documentData = ArchivedDocumentUpgradeContext.getActiveContext().getDocumentData();
      if (ArchivedDocumentUpgradeContext.getActiveContext().isDirty() || (documentSchema != null && (documentSchema.hasCrossGraphLinks() || documentData.getDocumentSchema().hasCrossGraphLinks()))) {
        // getGracefulFailure is read on each call, so a change made through setGracefulFailure
        // affects later validations.
        ArchivedDocumentValidation.validate(documentData, documentSchema, getGracefulFailure());
      }
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * The customer upgrade plugin is optional. When it is disabled, the customer trigger phases are
   * skipped.
   */
  private static boolean isCustomerPluginEnabled() {
    return Plugins.isEnabled(IDatamodelUpgrade.class);
  }

  private static IDatamodelUpgrade getCustomerPlugin() {
    return Plugins.get(IDatamodelUpgrade.class);
  }

  /**
   * Result of placing a versioned upgrade or trigger against the source-to-target range of one
   * step: before it, after it, or inside it.
   */
  enum Applicability {TOO_EARLY, TOO_LATE, APPLICABLE}

  private static Applicability isApplicable(ArchivedDocumentUpgradeVersionTrigger versionTrigger, MetadataVersionProviderBase sourceSchema, MetadataVersionProviderBase targetSchema) {
    final UpgradeApplicableTo applicableTo = versionTrigger.getApplicableTo();
    final int applicableMinorVersion = versionTrigger.getApplicableMinorVersion();
    final int applicableMajorVersion = versionTrigger.getApplicableMajorVersion();
    return isApplicable(applicableTo, applicableMajorVersion, applicableMinorVersion, sourceSchema, targetSchema);
  }

  /**
   * Chooses the version pair from the trigger's scope. Customer uses the extensions version as the
   * minor number, Application uses the application version and Platform uses the platform version,
   * with a null platform major treated as 0. A trigger applies when its version is strictly after
   * the source and at or before the target. For example, with source 8.1 and target 8.3, trigger
   * 8.2 or 8.3 is APPLICABLE, 8.1 is TOO_EARLY and 9.0 is TOO_LATE.
   */
  static Applicability isApplicable(UpgradeApplicableTo applicableTo, int applicableMajorVersion, int applicableMinorVersion, MetadataVersionProviderBase sourceSchema, MetadataVersionProviderBase targetSchema) {
    final int sourceMajorVersion;
    final int sourceMinorVersion;
    final int targetMajorVersion;
    final int targetMinorVersion;
    if (applicableTo == UpgradeApplicableTo.Customer) {
      // applicable major version is not used for the customer and so the values we use here are meaningless except
      // that they make the below code work.
      sourceMajorVersion = SOURCE_CUSTOMER_MOCK_MAJOR_VERSION;
      sourceMinorVersion = sourceSchema.getExtensionsVersion();
      targetMajorVersion = SOURCE_CUSTOMER_MOCK_MAJOR_VERSION;
      targetMinorVersion = targetSchema.getExtensionsVersion();
    } else if (applicableTo == UpgradeApplicableTo.Application) {
      sourceMajorVersion = sourceSchema.getApplicationMajorVersion();
      sourceMinorVersion = sourceSchema.getApplicationMinorVersion();
      targetMajorVersion = targetSchema.getApplicationMajorVersion();
      targetMinorVersion = targetSchema.getApplicationMinorVersion();
    } else if (applicableTo == UpgradeApplicableTo.Platform) {
      final Integer sourcePlatformMajorVersion = sourceSchema.getPlatformMajorVersion();
      sourceMajorVersion = sourcePlatformMajorVersion == null ? 0 : sourcePlatformMajorVersion;
      sourceMinorVersion = sourceSchema.getPlatformMinorVersion();
      final Integer targetPlatformMajorVersion = targetSchema.getPlatformMajorVersion();
      targetMajorVersion = targetPlatformMajorVersion == null ? 0 : targetPlatformMajorVersion;
      targetMinorVersion = targetSchema.getPlatformMinorVersion();
    } else {
      throw new IllegalStateException("Unknown applicable to: " + applicableTo);
    }
    // Strictly later than the source, so a trigger written for the exact source version is treated
    // as already applied.
    final boolean isLaterThanSource = applicableMajorVersion > sourceMajorVersion ||
        (applicableMajorVersion == sourceMajorVersion && applicableMinorVersion > sourceMinorVersion);
    // Inclusive of the target, so the trigger whose version equals the step's target runs in that
    // step.
    final boolean isEarlierThanOrApplicableToTarget = applicableMajorVersion < targetMajorVersion ||
        (applicableMajorVersion == targetMajorVersion && applicableMinorVersion <= targetMinorVersion);
    if (!isLaterThanSource) {
      return Applicability.TOO_EARLY;
    } else if (!isEarlierThanOrApplicableToTarget) {
      return Applicability.TOO_LATE;
    } else {
      return Applicability.APPLICABLE;
    }
  }

  /**
   * A coarse filter on major versions only, and it is inclusive at both ends. For example, with
   * source application major 7 and target 8, majors 7 and 8 are APPLICABLE, 6 is TOO_EARLY and 9
   * is TOO_LATE. The finer minor check is done per trigger by isApplicable.
   */
  private static Applicability isMajorVersionApplicable(UpgradeApplicableTo applicableTo, int applicableMajorVersion, MetadataVersionProviderBase sourceSchema, MetadataVersionProviderBase targetSchema) {
    final int sourceMajorVersion;
    final int targetMajorVersion;
    if (applicableTo == UpgradeApplicableTo.Customer) {
      // applicable major version is not used for the customer and so the values we use here are meaningless except
      // that they make the below code work.
      sourceMajorVersion = SOURCE_CUSTOMER_MOCK_MAJOR_VERSION;
      targetMajorVersion = SOURCE_CUSTOMER_MOCK_MAJOR_VERSION;
    } else if (applicableTo == UpgradeApplicableTo.Application) {
      sourceMajorVersion = sourceSchema.getApplicationMajorVersion();
      targetMajorVersion = targetSchema.getApplicationMajorVersion();
    } else if (applicableTo == UpgradeApplicableTo.Platform) {
      final Integer sourcePlatformMajorVersion = sourceSchema.getPlatformMajorVersion();
      sourceMajorVersion = sourcePlatformMajorVersion == null ? 0 : sourcePlatformMajorVersion;
      final Integer targetPlatformMajorVersion = targetSchema.getPlatformMajorVersion();
      targetMajorVersion = targetPlatformMajorVersion == null ? 0 : targetPlatformMajorVersion;
    } else {
      throw new IllegalStateException("Unknown applicable to: " + applicableTo);
    }
    // Inclusive here, unlike isApplicable, because a major upgrade may hold minor triggers later
    // than the source within that same major.
    final boolean isLaterThanSource = applicableMajorVersion >= sourceMajorVersion;
    final boolean isEarlierThanOrApplicableToTarget = applicableMajorVersion <= targetMajorVersion;
    if (!isLaterThanSource) {
      return Applicability.TOO_EARLY;
    } else if (!isEarlierThanOrApplicableToTarget) {
      return Applicability.TOO_LATE;
    } else {
      return Applicability.APPLICABLE;
    }
  }

  private MetadataVersionProviderBase getInitialSourceSchemaVersion() {
    // The parsed document data serves as a version provider reporting the version it currently
    // holds.
    return ArchivedDocumentUpgradeContext.getActiveContext().getDocumentData();
  }

  /**
   * The installed metadata is the final target of every upgrade, and validateUpgradeVersion checks
   * the chain's last row against it.
   */
  private MetadataProperties getFinalTargetSchemaVersion() {
    return MetadataDependencies.getMetadataProperties();
  }

  private String getFinalTargetVersionString() {
    // Produces text such as "(2,1,5,0,4)" in the order platform major, platform minor, application
    // major, application minor, extensions.
    return "(" + getFinalTargetSchemaVersion().getPlatformMajorVersion() +
        "," + getFinalTargetSchemaVersion().getPlatformMinorVersion() +
        "," + getFinalTargetSchemaVersion().getApplicationMajorVersion() +
        "," + getFinalTargetSchemaVersion().getApplicationMinorVersion() +
        "," + getFinalTargetSchemaVersion().getExtensionsVersion() + ")";
  }

  private String getVersionTriggerName(ArchivedDocumentUpgradeVersionTrigger versionTrigger) {
    // Uses the trigger's class name, so all instances of one trigger class are reported under the
    // same name.
    return versionTrigger.getClass().getName();
  }

  private static void logProgress(String message) {
    // Progress appears at info level in tests and at debug level elsewhere.
    if (InitTab.isRunningTests()) {
      getLogger().info(message);
    } else {
      getLogger().debug(message);
    }
  }

  void performAutomatedUpgrade(ArchivedDocumentSchema nextSchema) {
    ProfilerFrame profilerFrame = Profiler.push(AUTOMATED_UPGRADE);
    try {
      final ArchivedDocumentData documentData = ArchivedDocumentUpgradeContext.getActiveContext().getDocumentData();
      final List<UpgradeOperation> operations = new ArrayList<UpgradeOperation>();
      // Stays false until the operations have been applied. The lazy super user id checks it, so
      // the id cannot be resolved while the diff is still being built.
      final MutableReference<Boolean> upgradePerformed = new MutableReference<Boolean>(Boolean.FALSE);
      // Always adds the operation that finds the super user first. That is why the count is taken
      // after it: only operations added by the diff decide whether any work is done.
      final CharSequence superUserId = addOperationToFindSuperUser(documentData, operations, upgradePerformed);
      int numOperationsBeforeDiff = operations.size();
      diffEntities(documentData, nextSchema, operations, superUserId);
      // With no operations from the diff, nothing is applied and the super user operation never
      // runs. Errors that diffEntities recorded are still thrown below.
      if (operations.size() == numOperationsBeforeDiff) {
        logProgress("* Automated upgrade skipped: either the domain entities are unchanged or no automated actions are possible.");
      } else {
        logProgress("* Performing automated upgrade in " + operations.size() + " operation(s)");
        int operationNumber = 0;
        final int operationCount = operations.size();
        for (UpgradeOperation operation : operations) {
          operationNumber++;
          logProgress("** [" + operationNumber + " of " + operationCount + "]: " + operation.getDescription());
        }
        // Applies every operation to every entity row in a single pass over the document.
        performUpgrade(documentData, operations);
        upgradePerformed.set(Boolean.TRUE);
        // Calling toString forces the lazy id now that upgradePerformed is TRUE. When no super
        // user was found in the graph, this creates the referenced super user entity.
        superUserId.toString();
        // The null-check operations collect their result during performUpgrade. Any non-nullable
        // property still holding a null after default filling becomes an error here.
        for (UpgradeOperation operation : operations) {
          if (operation instanceof DoesPropertyHaveNullValueUpgradeOperation) {
            final DoesPropertyHaveNullValueUpgradeOperation nullCheckOperation = (DoesPropertyHaveNullValueUpgradeOperation) operation;
            if (nullCheckOperation._hasNullValue) {
              _errors.add(PLDisplayKeys.Java_Archive_Upgrade_Failure_NullValuesOnNonNullableProperty.localize(nullCheckOperation._propertyName, getEntityNamesString(nullCheckOperation._entityNames)));
            }
          }
        }
        logProgress("* End of automated upgrade");
      }
      // Errors from the diff and from the null checks are reported together, so one failure
      // message lists every problem found in this step.
      if (!_errors.isEmpty()) {
        throw new UpgradeException(StringUtil.join("\n", _errors.toArray(new String[_errors.size()])).toString());
      }
    } catch (RuntimeException e) {
      // Logs which target failed and rethrows the same exception, so the caller still sees the
      // original failure.
      logProgress("* Performing automated upgrade to " + nextSchema + "failed: " + e.getMessage());
      throw e;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Adds operation to find super user and get it's id.  Note, that it is crucial to not require this operation to
   * happen during diff entities, since the super user entity may not exist yet.  Therefore, the super user reference
   * is obtained lazily when accessed after the upgrade has been performed and by doing this we ensure that the super
   * user reference is not used during the upgrade prior to this point.
   *
   * @param documentData     the archived graph to scan for the super user entity
   * @param operations       the list of operations to which the upgrade operation to find the super user is added in the
   *                         case where it can modify the operation list or determine that it will need to be created itself.
   * @param upgradePerformed a mutable reference that must be set to TRUE once the upgrade is performed.
   * @return a lazily-evaluated charsequence that represents the identifier of the super user or that of a super user
   *         referenced entity to be created at the end of the upgrade.
   */
  private CharSequence addOperationToFindSuperUser(final ArchivedDocumentData documentData, List<UpgradeOperation> operations, final MutableReference<Boolean> upgradePerformed) {
    final String userEntityName = User.TYPE.get().getRelativeName();
    final String suPublicID = getSuperUserPublicID();
    // Relies on the super user always having a public ID, because the operation below compares it
    // with equals on each entity.
    assert suPublicID != null;
    final MutableReference<ArchivedEntityImpl> superUser = new MutableReference<ArchivedEntityImpl>();
    operations.add(new UpgradeOperation() {
      @Override
      public void operate(ArchivedEntityImpl entity) {
        // Matches only referenced User rows whose "public-id" property equals the super user's
        // public ID. If several rows match, the last one visited wins.
        if (entity.isReferencedEntity() && userEntityName.equals(entity.getEntityName()) && suPublicID.equals(entity.getProperties().get("public-id"))) {
          superUser.set(entity);
        }
      }

      @Override
      public String getDescription() {
        return "find super user in the graph";
      }
    });
    // A lazily resolved id that can be handed to operations before any operation has run. Every
    // CharSequence method delegates to getId, which finds or creates the entity on first use and
    // then caches the id.
    return new CharSequence() {
      private String _id;

      private String getId() {
        assert upgradePerformed.get() : "Super user reference can only be called after we have performed the upgrade";
        if (_id == null) {
          ArchivedEntityImpl superUserEntity = superUser.get();
          if (superUserEntity == null) {
            // When the graph has no super user row, a referenced entity is created for it, so the
            // editable user properties always point at an existing row.
            superUserEntity = new ArchivedEntitySetImpl(documentData, userEntityName).createReferencedEntity(suPublicID, "Super User");
          }
          _id = superUserEntity.getId();
        }
        return _id;
      }

      public int length() {
        return getId().length();
      }

      public char charAt(int index) {
        return getId().charAt(index);
      }

      public CharSequence subSequence(int start, int end) {
        return getId().subSequence(start, end);
      }

      public String toString() {
        return getId();
      }
    };
  }

  private static String getSuperUserPublicID() {
    Key superUserKey = PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
    // Resolves the system services user through its key and expects exactly one match, and its
    // public ID identifies the super user inside archived graphs.
    User superUser = PLDependencies.getUserFinder().findByUserID(superUserKey).getOnlyResult();
    return superUser.getPublicID();
  }

  private void diffEntities(ArchivedDocumentData documentData, ArchivedDocumentSchema nextSchema, List<UpgradeOperation> operations, CharSequence superUserId) {
    final ArchivedDocumentSchema documentSchema = documentData.getDocumentSchema();
    // Captures the current system time once, as an XSD date storage string, so every entity made
    // editable in this step gets the same timestamp.
    final String now = toStorage(JavaTypes.DATE(), PLDependencies.getSystemClock().getDateTime());
    // Brings the document's schema up to nextSchema type by type and queues row operations for the
    // data. entityNames includes subtypes, so rows of a subtype are updated as well.
    for (ArchivedDocumentEntityType entityType : nextSchema.getAllEntityTypes()) {
      final String entityName = entityType.getEntityName();
      final Set<String> entityNames = entityType.getSetOfSubtypeNamesIncludingSelf();
      ArchivedDocumentEntityType archivedEntityType = documentSchema.getEntityType(entityName);
      // A type that is missing from the document has no rows, so it is simply created with every
      // property copied, reference types included, and no operations are queued.
      if (archivedEntityType == null) {
        archivedEntityType = documentSchema.getOrCreateEntityType(entityName, entityType.isInDomain());
        for (Map.Entry<String, ArchivedDocumentEntityType.PropertyInfo> entry : entityType.getProperties().entrySet()) {
          final String propertyName = entry.getKey();
          if (!archivedEntityType.hasProperty(propertyName)) {
            final ArchivedDocumentEntityType.PropertyInfo propertyInfo = entry.getValue();
            archivedEntityType.addPropertyInternal(propertyName, propertyInfo.getPropertyType(), propertyInfo.isNullable(), propertyInfo.getDefaultValue(), propertyInfo.getReferenceType());
          }
        }
      } else {
        // Tracks the editable group for this type. It is null when no editable property has been
        // seen, true when one was new, and false when one already existed.
        Boolean newlyEditable = null;
        for (Map.Entry<String, ArchivedDocumentEntityType.PropertyInfo> entry : entityType.getProperties().entrySet()) {
          final String propertyName = entry.getKey();
          final ArchivedDocumentEntityType.PropertyInfo propertyInfo = entry.getValue();
          // either a new property, a newly nullable property, or an existing property with the same nullability
          final boolean isNewProperty = !archivedEntityType.hasProperty(propertyName);
          Object defaultValue = propertyInfo.getDefaultValue();
          if (isNewProperty) {
            // New editable properties are not added one by one; they are all added together below.
            if (EDITABLE_PROPERTIES.contains(propertyName)) {
              newlyEditable = true;
            } else {
              final boolean isNullable = propertyInfo.isNullable();
              // A property that is nullable, or non-nullable with a default, can be added
              // directly. Existing rows with a null value get the default, with a typekey
              // converted to its id. If the property is non-nullable, a check is also queued to
              // report rows that are still null afterwards.
              if (isNullable || defaultValue != null) {
                archivedEntityType.addPropertyInternal(propertyName, propertyInfo.getPropertyType(), isNullable, defaultValue);
                operations.add(new UpdateNullPropertiesWithDefaultValueUpgradeOperation(entityNames, propertyName, ArchivedDocumentEntityType.convertToIdIfTypekey(defaultValue)));
                if (!isNullable) {
                  operations.add(new DoesPropertyHaveNullValueUpgradeOperation(entityNames, propertyName));
                }
              } else {
                // Non-nullable and without a default: this is acceptable only if the document
                // holds no rows of the type, or if every row is a referenced entity of a type not
                // in the domain.
                final ArrayList<ArchivedEntityImpl> allEntityRows = documentData.findAllEntityRows(entityName);
                if (allEntityRows.isEmpty()) {
                  archivedEntityType.addPropertyInternal(propertyName, propertyInfo.getPropertyType(), isNullable, defaultValue);
                } else {
                  boolean isInDomainEntity = false;
                  final Boolean inDomain = archivedEntityType.isInDomain();
                  // The "in domain" flag of the archived type decides the case when it is set.
                  // Only when it is unknown are the rows inspected, and any non-referenced row
                  // then counts as in domain.
                  if (inDomain != null) {
                    // Use the archived entity type's "in domain" indicator when it is known.
                    isInDomainEntity = inDomain;
                  } else {
                    for (ArchivedEntityImpl entityRow : allEntityRows) {
                      if (!entityRow.isReferencedEntity()) {
                        // if all the entities are referenced entities, then we are safe to say it's not an in domain entity
                        isInDomainEntity = true;
                      }
                    }
                  }
                  if (isInDomainEntity) {
                    // In-domain rows would be left without a value, so the step records an error
                    // and performAutomatedUpgrade throws.
                    _errors.add(PLDisplayKeys.Java_Archive_Upgrade_Failure_NewNonNullablePropertyDoesNotHaveDefaultValue.localize(propertyName, entityName));
                  }
                }
              }
            }
          } else {
            // We allow non-nullable properties to be made nullable, and nullable properties to be made nonnullable.
            final boolean isNullable = propertyInfo.isNullable();
            // Nullability changes in either direction are accepted. Nulls are filled with the new
            // default, and a check is queued when the property has become non-nullable, so
            // remaining nulls are reported.
            if (isNullable != archivedEntityType.isPropertyNullable(propertyName)) {
              archivedEntityType.changePropertyNullability(propertyName, isNullable);
              operations.add(new UpdateNullPropertiesWithDefaultValueUpgradeOperation(entityNames, propertyName, ArchivedDocumentEntityType.convertToIdIfTypekey(defaultValue)));
              if (!isNullable) {
                operations.add(new DoesPropertyHaveNullValueUpgradeOperation(entityNames, propertyName));
              }
            }
            // The default value is refreshed for every existing property, even when its
            // nullability is unchanged.
            archivedEntityType.changePropertyDefaultValue(propertyName, defaultValue);
            // Seeing an existing editable property after a new one means the group was only partly
            // defined. For example, a new create-time property followed by an existing update-time
            // property records an error and resets the flag to false.
            if (EDITABLE_PROPERTIES.contains(propertyName)) {
              if (newlyEditable == null) {
                newlyEditable = false;
              } else if (Boolean.TRUE == newlyEditable) {
                // It is illegal to define some of the editable properties and not all, so this is reported as an error.
                _errors.add("Entity " + entityName + " has some editable fields defined, but not all. Expected to either have all editable fields or none.");
                newlyEditable = false;
              }
            }
          }
        }
        // Adds all four editable properties together: the time properties as regular values and
        // the user properties as references, all non-nullable. It then queues one operation that
        // stamps every row with now and the lazy super user id.
        if (Boolean.TRUE == newlyEditable) {
          for (String editableProperty : TIME_PROPERTY_NAMES) {
            archivedEntityType.addPropertyInternal(editableProperty, ArchivedPropertyType.REGULAR, false, null);
          }
          for (String editableProperty : USER_PROPERTY_NAMES) {
            archivedEntityType.addPropertyInternal(editableProperty, ArchivedPropertyType.REFERENCE, false, null);
          }
          operations.add(new MakeEntityEditableUpgradeOperation(entityNames, now, superUserId));
        }
        // Keeps the archived type's domain flag in line with the target schema. This runs after
        // the property loop, which may have read the old flag.
        if (archivedEntityType.isInDomain() != entityType.isInDomain()) {
          archivedEntityType.setInDomain(entityType.isInDomain());
        }
      }
    }

    // A second pass because supertypes must already exist. After the first loop, every type in
    // nextSchema has a matching archived type, so archivedEntityType is never missing here.
    for (ArchivedDocumentEntityType entityType : nextSchema.getAllEntityTypes()) {
      final String entityName = entityType.getEntityName();
      final ArchivedDocumentEntityType archivedEntityType = documentSchema.getEntityType(entityName);
      final ArchivedDocumentEntityType supertype = entityType.getSupertype();
      if (supertype != null) {
        final String superTypeName = supertype.getEntityName();
        final ArchivedDocumentEntityType archivedSupertype = archivedEntityType.getSupertype();
        if (archivedSupertype != null) {
          final String archivedSuperTypeName = archivedSupertype.getEntityName();
          // When the parent changes, the type is detached from its old supertype's subtype set
          // before it is attached to the new one, so it is never listed under two parents. Types
          // that lose their supertype in nextSchema are left as they are.
          if (!superTypeName.equals(archivedSuperTypeName)) {
            // remove subtype from old super type
            archivedEntityType._supertype = null;
            archivedSupertype._subtypes.remove(archivedEntityType);
            archivedEntityType.setSupertype(documentSchema.getEntityType(superTypeName));
          }
        } else {
          archivedEntityType.setSupertype(documentSchema.getEntityType(superTypeName));
        }
      }
    }
  }

  /**
   * Finds the built-in XSD wrapper by the feature type's name and uses its storage form, so the
   * value matches how the archive writes values of that type.
   */
  private static String toStorage(IType featureType, Object value) {
    // noinspection unchecked
    XSDNodeTypeInfo xsdNodeTypeInfo = XSDBuiltInTypeFactory.getWrapperTypeByXSDIntrinsicTypeName(featureType.getName());
    XSDTypeWrapper typeWrapper = xsdNodeTypeInfo.getValueInfo().getTypeWrapper();
    // noinspection unchecked
    return (String) typeWrapper.toStorage(value);
  }

  /**
   * Each entity row is visited once, and all operations run on it in list order. Several
   * operations keep state across rows, such as the found super user and the null-value flag, so
   * every row must pass through the same operation instances.
   */
  private void performUpgrade(ArchivedDocumentData documentData, List<UpgradeOperation> operations) {
    final Collection<ArchivedEntityImpl> entities = documentData.getEntityRowsById().values();
    final int entityCount = entities.size();
    int entityNumber = 0;
    logProgress("* Total entity count: " + entityCount);
    for (ArchivedEntityImpl archivedEntity : entities) {
      entityNumber++;
      final String id = archivedEntity.getId();
      final String entity = archivedEntity.getEntityName();
      logProgress("** Entity [" + entityNumber + " of " + entityCount + "]: " + entity + "-" + id);
      for (UpgradeOperation operation : operations) {
        operation.operate(archivedEntity);
      }
    }
  }
  
  /**
   * Strategy that chooses which phase's triggers, before or after, an upgrade supplies.
   */
  private interface GetVersionTriggersOperation {
    List<ArchivedDocumentUpgradeVersionTrigger> getVersionTriggers(IDatamodelUpgrade upgrade);
  }

  /**
   * One action applied to every entity row during performUpgrade. Each implementation filters the
   * rows it changes by itself.
   */
  private interface UpgradeOperation {
    void operate(ArchivedEntityImpl entity);
    /**
     * @return the description of the upgrade operation for records sake.
     */
    String getDescription();
  }

  /**
   * Fills a property with a fixed value on non-referenced rows of the listed types, only where the
   * property is currently null.
   */
  private static class UpdateNullPropertiesWithDefaultValueUpgradeOperation implements UpgradeOperation {
    private final Set<String> _entityNames;
    private final String _propertyName;
    private final String _defaultValue;

    public UpdateNullPropertiesWithDefaultValueUpgradeOperation(Set<String> entityNames, String propertyName, String defaultValue) {
      /* Default value may be null - OK for non-nullable */
      assert entityNames != null;
      assert !entityNames.isEmpty();
      assert propertyName != null;
      _entityNames = entityNames;
      _propertyName = propertyName;
      _defaultValue = defaultValue;
    }

    @Override
    public void operate(ArchivedEntityImpl entity) {
      if (!entity.isReferencedEntity() && _entityNames.contains(entity.getEntityName())) {
        CharSequence propertyValue = entity.getProperties().get(_propertyName);
        if (propertyValue == null) {
          // The default may be null, in which case the row stays null and any following null check
          // will report it.
          entity.updatePropertyValueInternal(_propertyName, _defaultValue);
        }
      }
    }

    @Override
    public String getDescription() {
      return "Update where property " + _propertyName + " on " + getEntityNamesString(_entityNames) + " is null, with default value - " + _defaultValue;
    }
  }

  /**
   * Records whether any non-referenced row of the listed types still has a null value for the
   * property. performAutomatedUpgrade reads _hasNullValue only after all rows are done.
   */
  private static class DoesPropertyHaveNullValueUpgradeOperation implements UpgradeOperation {
    private final Set<String> _entityNames;
    private final String _propertyName;
    private boolean _hasNullValue;

    public DoesPropertyHaveNullValueUpgradeOperation(Set<String> entityNames, String propertyName) {
      assert entityNames != null;
      assert !entityNames.isEmpty();
      assert propertyName != null;
      _entityNames = entityNames;
      _propertyName = propertyName;
      _hasNullValue = false;
    }

    @Override
    public void operate(ArchivedEntityImpl entity) {
      // Once a null has been found, later rows are not inspected, since the result cannot change.
      if (!_hasNullValue && !entity.isReferencedEntity() && _entityNames.contains(entity.getEntityName())) {
        Object propertyValue = entity.getProperties().get(_propertyName);
        if (propertyValue == null) {
          _hasNullValue = true;
        }
      }
    }

    @Override
    public String getDescription() {
      return "Check to see if property " + _propertyName + " on " + getEntityNamesString(_entityNames) + " has null value";
    }
  }

  /**
   * Sets the two time properties to a fixed timestamp and the two user properties to the given
   * user id on non-referenced rows of the listed types. Any values already present are
   * overwritten.
   */
  private static class MakeEntityEditableUpgradeOperation implements UpgradeOperation {
    private final Set<String> _entityNames;
    private final String _time;
    private final CharSequence _user;

    public MakeEntityEditableUpgradeOperation(Set<String> entityNames, String time, CharSequence user) {
      assert entityNames != null;
      assert !entityNames.isEmpty();
      assert time != null;
      assert user != null;
      _entityNames = entityNames;
      _time = time;
      _user = user;
    }

    @Override
    public void operate(ArchivedEntityImpl entity) {
      if (!entity.isReferencedEntity() && _entityNames.contains(entity.getEntityName())) {
        for (String timePropertyName : TIME_PROPERTY_NAMES) {
          entity.updatePropertyValueInternal(timePropertyName, _time);
        }
        for (String userPropertyName : USER_PROPERTY_NAMES) {
          // Passes the CharSequence itself without resolving it, so the user id is not looked up
          // when the operation is built.
          entity.updatePropertyValueInternal(userPropertyName, _user);
        }
      }
    }

    @Override
    public String getDescription() {
      return "Upgrade the " + getEntityNamesString(_entityNames) + " to be editable";
    }
  }

  /**
   * Formats names for messages. For example, {"Claim"} gives "entity Claim", and {"A","B"} gives
   * "entities {A,B}" in the set's iteration order.
   */
  private static String getEntityNamesString(Set<String> entityNames) {
    if (entityNames.size() == 1) {
      return "entity " + entityNames.iterator().next();
    }
    return "entities {" + StringUtil.join(",", entityNames).toString() + "}";
  }
}
