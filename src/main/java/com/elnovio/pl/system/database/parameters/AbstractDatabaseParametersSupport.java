/*
 * Gathers database configuration, live connection details, version data, statistics settings and
 * storage data into DatabaseParameterSet tables, and renders them as zipped HTML reports under the
 * webapp temp directory. Subclasses supply getDatabaseParameterSetsCore and
 * getDatabaseStorageSetsCore. This base class appends the version set to both results and offers
 * getCommonDBParameterSets to build the shared sets. Storage sets for a non-null helper are held
 * in a cache for five minutes. A report download runs initDirectory, then renderPage, then the zip
 * step, and the delete methods rely on the directory fields those downloads set. Query-backed sets
 * run through a lazily created instrumentation context, which records each query for the two
 * queries-executed reports.
 */
package com.elnovio.pl.system.database.parameters;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContextBase;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.database.dbstatistics.DatabaseStatisticsConfig;
import com.elnovio.pl.system.database.dbstatistics.HistogramStatisticsConfig;
import com.elnovio.pl.system.database.dbstatistics.IndexStatisticsConfig;
import com.elnovio.pl.system.database.dbstatistics.TableStatisticsConfig;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.database.support.RawColumnBasedIndexRow;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.server.config.database.DatabaseXMLNode;
import com.elnovio.pl.system.server.config.database.DbConfigType;
import com.elnovio.pl.system.server.config.database.DbcpConnectionPoolXMLNode;
import com.elnovio.pl.system.server.config.database.JndiConnectionPoolXMLNode;
import com.elnovio.pl.system.server.config.database.ResetToolParamsXMLNode;
import com.elnovio.pl.system.server.config.database.UpgradeXMLNode;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.DatabaseParameterSet;
import gw.api.tools.DatabaseStorageHelper;
import gw.datatype.JdbcType;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;
import gw.util.Pair;
import gw.xml.parser2.IXmlNodeType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeInstanceTypeInfo;
import gw.xml.parser2.XMLNodeIntrinsicTypeFactory;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import net.sf.cotta.TIoException;

/**
 * Each instance keeps its own report directory paths, instrumentation context and storage cache,
 * so reports built through different instances do not share cached sets or recorded queries.
 */
public abstract class AbstractDatabaseParametersSupport implements DatabaseParametersSupport
{
  /**
   * Absolute path of the parameters report directory; it stays null until initDirectory runs, and
   * deleteDatabaseParametersInfo treats null as nothing to delete.
   */
  String _dbParmsDir = null;
  /**
   * Absolute path of the storage report directory; downloadDatabaseStorageInfo sets it only after
   * it finds at least one set to render.
   */
  String _dbInfoDir = null;
  /**
   * Database-specific helper used to rewrite and mask JDBC URLs; it is looked up once, in the
   * constructor.
   */
  DBSupport _dbSupport;

  /**
   * These row labels and messages are fixed text, unlike the localized headers below.
   */
  private static final String DEFAULT_DEGREE = "Default Degree";
  private static final String DEFAULT_NUM_HISTOGRAM_BUCKETS = "Default Num Histogram Buckets";
  private static final String DEFAULT_SAMPLING_PERCENTAGE = "Default Sampling Percentage";
  private static final String DEGREE = "Degree";
  private static final String SAMPLING_PERCENTAGE = "Sampling Percentage";
  private static final String NUM_HISTOGRAM_BUCKETS = "Num Histogram Buckets";
  private static final String CONNECTION_WAS_NULL_FROM_CONNECTION_POOL = "Connection was null from connection pool";
  private static final String AUTOCOMMIT_ON = "Autocommit on";
  private static final String NONE = "None";
  private static final String READ_COMMITTED = "Read Committed";
  private static final String READ_UNCOMMITTED = "Read Uncommitted";
  private static final String REPEATABLE_READ = "Repeatable Read";
  private static final String SERIALIZABLE = "Serializable";
  private static final String UNDEFINED_ = "Undefined ";
  private static final String TRANSACTION_ISOLATION_LEVEL = "Transaction isolation level";
  private static final String READ_ONLY = "Read Only";
  private static final String SQLEXCEPTION_CAUGHT_REFERENCING_CONNECTION_FROM_POOL = "SQLException caught referencing connection from pool";
  private static final String EXTERNALLY_MANAGED = "Externally managed";

  /**
   * Localized column headers and set names, resolved once per instance when the instance is
   * constructed.
   */
  private final String ATTRIBUTE = PLDisplayKeys.Java_DatabaseParameters_Attribute.localize();
  private final String ATTRIBUTE_VALUE = PLDisplayKeys.Java_DatabaseParameters_AttributeValue.localize();
  private final String DEFAULT_ATTRIBUTE_VALUE = PLDisplayKeys.Java_DatabaseParameters_DefaultAttributeValue.localize();
  private final String ELNOVIO_DATABASE_CONFIG = PLDisplayKeys.Java_DatabaseParameters_ElnovioDatabaseConfig.localize();
  private final String DATABASE_CONFIG_TABLESPACE_MAPPINGS = PLDisplayKeys.Java_DatabaseParameters_DatabaseTablespaceMappings.localize();
  private final String DATABASE_CONNECTION_PROPERTIES = PLDisplayKeys.Java_DatabaseParameters_DatabaseConnectionProperties.localize();
  private final String PARAM_NAME = PLDisplayKeys.Java_DatabaseParameters_ParamName.localize();
  private final String PARAM_VALUE = PLDisplayKeys.Java_DatabaseParameters_ParamValue.localize();
  private final String VERSION_PROPERTIES = PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_VersionProperties.localize();
  private final String VERSION_KEY = PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_Key.localize();
  private final String VERSION_VALUE = PLDisplayKeys.Web_InternalTools_InfoPages_RuntimeEnvironment_Value.localize();
  private final String QUERIES_EXECUTED_TO_BUILD_DOWNLOAD = PLDisplayKeys.Java_DatabaseParameters_QueriesExecutedToBuildDownload.localize();
  private final String SUMMARY_OF_QUERIES_EXECUTED_TO_BUILD_DOWNLOAD = PLDisplayKeys.Java_DatabaseParameters_SummaryOfQueriesExecutedToBuildDownload.localize();

  /**
   * NAME is a fixed key, while VALUE is a localized header; both are visible to subclasses.
   */
  protected final String NAME = "name";
  protected final String VALUE = PLDisplayKeys.Java_DatabaseParameters_Value.localize();

  /**
   * Source of the instrumented reads and calls behind query-backed sets; getContext creates it on
   * first use and createContext replaces it.
   */
  private InstrumentationContextBase _context;

  /**
   * Entries expire five minutes after they are written. A miss runs getDatabaseStorageSetsImpl,
   * which asks the subclass for fresh sets, and keys match through DatabaseStorageHelper equality.
   */
  private final LoadingCache<DatabaseStorageHelper, List<DatabaseParameterSet>> _parameterSetCache = CacheBuilder.newBuilder()
      .expireAfterWrite( 5, TimeUnit.MINUTES )
      .build( new CacheLoader<DatabaseStorageHelper,List<DatabaseParameterSet>>()
      {
        @Override
        public List<DatabaseParameterSet> load( DatabaseStorageHelper databaseStorageHelper ) throws Exception
        {
          // The list built here is the cached value itself; getDatabaseStorageSets hands callers a
          // new array each time rather than this list.
          return getDatabaseStorageSetsImpl( databaseStorageHelper );
        }
      } );


  protected AbstractDatabaseParametersSupport()
  {
    // Needs the global database dependencies to be initialized before any subclass is constructed.
    _dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
  }

  /**
   * {@inheritDoc}
   */
  public boolean supportsDatabaseParameters()
  {
    return true;
  }

  @Override
  public void initDirectory( String directoryName )
  {
    try
    {
      // The directory name is reused as given, so repeated downloads with the same name write into
      // the same folder.
      _dbParmsDir = ServletProperties.getWebappContextTempDir().
          getAbsolutePath() + File.separator + directoryName;
      DatabaseHTMLSupport.createDirectory( _dbParmsDir );
      // Copies the table-sorting script file into the new directory before any page is rendered
      // there.
      SortTableJavaScriptUtil.copyJsFileToTarget(_dbParmsDir);
    }
    catch( TIoException e )
    {
      // The checked TIoException is rethrown unchecked with a report-level message, so callers
      // need not declare it.
      e.printStackTrace();
      throw new RuntimeException( "Error rendering Database Parameters Info", e );
    }
  }

  @Override
  public void renderPage( String fileName )
  {
    // Rebuilds every set on each call, including the subclass sets and the version set; nothing
    // here is cached.
    DatabaseParameterSet[] databaseParameterSets = getDatabaseParameterSets();
    String reportTitle = "Database Parameters Report";
    // Writes into _dbParmsDir, so initDirectory must have run first.
    DatabaseHTMLSupport.
        renderDatabaseInfo( databaseParameterSets, _dbParmsDir,
                            getReportTitlePrefix() + reportTitle,
                            false, fileName );
  }

  public File downloadDatabaseParametersInfo()
  {
    // Uses the default top-level directory name.
    return downloadDatabaseParametersInfo( "DatabaseParametersInfo" );
  }

  public File downloadDatabaseParametersInfo( String topLevelDirectory )
  {
    // The order is required: initDirectory sets _dbParmsDir, and both renderPage and the zip step
    // read it.
    initDirectory( topLevelDirectory );

    String fileName = "index.html";

    renderPage( fileName );

    String tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    // The zip name is fixed whatever topLevelDirectory is, which lets deleteDatabaseParametersInfo
    // find it without knowing the directory name.
    String zipFilePath = tempDir + File.separator + "DatabaseParametersInfo.zip";
    ZipUtil.zipDirectory( _dbParmsDir, zipFilePath, true );

    return new File( zipFilePath );
  }

  @Override
  public File downloadDatabaseStorageInfo( DatabaseStorageHelper databaseStorageHelper )
  {
    // Goes through the cache, so a second call within five minutes for an equal helper reuses the
    // earlier sets.
    DatabaseParameterSet[] databaseStorageSets = getDatabaseStorageSets( databaseStorageHelper );
    // Returns null when no sets come back, and leaves _dbInfoDir unchanged.
    if( databaseStorageSets.length == 0 )
    {
      return null;
    }

    // _dbInfoDir is assigned only past the empty check, so deleteDatabaseStorageInfo acts only
    // after a storage report has been rendered.
    _dbInfoDir = ServletProperties.getWebappContextTempDir().getAbsolutePath() + File.separator + "DatabaseStorageInfo";
    String reportTitle = "Database Storage Information Report";
    // Unlike the parameters report, each storage set gets its own page.
    DatabaseHTMLSupport.renderDatabaseInfoIntoSeparatePages( databaseStorageSets,
                                                             _dbInfoDir,
                                                             getReportTitlePrefix() + reportTitle);

    String tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    String zipFilePath = tempDir + File.separator + "DatabaseStorageInfo.zip";
    ZipUtil.zipDirectory( _dbInfoDir, zipFilePath, true );
    
    return new File( zipFilePath );
  }

  /**
   * {@inheritDoc}
   */
  public void deleteDatabaseParametersInfo()
  {
    // A null path means no parameters report was produced by this instance.
    if( _dbParmsDir == null )
    {
      return;
    }

    // Removes the directory first, then the fixed-name zip; the boolean result of File.delete is
    // ignored, so a missing zip is not an error.
    FileUtil.deleteDirectoryRecursively( _dbParmsDir );

    String tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    String zipFilePath = tempDir + File.separator + "DatabaseParametersInfo.zip";
    new File( zipFilePath ).delete();
  }

  public void deleteDatabaseStorageInfo()
  {
    if( _dbInfoDir == null )
    {
      return;
    }
    FileUtil.deleteDirectoryRecursively( _dbInfoDir );

    String tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    String zipFilePath = tempDir + File.separator + "DatabaseStorageInfo.zip";
    new File( zipFilePath ).delete();
  }

  public DatabaseParameterSet getDatabaseTypeInfoSet()
  {
    // Five headers; typeInfo below fills them in the same order.
    String[] typeCols =
        {
            PLDisplayKeys.Java_DatabaseParameters_DatabaseAndDriver_DatabaseType.localize(),
            PLDisplayKeys.Java_DatabaseParameters_DatabaseAndDriver_DatabaseProductName.localize(),
            PLDisplayKeys.Java_DatabaseParameters_DatabaseAndDriver_DatabaseVersion.localize(),
            PLDisplayKeys.Java_DatabaseParameters_DatabaseAndDriver_JDBCDriverName.localize(),
            PLDisplayKeys.Java_DatabaseParameters_DatabaseAndDriver_JDBCDriverVersion.localize()
        };

    DatabaseParameterSet set = new DatabaseParameterSet( typeCols );
    set.setName( PLDisplayKeys.Java_DatabaseParameters_DatabaseAndDriver.localize() );
    String[] typeInfo = new String[5];

    // The database type comes from configuration, not from the live connection.
    DbConfigType dbtype = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getDbtype();

    typeInfo[0] = dbtype.toString();
    // The connection is reserved for read-only use before it is fetched, then closed and released
    // in reverse order once the driver details are read.
    ConnectionHandlerFactory.reserveForReadOnly();
    ConnectionHandler connHandler = ConnectionHandlerFactory.getActiveConnection();
    // Indexes 0 to 3 of the returned array fill headers 2 to 5: product name, product version,
    // driver name and driver version.
    String[] values = connHandler.getDbTypeInfo();
    connHandler.closeReadOnlyConnection();
    ConnectionHandlerFactory.release();
    typeInfo[1] = values[0];
    typeInfo[2] = values[1];
    typeInfo[3] = values[2];
    typeInfo[4] = values[3];
    set.add( typeInfo );

    return set;
  }

  public DatabaseParameterSet getDatabaseConfig()
  {
    DatabaseParameterSet set = new DatabaseParameterSet(ATTRIBUTE,
                                                        ATTRIBUTE_VALUE,
                                                        DEFAULT_ATTRIBUTE_VALUE );
    set.setName( ELNOVIO_DATABASE_CONFIG );
    DatabaseXMLNode databaseXMLNode = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode();
    // alwaysSave is false here, so the upgrade and pool nodes and everything under them are left
    // out; they get their own sets.
    saveXMLNode( set, databaseXMLNode, false, 0 );

    return set;
  }

  private boolean isXMLNodeSavedInSpecificSection( PLXMLNode xmlNode )
  {
    // These three node types have dedicated sets, built by getDatabaseConfigUpgradeSettings and
    // getDatabaseConnectionPoolSettings.
    return xmlNode instanceof UpgradeXMLNode ||
           xmlNode instanceof DbcpConnectionPoolXMLNode ||
           xmlNode instanceof JndiConnectionPoolXMLNode;
  }

  /**
   * Emits one four-column row per attribute declared for the node's type (element path, attribute
   * name, value, default) in attribute-name order, then recurses into the children with this
   * element's path as their prefix.
   */
  private void addNodeToSet( DatabaseParameterSet set, PLXMLNode node, String prefix )
  {
    String elementName = node.getElementName();
    // Example: with a null prefix, element "database" gives "<database>", and its child "upgrade"
    // gives "<database>.<upgrade>".
    String element = (prefix == null ? "" : (prefix + '.')) + '<' + elementName + '>';

    XMLNodeInstanceTypeInfo typeInfo = (XMLNodeInstanceTypeInfo) XMLNodeIntrinsicTypeFactory.getType(node.getClass()).getTypeInfo();
    Map<String, XMLAttributeDeclaration> attributeMap = typeInfo.getAttributeMap();
    List<String> attributeNames = new ArrayList<String>( attributeMap.keySet() );
    Collections.sort( attributeNames );

    for( String attributeName : attributeNames )
    {
      String attributeValue = node.getAttributeValue( attributeName );
      
      // Only the DBCP pool element's JDBC URL is rewritten and has its password masked.
      if( elementName.equals( DbcpConnectionPoolXMLNode.ELEMENT_NAME.getLocalPart() ) &&
          attributeName.equals( DbcpConnectionPoolXMLNode.JDBC_URL.getAttributeName() ) )
      {
        attributeValue = stripPasswordFromUrl( attributeValue );
      }
      // The reset-tool system password is never shown; asterisks replace it.
      if( elementName.equals( ResetToolParamsXMLNode.ELEMENT_NAME.getLocalPart() ) &&
          attributeName.equals( ResetToolParamsXMLNode.SYSTEM_PASSWORD.getAttributeName() ) )
      {
        attributeValue = "********";
      }
      
      // A missing default is shown as "<no default>" rather than left empty.
      String defaultValue = attributeMap.get(attributeName).getDefault();
      if (defaultValue == null)
      {
        defaultValue = "<no default>";
      }

      set.add(element, attributeName, attributeValue, defaultValue);
    }

    addChildrenNodesToSet( set, node, element );
  }

  /**
   * Recurses with addNodeToSet. Children are grouped by element name and the groups are emitted in
   * sorted name order, while document order is kept within a group: children b1, a1, b2 come out
   * as a1, b1, b2.
   */
  protected void addChildrenNodesToSet( DatabaseParameterSet set, PLXMLNode node, String prefix )
  {
    // Organize children by name so they will be listed in alpha order
    Map<String, List<PLXMLNode>> childrenByElementName = new HashMap<String, List<PLXMLNode>>();
    for( PLXMLNode child : node.getChildren() )
    {
      String elementName = child.getElementName();
      List<PLXMLNode> childrenList = childrenByElementName.get( elementName );
      if( childrenList == null )
      {
        childrenList = new ArrayList<PLXMLNode>();  
        childrenByElementName.put( elementName, childrenList );
      }
      childrenList.add( child );
    }

    List<String> elementNames = new ArrayList<String>( childrenByElementName.keySet() );
    Collections.sort( elementNames );
    
    for( String elementName : elementNames )
    {
      for( PLXMLNode child : childrenByElementName.get( elementName ) )
      {
        addNodeToSet( set, child, prefix );
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public DatabaseParameterSet[] getDatabaseParameterSets()
  {
    // The subclass must return a mutable list, because the version set is appended to its end.
    List<DatabaseParameterSet> databaseParameterSets = getDatabaseParameterSetsCore();
    databaseParameterSets.add( getVersionInfoSet() );
    return databaseParameterSets.toArray( new DatabaseParameterSet[databaseParameterSets.size()] );
  }

  protected abstract List<DatabaseParameterSet> getDatabaseParameterSetsCore();

  /**
   * {@inheritDoc}
   */
  public DatabaseParameterSet getVersionInfoSet()
  {
    // Property keys are cast to String below, so a key of any other type would throw
    // ClassCastException.
    Object[] versionKeys = Version.getPropertyKeys();
    DatabaseParameterSet versionInfoSet = new DatabaseParameterSet( VERSION_KEY, VERSION_VALUE );
    versionInfoSet.setName( VERSION_PROPERTIES );

    // The schema version is read from the database on every call.
    SchemaVersion schemaVersion = SchemaVersion.readFromDatabase( DatabaseDependencies.getDatabase() );

    // The two schema version rows always come before the version property rows.
    versionInfoSet.add( "Application Schema Version", schemaVersion.getApplicationMinorVersion() );
    versionInfoSet.add( "Platform Schema Version", schemaVersion.getPlatformMinorVersion() );

    for( Object versionKey : versionKeys )
    {
      String key = (String)versionKey;
      String value = (String)Version.getPropertyValue( key );
      versionInfoSet.add( key, value );
    }

    return versionInfoSet;
  }

  private List<DatabaseParameterSet> getDatabaseStorageSetsImpl( DatabaseStorageHelper databaseStorageHelper )
  {
    // The subclass list must be mutable, and the version set always ends up last; a null helper is
    // passed straight to the subclass.
    List<DatabaseParameterSet> databaseStorageSets = getDatabaseStorageSetsCore( databaseStorageHelper );
    databaseStorageSets.add( getVersionInfoSet() );
    return databaseStorageSets;
  }

  /**
   * {@inheritDoc}
   */
  public DatabaseParameterSet[] getDatabaseStorageSets( DatabaseStorageHelper databaseStorageHelper )
  {
    return getDatabaseStorageSets( databaseStorageHelper, false );
  }

  /**
   * {@inheritDoc}
   */
  public DatabaseParameterSet[] getDatabaseStorageSetsRefreshCache( DatabaseStorageHelper databaseStorageHelper )
  {
    return getDatabaseStorageSets( databaseStorageHelper, true );
  }

  /**
   * A null helper bypasses the cache and rebuilds the sets on every call, since the cache cannot
   * take a null key. With refreshCache the entry is invalidated first, so the following get
   * reloads it synchronously.
   */
  private DatabaseParameterSet[] getDatabaseStorageSets( DatabaseStorageHelper databaseStorageHelper, boolean refreshCache )
  {
    try
    {
      List<DatabaseParameterSet> databaseStorageSets;
      if ( databaseStorageHelper == null )
      {
        databaseStorageSets = getDatabaseStorageSetsImpl( null );
      }
      else
      {
        if( refreshCache )
        {
          _parameterSetCache.invalidate( databaseStorageHelper );
        }
        databaseStorageSets = _parameterSetCache.get( databaseStorageHelper );
      }
      // The array is new on each call, but the DatabaseParameterSet objects inside it are the
      // cached instances.
      return databaseStorageSets.toArray( new DatabaseParameterSet[databaseStorageSets.size()] );
    }
    catch ( ExecutionException e )
    {
      // Unwraps the failure so that callers see the loader's own exception rather than the cache's
      // wrapper.
      ExceptionUtil.throwUnchecked( e.getCause() );
      return null;  // Satisfy compiler - this is unreachable code
    }
  }

  /** {@inheritDoc}
   */
  public boolean supportsSpecifyingTablesAndModeForIndexPhysicalStats()
  {
    return false;
  }

  /**
   * Capability flags for this base class; subclasses override them where their database behaves
   * differently.
   */
  public boolean supportsEstimatingCompressionSettings()
  {
    return true;
  }

   /** {@inheritDoc}
   */
  public boolean supportsSeparateCompressionReport() {
    return false;
  }

  /** {@inheritDoc}
   */
  public DatabaseParameterSet[] getTransformedSetArrayToRender(DatabaseParameterSet set) {
    // Splits a set into runs of adjacent rows that share a first-column value. Each run becomes a
    // set named after that value, with render name equal to the value plus the transform name.
    // Runs follow adjacency, not grouping: first values A, A, B, A give three sets, A, B and A. A
    // set not marked for transform, or one with no rows, comes back alone in a one-element array.
    List<DatabaseParameterSet> databaseSets = new ArrayList<DatabaseParameterSet>();

    Object[][] attributeValues = set.getAttributeValues();
    if(!set.shouldTransformThisSet() || attributeValues.length == 0 ) {
      databaseSets.add(set);
      return databaseSets.toArray( new DatabaseParameterSet[databaseSets.size()] );
    }

    DatabaseParameterSet curSet = new DatabaseParameterSet(set.getAttributeNames(), set.getKeyColumns(), set.getRowItemLabel());
    databaseSets.add(curSet);
    curSet.setWidths(set.getWidths());
    // The first column must hold Strings, because the first row's value is cast to String for the
    // set's name.
    String curName = (String)attributeValues[0][0];
    curSet.setName(curName);
    curSet.setTransformName(set.getTransformName());
    curSet.setRenderName(curName + set.getTransformName());
    curSet.setSparseColumnSetArray(set.getSparseColumnSetArray());
    // The first row matches curName, so it goes into the set created above without a new set being
    // started.
    for (Object[] attr : attributeValues) {
      if( !curName.equals( attr[0] )) {
        curSet = new DatabaseParameterSet(set.getAttributeNames(), set.getKeyColumns(), set.getRowItemLabel());
        databaseSets.add(curSet);
        curSet.setWidths(set.getWidths());
        curName = (String)attr[0];
        curSet.setName( curName);
        curSet.setTransformName(set.getTransformName());
        curSet.setRenderName(curName + set.getTransformName());
        curSet.setSparseColumnSetArray(set.getSparseColumnSetArray());
      }
      // The row array is added as it is, not copied.
      curSet.add(attr);
    }

    return databaseSets.toArray( new DatabaseParameterSet[databaseSets.size()] );
  }


  /**
   * May receive a null helper when getDatabaseStorageSets is called without one.
   */
  protected abstract List<DatabaseParameterSet> getDatabaseStorageSetsCore(DatabaseStorageHelper databaseStorageHelper);

  /**
   * {@inheritDoc}
   */
  public DatabaseParameterSet getDatabaseConfigUpgradeSettings()
  {
    DatabaseParameterSet set = new DatabaseParameterSet(ATTRIBUTE,
                                                        ATTRIBUTE_VALUE,
                                                        DEFAULT_ATTRIBUTE_VALUE );
    set.setName(PLDisplayKeys.Java_DatabaseParameters_ElnovioDatabaseUpgradeConfiguration.localize());
    UpgradeXMLNode upgradeXMLNode = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getUpgradeXMLNode();
    // alwaysSave must be true here, because the upgrade node is one of the types that saveXMLNode
    // otherwise skips.
    saveXMLNode( set, upgradeXMLNode, true, 0 );

    return set;
  }

  /**
   * Writes the element row, then a row for each attribute actually present on the node, then
   * recurses into the children. indent++ puts the attributes one level below their element and the
   * children two levels below: root "<database>", its attributes with 2 spaces, a child
   * "<upgrade>" with 4 spaces and that child's attributes with 6 spaces.
   */
  private void saveXMLNode( DatabaseParameterSet set, PLXMLNode xmlNode, boolean alwaysSave, int indent )
  {
    // When alwaysSave is false, a node of a dedicated type is skipped along with all of its
    // descendants; alwaysSave is passed down, so a true value filters nothing below.
    if (alwaysSave || !isXMLNodeSavedInSpecificSection(xmlNode))
    {
      // The element row itself carries an empty value and an empty default.
      set.add(getElementName(xmlNode, indent++), "", "");

      IXmlNodeType nodeIntrinsicType = XMLNodeIntrinsicTypeFactory.getType( xmlNode.getClass() );
      Map < String, String > attributeDefaults =
          ((XMLNodeInstanceTypeInfo) nodeIntrinsicType.getTypeInfo() ).getAttributeDefaults();

      Map < String, String > attributes = xmlNode.getAttributes();
      for( String attributeName : attributes.keySet() )
      {
        // The default is null when the type declares none; unlike addNodeToSet, no placeholder is
        // used.
        String defaultValue = attributeDefaults.get( attributeName );
        
        String actualValue;
        // The match is on attribute name only, so an attribute with either of these names on any
        // element is masked.
        if( attributeName.equals( ResetToolParamsXMLNode.SYSTEM_USERNAME.getAttributeName() ) || 
            attributeName.equals( ResetToolParamsXMLNode.SYSTEM_PASSWORD.getAttributeName() ) )
        {
          actualValue = "********";
        }
        else if( attributeName.equals( DbcpConnectionPoolXMLNode.JDBC_URL.getAttributeName() ) )
        {
          // Any attribute with the JDBC URL attribute name has its password masked, but unlike
          // addNodeToSet the URL is not rewritten first.
          actualValue = _dbSupport.maskPasswordInJdbcURL( attributes.get( attributeName ) );
        }
        else 
        {
          actualValue = attributes.get( attributeName );
        }

        StringBuilder attributeNameSB = new StringBuilder();
        indent(attributeNameSB, indent);
        attributeNameSB.append(attributeName);
        set.add( attributeNameSB.toString(), actualValue, defaultValue );
      }

      for (PLXMLNode childXMLNode : xmlNode.getChildren())
      {
        saveXMLNode(set, childXMLNode, alwaysSave, indent + 1);
      }
    }
  }

  /**
   * Each indent level adds two spaces before "<name>".
   */
  private String getElementName(PLXMLNode xmlNode, int indent)
  {
    StringBuilder elementName = new StringBuilder();
    indent(elementName, indent);
    elementName.append("<").append( xmlNode.getElementName() ).append(">");
    return elementName.toString();
  }

  private void indent(StringBuilder strBuilder, int indent)
  {
    for( int i = 0; i < indent; i++ )
    {
      strBuilder.append("  ");
    }
  }

  /**
   * Label examples: table t with an index on columns a and b gives "[t].[a, b].Degree", and
   * histogram h gives "[t].[Histogram: h].Num Histogram Buckets".
   */
  public DatabaseParameterSet getDatabaseConfigDatabaseStatistics()
  {
    String[] typeCols =
    {
        ATTRIBUTE,
        ATTRIBUTE_VALUE
    };
    DatabaseParameterSet set = new DatabaseParameterSet( typeCols );
    set.setName( PLDisplayKeys.Java_DatabaseParameters_ElnovioDatabaseConfigStatisticsSettings.localize() );
    // The statistics configuration is rebuilt on every call.
    DatabaseStatisticsConfig databaseStatisticsConfig = DatabaseDependencies.getDatabase().getDBStatisticsSupport().buildDatabaseStatisticsConfig();

    set.add( DEFAULT_DEGREE, Integer.toString( databaseStatisticsConfig.getDegree()) );
    set.add( DEFAULT_NUM_HISTOGRAM_BUCKETS, Integer.toString( databaseStatisticsConfig.getDefaultNumHistogramBuckets()) );
    set.add( DEFAULT_SAMPLING_PERCENTAGE, Integer.toString( databaseStatisticsConfig.getSamplingPercentage()) );

    Collection<TableStatisticsConfig> tableStatisticsConfigs = databaseStatisticsConfig.getTableStatisticsConfigs();
    for( TableStatisticsConfig tableStatisticsConfig : tableStatisticsConfigs )
    {
      String tableName = tableStatisticsConfig.getName();
      set.add( "[" + tableName + "]" + "." + DEGREE, Integer.toString( tableStatisticsConfig.getDegree() ) );
      set.add( "[" + tableName + "]" + "." + SAMPLING_PERCENTAGE, Integer.toString( tableStatisticsConfig.getSamplingPercentage() ) );

      for( IndexStatisticsConfig indexStatisticsConfig : tableStatisticsConfig.getIndexStatisticsConfigs() )
      {
        String tableIndexDescriptor = "[" + tableName + "]." + getKeyColumnNames( indexStatisticsConfig.getKeyColumnNames() ) + ".";
        set.add( tableIndexDescriptor + DEGREE, Integer.toString( indexStatisticsConfig.getDegree() ) );
        set.add( tableIndexDescriptor + SAMPLING_PERCENTAGE, Integer.toString( indexStatisticsConfig.getSamplingPercentage() ) );
      }
      for( HistogramStatisticsConfig histogramStatisticsConfig : tableStatisticsConfig.getHistogramStatisticsConfigs() )
      {
        String tableHistDescriptor = "[" + tableName + "].[Histogram: " + histogramStatisticsConfig.getName() + "].";
        set.add( tableHistDescriptor + DEGREE, Integer.toString( histogramStatisticsConfig.getDegree() ) );
        set.add( tableHistDescriptor + NUM_HISTOGRAM_BUCKETS, Integer.toString( histogramStatisticsConfig.getNumBuckets() ) );
        set.add( tableHistDescriptor + SAMPLING_PERCENTAGE, Integer.toString( histogramStatisticsConfig.getSamplingPercentage() ) );
      }
    }
    return set;
  }

  /**
   * {@inheritDoc}
   */
  public DatabaseParameterSet getDatabaseConnectionAttributes()
  {
    String[] typeCols =
        {
            PARAM_NAME,
            PARAM_VALUE
        };
    DatabaseParameterSet set = new DatabaseParameterSet( typeCols );
    set.setName( DATABASE_CONNECTION_PROPERTIES );

    // The pooled connection is closed by getDbConnectionAttributes once its attributes have been
    // read.
    Connection connection = DatabaseDependencies.getDatabase().getConnectionPool().getConnection();
    getDbConnectionAttributes( set, connection );

    return set;
  }

  /**
   * A null connection produces one row with an empty value. If an SQLException occurs midway, the
   * rows already added stay, and one error row with the exception message is appended.
   */
  private void getDbConnectionAttributes( DatabaseParameterSet set, Connection connection )
  {
    if( connection == null )
    {
      set.add( CONNECTION_WAS_NULL_FROM_CONNECTION_POOL, "" );
    }
    else
    {
      try
      {
        set.add( AUTOCOMMIT_ON, Boolean.toString( connection.getAutoCommit() ) );

        String isoLevel;
        // Maps the JDBC isolation constants to labels; any other code is shown as "Undefined "
        // plus the number, so a code of 99 gives "Undefined 99".
        switch( connection.getTransactionIsolation() )
        {
          case Connection.TRANSACTION_NONE:
            isoLevel = NONE;
            break;
          case Connection.TRANSACTION_READ_COMMITTED:
            isoLevel = READ_COMMITTED;
            break;
          case Connection.TRANSACTION_READ_UNCOMMITTED:
            isoLevel = READ_UNCOMMITTED;
            break;
          case Connection.TRANSACTION_REPEATABLE_READ:
            isoLevel = REPEATABLE_READ;
            break;
          case Connection.TRANSACTION_SERIALIZABLE:
            isoLevel = SERIALIZABLE;
            break;
          default:
            isoLevel = UNDEFINED_ + connection.getTransactionIsolation();
        }
        set.add( TRANSACTION_ISOLATION_LEVEL, isoLevel );

        set.add( READ_ONLY, Boolean.toString( connection.isReadOnly() ) );

        DatabaseMetaData dbMetaData = connection.getMetaData();
        set.add( "Database product name", dbMetaData.getDatabaseProductName() );
        set.add( "Database product version", dbMetaData.getDatabaseProductVersion() );
        set.add( "Database major version", Integer.toString( dbMetaData.getDatabaseMajorVersion() ) );
        set.add( "Database minor version", Integer.toString( dbMetaData.getDatabaseMinorVersion() ) );
        set.add( "Driver name", dbMetaData.getDriverName() );
        set.add( "Driver version", dbMetaData.getDriverVersion() );
        set.add( "Driver major version", Integer.toString( dbMetaData.getDriverMajorVersion() ) );
        set.add( "Driver minor version", Integer.toString( dbMetaData.getDriverMinorVersion() ) );

      }
      catch( SQLException e )
      {
        set.add( SQLEXCEPTION_CAUGHT_REFERENCING_CONNECTION_FROM_POOL, e.getMessage() );
      }
      finally
      {
        // Errors from close are ignored, so they cannot replace the rows already collected.
        try
        {
          connection.close();
        }
        //noinspection EmptyCatchBlock
        catch( SQLException e )
        {
        }
      }
    }
  }

  /**
   * May have no rows; getCommonDBParameterSets then leaves this set out.
   */
  public DatabaseParameterSet getDatabaseTablespaceMappings()
  {
    String[] typeCols =
      {
        "Logical Name",
        "Physical Name"
      };
    DatabaseParameterSet set = new DatabaseParameterSet( typeCols );
    set.setName( DATABASE_CONFIG_TABLESPACE_MAPPINGS );

    for( Pair<String, String> tablespaceConfig : DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig().getDataspaceConfigs() )
    {
      set.add( tablespaceConfig.getFirst(), tablespaceConfig.getSecond() );
    }
    return set;
  }

  // Many of our storage reports show out-of-order data for columns in an index, e.g., "d, b, c, a".
  // This method retrieves the correct order of columns in each index from the catalog, and
  // overwrites the out-of-order column list.
  protected void addIndexColumnNames( DatabaseParameterSet set, int tableindex, int indexindex, int indexcolnamesindex )
  {
    // The whole catalog map is loaded on each call; its lists are looked up by exact table name.
    DBCatalogSupport dbCatalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();
    Map<String, List<RawColumnBasedIndexRow>> cbiMap = dbCatalogSupport.getAllRawColumnBasedIndexRowsKeyedByTableName( true );

    Object[][] attributeValues = set.getAttributeValues();
    String previousTablename = "";
    List<RawColumnBasedIndexRow> cbiList = null;

    // For each row, writes the index's column names in catalog list order, comma-separated: an
    // index on columns a and b gets "a, b".
    for (int i = 0; i < attributeValues.length; i++)
    {
      Object[] attributeValue = attributeValues[i];
      String keyRows = "";
      String indexname = (String) attributeValue[indexindex];

      // An index name of "<null>" marks a table-level row, which is labeled "<table>".
      if( indexname.equals( "<null>" ))
      {
        keyRows = "<table>";
      }
      else
      {
        String tablename = (String) attributeValue[tableindex];
        // The catalog list is fetched again only when the table name changes, ignoring case, so
        // rows grouped by table need the fewest lookups.
        if( !previousTablename.equalsIgnoreCase(tablename) )
        {
          previousTablename = tablename;
          cbiList = cbiMap.get( previousTablename );
        }

        // A table absent from the catalog map leaves an empty column list.
        if (cbiList != null)
        {
          //There can be more than one KEY_COLUMN_NAME ROW per index
          int position = 0;
          for (final Object aCbiList : cbiList)
          {
            RawColumnBasedIndexRow rcbir = (RawColumnBasedIndexRow) aCbiList;
            if( rcbir.getIndexName().equalsIgnoreCase(indexname) )
            {
              if( !keyRows.equals("") )
              {
                keyRows += ", ";
              }
              keyRows += rcbir.getColumnName();
              // Checked only when assertions are enabled: positions of non-spatial rows must
              // strictly increase.
              assert rcbir.isSpatial() || rcbir.getPosition() > position;
              position = rcbir.getPosition();
            }
          }
        }
      }

      // Writes into the array returned by getAttributeValues, replacing that row's column-list
      // cell.
      attributeValues[i][indexcolnamesindex] = keyRows;
    }
  }

  /**
   * Uses the DBCP pool when one is configured and falls back to the JNDI pool otherwise; the
   * "Externally managed" row is true only for the JNDI case.
   */
  public DatabaseParameterSet getDatabaseConnectionPoolSettings()
  {
    DatabaseParameterSet set = new DatabaseParameterSet(ATTRIBUTE,
                                                        ATTRIBUTE_VALUE,
                                                        DEFAULT_ATTRIBUTE_VALUE );
    set.setName(PLDisplayKeys.Java_DatabaseParameters_DatabaseConnectionPoolSettings.localize());
    PLXMLNode connectionPool = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getDbcpConnectionPool();
    if( connectionPool == null )
    {
      connectionPool = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getJndiConnectionPool();
      set.add( EXTERNALLY_MANAGED, true, null );
    }
    else
    {
      set.add( EXTERNALLY_MANAGED, false, null );
    }
    // Checked only when assertions are enabled; otherwise a null pool node would go on into
    // saveXMLNode.
    assert connectionPool != null;
    // alwaysSave is true because both pool node types are among those skipped by default.
    saveXMLNode( set, connectionPool, true, 0 );

    return set;
  }

  /**
   * Replaces the context, discarding the queries recorded so far, so later reports count only
   * queries made after this call.
   */
  protected void createContext()
  {
    _context = new InstrumentationContextBase();
  }



  /**
   * {@inheritDoc}
   */
  public InstrumentationContextBase getContext()
  {
    // Created on first use, so the query reports work even if createContext was never called.
    if (_context==null)
    {
      _context = new InstrumentationContextBase();
    }

    return _context;
  }

  public DatabaseParameterSet getQueriesExecutedToBuildDownload()
  {
    // Six columns; the start and end times are copied into Timestamp values.
    String[] attributeNames = new String[] {"Start Time", "End Time", "Duration (seconds)", "Number of Rows Returned", "Query", "Description"} ;
    // No key columns and no row item label.
    DatabaseParameterSet set = new DatabaseParameterSet(attributeNames, null, null);
    set.setName(QUERIES_EXECUTED_TO_BUILD_DOWNLOAD);
    for (InstrumentedInstrumentationQuery iiq : getContext().getInstrumentedQueries())
    {
      Object[] attributes = new Object[] {
        new Timestamp(iiq.getStartTime().getTime()),
        new Timestamp(iiq.getEndTime().getTime()),
        iiq.getDurationInSeconds(),
        iiq.getNumRowsReturned(),
        iiq.getQuery(),
        iiq.getDescription()
      };
      set.add(attributes);
    }

    return set;
  }

  public DatabaseParameterSet getSummaryOfQueriesExecutedToBuildDownload()
  {
    String[] attributeNames = new String[] {"Num Queries", "Total DB Time (milliseconds)"} ;
    DatabaseParameterSet set = new DatabaseParameterSet(attributeNames, null, null);
    set.setName(SUMMARY_OF_QUERIES_EXECUTED_TO_BUILD_DOWNLOAD);
    // Both figures come from the current context, so they cover only the queries made since that
    // context was created.
    Object[] attributes = new Object[] {getContext().getNumInstrumentationQueries(), getContext().getElapsedTimeForInstrumentationQueries()} ;
    set.add(attributes);
    return set;
  }

  /**
   * {@inheritDoc}
   */
  public DatabaseParameterSet getLOBDetailsSet(String tableName)
  {
    // Returns null rather than an empty set, unlike the partition methods below.
    return null;
  }

  /**
   * Sets are added in a fixed order; the tablespace mappings set is the only one added
   * conditionally, and only when it has at least one row.
   */
  protected final void getCommonDBParameterSets(List<DatabaseParameterSet> setList)
  {
    setList.add(getDatabaseTypeInfoSet());
    setList.add(getDatabaseConnectionPoolSettings());
    setList.add(getDatabaseConfig());
    DatabaseParameterSet tablespaceMappingsParameterSet = getDatabaseTablespaceMappings();
    if( tablespaceMappingsParameterSet.getAttributeValues().length > 0 )
    {
      setList.add(tablespaceMappingsParameterSet);
    }
    setList.add(getDatabaseConfigDatabaseStatistics());
    setList.add(getDatabaseConfigUpgradeSettings());
    setList.add(getDatabaseConnectionAttributes());
  }

  /**
   * Joins the names with ", " inside brackets: ["a", "b"] gives "[a, b]" and an empty array gives
   * "[]".
   */
  private String getKeyColumnNames( String[] colnames )
  {
    StringBuilder keyColumnNames = new StringBuilder();
    keyColumnNames.append( "[" );
    boolean first = true;
    for( String colname : colnames )
    {
      if( first )
      {
        first = false;
      }
      else
      {
        keyColumnNames.append( ", " );
      }
      keyColumnNames.append( colname );
    }
    keyColumnNames.append( "]" );
    return keyColumnNames.toString();
  }

  private String stripPasswordFromUrl( String value )
   {
     // The URL is first rewritten by changeJdbcUrlParameter, then its password is masked.
     value = _dbSupport.changeJdbcUrlParameter( value );
     value = _dbSupport.maskPasswordInJdbcURL( value );
     return value;
   }

  protected DatabaseParameterSet getDatabaseParameterSet( String[] colNames,
                                                        JdbcType[] colTypes,
                                                        String sqlString,
                                                        boolean storedProcedure,
                                                        int[] keyColumns,
                                                        String rowItemLabel,
                                                        String description )
  {
    // Runs the SQL through the instrumentation context, so the query is recorded for the
    // queries-executed reports. Each returned row must be an Object[] whose columns follow
    // colTypes.
    DatabaseParameterSet set = new DatabaseParameterSet( colNames, keyColumns, rowItemLabel );
    set.setClasses( colTypes );
    List rows;
    if( storedProcedure )
    {
      rows = runStoredProcedure( colTypes, sqlString, description );
    }
    else
    {
      rows = getContext().read( colTypes, sqlString, description );
    }
    for (final Object row : rows)
    {
      Object[] columns =  (Object[]) row;
      set.add( columns );
    }
    return set;
  }

  protected List<Object[]> runStoredProcedure( JdbcType[] colTypes, String spName, String description )
  {
    // The context call takes one column-type array per result set; a single one is passed in, and
    // only the first result set's rows are returned.
    JdbcType[][] colTypesArray = new JdbcType[1][];
    colTypesArray[0] = colTypes;
    List<Object[]>[] rowsArray = getContext().call( colTypesArray, spName, description );
    return rowsArray[0];
  }

  @Override
  public DatabaseParameterSet getPartitionedIndexInfoSet( String tableName )
  {
    // Default for databases without partition details: an empty set rather than null.
    return new DatabaseParameterSet();
  }

  public DatabaseParameterSet getPartitionedTableInfoSet( String tableName )
  {
    return new DatabaseParameterSet();
  }
}
