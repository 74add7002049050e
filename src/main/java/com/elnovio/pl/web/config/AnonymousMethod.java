/*
 * Holds one Gosu code fragment attached to an attribute of a PCF element config, compiles it, and
 * evaluates it when called through handleCall. The constructor stores everything the parse needs
 * in a PreCompileData object. compile() pushes argument symbols, snapshots an external symbol
 * table, parses the body as an expression or a program, and on success keeps the executable and
 * drops the pre-compile data; on failure it records translated errors. handleCall then pushes the
 * call's widget and arguments onto PCFServiceImpl's stacks, evaluates against a fresh external
 * symbol map, and pops them again. A static map shared by every instance links parsed elements
 * back to their PCF type and config, but only after enableParseTreeInfoCollection has been called.
 */
package com.elnovio.pl.web.config;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.pl.system.expression.ExecutableFragmentParser;
import com.elnovio.pl.system.expression.GosuParsedElementExecutableFragment;
import com.elnovio.pl.system.expression.IExecutableFragment;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.DisplayKeyNode;
import com.elnovio.pl.system.locale.DisplayKeyProperty;
import com.elnovio.pl.system.locale.DisplayKeyTypeLoader;
import com.elnovio.pl.system.locale.IDisplayKeyType;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.config.service.PCFServiceImpl;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.EntryPointConfig;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.symbol.DynamicValueSymbol;
import com.elnovio.pl.web.symbol.VariableTypeConfig;

import gw.config.CommonServices;
import gw.lang.GosuShop;
import gw.lang.parser.ExternalSymbolMapSymbolTableWrapper;
import gw.lang.parser.IFileContext;
import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScope;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISourceCodeTokenizer;
import gw.lang.parser.IStatement;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ParserOptions;
import gw.lang.parser.StandardScope;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.parser.expressions.IProgram;
import gw.lang.parser.resources.Res;
import gw.lang.parser.statements.ITerminalStatement;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.util.Pair;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.apache.commons.lang.StringUtils;

public class AnonymousMethod implements IMethodCallHandler, IAnonymousExpression
{
  /**
   * Static and shared by every instance; shown code only ever sets it to true, and it gates both
   * recording in compile and every lookup through getPair.
   */
  private static boolean COLLECT_PARSE_TREE_INFO = false;
  public static void enableParseTreeInfoCollection()
  {
    COLLECT_PARSE_TREE_INFO = true;
  }

  /**
   * Keyed by the root parsed element of each Gosu fragment compiled while collection is on;
   * entries are only added here, never removed.
   */
  private static Map<IParsedElement, Pair<IPCFType, PCFElementConfig>> EXPR_TO_PCF_TYPE = new HashMap<IParsedElement, Pair<IPCFType, PCFElementConfig>>();

  /**
   * Returns null when neither the element nor any ancestor has an entry; throws
   * IllegalStateException if collection was never enabled.
   */
  public static IPCFType getPCFType( IParsedElement e )
  {
    Pair<IPCFType, PCFElementConfig> pair = getPair( e );
    if( pair == null )
    {
      return null;
    }
    return pair.getFirst();
  }
  /**
   * Gives -1 when no entry is found or the entry carries no config.
   */
  public static int getPCFLineNumber( IParsedElement e )
  {
    Pair<IPCFType, PCFElementConfig> pair = getPair( e );
    if( pair == null || pair.getSecond() == null )
    {
      return -1;
    }
    return pair.getSecond().getLineNumber();
  }

  /**
   * Tries a direct hit, then the main statement of a program, then recurses on the parent, so a
   * nested element resolves to its fragment root's entry; a null parent ends the climb with null.
   */
  private static Pair<IPCFType, PCFElementConfig> getPair( IParsedElement e )
  {
    if(!COLLECT_PARSE_TREE_INFO )
    {
      throw new IllegalStateException( "Collection of Parse Tree information was disabled.  This must be enabled using the\n" +
                                       "enableParseTreeInfoCollection() method, and should ONLY be done in upgrade tests" );
    }
    if( e == null )
    {
      return null;
    }
    Pair<IPCFType, PCFElementConfig> pair = EXPR_TO_PCF_TYPE.get( e );
    if( pair != null )
    {
      return pair;
    }
    // For a program node the result of the main-statement lookup is returned as is, even when
    // null, without climbing further.
    if( e instanceof IProgram )
    {
      return EXPR_TO_PCF_TYPE.get( ((IProgram)e).getMainStatement() );
    }
    return getPair( e.getParent() );
  }

  /**
   * Holds the source and signature until a successful compile, after which the owning instance
   * sets its reference to null, so anything that reads it without a null check must run before
   * that.
   */
  public static class PreCompileData {
    public CharSequence[] argNames;
    private CharSequence[] argTypes;
    public String body;
    private boolean _statement;
    public boolean isStatic;
    /**
     * When false, parse errors and warnings are not forwarded to the caller's lists and the
     * fragment is parsed with optimization on.
     */
    public boolean _shouldParticipateInRefactorOrAddErrors = true;
    public String returnType;
    public IMethodDependency _dependencyOwner;
    public String featureInfoId;
    /**
     * Set at the start of every compile attempt, so isCompiled reports true even after a failed
     * parse.
     */
    public boolean attemptedCompile = false;

    public void setArgTypes( CharSequence[] argTypes ) {
      this.argTypes = argTypes;
    }

    /**
     * Filled only by a failed parse that participates in errors; getExpression and isExpression
     * use it in place of a compiled root.
     */
    public IParsedElement _errorParsedElement;
  }
  private PreCompileData _preCompileData = new PreCompileData();

  private PCFElementConfig _config;
  private String _attributeName;
  private IExecutableFragment _executable;
  /**
   * Set only when a failed compile produced at least one translated error; handleCall lists these
   * in its exception.
   */
  private List<PCFParseException> _compilationErrors;
  /**
   * Built once per compile; each evaluation wraps it in a new AnonymousMethodExternalSymbolMap.
   */
  private ISymbolTable _externalSymbols;

  /**
   * argNames and argTypes are parallel arrays: argTypes[i] is the type of argNames[i], and compile
   * reads both by the same index.
   */
  public AnonymousMethod( PCFElementConfig config, String attributeName, CharSequence[] argNames, CharSequence[] argTypes, boolean isStatement, String body, boolean isStatic, String returnType, String featureInfoId )
  {
    _preCompileData._statement = isStatement;
    _attributeName = attributeName;
    _preCompileData.argNames = argNames;
    _preCompileData.setArgTypes( argTypes );
    _preCompileData.body = body;
    _preCompileData.isStatic = isStatic;
    _preCompileData.returnType = returnType;
    _preCompileData.featureInfoId = featureInfoId;

    _config = config;
  }

  public void addDependencyOwner( IMethodDependency method )
  {
    _preCompileData._dependencyOwner = method;
  }

  /**
   * After a successful compile the pre-compile data is gone, so this call then has no effect.
   */
  @Override
  public void redefineFeatureInfoID(String featureInfoId)
  {
    if (_preCompileData != null){
      _preCompileData.featureInfoId = featureInfoId;
    }
  }

  public PreCompileData getPreCompileData()
  {
    return _preCompileData;
  }

  public PCFElementConfig getConfig()
  {
    return _config;
  }

  private boolean hasArguments()
  {
    return _preCompileData.argNames != null && _preCompileData.argNames.length > 0;
  }

  /**
   * The symbol holds no value of its own: it reads and writes slot index of the argument array on
   * top of PCFServiceImpl's call stack, which handleCall pushes. With index 1 and pushed args {a,
   * b}, getValue returns b.
   */
  public ISymbol makeArgSymbol( final int index, CharSequence argName, CharSequence argType, ISymbolTable symbolTable )
  {
    IType type = PebblesIntrinsicTypeReference.getType(argType.toString());
    return new DynamicValueSymbol( argName, type, symbolTable ) {
      @Override
      public Object getValue()
      {
        // Returns null when no call frame has been pushed; setValue has no such guard and writes
        // into the pushed array in place.
        Object[] args = PCFServiceImpl.peekFunctionArgs();
        return args == null ? null : args[index];
      }

      public void setValue( Object value ) {
        Object[] args = PCFServiceImpl.peekFunctionArgs();
        args[index] = value;
      }

      // Compares only type and name, so two argument symbols at different indexes with the same
      // name and type are equal.
      @Override
      public boolean equals( Object obj )
      {
        if( !(obj instanceof DynamicValueSymbol) ) {
          return false;
        }
        return  getType().equals( ((DynamicValueSymbol)obj).getType() ) &&
                getName().equals( ((DynamicValueSymbol)obj).getName() );
      }

      public boolean isWritable()
      {
        return true;
      }

      public boolean isLocal() {
        return false;
      }
    };
  }

  public Object handleCall( Object ctx, Object... args )
  {
    // Climbs to the nearest location, top-level section widget or entry point; the parent chain
    // must contain one, or getParent eventually yields null and the loop fails.
    PCFElementConfig topMostConfig = _config;
    while( !(topMostConfig instanceof LocationConfig) &&
           !(topMostConfig instanceof SectionWidgetConfig && ((SectionWidgetConfig) topMostConfig).isTopLevel()) &&
           !(topMostConfig instanceof EntryPointConfig ) )
    {
      topMostConfig = topMostConfig.getParent();
    }
    // The result is discarded here; the same check is repeated below and only acted on while
    // pre-compile data still exists.
    topMostConfig.getOwningTypeReference().get().isValid();

    if( _executable instanceof GosuParsedElementExecutableFragment )
    {
      // Records whether this call set the bundle provider, so the finally block clears only what
      // this call set.
      boolean pushedThreadLocalBundleProvider = false;
      if ( ctx != null )
      {
        Location location = ((PCFElement)ctx).getLocation();
        if (location != null) {
          ThreadLocalBundleProvider.set((BundleProvider) location);
          pushedThreadLocalBundleProvider = true;
        }
      }

      // Pushes the widget (or null without a context) and the arguments so argument symbols can
      // read them; popWidget in the finally block removes this frame whether evaluation returns or
      // throws.
      PCFServiceImpl.pushFunctionCall( ctx == null ? null : PCFTypeUtil.getWidget( _config, ctx ), args );
      try
      {
        // Pre-compile data still present means compile never succeeded, so an invalid owning type
        // is reported with its parse results instead of evaluating.
        if( _preCompileData != null )
        {
          if( !topMostConfig.getOwningTypeReference().get().isValid() ) {
            throw new RuntimeException( "Class " + _config.getGosuClassName() + " is invalid", ((IPCFType) _config.getOwningTypeReference().get()).getParseResultsException() );
          }
        }

        // A display-key fragment yields its localized text directly rather than being evaluated.
        if( _executable instanceof DisplayKeyNode )
        {
          return ((DisplayKeyNode)_executable).getValue().getLocalizedValue();
        }

        return _executable.evaluate(new AnonymousMethodExternalSymbolMap(_externalSymbols));
      }
      finally
      {
        PCFServiceImpl.popWidget();
        if ( ctx != null && pushedThreadLocalBundleProvider )
        {
          ThreadLocalBundleProvider.clear();
        }
      }
    }

    // Executables that are not Gosu fragments skip the call frame entirely; with no executable and
    // recorded errors, each error is listed as file and line, a colon, then its UI message.
    if( _executable == null && _compilationErrors != null )
    {
      StringBuilder sb = new StringBuilder();
      sb.append( PLDisplayKeys.Java_Web_CompilationErrorCausingRuntimeBreak.localize());
      for( PCFParseException e : _compilationErrors )
      {
        sb.append( "\n" ).append( e.getFileNameAndLineNumber().toString() ).append( ": " ).append( e.getUIMessage() );
      }
      throw new UserDisplayableException( sb.toString() );
    }

    // No executable and no recorded errors: reports the element's file and line, the attribute
    // name in brackets and the raw body.
    if( _executable == null && _config != null )
    {
      StringBuilder sb = new StringBuilder();
      sb.append( _config.getFileAndLineNumber().toString() ).append( " [" ).append( _attributeName ).append( "]: " ).append( _preCompileData != null ? _preCompileData.body : "" );
      throw new RuntimeException( sb.toString() );
    }

    return _executable.evaluate(new AnonymousMethodExternalSymbolMap(_externalSymbols));
  }


  /**
   * If the given expression is a displaykey expression, referencing an existing displaykey,
   * then return the DisplayKeyNode for the displaykey.  Return null otherwise.
   */
  public static DisplayKeyNode getDisplayKeyExpression( String expression )
  {
    // "displaykey.Web.Title" splits into three parts, so the type is displaykey_Web, the walk
    // starts at index 2 and only Title is looked up; "displaykey.Title" uses the base displaykey
    // type and looks up Title; "displaykey.A.B.C" walks B as a nested type, then looks up C.
    if( expression != null && expression.startsWith( "displaykey." ) && expression.length() > "displaykey.".length() )
    {
      // StringUtils.split drops empty tokens, so "displaykey..X" splits into just displaykey and
      // X.
      String[] properties = StringUtils.split( expression, '.' );
      if( properties.length > 1 )
      {
        IDisplayKeyType type;
        int start;
        if( properties.length > 2 )
        {
          type = (IDisplayKeyType) DisplayKeyTypeLoader.getInstance().getType("displaykey_" + properties[1]);
          start = 2;
        }
        else
        {
          type = (IDisplayKeyType) DisplayKeyTypeLoader.getInstance().getType("displaykey");
          start = 1;
        }

        if( type != null )
        {
          // Every segment between the type and the last must be a property whose type is itself a
          // display-key type; any other segment gives null.
          for( int i = start; i < properties.length -1; i++ )
          {
            DisplayKeyProperty prop = (DisplayKeyProperty) type.getTypeInfo().getProperty( properties[i] );
            if( prop == null )
            {
              return null;
            }
            IType featureType = prop.getFeatureType();
            if( !(featureType instanceof IDisplayKeyType) )
            {
              return null;
            }
            type = (IDisplayKeyType) featureType;
          }
          IPropertyInfo property = type.getTypeInfo().getProperty( properties[properties.length -1] );
          DisplayKeyNode retValue = property == null ? null : ((DisplayKeyProperty) property).getNode();
          // A node that exists but has no value also counts as not found.
          return retValue != null && retValue.getValue() != null ? retValue : null;
        }
      }
    }
    return null;
  }

  public void compile( PCFSymbolScope scope, ISymbolTable nonStaticSymbolTable, ISymbolTable staticSymbolTable,
          Map<String, Set<IFunctionSymbol>> declSymbols, Stack<IFeatureInfo> enclosingFeatureInfos, IScriptPartId scriptPartId,
          ArrayList<PCFParseException> parseErrors, ArrayList<PCFParseWarning> parseWarnings, ArrayList<IParsedElement> parsedElements )
  {
    // Each scope compiles a method at most once; the finally block registers it even after a
    // failed parse, so a failure is not retried within that scope.
    if(scope.isMethodCompiled(this))
    {
      return;
    }

    assert _preCompileData != null : "Precompile data is null for " + _config + (_attributeName == null ? "" : "." + _attributeName);

    // The dependency owner is notified before any symbols are pushed or parsing starts.
    if(getPreCompileData()._dependencyOwner != null)
    {
      getPreCompileData()._dependencyOwner.beforeDefnCompile();
    }
    ISymbolTable symbolTable = nonStaticSymbolTable;
    if(_preCompileData.isStatic)
    {
      symbolTable = staticSymbolTable;
    }

    boolean hasArgs = hasArguments();
    // Arguments get their own scope, popped in the finally block; a null name is skipped but still
    // uses up its index, so each symbol's slot matches its position in the call's args, and a
    // missing type falls back to ErrorType.
    if( hasArgs )
    {
      symbolTable.pushScope(new StandardScope());

      for( int i = 0; i < _preCompileData.argNames.length; i++ )
      {
        CharSequence argName = _preCompileData.argNames[i];
        CharSequence  argType = _preCompileData.argTypes[i];
        if( argName != null) {
          symbolTable.putSymbol(makeArgSymbol(i, argName, argType != null ? argType : "ErrorType", symbolTable ));
        }
      }
    }

    // Captured while the argument scope is still pushed, so the external table includes the
    // argument symbols.
    initExternalSymbols(symbolTable, declSymbols);

    try
    {
      _preCompileData.attemptedCompile = true;
      // Optimization is requested exactly when the fragment does not take part in errors and
      // refactoring.
      IExecutableFragment expression = parseProgram( symbolTable, _preCompileData.body, _preCompileData._statement, declSymbols,
              !_preCompileData._shouldParticipateInRefactorOrAddErrors );
      parsedElements.add( expression.getParsedElement() );
      if( _preCompileData._shouldParticipateInRefactorOrAddErrors )
      {
        PCFSymbolScope.translateParseWarnings( _config, _attributeName, 0, parseWarnings, expression.getParseWarnings() );
      }

      // While collecting, the root element of a Gosu fragment is recorded against its containing
      // type and config; otherwise, outside the IDE, the fragment's parse tree information is
      // cleared.
      if( COLLECT_PARSE_TREE_INFO )
      {
        if( expression instanceof GosuParsedElementExecutableFragment )
        {
          IParsedElement pe = ((GosuParsedElementExecutableFragment) expression).getRootParsedElement();
          EXPR_TO_PCF_TYPE.put( pe, Pair.make( (IPCFType) scriptPartId.getContainingType(), _config ) );
        }
      }
      else if(!CommonServices.getPlatformHelper().isInIDE())
      {
        expression.clearParseTreeInformation();
      }

      _executable = expression;

      // Null here is the success marker: isCompiled, getDependencyOwner and handleCall's validity
      // check all test for it.
      _preCompileData = null;
    }
    catch( ParseResultsException e )
    {
      // Climbs to the topmost ancestor of the failing element so the caller gets the whole parse
      // tree, not just the failing node.
      IParsedElement pe = e.getParsedElement();
      while( pe != null && pe.getParent() != null ) {
        pe = pe.getParent();
      }
      parsedElements.add( pe );
      // Errors are translated and handed to the caller only when participating; _compilationErrors
      // is set only if translation yielded any.
      if( _preCompileData._shouldParticipateInRefactorOrAddErrors )
      {
        _preCompileData._errorParsedElement = e.getParsedElement();
        List<PCFParseException> localErrors = new ArrayList<PCFParseException>();
        PCFSymbolScope.translateParseExceptions(_config, _attributeName, 0, localErrors, e.getParseExceptions());
        parseErrors.addAll(localErrors);
        if (!localErrors.isEmpty()) {
          _compilationErrors = localErrors;
        }
      }
    }
    finally
    {
      if( hasArgs )
      {
        symbolTable.popScope();
      }

      // Pops one entry whenever the stack is given, so the caller must push the enclosing feature
      // before calling; an empty stack would throw here.
      if (enclosingFeatureInfos != null)
      {
          enclosingFeatureInfos.pop();
      }

      scope.addCompiledMethod(this);
    }
  }

  public void initExternalSymbols(ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols)
  {
    _externalSymbols = determineExternalSymbols(symbolTable, declSymbols);
  }

  /**
   * Captures the object on top of PCFServiceImpl's object stack when constructed, and re-pushes it
   * around every get, set and invoke so symbol lookups see the same context as at creation; with
   * nothing captured it delegates directly.
   */
  private static class AnonymousMethodExternalSymbolMap extends ExternalSymbolMapSymbolTableWrapper
  {
    /**
     * Read once at construction, so a map made in handleCall sees the frame handleCall just
     * pushed.
     */
    private Object _pcfTypeObjectWhenCreated = PCFServiceImpl.peekObject();
    private AnonymousMethodExternalSymbolMap(ISymbolTable table)
    {
      super(table, true);
    }

    protected boolean shouldAddInExternalSymbolMapArgumentForFunctionSymbol(IFunctionSymbol symbol)
    {
      return !(symbol instanceof MethodDefinition.PCFJavaMethodSymbol);
    }

    /**
     * Each push is matched by popWidget in a finally block, so the stack is restored even when the
     * lookup throws.
     */
    public Object getValue(String name)
    {
      if(_pcfTypeObjectWhenCreated == null)
      {
        return super.getValue(name);
      }

      PCFServiceImpl.pushObject(_pcfTypeObjectWhenCreated);
      try
      {
        return super.getValue(name);
      }
      finally
      {
        PCFServiceImpl.popWidget();
      }
    }

    public void setValue(String name, Object value)
    {
      if(_pcfTypeObjectWhenCreated == null)
      {
        super.setValue(name, value);
      }
      else
      {
        PCFServiceImpl.pushObject(_pcfTypeObjectWhenCreated);
        try
        {
          super.setValue(name, value);
        }
        finally
        {
          PCFServiceImpl.popWidget();
        }
      }
    }

    public Object invoke(String name, Object[] args)
    {
      if(_pcfTypeObjectWhenCreated == null)
      {
        return super.invoke(name, args);
      }

      PCFServiceImpl.pushObject(_pcfTypeObjectWhenCreated);
      try
      {
        return super.invoke(name, args);
      }
      finally
      {
        PCFServiceImpl.popWidget();
      }
    }
  }

  /**
   * True after a successful compile (data null) and also after any failed attempt.
   */
  public boolean isCompiled()
  {
    return getPreCompileData() == null ||
           (getPreCompileData().attemptedCompile);
  }

  /**
   * Returns null after a successful compile, because the owner was kept only in the dropped
   * pre-compile data.
   */
  public IMethodDependency getDependencyOwner()
  {
    return getPreCompileData() == null ? null : getPreCompileData()._dependencyOwner;
  }

  private IExecutableFragment parseProgram( ISymbolTable symbolTable, String code, boolean isStatement,
                                            Map<String, Set<IFunctionSymbol>> declSymbols, boolean shouldOptimize ) throws ParseResultsException
  {
    // A body not marked as a statement is still parsed as a program when "return" appears as a
    // keyword token; with comments significant, a "return" inside a comment or string, or a word
    // such as returnValue, comes back as another token type and leaves it an expression.
    if( !isStatement && code.contains( "return" ) )
    {
      ISourceCodeTokenizer tokenizer = GosuShop.createSourceCodeTokenizer(code);
      tokenizer.setCommentsSignificant( true );
      int tokenType = tokenizer.nextToken();
      // -1 ends the token stream; -7 is the token type a "return" keyword comes back as
      while( tokenType != -1 )
      {
        if( tokenType == -7 && tokenizer.getTokenAsString().equalsIgnoreCase( "return" ) )
        {
          isStatement = true;
          break;
        }
        tokenType = tokenizer.nextToken();
      }
    }
    ExecutableFragmentParser.ParseMode parseMode = isStatement ? ExecutableFragmentParser.ParseMode.PROGRAM : ExecutableFragmentParser.ParseMode.EXPRESSION;
    // The expected type comes from the declared return type, and the file context carries the
    // synthetic class name built by determineClassName.
    ParserOptions options = new ParserOptions()
            .withTypeUsesMap( PCFClassMapImpl.getTypeUsesMap() )
            .withExpectedType( PebblesIntrinsicTypeReference.getType( _preCompileData.returnType ) )
            .withShouldOptimize( shouldOptimize )
            .withIgnoreWarning( Res.MSG_STATEMENT_ON_SAME_LINE )
            .withFileContext( new PCFFileContext( determineClassName() ) )
            .withGenRootExprAccess( true )
            .withCaptureSymbolsForEval( true )
            .withDeclSymbols( declSymbols );

    return ExecutableFragmentParser.parseFragment( parseMode, code, symbolTable, options );
  }

  /**
   * Builds "pcffragment." plus the dotted config path plus the node name; for a variable config it
   * then adds "_" and the variable name.
   */
  private String determineClassName()
  {
    CharSequence className = getFqClassName( _config, null);
    className = "pcffragment." + className;
    if( _config instanceof VariableTypeConfig )
    {
      return className + "." + getNodeName() + "_" + ((VariableTypeConfig)_config).getName();
    }
    else
    {
      String attributeName = getAttributeName();
      if( attributeName != null ) {
        // The feature-info id follows the attribute name with no separator and its dots turned
        // into underscores, so attribute "value" and id "a.b" end in "_valuea_b"; reads
        // pre-compile data, so it only works before a successful compile.
        return className + "." + getNodeName() + "_" + attributeName + getPreCompileData().featureInfoId.replace('.','_');
      }
      else {
        return className + "." + getNodeName() + "_featureInfoId" + getPreCompileData().featureInfoId.replace('.','_');
      }
    }
  }

  private String getNodeName()
  {
    if( _config.isBuiltFromXML() )
    {
      return _config.getXMLNode().getQName().toString();
    }
    else
    {
      return _config.getId();
    }
  }

  /**
   * Recurses from the config to the root, putting each named level in front of the suffix and
   * skipping unnamed levels; if no level has a name the suffix stays null and the root call
   * throws.
   */
  private CharSequence getFqClassName( PCFElementConfig config, String suffix )
  {
    if( config == null )
    {
      if( suffix == null )
      {
        throw new IllegalStateException( "Null suffix is not expected" );
      }
      return suffix;
    }
    String className;
    // Section widgets prefer the id over the class name and append their mode, so id "Det" with
    // mode "x.y" gives "Det_x_y".
    if( config instanceof SectionWidgetConfig )
    {
      String mode = ((SectionWidgetConfig)config).getMode();
      String prefix;
      if( config.getId() != null )
      {
        prefix =  config.getId();
      }
      else if( config.getClassName() != null )
      {
        prefix =  config.getClassName().toString();
      }
      else
      {
        throw new IllegalStateException( "Not expecting null class name" );
      }
      className = prefix.replace( '.', '_' ) + (mode == null ? "" : "_"+mode.replace( '.', '_' ));
    }
    else if( config.getClassName() != null  )
    {
      className = config.getClassName().toString().replace('.', '_');
    }
    else if( config.getId() != null )
    {
      className = config.getId().replace('.', '_');
    }
    else
    {
      className = null;
    }
    // With parent class name "acc.Page" over that section, the suffix becomes "acc_Page.Det_x_y"
    // before the recursion reaches the null parent and returns it.
    suffix = suffix == null ? className : className== null ? suffix : className + "." + suffix;

    return getFqClassName( config.getParent(), suffix );
  }

  public PLXMLNode getPCFNode()
  {
    return _config.getXMLNode();
  }

  private BaseMethod getMethod()
  {
    return _config.getMethod( _attributeName );
  }

  public String getAttributeName()
  {
    return _attributeName;
  }

  /**
   * Uses the nearest config, starting with this one, that generates class code and has a scope;
   * returns null when no such config exists.
   */
  public ISymbolTable getDeclCompileSymbolTable()
  {
    PCFElementConfig config = _config;
    while( config != null && (!GeneratesClassCode.Util.hasCode( config ) || ((GeneratesClassCode) config).getScope() == null) )
    {
      config = config.getParent();
    }
    if( config == null )
    {
      return null;
    }

    // Argument names and types come from this attribute's BaseMethod, not from pre-compile data,
    // so this works after compile as well.
    ISymbolTable symbolTable = ((GeneratesClassCode) config).getScope().getDeclCompileSymbolTable( true );
    CharSequence[] argNames = getMethod().getArgNames();
    CharSequence[] argTypes = getMethod().getArgTypes();

    if( argNames != null )
    {
      // argTypes must be at least as long as argNames; symbols are put straight into the returned
      // table without pushing a new scope.
      for( int i = 0; i < argNames.length; i++ )
      {
        CharSequence argName = argNames[i];
        CharSequence  argType = argTypes[i];
        if( argName != null) {
          symbolTable.putSymbol(makeArgSymbol(i, argName, argType != null ? argType : "ErrorType", symbolTable ));
        }
      }
    }
    return symbolTable;
  }

  public IExecutableFragment getExecutable() {
    return _executable;
  }

  /**
   * A new map is made on each call, so it captures whatever object is on top of PCFServiceImpl's
   * stack at that moment.
   */
  public IExternalSymbolMap getExternalSymbols() {
    return new AnonymousMethodExternalSymbolMap(_externalSymbols);
  }

  public void setShouldParticipateInRefactorOrAddErrors(boolean shouldParticipateInRefactor) {
    _preCompileData._shouldParticipateInRefactorOrAddErrors = shouldParticipateInRefactor;
  }

  public CharSequence[] getArgNames()
  {
    return _preCompileData.argNames;
  }

  public CharSequence[] getArgTypes()
  {
    return _preCompileData.argTypes;
  }

  public interface IOffsetTranslator
  {
    int getOffset( int offset );
    int getLength( int offset );
  }

  /**
   * Supplies the parser with the synthetic class name and the element's file path, or "Unknown"
   * when there is no config or file name.
   */
  private class PCFFileContext implements IFileContext
  {

    private String _className;

    public PCFFileContext( String className )
    {
      _className = className;
    }

    public PCFFileContext()
    {
    }

    /**
     * Falls back to a file-and-line name only when no class name was given; compile always passes
     * one.
     */
    public String getContextString()
    {
      return _className != null ? null : getFileContextName();
    }

    public String getClassName()
    {
      return _className;
    }

    public String getFilePath()
    {
      return _config != null && _config.getFileName() != null ? _config.getFileName() : "Unknown";
    }
  }

  private String getFileContextName()
  {
    String name = _config != null && _config.getFileName() != null ? _config.getFileName().replace( ".", "_" ): "Unknown";
    int lineNumber = _config != null ? _config.getLineNumber() : 0;
    if( lineNumber < 0 )
    {
      lineNumber = 0;
    }
    return name + "_" + lineNumber;
  }

  private ISymbolTable determineExternalSymbols(ISymbolTable symbolTable, Map<String, Set<IFunctionSymbol>> declSymbols )
  {
    // Works on a copy, so removing symbols and pushing a scope leaves the compile table unchanged.
    ISymbolTable copySymbolTable = symbolTable.copy();
    copySymbolTable.removeSymbol("print");
    copySymbolTable.removeSymbol("now");
    // Declared function symbols from every set are flattened into one scope keyed by name only.
    IScope<String, ISymbol> declSymbolsScope = new StandardScope();
    if( declSymbols != null )
    {
      for( Set<IFunctionSymbol> symbolSet : declSymbols.values() )
      {
        for( IFunctionSymbol sym : symbolSet )
        {
          declSymbolsScope.put( sym.getName(), sym );
        }
      }
    }
    copySymbolTable.pushScope(declSymbolsScope);
    return copySymbolTable;
  }

  /**
   * Returns the root of a compiled Gosu fragment, or otherwise the element that failed to parse;
   * null when neither exists.
   */
  public IParsedElement getExpression()
  {
    if( isExpression() )
    {
      if( _executable instanceof GosuParsedElementExecutableFragment )
      {
        return ((GosuParsedElementExecutableFragment)_executable).getRootParsedElement();
      }
      return _preCompileData._errorParsedElement;
    }
    else
    {
      return null;
    }
  }

  public boolean isExpression()
  {
    return _executable instanceof GosuParsedElementExecutableFragment || (_preCompileData != null && _preCompileData._errorParsedElement != null);
  }

  /**
   * Statements report the return type of their least significant terminal statement when it is
   * absolute; other expressions report their own type, other executables their type, and with
   * nothing compiled the error type is returned.
   */
  public IType getExpressionType()
  {
    if( isExpression() )
    {
      IParsedElement expression = getExpression();
      if( expression instanceof IStatement ) {
        // One-element array used as an out parameter that the call fills with whether the terminal
        // statement is absolute.
        boolean[] bAbsolute = {false};
        ITerminalStatement termStmt = ((IStatement)expression).getLeastSignificantTerminalStatement( bAbsolute );
        if( termStmt != null && bAbsolute[0] ) {
          return termStmt.getReturnType();
        }
      }
      return expression.getReturnType();
    }
    else if( _executable != null )
    {
      return _executable.getType();
    }
    else
    {
      return TypeSystem.getErrorType();
    }
  }
}
