/*
 * Represents one PCF page configuration as a type in the type system and compiles it lazily in two
 * stages. A fully qualified name is resolved to an XML node, choosing among nodes with the same id
 * by mode suffix, and that node is turned into a PCFElementConfig. Declaration compile fills a
 * PCFTypeScope and builds PCFTypeInfo. Definition compile then compiles bodies, records parse
 * results and runs verification. Each accessor triggers the stage it needs, guarded by the
 * TypeSystem lock and the volatile compilation state, while static helpers map a type back to its
 * source files.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.loader.PCFNodeMap;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.navigation.EntryPoint;
import com.elnovio.pl.web.navigation.EntryPointConfig;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.config.CommonServices;
import gw.fs.IFile;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFileBasedType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.PLXMLNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import static com.elnovio.pl.web.config.IPCFType.CompilationState.DeclCompiled;
import static com.elnovio.pl.web.config.IPCFType.CompilationState.DeclCompiling;
import static com.elnovio.pl.web.config.IPCFType.CompilationState.DefnCompiled;
import static com.elnovio.pl.web.config.IPCFType.CompilationState.NotCompiled;

public class PCFType extends TypeBase implements IPCFType {
  private static ThreadLocal<LinkedList<Object>> _currentWidgetStack = new ThreadLocal<LinkedList<Object>>();

  public static final String DEFAULT = "default";

  private PCF2TypeLoader _loader;
  private PCFElementConfig _config;
  /**
   * Moves NotCompiled, DeclCompiling, DeclCompiled, DefnCompiled; volatile so the unlocked checks
   * in maybeDeclCompile and maybeDefnCompile see writes made under the lock by another thread.
   */
  private volatile IPCFType.CompilationState _compilationState = NotCompiled;
  private String _name;
  private String _relativeName;
  private PCFTypeInfo _typeInfo;
  private PCFTypeParseResultsException _pe;
  private PCFTypeScope _rootScope;
  private ArrayList<IParsedElement> _parseTrees;

  public PCFType( PCF2TypeLoader loader, String fullName ) {
    super((IJavaClassInfo)null);
    _loader = loader;
    // Drops PCF_FQN_PREFIX and the one separator character after it.
    _relativeName = fullName.substring( PCF2TypeLoader.PCF_FQN_PREFIX.length() + 1 );
    _name = fullName;
  }

  public IPCFType.CompilationState getCompilationState() { return _compilationState; }

  /**
   * Locations and entry points are built and verified with their children, and section widgets
   * check requirements across modes. Any throwable becomes an unknown-error warning instead of
   * propagating, and the per-config verify cache is cleared even on failure.
   */
  public void verifySecondPass( PCFVerificationContext context ) {

    PCFElementConfig config = getConfig();
    try {
      if( config instanceof LocationConfig ) {
        Location location = ((LocationConfig)config).buildLocation();
        location.secondPassVerifyElementAndChildren( context );
      } else if( config instanceof EntryPointConfig ) {
        EntryPoint entryPoint = ((EntryPointConfig)config).buildEntryPoint();
        entryPoint.secondPassVerifyElementAndChildren( context );
      } else if (config instanceof SectionWidgetConfig) {
        ((SectionWidgetConfig)config).verifyRequiresAcrossModes(context);
      }
      context.getSecondPassContext().addErrors( context );
    } catch (Throwable t) {
      // unknown errors are reported as a warning instead of being rethrown
      if (t.getMessage() == null) {
        // A throwable with no message is reported by its class, so the warning still identifies
        // it.
        context.addWarning( config, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, PCFExceptionContext.VERIFICATION + ": " + t.getClass() );
      } else {
        context.addWarning( config, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, PCFExceptionContext.VERIFICATION + ": " + t.getMessage() );
      }
    } finally {
      context.clearVerifyCacheMapForConfig();
    }

  }

  public String getId() {
    return getName();
  }

  public String getSource() {
    throw new UnsupportedOperationException();
  }

  public String getName() {
    return _name;
  }

  public String getDisplayName() {
    return _name;
  }

  public String getRelativeName() {
    return _relativeName;
  }

  public String getNamespace() {
    return "pcf";
  }
  
  public ITypeLoader getTypeLoader() {
    return _loader;
  }

  public IType getSupertype() {
    return null;
  }

  public IType[] getInterfaces() {
    // Interfaces are added to the root scope while the config generates the type, so declaration
    // compile must run first.
    maybeDeclCompile();
    List<IType> interfaces = _rootScope.getInterfaces();
    return interfaces.toArray( new IType[interfaces.size()] );
  }

  public ITypeInfo getTypeInfo() {
    maybeDeclCompile();
    return _typeInfo;
  }

  public boolean isValid() {
    maybeDefnCompile();
    // Forces definition compile so the parse results exist, then reports valid only if they hold
    // no parse exceptions.
    return !_pe.hasParseExceptions();
  }

  /**
   * Returns null when the name lacks the pcf. prefix or no node matches. The compiling-type stack,
   * and a verification context if none is active, are set up for the lookup and torn down in
   * finally blocks.
   */
  private PCFElementConfig getConfigForType( String strFullyQualifiedPCFName ) {
    if( !strFullyQualifiedPCFName.startsWith( "pcf." ) ) {
      return null;
    }

    TypeSystem.pushCompilingType( this );
    try {
      PCFNodeMap nodeMap = PLDependencies.getPCFService().getPCFNodeMap();
      String baseName = strFullyQualifiedPCFName.substring( 4 );
      // The loop strips trailing _segments until the rest is a known id, and mode keeps everything
      // after that id and its underscore, hence the offset of 5 (four for pcf. plus one). For
      // pcf.A_B_new: if A_B_new is unknown it tries A_B with mode new, and if A_B is also unknown,
      // A with mode B_new.
      String mode = null;

      // strip trailing mode suffixes (_new, _edit) until baseName is a valid id
      while (!nodeMap.isValidID(baseName) && baseName.lastIndexOf('_') != -1) {
        // try to remove the modifier from the end of the id
        baseName = baseName.substring(0, baseName.lastIndexOf('_'));
        // keep the modifier so we can associate it with a modal
        mode = strFullyQualifiedPCFName.substring(baseName.length()+5);
      }

      PLXMLNode configNode;
      boolean returnModalBase = false;

      boolean classVerificationContextInitialized = false;
      // Only the call that creates the verification context destroys it, so a context owned by an
      // enclosing caller survives.
      if( PCFVerificationContextImpl.getCurrent() == null ) {
        classVerificationContextInitialized = true;
        PCFVerificationContextImpl.initializeContext();
      }

      try {
        List<PLXMLNode> nodes = nodeMap.getNodesByID( baseName );
        // With no page of that id, a name ending in entrypoint in any case is looked up as an
        // entry point after cutting the ten-character suffix; allPagesEntryPoint maps to the id *.
        if (nodes.isEmpty() && baseName.toLowerCase().endsWith("entrypoint")) {
          String name = baseName.substring(0, baseName.length() - "EntryPoint".length());
          if ("allPages".equalsIgnoreCase(name)) {
            name = "*";
          }
          PLXMLNode entryPoint = nodeMap.getEntryPointByID( name );
          nodes = entryPoint == null ? Collections.<PLXMLNode>emptyList() : Collections.singletonList(entryPoint);
        }
        if( nodes.isEmpty() ) {
          return null;
        } else if (nodes.size() <= 1 && nodes.get(0).getAttributeValue("mode") == null) {
          // if we have only one pcf file with a given id and no mode was requested, use that file
          configNode = mode == null ? nodes.get( 0 ) : null;
        } else {
          // otherwise pick the node whose mode matches, falling back to the modal base
          configNode = null;
          if (mode != null) {
            for (PLXMLNode node : nodes) {
              String nodeMode = node.getAttributeValue("mode");
              if (!StringUtils.isEmpty(nodeMode)) {
                // If it's an or'd mode, get just the first one.
                int vertIndex = nodeMode.indexOf('|');
                // For a mode attribute edit|new only edit is compared, ignoring case.
                if (vertIndex != -1) {
                  nodeMode = nodeMode.substring(0, vertIndex);
                }
              }
              if (mode.equalsIgnoreCase(nodeMode)) {
                configNode = node;
                break;
              }
            }
          }
          if( configNode == null ) {
            // No node matched the mode, or none was requested, so the first node builds the modal
            // base config.
            returnModalBase = true;
            configNode = nodes.get(0);
          }
        }

        return ((AbstractPCFXMLNode)configNode).makeNewConfig( returnModalBase );
      } finally {
        if( classVerificationContextInitialized ) {
          PCFVerificationContextImpl.destroyContext();
        }
      }
    } finally {
      TypeSystem.popCompilingType();
    }
  }

  /**
   * Under the TypeSystem lock the state is rechecked, and the config generates its members into a
   * fresh root scope, which is then declaration-compiled and wrapped in PCFTypeInfo. A call that
   * finds DeclCompiling under the lock skips the work and may return without type info, which the
   * final assert allows. A failure resets the state to NotCompiled so a later call retries.
   */
  private void maybeDeclCompile() {
    // if partially compiled, then current thread must be decl-compiling....
    if( _compilationState == NotCompiled || _compilationState == DeclCompiling ) {
      TypeSystem.lock();
      try {
        if( _compilationState == NotCompiled ) {
          _compilationState = DeclCompiling;
          try {
            IPCFType type = (IPCFType)TypeSystem.getOrCreateTypeReference( this );
            _rootScope = new PCFTypeScope( type );
            _config = getConfigForType( _name );
            // _config should be non-null, we are compiling for a reason

            // Load up this type with its members
            _config.generateType(_rootScope, false);

            _rootScope.declCompile( TypeSystem.getCompiledGosuClassSymbolTable() );
            _typeInfo = new PCFTypeInfo( (IPCFType)TypeSystem.getOrCreateTypeReference( this ), _rootScope );
            // Set only after type info exists, so the finally block sees DeclCompiling exactly
            // when a step above threw.
            _compilationState = DeclCompiled;
          } finally {
            // On failure, go back to NotCompiled so a later call can recompile
            if( _compilationState == DeclCompiling ) {
              _compilationState = NotCompiled;
            }
          }
        }
      } finally {
        TypeSystem.unlock();
      }
    }
    assert _typeInfo != null || _compilationState == DeclCompiling;
  }

  private void maybeDefnCompile() {
    if(_compilationState != DefnCompiled) {
      TypeSystem.lock();
      TypeSystem.pushCompilingType( this );
      try {
        if(_compilationState != DefnCompiled) {
          maybeDeclCompile();
          ArrayList<PCFParseException> parseErrors = new ArrayList<PCFParseException>();
          ArrayList<PCFParseWarning> parseWarnings = new ArrayList<PCFParseWarning>();
          ArrayList<IParsedElement> parsedElements = new ArrayList<IParsedElement>();
          ISymbolTable nonStaticSymbolTable = CompiledPCFSymbolTable.getNonStaticScope();
          ISymbolTable staticSymbolTable = CompiledPCFSymbolTable.getStaticScope();
          _rootScope.definitionCompile(nonStaticSymbolTable, staticSymbolTable, null, parseErrors, parseWarnings, parsedElements);
          _pe = new PCFTypeParseResultsException(getName(), parseWarnings, parseErrors);
          _parseTrees = parsedElements;
          // Set before verification so calls made during verifyAfterDefnCompile see DefnCompiled
          // and get the stored results instead of compiling again.
          _compilationState = DefnCompiled;
          if( !getConfig().isModalBaseClass() ) {
            // Modal base classes are not verified
            getConfig().verifyAfterDefnCompile();
          }
        }
      } finally {
        TypeSystem.popCompilingType();
        TypeSystem.unlock();
      }
    }
  }

  public List<IParsedElement> getParseTrees() {
    maybeDefnCompile();
    return _parseTrees;
  }

  public PCFTypeParseResultsException getParseResultsException() {
    maybeDefnCompile();
    return _pe;
  }

  public PCFElementConfig getConfig() {
    maybeDeclCompile();
    return _config;
  }


  public IFile[] getSourceFiles() {
    return getSourceFilesImpl( this );
  }

  /**
   * A modal base config without a mode string yields the first source file of each mode variant,
   * found by name, e.g. id FooPage and mode edit give pcf.FooPage_edit. A variant that does not
   * resolve fails inside getConfigIfValid and adds no file. The global module is always popped.
   */
  private static IFile[] getSourceFilesImpl( IPCFType pcfType ) {
    if( pcfType == null ) {
      return IFileBasedType.NO_FILES;
    }
    TypeSystem.pushGlobalModule();
    try {
      PCFElementConfig config = getConfigIfValid( pcfType );
      if( config != null && config.isModalBaseClass() && config.getModeString() == null ) {
        List<String> modes = getAllModes( pcfType );
        List<IFile> files = new ArrayList<IFile>();
        for( String mode : modes ) {
          IPCFType modeType = (IPCFType)TypeSystem.getByFullNameIfValid( "pcf." + config.getId() + (mode == null ? "" : "_" + mode ) );
          IFile[] sourceFile = getSourceFile( modeType );
          if( sourceFile.length > 0 ) {
            files.add( sourceFile[0] );
          }
        }
        return files.toArray( new IFile[files.size()] );
      } else {
        return getSourceFile( pcfType );
      }
    } finally {
      TypeSystem.popGlobalModule();
    }
  }

  /**
   * Any exception from getConfig, including a failed compile or a null type, yields null, so
   * callers treat the type as having no source.
   */
  private static PCFElementConfig getConfigIfValid( IPCFType pcfType ) {
    PCFElementConfig config;
    try {
      config = pcfType.getConfig();
    } catch( Exception e ) {
      config = null;
    }
    return config;
  }

  /**
   * Falls back to the real location's file when the node's location has none, and returns an empty
   * array when neither gives a file.
   */
  private static IFile[] getSourceFile( IPCFType pcfType ) {
    PCFElementConfig config = getConfigIfValid( pcfType );
    if( config != null ) {
      PLXMLNode pcfNode = config.getXMLNode();
      FileNameAndLineNumber location = pcfNode.getLocation();
      if( location != null ) {
        File file = location.getFile();
        if( file == null ) {
          FileNameAndLineNumber realLocation = location.getRealLocation();
          if( realLocation != null ) {
            file = realLocation.getFile();
          }
        }
        if( file != null ) {
          return new IFile[] { CommonServices.getFileSystem().getIFile( file ) };
        }
      }
    }
    return new IFile[0];
  }

  /**
   * Sorts default first and the rest in natural string order: edit, default, new become default,
   * edit, new.
   */
  private static Comparator<String> MODE_COMPARATOR = new Comparator<String>() {
    @Override
    public int compare( String mode1, String mode2 ) {
      if( mode1.equals( PCFType.DEFAULT ) ) {
        return -1;
      } else if( mode2.equals( PCFType.DEFAULT ) ) {
        return 1;
      }
      return mode1.compareTo( mode2 );
    }
  };


  /**
   * Takes the first mode of every node sharing the config's id; nodes without a mode attribute are
   * left out and duplicates are kept.
   */
  public static List<String> getAllModes( IPCFType type ) {
    PCFNodeMap pcfNodeMap = PLDependencies.getPCFService().getPCFNodeMap();
    List<PLXMLNode> nodes = pcfNodeMap.getNodesByID( type.getConfig().getId() );
    List<String> modes = new ArrayList<String>();
    for( PLXMLNode node : nodes ) {
      String mode = node.getAttributeValue( "mode" );
      if( mode == null ) {
        continue;
      }
      int i = mode.indexOf( '|' );
      if( i >= 0 ) {
        // There can be multiple modes, only the first one is used
        mode = mode.substring( 0, i );
      }
      modes.add( mode );
    }
    Collections.sort( modes, MODE_COMPARATOR );
    return modes;
  }

}
