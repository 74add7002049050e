/*
 * Resolves type names starting with "soap." to per-endpoint SOAPLoader instances, one per endpoint
 * read from XML registry files. The files come either from a directory given through the "src"
 * argument or from the registry directory resource. maybeInit rebuilds the endpoint-name-to-loader
 * map under the type system lock whenever the refresh flag is set, reusing earlier loaders and
 * asking them to reload their WSDL. refresh and refreshedFile only mark state stale, so the next
 * getType or computeTypeNames does the rebuild. The endpoint list and namespace set are cached
 * lazily and cleared on each rebuild.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.modules.key.VDirKey;
import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.cli.CommandLineAccess;
import gw.lang.reflect.IType;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IExecutionEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SOAPTypeLoader extends TypeLoaderBase
    implements ISOAPLoaderFinder
{
  static final String SOAP_PREFIX = "soap";
  /**
   * Set by both constructors, so it holds whichever instance was constructed last.
   */
  private static SOAPTypeLoader INSTANCE;
  protected Set<String> _namespaces;
  public static final String DEPRECATION_REASON = "RPCE services are deprecated and should be replaced by WSI";

  public static SOAPTypeLoader getInstance()
  {
    return INSTANCE;
  }
  
  // Default true so the first access loads the endpoints
  private boolean _typeSystemNeedsRefresh = true;
  /**
   * Stops a nested call made while endpoints are being loaded from starting a second rebuild over
   * a half-built map.
   */
  private boolean _initializing = false;
  // If non-null, contains the name of the directory containing we should load soap configurations from
  private File _configRoot = null;

  private List<IEndPoint> _endpoints;
  /**
   * Keyed by endpoint name; getLoader searches the values by package prefix rather than by key.
   */
  private Map<String,SOAPLoader> _typeLoaders = new HashMap<String,SOAPLoader>();

  /**
   * The "src" value is first tried as given and then relative to the parent directory of the
   * running program; if neither exists, construction fails naming both paths tried.
   */
  public SOAPTypeLoader( IExecutionEnvironment env, Map args)
  {
    this();
    Object arg = args.get("src");
    if(arg == null)
    {
      throw new IllegalArgumentException("You must specify a source directory for the soap type loader with a \"src\" attribute.");
    }

    String sourceRoot = arg + "";
    File file = new File(sourceRoot);
    if(!file.exists())
    {
      // We want to be flexible in allowing the resources to be anywhere, expecially
      // relative to the program we're running.  So let's do our best to figure out what's
      // reasonable.
      File parentFile = CommandLineAccess.getCurrentProgram().getParentFile();
      file = new File(parentFile, sourceRoot);
    }

    if(!file.exists())
    {
      throw new IllegalArgumentException ("Unable to resolve the path \"" + sourceRoot + "\".  Tried "
              + new File(sourceRoot).getPath() + " and " + file.getPath());
    }

    _configRoot = file;
    INSTANCE = this;
  }

  protected void doInit()
  {
    super.doInit();
    getAllEndPoints();
  }

  public SOAPTypeLoader()
  {
    super(TypeSystem.getCurrentModule());
    INSTANCE = this;
  }

  private void maybeInit()
  {
    TypeSystem.lock();
    try
    {
    // Both flags are read inside the lock, so only one thread rebuilds and the others see the
    // finished map.
    if (_typeSystemNeedsRefresh && !_initializing)
    {
      _initializing = true;
      _endpoints = null;
      try
      {
        // The old map is kept aside so getOrRefreshLoader can reuse its loaders; a loader whose
        // endpoint is gone stays in the old map and is dropped.
        Map<String, SOAPLoader> typeLoaders = _typeLoaders;
        _typeLoaders = new HashMap<String, SOAPLoader>();

        List<IEndPoint> endpointList = getEndpoints();
        for (IEndPoint endPoint : endpointList)
        {
          SOAPLoader soapLoader = getOrRefreshLoader(typeLoaders, endPoint);
          _typeLoaders.put(endPoint.getName(), soapLoader);
        }

        _namespaces = null;
        // Only cleared on success; if loading throws, the flag stays set and the next access tries
        // again.
        _typeSystemNeedsRefresh = false;
      }
      finally
      {
        _initializing = false;
      }
    }
    }
    finally
    {
      TypeSystem.unlock();
    }
  }

  List<IEndPoint> getEndpoints()
  {
    if( _endpoints == null)
    {
      _endpoints = new ArrayList<IEndPoint>( SoapRegistry.getAllEndPoints());
    }
    return _endpoints;
  }

  /**
   * If the loader for this endpoint had existed previously then remove it from the map and return it,
   * otherwise return a new loader for this endpoint
   */
  private SOAPLoader getOrRefreshLoader( Map<String,SOAPLoader> typeLoaders, IEndPoint endPoint)
  {
    // Removing rather than getting means two endpoints with the same name cannot both receive the
    // same old loader; the second gets a new one.
    SOAPLoader soapLoader = typeLoaders.remove(endPoint.getName());
    if (soapLoader != null)
    {
      soapLoader.setMaybeReloadWSDL(endPoint);
    }
    else
    {
      soapLoader = new SOAPLoader(endPoint);
    }

    return soapLoader;
  }

  public IType getType( String fullyQualifiedName )
  {
    // handlesNonPrefixLoads makes every name reach this method, so names outside the soap
    // namespace are rejected here.
    if( fullyQualifiedName.startsWith("soap.") )
    {
      maybeInit();
      SOAPLoader soapLoader = getLoader( fullyQualifiedName );
      if (soapLoader != null)
      {
        if( soapLoader._loadingWSDL.get() )
        {

        }

        soapLoader.maybeLoadWSDL();

        // WSDL loading happens on first use of a type rather than during maybeInit.
        return soapLoader.getOrCreateType( this, fullyQualifiedName );
      }
    }

    return null;
  }

  public Set<String> getAllNamespaces()
  {
    if( _namespaces == null )
    {
      List<IEndPoint> endpointList = getEndpoints();
      Set<String> namespaces = new HashSet<String>();
      for (IEndPoint iEndPoint : endpointList) {
        String loaderName = (iEndPoint).getName();
        // For an endpoint named foo this adds soap, soap.foo, soap.foo.api, soap.foo.enums,
        // soap.foo.fault and soap.foo.entity; the set keeps one soap. With no endpoints the set is
        // empty and does not contain soap itself.
        namespaces.add(SOAP_PREFIX);
        namespaces.add(SOAP_PREFIX + "." + loaderName);
        namespaces.add(SOAP_PREFIX + "." + loaderName + "." + "api");
        namespaces.add(SOAP_PREFIX + "." + loaderName + "." + "enums");
        namespaces.add(SOAP_PREFIX + "." + loaderName + "." + "fault");
        namespaces.add(SOAP_PREFIX + "." + loaderName + "." + "entity");
      }

      _namespaces = namespaces;
    }
    return _namespaces;
  }

  public void refreshedNamespace(String namespace, IDirectory dir, RefreshKind kind) {
    // Before the set has been built there is nothing to patch; the next getAllNamespaces computes
    // it from the endpoints.
    if (_namespaces != null)
    {
      if (kind == RefreshKind.CREATION)
      {
        _namespaces.add(namespace);
      }
      else if (kind == RefreshKind.DELETION)
      {
        _namespaces.remove(namespace);
      }
    }
  }

  public boolean hasNamespace( String namespace )
  {
    return getAllNamespaces().contains( namespace );
  }

  public Set<String> computeTypeNames()
  {
    maybeInit();

    Set<String> typeNames = new HashSet<String>();
    for (SOAPLoader soapLoader : _typeLoaders.values())
    {
      typeNames.addAll(soapLoader.getAllTypeNames());
    }
    return typeNames;
  }

  public void refresh()
  {
    _typeSystemNeedsRefresh = true;
    _endpoints = null;
    _namespaces = null;
    // Unlike refreshedFile, this also drops the existing loaders, so the next rebuild creates new
    // ones instead of reusing them.
    _typeLoaders = new HashMap<String, SOAPLoader>();
  }

  public List<String> getHandledPrefixes()
  {
    return Collections.emptyList();
  }

  public boolean handlesNonPrefixLoads()
  {
    return true;
  }

  @Override
  public SOAPLoader getSOAPLoader( String typeName )
  {
    return getLoader( typeName );
  }

  public File getConfigFile(String fileName, String moduleName)
  {
    // With an explicit config root the name is matched case-insensitively and moduleName is
    // ignored; null is returned when no file matches.
    if (_configRoot != null)
    {
      File[] files = _configRoot.listFiles();
      for (File file : files)
      {
        if (file.getName().equalsIgnoreCase(fileName))
        {
          return file;
        }
      }
      return null;
    }
    else
    {
      VDirKey dirKey = PLConfigResourceKeys.SOAP_REGISTRY_DIR;
      if (moduleName == null)
      {
        return dirKey.getDir().getFile( fileName);
      }
      else
      {
        // A module name selects that module's registry subdirectory instead of the default one.
        return new File( dirKey.getDir().getDirForModule(moduleName), fileName );
      }
    }
  }

  public List<IEndPoint> getAllEndPoints()
  {
    // The block collects an endpoint for each file it is run on, so the result holds one entry for
    // each parsed registry file.
    WebServiceXMLFileBlock webServiceXMLFileBlock = new WebServiceXMLFileBlock();
    if (_configRoot != null)
    {
      for (File file : _configRoot.listFiles())
      {
        webServiceXMLFileBlock.run(file);
      }
    }
    else
    {
      PLConfigResourceKeys.SOAP_REGISTRY_DIR.getDir().eachFile(webServiceXMLFileBlock);
    }
    return webServiceXMLFileBlock.getEndPoints();
  }

  private SOAPLoader getLoader( String typeName )
  {
    // namespaces are mapped to type loaders like
    // soap.[loaderName].api ==> soap.[loaderName]
    // soap.[loaderName].enums ==> soap.[loaderName]
    for (SOAPLoader soapLoader : _typeLoaders.values())
    {
      String packageNameBase = soapLoader.getPackageNameBase();
      // With a base such as soap.foo, the name soap.foo.api.X matches because the character after
      // the base is a dot; soap.foobar.X is rejected because that character is b, and soap.foo. is
      // rejected because nothing follows the dot. The first matching loader wins, in the map's
      // iteration order.
      if (typeName.startsWith(packageNameBase))
      {
        if (typeName.length() > packageNameBase.length() + 1)
        {
          if (typeName.charAt(packageNameBase.length()) == '.')
          {
            return soapLoader;
          }
        }
      }

    }
    return null;
  }

  public boolean showTypeNamesInIDE()
  {
    return false;
  }

  public boolean handlesFile(IFile file)
  {
    try
  	{
      // Canonical paths resolve symbolic links and relative segments so the prefix comparison
      // below is on real locations.
      String filePath = file.toJavaFile().getCanonicalPath();
      Iterator iterator = PLConfigResourceKeys.SOAP_REGISTRY_DIR.getDir().getRootByModule().values().iterator();
      String soapPath;
      do
      {
        if(!iterator.hasNext())
          return false;
        File soapDir = (File)iterator.next();
        soapPath = soapDir.getCanonicalPath();
        // The trailing separator stops a root such as /cfg/soap from matching a file under
        // /cfg/soapx.
        if(!soapPath.endsWith(File.separator))
          soapPath = soapPath + File.separator;
      }
      while(!filePath.startsWith(soapPath));
      // The loop exits only when some module root is a prefix of the file path; running out of
      // roots returns false.
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  public RefreshKind refreshedFile(IFile file, String[] types, RefreshKind kind)
  {
    // Any change under the registry directories forces a full rebuild on the next type lookup; the
    // refresh kind is passed back unchanged.
    _typeSystemNeedsRefresh = true;
    return kind;
  }

}
