package com.elnovio.pl.system.workflow.resource;

import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workflow.config.OutcomeNode;
import com.elnovio.pl.system.workflow.config.StartNode;
import com.elnovio.pl.system.workflow.config.WorkflowConfigFactory;
import com.elnovio.pl.system.workflow.config.WorkflowNode;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcessVerificationContext;

import gw.api.scm.ScmAdapterException;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;
import gw.pl.file.FileBlock;
import gw.xml.AbstractXMLNode;
import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.XMLNodeFactory;
import gw.xml.parser2.NewNodeToOldNodeConverter;
import gw.xml.parser2.PLXMLParser;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;

/**
 * Singleton that caches parsed workflow process XML per module and creates, looks up and saves
 * process definitions.
 */
public class WorkflowResourceController
{

  ///////////////////////////////////////////////////////////////////////////

  private static final WorkflowResourceController INSTANCE = new WorkflowResourceController();

  /**
   * Used when building new file names; the scan for existing files uses a separate suffix constant
   * with the same value.
   */
  public static final String FILE_EXT = ".xml";
  private static final String WORKFLOW_PROCESS_XML_FILE_SUFFIX = ".xml";

  // Workflow process configurations by module, including all versions of each process
  private HashMap<String, Collection<WorkflowNode>> workflowProcesses = new HashMap<String, Collection<WorkflowNode>>();

  private static Logger logger = PLLoggerCategory.SERVER_WORKFLOW_RESOURCECONTROLLER;

  public static WorkflowResourceController instance()
  {
    return INSTANCE;
  }

  ///////////////////////////////////////////////////////////////////////////

  private WorkflowResourceController()
  {
  }


  /**
   * Creates a new WorkflowNode, and sets the source file on the node to the
   * configuration file for its subtype and version. If a previous version of the process exists,
   * it clones that version of the process and increments the version number, otherwise it
   * creates a new process.
   */
  public WorkflowNode createWorkflowNode( SubtypeKey workflowSubtype, String module )
  {
    // Drops every module's cache, so the next lookup re-reads files from disk and sees versions
    // saved since the last load.
    clearWorkflowsByModule();
    WorkflowNode workflowProcess;

    workflowProcess = getLatestWorkflow( workflowSubtype, module );
    if( workflowProcess == null )
    {
      workflowProcess = createEmptyWorkflowProcess( workflowSubtype );
    }
    else
    {
      // Works on a clone so the cached latest version is not changed; the new version is that
      // version plus one.
      workflowProcess = (WorkflowNode) workflowProcess.clone();
      workflowProcess.setVersion( workflowProcess.getVersion() + 1 );
    }

    // For example, subtype X at version 3 gives a file named from "X." plus the version string,
    // with ".xml" added by getFile.
    String fileName = workflowProcess.getSubType() + "." + workflowProcess.getVersionString();
    File workflowFile = getFile( fileName, module );
    workflowProcess.setSourceFile( workflowFile );
    return workflowProcess;
  }

  /**
   * Saves a WorkflowProcess to its source file, if that file is writable.
   */
  public void saveWorkflowProcess( WorkflowNode workflowProcess ) throws IOException, ScmAdapterException
  {
    File sourceFile = workflowProcess.getSourceFile();
    // A read-only existing file is skipped silently; no exception tells the caller that nothing
    // was saved.
    if( canWriteToFile( sourceFile ) )
    {
      workflowProcess.writeTo( sourceFile );
    }
  }

  /**
   * Returns the highest version of the given Workflow subtype in the module.
   */
  private WorkflowNode getLatestWorkflow( SubtypeKey workflowTypeCode, String module )
  {
    WorkflowNode latest = null;
    for( WorkflowNode process : getWorkflowsForModule( module ) )
    {
      // Subtype comparison ignores case. On equal versions, the first file found wins.
      if( process.getAttributeValue( WorkflowNode.SUBTYPE ).equalsIgnoreCase( workflowTypeCode.getCode() ) )
      {
        if( latest == null )
        {
          latest = process;
        }
        else if( process.getVersion() > latest.getVersion() )
        {
          latest = process;
        }
      }
    }
    return latest;
  }

  /**
   * Gets a WorkflowProcess with the specified id from the given module.
   */
  public WorkflowNode getWorkflowProcessByResourceIdAndModule( String workflowResourceId, String module )
  {
    for( WorkflowNode process : getWorkflowsForModule( module ) )
    {
      // Case-insensitive; the first match in load order is returned. File name lookup below is
      // case-sensitive.
      if( process.getResourceId().equalsIgnoreCase( workflowResourceId ) )
      {
        return process;
      }
    }
    return null;
  }

  /**
   * Gets a WorkflowProcess with the specified file name from the given module.
   */
  public WorkflowNode getWorkflowProcessByFileName( String fileName, String module )
  {
    for( WorkflowNode process : getWorkflowsForModule( module ) )
    {
      if( process.getSourceFile().getName().equals( fileName ) )
      {
        return process;
      }
    }
    return null;
  }

  public List<WorkflowNode> loadWorkflowNodes( String module )
  {
    List<File> configFiles = getWorkflowProcessXMLFiles( module );
    ArrayList<WorkflowNode> nodes = new ArrayList<WorkflowNode>();
    for( File configFile : configFiles )
    {
      WorkflowNode process;
      try
      {
        process = parseWorkflowFile( configFile );
      }
      catch( RuntimeException e )
      {
        logger.error( "Failed to parse " + configFile, e );
        continue;
      }

      nodes.add( process );
    }
    return nodes;
  }

  public WorkflowNode parseWorkflowFile( File configFile )
  {
    IModule module = null;
    try
    {
      // When the file belongs to a module, that module is pushed while parsing so that type
      // lookups resolve in its context.
      module = TypeSystem.getExecutionEnvironment().getModule( configFile.toURI().toURL() );
    }
    catch( MalformedURLException e )
    {
      throw new RuntimeException( e );
    }
    // XML element names map to classes in the workflow config package with the suffix "Node"
    // added.
    ReflectiveXMLNodeFactory nodeFactory = new ReflectiveXMLNodeFactory( new String[]{ "com.elnovio.pl.system.workflow.config" } );
    nodeFactory.setClassSuffix( "Node" );
    if( module != null )
    {
      TypeSystem.pushModule( module );
    }
    try
    {
      PLXMLParser<AbstractXMLNode> p = new PLXMLParser<AbstractXMLNode>( (XMLNodeFactory) nodeFactory );
      WorkflowNode process = (WorkflowNode) p.parseFile( configFile );
      process.setSourceFile( configFile );
      return process;
    }
    finally
    {
      // The pop matches the push above even when parsing throws.
      if( module != null )
      {
        TypeSystem.popModule( module );
      }
    }
  }

  public void verifyWorkflowProcess( WorkflowNode processNode, WorkflowProcessVerificationContext context )
  {
    WorkflowProcess process = convertWorkflowNodeToWorkflowProcess( processNode );
    process.verify( context );
  }

  public WorkflowProcess convertWorkflowNodeToWorkflowProcess( WorkflowNode processNode )
  {
    NewNodeToOldNodeConverter converter = new NewNodeToOldNodeConverter( new WorkflowConfigFactory() );
    return (WorkflowProcess) converter.convertTree( processNode );
  }

  public boolean isEditable( WorkflowNode workflowProcess, String module )
  {
    return IConfigFileAccess.util.isFileInModule( workflowProcess.getSourceFile(), module ) &&
        canWriteToFile( workflowProcess.getSourceFile() );
  }

  public VirtualDirectory getResourceRootDir()
  {
    return PLConfigResourceKeys.WORKFLOW_CONFIG_DIR.getDir();
  }

  /**
   * Loads lazily and caches on first use, including empty results; the map is not synchronized.
   */
  public Collection<WorkflowNode> getWorkflowsForModule( String module )
  {
    Collection<WorkflowNode> workflows = workflowProcesses.get( module );
    if( workflows == null )
    {
      workflows = loadWorkflowNodes( module );
      workflowProcesses.put( module, workflows );
    }
    return workflows;
  }

  /**
   * Gets a list of all the Workflow XML process configuration files.
   */
  private List<File> getWorkflowProcessXMLFiles( String module )
  {
    final List<File> files = new ArrayList<File>();
    FileBlock block = new FileBlock()
    {
      public void run( File file )
      {
        if( file.getName().endsWith( WORKFLOW_PROCESS_XML_FILE_SUFFIX ) )
        {
          files.add( file );
        }
      }
    };

    // A null module scans the whole resource directory instead of a single module.
    if( module == null )
    {
      getResourceRootDir().eachFile( block );
    }
    else
    {
      getResourceRootDir().eachFileForModule( block, module );
    }
    return files;
  }

  /**
   * Get a File for the given workflow process name, located in the workflow
   * configuration directory of the module (or of "pl-test" if the module has none).
   */
  private File getFile( String strFileName, String module )
  {

    File dir = getResourceRootDir().getDirForModule( module );
    // Falls back to the "pl-test" module directory when the module has none.
    if( dir == null )
    {
      dir = getResourceRootDir().getDirForModule( "pl-test" );
    }
    // If directory does not exist then try to create it.
    if( !dir.exists() && !dir.mkdirs() )
    {
      throw new IllegalArgumentException( "Could not create directory " + dir );
    }

    return new File( dir, strFileName + FILE_EXT );
  }

  /**
   * Creates a base empty Workflow process with an empty outcome
   * and a start node set to the name of the empty outcome.
   */
  private WorkflowNode createEmptyWorkflowProcess( SubtypeKey workflowSubtype )
  {
    WorkflowNode process = new WorkflowNode();
    process.setAttributeValue( WorkflowNode.SUBTYPE, workflowSubtype.getCode() );
    process.setVersion( 1 );
    StartNode start = new StartNode();
    OutcomeNode outcome = new OutcomeNode();
    outcome.setAttributeValue( OutcomeNode.ID, "DefaultOutcome" );
    // The start step must name the outcome's id, or the new process points at a step that does not
    // exist.
    start.setFirstStep( "DefaultOutcome" );
    process.addChild( start );
    process.addChild( outcome );
    return process;
  }

  private void clearWorkflowsByModule()
  {
    workflowProcesses.clear();
  }

  /**
   * Returns whether the specified file is non-null and either does not exist
   * yet or is writable.
   */
  public static boolean canWriteToFile( File file )
  {
    // A file that does not exist yet counts as writable, so a new process can be saved.
    return file != null && (!file.exists() || file.canWrite());
  }
}
