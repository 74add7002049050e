package com.elnovio.pl.web.config.service;

import com.google.common.base.Preconditions;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.PCFClassMap;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.PLDependenciesAwarePCFClassMapProxy;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.config.loader.NewPCFFileLoader;
import com.elnovio.pl.web.config.loader.PCFFileLoader;
import com.elnovio.pl.web.config.loader.PCFNodeMap;
import com.elnovio.pl.web.config.loader.WidgetTemplateFileLoader;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.navigation.LocationConstructor;
import com.elnovio.pl.web.navigation.LocationKey;
import com.elnovio.pl.web.navigator.QuickjumpWidgetConfig;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.current.PCFNode;

import gw.api.system.PLConfigParameters;
import gw.api.web.quickjump.QuickJumpHandler;
import gw.config.CommonServices;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeSystem;
import gw.lang.reflect.ITypeSystemRefresher;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.TypeSystemRefresher;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.parser2.IXMLParseIssue;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the loaded PCF node map, the quick-jump widget config and a per-thread widget stack. It is
 * registered as the PCF service via configureAndRegisterAsDependency.
 */
public class PCFServiceImpl implements PCFService {

  // Per-thread stack of widgets and function-call frames ({widget, args} arrays).
  private static ThreadLocal<LinkedList<Object>> _currentWidgetStack = new ThreadLocal<LinkedList<Object>>();

  private PCFFileLoader _loader;
  
  private WidgetTemplateFileLoader _templateLoader;
  
  // Cached type system
  private ITypeSystem _typeSystem;
  private ITypeSystemRefresher _typeSystemRefresher;
  
  private PCFClassMap _pcfClassMap;
  
  /**
   * Built on first get() and rebuilt after clear(). Templates are registered in the class map
   * before validation, so nodes that refer to templates can resolve them. Validation fails fast on
   * the first resource failure.
   */
  private LockingLazyVar<PCFNodeMap> _nodeMap =
    new LockingLazyVar<PCFNodeMap>() {
    @Override
    protected PCFNodeMap init() {
      PCFNodeMap nodeMap = _loader.loadNodes();
      // A null template loader, or a null result from it, just skips template registration.
      Collection pcfTemplateMap = _templateLoader == null ? null : _templateLoader.loadFiles();
      if (pcfTemplateMap != null) {
        _pcfClassMap.registerTemplates(pcfTemplateMap);
      }
       
      nodeMap.validate(FailFastResourceVerificationFailureCallback.INSTANCE);
      return nodeMap;
    }
  };
  
  
  /**
   * Built once, on first request. The shortcut is read from the config parameter at that moment,
   * so a later change to the parameter is not picked up until the var is rebuilt.
   */
  private LockingLazyVar<QuickjumpWidgetConfig> _quickJumpConfig = new LockingLazyVar<QuickjumpWidgetConfig>() {
    @Override
    protected QuickjumpWidgetConfig init() {
      QuickjumpWidgetConfig quickjumpWidgetConfig = new QuickjumpWidgetConfig();
      quickjumpWidgetConfig.setAlwaysEditable(true);
      quickjumpWidgetConfig.setId("QuickJump");
      quickjumpWidgetConfig.setShortcut(PLConfigParameters.QuickJumpShortcut.getValue());
      quickjumpWidgetConfig.setAutoComplete(new JavaMethodCall(new IMethodCallHandler() {
        @Override
        public Object handleCall(final Object thisPtr, final Object[] args) {
          return new QuickJumpHandler();
        }
      }));
      quickjumpWidgetConfig.precompileTopLevelConfig();
      return quickjumpWidgetConfig;
    }
  };


  /**
   * The stack is created lazily for each thread, and new entries go on the front. Every push
   * should be matched by popWidget, or stale frames stay on that thread.
   */
  public static void pushWidget(PCFElement widget) {
    if (_currentWidgetStack.get() == null) {
      _currentWidgetStack.set(new LinkedList<Object>());
    }
    assert(widget != null) : "Widget is null!";
    _currentWidgetStack.get().addFirst(widget);
  }

  /**
   * A function call is stored as a two-element array {widget, args}. peekWidget and
   * peekFunctionArgs depend on this exact layout.
   */
  public static void pushFunctionCall(PCFElement widget, Object[] args) {
    if (_currentWidgetStack.get() == null) {
      _currentWidgetStack.set(new LinkedList<Object>());
    }
    _currentWidgetStack.get().addFirst(new Object[] {widget, args});
  }
  
  /**
   * Throws if nothing was ever pushed on this thread (null stack) or if the stack is empty.
   */
  public static void popWidget() {
    _currentWidgetStack.get().removeFirst();
  }

  /**
   * Works for both plain widgets and function-call frames, but throws if the top entry is any
   * other object pushed by pushObject.
   */
  public static PCFElement peekWidget() {
    Object o = _currentWidgetStack.get().getFirst();
    if (o instanceof PCFElement) {
      return (PCFElement) o;
    } else {
      return (PCFElement)((Object[])o)[0];
    }
  }

  /**
   * Unlike peekWidget, this returns null instead of throwing when the stack is missing or empty.
   */
  public static Object peekObject() {
    if (_currentWidgetStack.get() == null || _currentWidgetStack.get().isEmpty()) {
      return null;
    }
    return _currentWidgetStack.get().getFirst();
  }
  
  public static void pushObject(Object o) {
    if (_currentWidgetStack.get() == null) {
      _currentWidgetStack.set(new LinkedList<Object>());
    }
    _currentWidgetStack.get().addFirst(o);
  }

  /**
   * Returns null only when the stack was never created. An empty stack throws
   * NoSuchElementException, and a widget on top throws IllegalStateException.
   */
  public static Object[] peekFunctionArgs() {
    if (_currentWidgetStack.get() == null) {
      return null;
    }
    Object o = _currentWidgetStack.get().getFirst();
    if (o instanceof PCFElement) {
      throw new IllegalStateException("Stack is not correct, expected a function call, got widget " + o);
    } else {
      return (Object[]) ((Object[])o)[1];
    }
  }
  
  @Override
  public QuickjumpWidgetConfig getQuickJumpConfig() {
    return _quickJumpConfig.get();
  }
  
  public static void init() {
    NewPCFFileLoader loader = NewPCFFileLoader.create();
    WidgetTemplateFileLoader templateLoader = WidgetTemplateFileLoader.create();
    ITypeSystem typeSystem = CommonServices.getTypeSystem();
    ITypeSystemRefresher typeSystemRefresher = TypeSystemRefresher.getInstance();

    PCFClassMap pcfClassMap = new PLDependenciesAwarePCFClassMapProxy();

    PCFServiceImpl instance = new PCFServiceImpl(loader, templateLoader, typeSystem, typeSystemRefresher, pcfClassMap);
    configureAndRegisterAsDependency(instance);
  }

  public static void configureAndRegisterAsDependency(final PCFServiceImpl instance) {
    PLDependencies.setPCFService(instance);
  }


  /**
   * The collaborators are passed in, so other instances can be built with different loaders and
   * type systems.
   */
  protected PCFServiceImpl(PCFFileLoader loader, 
                      WidgetTemplateFileLoader templateLoader, 
                      ITypeSystem typeSystem, 
                      ITypeSystemRefresher typeSystemRefresher, 
                      PCFClassMap pcfClassMap) {
    _loader = loader;
    _templateLoader = templateLoader;
    _typeSystem = typeSystem;
    _typeSystemRefresher = typeSystemRefresher;
    _pcfClassMap = pcfClassMap;
  }

  @Override
  public PCFNodeMap getPCFNodeMap() {
    return _nodeMap.get();
  }

  @Override
  public void loadNewNode(File file, boolean buildIndexes) {
    // The type-system lock is held while the node map changes, so type resolution never sees a
    // half-added file with its children missing.
    TypeSystem.lock();
    try {
      PCFNode node = _loader.loadNode(file, buildIndexes);
      if (node != null) {
        // Calling get() here can trigger the full lazy load first if the map has not been built
        // yet.
        _nodeMap.get().nodeCreated(node);
        for (PLXMLNode child : node.getChildren()) {
          _nodeMap.get().nodeCreated(child);
        }
      }
    }
    finally {
      TypeSystem.unlock();
    }

  }

  /**
   * Verify all SPV PCFs, invoking the specified callback whenever a failure is encountered. A callback
   * may, for example, be supplied by SPV UI layer to decide how to handle all resource failures
   * encountered during verification.
   * @param failureCallback A non-null callback to invoke whenever a resource verification failure is encountered. 
   * @return the populated PCFVerificationContext object containing all warning and errors.
   */
  @Override
  public PCFVerificationContext verifyAll(final ResourceVerificationFailureCallback failureCallback) {
    return verifyAll(0, false, failureCallback);
  }
  
  @Override
  public PCFVerificationContext verifyAll() {
    return verifyAll(0, false, FailFastResourceVerificationFailureCallback.INSTANCE);
  }

  @Override
  public PCFVerificationContext verifyAll(int maxInclusionCount, boolean configTool) {
    return verifyAll(maxInclusionCount, configTool, FailFastResourceVerificationFailureCallback.INSTANCE);
  }
  
  /**
   * Verify all PCFs, invoking the specified callback whenever a failure is encountered. A callback
   * may, for example, be supplied by SPV UI layer to decide how to handle all resource failures
   * encountered during verification.
   * @param failureCallback A non-null callback to invoke whenever a resource verification failure is encountered. 
   * @return the populated PCFVerificationContext object containing all warning and errors.
   */
  @Override
  public PCFVerificationContext verifyAll(int maxInclusionCount, boolean configTool, final ResourceVerificationFailureCallback failureCallback) {    
    PCFVerificationContextImpl.initializeContext();
    PCFVerificationContextImpl verificationContext = PCFVerificationContextImpl.getCurrent();

    verifyAll(maxInclusionCount, configTool, verificationContext, failureCallback);
    return verificationContext;
  }
  
  /**
   * Refreshes the whole type system once, then verifies every top-level ID except Errant_ ones.
   * Each failure is passed to the callback rather than stopping the loop, unless the callback
   * itself throws.
   */
  public void verifyAll(int maxInclusionCount, boolean configTool, final PCFVerificationContextImpl verificationContext, final ResourceVerificationFailureCallback verificationFailureCallback) {    
    Preconditions.checkNotNull(verificationContext);
    Preconditions.checkNotNull(verificationFailureCallback);
    
    // This forces us to recompile all our types so that we can catch any warnings or errors.
    _typeSystem.refresh(false);

    // Make sure each node is loaded into its type.
    for (String id : getPCFNodeMap().getTopLevelIDs()) {
      if (shouldIgnoreType(id)) continue;

      List<PLXMLNode> nodes = getPCFNodeMap().getNodesByID(id);
      for( PLXMLNode node : nodes )         
      {
        // The cast assumes every node in the map is an AbstractPCFXMLNode.
        verifyType( verificationContext, verificationFailureCallback, (AbstractPCFXMLNode)node, maxInclusionCount, configTool);
      }

      verifyBaseTypeIfModal(verificationContext, verificationFailureCallback, id, maxInclusionCount, configTool);
    }    
  }


  private void verifyType(final PCFVerificationContextImpl verificationContext, final ResourceVerificationFailureCallback verificationFailureCallback, final AbstractPCFXMLNode node, int maxInclusionCount, boolean configTool)
  {
    // Stays null if schema validation throws, so the failure is reported without a type name.
    String typeName = null;
    try {
      // Don't catch any more exceptions here. Exceptions being caught here are a result of a serious
      // failure to get at the resource and we can't retry like we do with a parser failure.
      SchemaValidationResults nodeValidationResults = node.validateSchema();

     // Merge any potential warnings and errors with the verification context  
      verificationContext.addErrors(nodeValidationResults.getErrors());
      verificationContext.addWarnings(nodeValidationResults.getWarnings());

      typeName = node.getTypeName();
      verifyType(verificationContext, typeName, maxInclusionCount, configTool);
    }
    catch (RuntimeException e) {
      // Program against the callback interface here. Upper layers will actually apply the proper handling 
      // policy against the ResourceVerificationFailure exception instance.
      verificationFailureCallback.failureEncountered(new ResourceVerificationFailure(typeName, e));
    }
  }
  
  private void verifyBaseTypeIfModal(final PCFVerificationContextImpl verificationContext, final ResourceVerificationFailureCallback verificationFailureCallback, String nodeID, int maxInclusionCount, boolean configTool) {
    if (getPCFNodeMap().isModalNode(nodeID)) {
      // Modal pages also have a base type named without a mode suffix. For example, ID "Foo" is
      // verified as type "pcf.Foo".
      String typeName = "pcf." + nodeID;
      
      try {
        // Flag this as the base modal too.
        verifyType(verificationContext, typeName, maxInclusionCount, configTool);
      }
      catch (RuntimeException e) {
        // Program against the callback interface here. Upper layers will actually apply the proper handling 
        // policy against the ResourceVerificationFailure exception instance.
        verificationFailureCallback.failureEncountered(new ResourceVerificationFailure(typeName, e));
      }
    }
  }


  /**
   * Errors and warnings are appended to the shared context. The inclusion count is reset for each
   * type, so the limit applies to each type on its own.
   */
  private void verifyType(PCFVerificationContextImpl verificationContext, String typeName, int maxInclusionCount, boolean configTool) {
      _typeSystemRefresher.maybeRefresh();

      // Throws ClassCastException if the name resolves to a type that is not a PCF type. Callers
      // catch this as a RuntimeException.
      IPCFType type = (IPCFType) _typeSystem.getByFullName(typeName);

      if( shouldIgnoreType( type.getRelativeName() ) )
      {
        return;
      }

      // This forces the type validator to be run against the type if it hasn't been run against it already
      // Also ensures the exception cache is populated before invoking the getParseResultsException method
      type.isValid();

      for (PCFParseException pcfParseException : type.getParseResultsException().getParseExceptions()) {
        verificationContext.addError(pcfParseException);      
      }

      for (PCFParseWarning pcfParseException : type.getParseResultsException().getParseWarnings()) {
        verificationContext.addWarning(pcfParseException);      
      }

      for (IXMLParseIssue pcfParseException : type.getConfig().getPrecompileErrors()) {
        verificationContext.addError(pcfParseException);      
      }

      // Reset inclusion count upon each verify attempt.
      verificationContext.getSecondPassContext().clearInclusionCount();

      // Apply maxInclusionCount during verification if it is non-zero
      if (maxInclusionCount > 0) {
        verificationContext.getSecondPassContext().setMaxInclusionCount(maxInclusionCount);
      }

      // Invoke second-pass verification now.
      type.verifySecondPass(verificationContext);

      // When run from the config tool, issue a warning message on the console
      // when we observe that the maximum inclusion limit has been met.
      if (configTool && verificationContext.getSecondPassContext().getInclusionCount() == verificationContext.getSecondPassContext().getMaxInclusionCount()) {
        System.out.println("Warning: " + PLDisplayKeys.Java_Web_PCFVerification_SecondPass_MaxInclusionLimitMet.localize(type.getName(),Integer.toString(verificationContext.getSecondPassContext().getMaxInclusionCount())));
      }
  }

  /**
   * Tests if we should ignore this type or not (the only types we should
   * currently ignore are any that begin with Errant_).
   * @param typeName - relative type name (e.g. Errant_EditPage_default).
   */
  public static boolean shouldIgnoreType(String typeName) {
    // Do not error on types under Errant
    return (typeName != null && typeName.startsWith("Errant_"));
  }


  /**
   * Keys whose location type does not resolve are logged to the server log, not added to the
   * context as errors.
   */
  private void verifyLocationExistsForEachStaticKey(PCFVerificationContextImpl verificationContext)
  {
    int errorCount = 0;
    LocationKey[] locationKeys = PLDependencies.getStaticPCFLocationInfo().getStaticLocationKeys();

    for (LocationKey locationKey : locationKeys ) {
      PCFElementConfig config = getConfig(locationKey.getLocationType());

      if (config == null) {
        PLLoggerCategory.SERVER.error("Static location key specifies an invalid location " + locationKey.getLocationId());
      }
      else {
        // verify the location key.  this does a verifyFirstPass
        locationKey.verify(verificationContext,  null);
        if (verificationContext.getNumErrors() != errorCount) {
        }
        errorCount = verificationContext.getNumErrors();
      }
    }
  }

  private void verifyJavaPCFConstructors(PCFVerificationContext verificationContext)
  {
    int errorCount = 0;
    Collection allConstructors = PLDependencies.getStaticPCFLocationInfo().getLocationConstructors();
    for (Object allConstructor : allConstructors) {
      LocationConstructor constructor = (LocationConstructor) allConstructor;

      PCFElementConfig config = getConfig(constructor.getLocationTypeName());

      if (config == null) {
        // config is always null on this branch, so the error has no element attached.
        verificationContext.addError(config, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalJavaConstructor, constructor.getClass().getName(), constructor.getLocationTypeName());
      } else {
        // verify the constructor which does a verifyFirstPass
        constructor.verify(verificationContext);
        if (verificationContext.getNumErrors() != errorCount) {  
        }
        errorCount = verificationContext.getNumErrors();
      }
    }
  }
  
  /**
   * Performs SPV initialization routine. This includes verifying static PCF location
   * keys as well as Java PCF location constructors.
   */
  @Override
  public void start() throws Exception
  {
    // Starts a fresh verification context for this thread, then checks the Java constructors
    // before the static location keys.
    PCFVerificationContextImpl.initializeContext();
    PCFVerificationContextImpl verificationContext = PCFVerificationContextImpl.getCurrent();

    verifyJavaPCFConstructors(verificationContext);
    verifyLocationExistsForEachStaticKey(verificationContext);
    verificationContext.logResults();
  }

  @Override
  public void stop() throws Exception
  {
    // Clear the node map.
    _nodeMap.clear();
    _loader.clear();
  }
  
  @Override
  public void clearNodeMap() {
    TypeSystem.lock();
    try {
      _nodeMap.clear();
      _loader.clear();
    }
    finally {
      TypeSystem.unlock();
    }
  }
  
  @Override
  public PCFFileLoader getPCFFileLoader()
  {
    return _loader;
  }

  @Override
  public PCFElementConfig getConfig(String fullyQualifiedName) {
    // Does not force validation. Use getConfig2 when the type must be validated first.
    IType type = TypeSystem.getByFullNameIfValid(fullyQualifiedName, TypeSystem.getGlobalModule());
    if (type instanceof IPCFType) {
      return ((IPCFType) type).getConfig();
    } else {
      return null;
    }
  }

  @Override
  public PCFElementConfig getConfig2(String fullyQualifiedName) {
    // This version will make sure that the type is validated
    IType type = TypeSystem.getByFullNameIfValid(fullyQualifiedName, TypeSystem.getGlobalModule());
    if (type instanceof IPCFType) {
      type.isValid();
      return ((IPCFType) type).getConfig();
    } else {
      return null;
    }
  }
  
  @Override
  public void reload() {
    // The node map is rebuilt lazily on the next access, after the refresh.
    _nodeMap.clear();
    _typeSystem.refresh(false);    
  }

  @Override
  public void invalidateNode(final PCFNode node, boolean rebuildTypesCaches) {
    // When rebuildTypesCaches is false, this method does nothing.
    if (rebuildTypesCaches) {
      _nodeMap.get().nodeCreated(node);
      _nodeMap.get().buildIndexes(node);
    }
  }
  

}
