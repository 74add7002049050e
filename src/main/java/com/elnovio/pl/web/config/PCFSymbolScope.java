/*
 * Builds a tree of scopes for PCF elements, where each scope collects declarations and compiles
 * them against Gosu symbol tables. The declarations are page variables, properties, callable
 * methods, anonymous expressions, location constructors and an optional code block. A child scope
 * registers with its parent when constructed and gets a dotted feature-info ID from its position,
 * and anonymous expressions get IDs the same way within their scope. Compilation runs in two
 * phases: declCompile parses only the code block's function and property declarations.
 * definitionCompile pushes scopes onto a static and a non-static table, compiles everything in
 * dependency order, recurses into children, then pops its scopes. Static helpers turn Gosu parse
 * issues into PCF errors and warnings with a line offset.
 */
package com.elnovio.pl.web.config;

import com.google.common.collect.LinkedListMultimap;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;
import com.elnovio.pl.web.navigation.ConstructorConfig;
import com.elnovio.pl.web.navigation.page.CodeConfig;
import com.elnovio.pl.web.symbol.VariableTypeConfig;

import gw.lang.debugger.AbstractActivationContext;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IDynamicFunctionSymbol;
import gw.lang.parser.IDynamicPropertySymbol;
import gw.lang.parser.IFunctionSymbol;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.IParseIssue;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IScope;
import gw.lang.parser.IScriptPartId;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.StandardScope;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.exceptions.ParseException;
import gw.lang.parser.exceptions.ParseIssue;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.parser.exceptions.ParseWarning;
import gw.lang.parser.expressions.IProgram;
import gw.lang.parser.statements.IPropertyStatement;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;
import gw.xml.FileNameAndLineNumber;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class PCFSymbolScope
{
  /**
   * Moves only forward: declCompile runs only from NotCompiled, and definitionCompile from
   * NotCompiled or DeclCompiled, so each phase runs at most once per scope.
   */
  private enum CompilationState
  {
    NotCompiled, DeclCompiled, DefnCompiled,
  }

  /**
   * The ordinal becomes the high bits of the number built by makeFeatureID.
   */
  private enum FeatureType
  {
    AnonMethod, VariableType, LocationConstructor
  }

  /**
   * Null marks the root scope; getScriptPartId and getPCFType are answered by walking up through
   * this reference.
   */
  private PCFSymbolScope _parent;
  private CompilationState _compilationState = CompilationState.NotCompiled;
  /**
   * Set by either compile phase; once set, addChild rejects new children and deepUnregisterConfig
   * stops descending, unless runUnlocked clears it for a while.
   */
  private boolean _innerClassesLocked;
  /**
   * The list position of a child is the last segment of its feature-info ID and the index
   * getChildByIndex expects.
   */
  private ArrayList<PCFSymbolScope> _innerClasses;

  private CodeConfig _codeSegement;
  /**
   * The position of each expression forms its feature-info ID suffix, so any removal shifts later
   * positions and the IDs must be rebuilt.
   */
  private ArrayList<IAnonymousExpression> _anonymousMethods;
  private ArrayList<PCFVariableSymbol> _pageVariables;
  private ArrayList<MethodDefinition> _callableMethods;
  private ArrayList<LocationConstructorDefinition> _locationConstructors;

  /**
   * Maps a method to the one method it depends on, in insertion order; definitionCompile drains it
   * in rounds through getFirstDependency.
   */
  private LinkedHashMap<BaseMethod, BaseMethod> _dependencies;

  /**
   * The root has "", and a child has the parent ID plus "." plus its index, e.g. the root's second
   * child is ".1" and that child's first child is ".1.0".
   */
  private String _featureInfoID;
  /**
   * Filled from code-block parses by declCompile and extractStuffFromProgram, keyed by symbol
   * name, so a later function with the same name replaces an earlier one.
   */
  private Map<String, IDynamicFunctionSymbol> _codeBlockFunctions;
  private Set<IAnonymousExpression> _compiledMethods = new HashSet<IAnonymousExpression>();

  /**
   * Registering with the parent is what assigns the feature-info ID, so it must happen before any
   * anonymous expression is added, because those IDs are prefixed with it.
   */
  public PCFSymbolScope( PCFSymbolScope parent )
  {
    _parent = parent;
    if( _parent != null )
    {
      _parent.addChild( this );
    }
    else
    {
      _featureInfoID = "";
    }
  }

  private void addChild( PCFSymbolScope pcfType )
  {
    // A locked parent has already begun compiling its children, so a late child would never be
    // compiled.
    if( areInnerClassesLocked() )
    {
      throw new IllegalStateException();
    }
    if( _innerClasses == null )
    {
      _innerClasses = new ArrayList<PCFSymbolScope>( 2 );
    }
    // The child's index is the number of children added before it; e.g. a parent ".2" that already
    // holds one child gives the new one ".2.1".
    pcfType._featureInfoID = (_featureInfoID + "." + _innerClasses.size()).intern();
    _innerClasses.add( pcfType );
  }

  public PCFSymbolScope getChildByIndex( int scopeId )
  {
    // Returns null for a negative or too large index and when no child was ever added.
    if( _innerClasses != null && scopeId >= 0 && scopeId < _innerClasses.size() )
    {
      return _innerClasses.get( scopeId );
    }
    return null;
  }

  protected IScriptPartId getScriptPartId()
  {
    // Resolved by delegating up the parent chain.
    return _parent.getScriptPartId();
  }

  /**
   * Builds a fresh table by recursing to the root, which creates it with the root scope pushed. On
   * the way back down, each level puts its callable method decls, its page variables (after
   * resolving their types) and, if asked, its code-block declarations into that same table. The
   * nearest scope's symbols are therefore put last. The type system stays locked for the whole
   * build and is unlocked in the finally block.
   */
  public ISymbolTable getDeclCompileSymbolTable(boolean includeCodeBlock)
  {
    TypeSystem.lock();
    try
    {
      ISymbolTable symbolTable;
      if( _parent != null )
      {
        symbolTable = _parent.getDeclCompileSymbolTable(includeCodeBlock);
      }
      else
      {
        symbolTable = new StandardSymbolTable( true );
        IScope<String, ISymbol> scope = makeScope();
        symbolTable.pushScope( scope );
      }

      Map<String, Set<IFunctionSymbol>> declSymbols = new HashMap<String, Set<IFunctionSymbol>>();
      for( Object symbol : symbolTable.getSymbols().values() )
      {
        if( symbol instanceof IDynamicFunctionSymbol )
        {
          addDeclSymbol( declSymbols, (IDynamicFunctionSymbol)symbol );
        }
      }

      if( _callableMethods != null )
      {
        _callableMethods.trimToSize();
        for( MethodDefinition methodDefinition : _callableMethods )
        {
          methodDefinition.declCompile( symbolTable, symbolTable );//todo: are we really using that static parameter anyway?
        }
      }

      if( _pageVariables != null )
      {
        _pageVariables.trimToSize();
        for( PCFVariableSymbol variable : _pageVariables )
        {
          // The type is resolved before the symbol is published so that lookups through this table
          // see a typed variable.
          variable.resolveType();
          symbolTable.putSymbol( variable );
        }
      }

      if( _codeSegement != null && includeCodeBlock ) // if we already hit this scope's symbol table from the file, then there's no need to compile these
      {
        IGosuParser parser = GosuParserFactory.createParser( _codeSegement.getBodyText(), symbolTable, null );
        parser.setCaptureSymbolsForEval( true );
        parser.setTypeUsesMap( PCFClassMapImpl.getTypeUsesMap() );
        // The containing type's module is pushed so names in the code block resolve against it,
        // and it is popped in the finally block even when parsing fails.
        IModule module = getScriptPartId().getContainingType().getTypeLoader().getModule();
        TypeSystem.pushModule( module );
        try
        {
          // If the parser throws ParseResultsException, no code-block symbols from this scope are
          // added, and the table is returned without them.
          ISymbol[] dynamicSymbols = parser.parseProgramFunctionsOrPropertyDecls( getScriptPartId(), true, true );
          for( ISymbol symbol : dynamicSymbols )
          {
            symbolTable.putSymbol( symbol );
          }
        }
        catch( ParseResultsException e )
        {
          // parse errors here are not really fatal -- they may just mean that we're not capturing all the symbols we want.
        }
        finally
        {
          TypeSystem.popModule( module );
        }
      }
      return symbolTable;
    }
    finally
    {
      TypeSystem.unlock();
    }
  }

  /**
   * Parses only the declarations of the code block into a scope pushed for the duration and popped
   * in finally, so the caller's table is left as it was. The function symbols are kept in
   * _codeBlockFunctions. It does not recurse into children and acts only from NotCompiled.
   */
  public void declCompile( ISymbolTable symbolTable )
  {
    if( _compilationState == CompilationState.NotCompiled )
    {
      // Locking here means children must all exist before compilation starts.
      _innerClassesLocked = true;
      IScope<String, ISymbol> scope = makeScope();
      symbolTable.pushScope( scope );

      try
      {
        if( _codeSegement != null )
        {
          IGosuParser parser = GosuParserFactory.createParser( _codeSegement.getBodyText(), symbolTable, null );
          parser.setCaptureSymbolsForEval( true );
          parser.setTypeUsesMap( PCFClassMapImpl.getTypeUsesMap() );
          try
          {
            ISymbol[] dynamicSymbols = parser.parseProgramFunctionsOrPropertyDecls( getScriptPartId(), false, false );
            _codeBlockFunctions = new HashMap<String, IDynamicFunctionSymbol>();
            for( ISymbol symbol : dynamicSymbols )
            {
              if( symbol instanceof IDynamicFunctionSymbol )
              {
                _codeBlockFunctions.put( symbol.getName(), (IDynamicFunctionSymbol)symbol );
              }
            }
          }
          catch( ParseResultsException e )
          {
            // parse errors here are not really fatal -- they may just mean that we're not capturing all the symbols we want.
          }
        }
        // The state advances even when the parse failed, so a second call does not retry.
        _compilationState = CompilationState.DeclCompiled;
      }
      finally
      {
        symbolTable.popScope();
      }
    }
  }

  /**
   * Compiles this scope fully and then its children, using one pushed scope on each table that is
   * popped in finally so the caller's tables are restored. Parse problems are appended to
   * parseErrors and parseWarnings and parsed programs to parsedElements rather than thrown.
   */
  public void definitionCompile( ISymbolTable nonStaticSymbolTable, ISymbolTable staticSymbolTable, Stack<IFeatureInfo> enclosingFeatureInfos, ArrayList<PCFParseException> parseErrors,
                                 ArrayList<PCFParseWarning> parseWarnings, ArrayList<IParsedElement> parsedElements )
  {
    if( _compilationState == CompilationState.NotCompiled || _compilationState == CompilationState.DeclCompiled )
    {
      _innerClassesLocked = true;
      // Function symbols grouped by display name; it is filled from the enclosing tables and this
      // scope's code block and handed to every variable and expression compile.
      Map<String, Set<IFunctionSymbol>> declSymbols = new HashMap<String, Set<IFunctionSymbol>>();

      IScope<String, ISymbol> scope = makeScope();
      nonStaticSymbolTable.pushScope( scope );

      IScope<String, ISymbol> staticScope = makeScope();
      staticSymbolTable.pushScope( staticScope );
      try
      {
        // build up our list of decls
        for( Object symbol : nonStaticSymbolTable.getSymbols().values() )
        {
          if( symbol instanceof IDynamicFunctionSymbol )
          {
            addDeclSymbol( declSymbols, (IDynamicFunctionSymbol)symbol );
          }
        }
        List<ISymbol> addedStaticCodeBlockSymbols = new ArrayList<ISymbol>();
        List<ISymbol> addedNonstaticCodeBlockSymbols = new ArrayList<ISymbol>();
        // parse the code segment and possibly add the result to either the static or nonstatic symbol tables
        if( _codeSegement != null )
        {
          // A declarations-only parse runs first so variables and expressions compiled below can
          // refer to code-block functions and properties before the full body is parsed.
          IGosuParser parser = GosuParserFactory.createParser( _codeSegement.getBodyText(), nonStaticSymbolTable, null );
          parser.setCaptureSymbolsForEval( true );
          parser.setTypeUsesMap( PCFClassMapImpl.getTypeUsesMap() );
          try
          {
            ISymbol[] dynamicSymbols = parser.parseProgramFunctionsOrPropertyDecls( getScriptPartId(), true, true );
            for( ISymbol symbol : dynamicSymbols )
            {
              // Every declaration goes into the static table; only non-static functions and
              // properties also go into the non-static one.
              staticSymbolTable.putSymbol( symbol );
              addedStaticCodeBlockSymbols.add( symbol );
              if( symbol instanceof IDynamicFunctionSymbol )
              {
                IDynamicFunctionSymbol dfs = (IDynamicFunctionSymbol)symbol;
                addDeclSymbol( declSymbols, dfs );
                if( !(dfs.isStatic()) )
                {
                  nonStaticSymbolTable.putSymbol( symbol );
                  addedNonstaticCodeBlockSymbols.add( symbol );
                }
              }
              else if( symbol instanceof IDynamicPropertySymbol )
              {
                // A property's static-ness comes from its getter, else its setter; with neither it
                // is treated as non-static.
                boolean isStatic = false;
                if( (((IDynamicPropertySymbol)symbol).getGetterDfs() != null) )
                {
                  isStatic = ((IDynamicPropertySymbol)symbol).getGetterDfs().isStatic();
                }
                else if( ((IDynamicPropertySymbol)symbol).getSetterDfs() != null )
                {
                  isStatic = ((IDynamicPropertySymbol)symbol).getSetterDfs().isStatic();
                }
                if( !isStatic )
                {
                  nonStaticSymbolTable.putSymbol( symbol );
                  addedNonstaticCodeBlockSymbols.add( symbol );
                }
              }
            }
          }
          catch( ParseResultsException e )
          {
            // parse errors here are not really fatal -- they may just mean that we're not capturing all the symbols we want.
          }
        }

        if( _callableMethods != null )
        {
          _callableMethods.trimToSize();
          for( MethodDefinition methodDefinition : _callableMethods )
          {
            methodDefinition.declCompile( nonStaticSymbolTable, staticSymbolTable );
          }
        }

        if( _pageVariables != null )
        {
          _pageVariables.trimToSize();
          for( PCFVariableSymbol variable : _pageVariables )
          {
            variable.compile( this, staticSymbolTable, nonStaticSymbolTable, declSymbols, enclosingFeatureInfos, getScriptPartId(), parseErrors, parseWarnings, parsedElements );
            // Each compiled variable is put into this scope's own map, so later variables,
            // expressions and children find it by name.
            scope.put( variable.getName(), variable );
          }
          // External symbols are initialised only after every variable has been compiled, so each
          // one can see all its siblings.
          for( PCFVariableSymbol variable : _pageVariables )
          {
            variable.initExternalSymbols( nonStaticSymbolTable, declSymbols );
          }
        }

        if( _codeSegement != null )
        {
          // The provisional declarations are removed by name so the full parse below can install
          // its own symbols under the same names.
          for( ISymbol symbol : addedNonstaticCodeBlockSymbols )
          {
            nonStaticSymbolTable.removeSymbol( symbol.getName() );
          }
          for( ISymbol symbol : addedStaticCodeBlockSymbols )
          {
            staticSymbolTable.removeSymbol( symbol.getName() );
          }
          parseCodeSegment( _codeSegement, nonStaticSymbolTable, staticSymbolTable, declSymbols, parseErrors, parseWarnings, parsedElements );
          // The fully parsed definitions are copied back into the provisional declaration objects,
          // which earlier compiles may already reference.
          fixupSymbols( addedNonstaticCodeBlockSymbols, nonStaticSymbolTable );
          fixupSymbols( addedStaticCodeBlockSymbols, staticSymbolTable );
        }

        if( _anonymousMethods != null )
        {
          _anonymousMethods.trimToSize();
          // Each round gets one depended-on method with all its dependents. The round compiles the
          // uncompiled expressions owned by that method, then tells each dependent its dependency
          // is compiled. getFirstDependency removes at least one entry per round or throws, so the
          // loop ends.
          if( _dependencies != null && _dependencies.size() > 0 )
          {
            while( !_dependencies.isEmpty() )
            {
              LinkedListMultimap<BaseMethod, BaseMethod> dependencies = getFirstDependency();
              if( !dependencies.isEmpty() )
              {
                assert dependencies.keySet().size() == 1;
                BaseMethod baseMethod = dependencies.keySet().iterator().next();

                for( int i = 0; i < _anonymousMethods.size(); i++ )
                {
                  IAnonymousExpression method = _anonymousMethods.get( i );
                  if( !method.isCompiled() && method.getDependencyOwner() == baseMethod )
                  {
                    method.compile( this, nonStaticSymbolTable, staticSymbolTable, declSymbols, enclosingFeatureInfos, getScriptPartId(), parseErrors, parseWarnings, parsedElements );
                  }
                }

                List<BaseMethod> methods = dependencies.get( baseMethod );
                for( BaseMethod method : methods )
                {
                  method.dependencyDefnCompiled( this );
                }
              }
            }
          }

          // indexes may have shifted after expressions were removed, so recompute the featureInfoId
          for( int i = 0; i < _anonymousMethods.size(); i++ )
          {
            IAnonymousExpression method = _anonymousMethods.get( i );
            fixupFeatureInfoId( method, i );

            if( !method.isCompiled() )
            {
              // owners that compile after children are handled once the inner classes are compiled
              if( method.getDependencyOwner() == null || !method.getDependencyOwner().compileAfterChildren() )
              {
                method.compile( this, nonStaticSymbolTable, staticSymbolTable, declSymbols, enclosingFeatureInfos, getScriptPartId(), parseErrors, parseWarnings, parsedElements );
              }
            }
          }
        }

        if( _locationConstructors != null )
        {
          _locationConstructors.trimToSize();
          for( LocationConstructorDefinition constructorDefinition : _locationConstructors )
          {
            constructorDefinition.compile( nonStaticSymbolTable, enclosingFeatureInfos, parseErrors, parsedElements );
          }
        }

        // recurse
        if( _innerClasses != null )
        {
          _innerClasses.trimToSize();
          for( PCFSymbolScope innerClass : _innerClasses )
          {
            // Children get the same tables with this scope still pushed, so they see this scope's
            // variables and code-block symbols.
            innerClass.definitionCompile( nonStaticSymbolTable, staticSymbolTable, enclosingFeatureInfos, parseErrors, parseWarnings, parsedElements );
          }
        }

        if( _anonymousMethods != null )
        {
          //put remaining methods
          for( int i = 0; i < _anonymousMethods.size(); i++ )
          {
            IAnonymousExpression method = _anonymousMethods.get( i );
            // Compiles the expressions deferred above, now that every child has compiled.
            if( !method.isCompiled() && method.getDependencyOwner() != null && method.getDependencyOwner().compileAfterChildren() )
            {
              method.compile( this, nonStaticSymbolTable, staticSymbolTable, declSymbols, enclosingFeatureInfos, getScriptPartId(), parseErrors, parseWarnings, parsedElements );
            }
          }

          //put remaining methods
          for( int i = 0; i < _anonymousMethods.size(); i++ )
          {
            IAnonymousExpression method = _anonymousMethods.get( i );
            if( !method.isCompiled() )
            {
              method.compile( this, nonStaticSymbolTable, staticSymbolTable, declSymbols, enclosingFeatureInfos, getScriptPartId(), parseErrors, parseWarnings, parsedElements );
            }
          }

          //ensure all are compiled
          for( int i = 0; i < _anonymousMethods.size(); i++ )
          {
            IAnonymousExpression method = _anonymousMethods.get( i );
            assert method.isCompiled();
          }
        }
        _compilationState = CompilationState.DefnCompiled;
      }
      finally
      {
        nonStaticSymbolTable.popScope();
        staticSymbolTable.popScope();
      }
    }
  }

  /**
   * Rewrites only the last ID segment to the current index; e.g. ".0.5" at index 3 becomes ".0.3"
   * and ".5" becomes ".3". An ID without a dot is left unchanged. Checking endsWith with the dot
   * included keeps ".12" from matching index 2.
   */
  private void fixupFeatureInfoId( IAnonymousExpression anonExpr, int index )
  {
    if( anonExpr instanceof AnonymousMethod )
    {
      AnonymousMethod.PreCompileData preCompileData = ((AnonymousMethod)anonExpr).getPreCompileData();
      if( preCompileData != null )
      {
        String trueFeatureId = "." + Integer.toString( index );
        if( !preCompileData.featureInfoId.endsWith( trueFeatureId ) )
        {
          int dotIndex = preCompileData.featureInfoId.lastIndexOf( '.' );
          if( dotIndex == 0 )
          {
            preCompileData.featureInfoId = trueFeatureId;
          }
          else if( dotIndex > 0 )
          {
            preCompileData.featureInfoId = preCompileData.featureInfoId.substring( 0, dotIndex ) + trueFeatureId;
          }
        }
      }
    }
  }

  /**
   * For each provisional declaration, looks up the same name in the definition table. A function
   * gets the compiled arguments (when present), annotations and value; any other found symbol is
   * treated as a property and gets its getter and setter. Names not found are skipped.
   */
  private void fixupSymbols( List<ISymbol> declSymbols, ISymbolTable defnSymbols )
  {
    for( ISymbol declSymbol : declSymbols )
    {
      ISymbol defnSymbol = defnSymbols.getSymbol( declSymbol.getName() );

      if( defnSymbol instanceof IDynamicFunctionSymbol )
      {
        IDynamicFunctionSymbol dfsDecl = (IDynamicFunctionSymbol)declSymbol;
        IDynamicFunctionSymbol dfsDefn = (IDynamicFunctionSymbol)defnSymbol;
        // copy the compiled definitions over the uk types
        if( dfsDefn.getArgs() != null )
        {
          dfsDecl.getArgs().clear();
          dfsDecl.getArgs().addAll( dfsDefn.getArgs() );
        }
        dfsDecl.getModifierInfo().syncAnnotations( dfsDefn.getModifierInfo() );
        dfsDecl.setValue( dfsDefn.getValue() );
      }
      else if( defnSymbol != null )
      {
        IDynamicPropertySymbol dpsDecl = (IDynamicPropertySymbol)declSymbol;
        IDynamicPropertySymbol dpsDefn = (IDynamicPropertySymbol)defnSymbol;
        dpsDecl.setGetterDfs( dpsDefn.getGetterDfs() );
        dpsDecl.setSetterDfs( dpsDefn.getSetterDfs() );
      }
    }
  }

  /**
   * Returns one group keyed by a depended-on method whose own dependency is not pending, holding
   * every method that depends on it, and removes those entries. E.g. with A→B, C→B, B→D, the first
   * call returns {D:[B]} and the next {B:[A,C]}. If entries remain but none qualifies, they form a
   * cycle and an IllegalStateException lists their config class and attribute names.
   */
  private LinkedListMultimap<BaseMethod, BaseMethod> getFirstDependency()
  {
    LinkedListMultimap<BaseMethod, BaseMethod> retValue = LinkedListMultimap.create();

    Iterator<Map.Entry<BaseMethod, BaseMethod>> it = _dependencies.entrySet().iterator();
    while( it.hasNext() )
    {
      Map.Entry<BaseMethod, BaseMethod> entry = it.next();
      //if it's the first, or if it's not the first but it does indeed share the same target with the previously discovered
      if( (retValue.isEmpty() || retValue.containsKey( entry.getValue() )) && _dependencies.get( entry.getValue() ) == null )
      {
        it.remove();
        retValue.put( entry.getValue(), entry.getKey() );
      }
    }

    if( retValue.isEmpty() && !_dependencies.isEmpty() )
    {
      String deps = "";
      for( BaseMethod baseMethod : _dependencies.keySet() )
      {
        deps += (baseMethod.getConfig().getClass().getName() + "." + baseMethod.getAttributeName() + ",");
      }
      throw new IllegalStateException( "Circular dependency for " + deps );
    }
    return retValue;
  }

  /**
   * Overloads share a set under one display name; a symbol already in the set is not added twice.
   */
  static void addDeclSymbol( Map<String, Set<IFunctionSymbol>> declSymbols, IFunctionSymbol dfs )
  {
    String displayName = dfs.getDisplayName();
    Set<IFunctionSymbol> set = declSymbols.get( displayName );
    if( set == null )
    {
      set = new HashSet<IFunctionSymbol>();
      declSymbols.put( displayName, set );
    }
    set.add( dfs );
  }

  private IScope<String, ISymbol> makeScope()
  {
    IScope<String, ISymbol> scope;
    // Only the root scope carries an activation context, a non-transparent one with no label;
    // nested scopes use a plain StandardScope.
    if( _parent == null )
    {
      // no parent -- this is the root scope for all PCF elements on the page.
      scope = new StandardScope( new AbstractActivationContext( null )
      {
        @Override
        public String getLabel()
        {
          return null;
        }

        public boolean isTransparent()
        {
          return false;
        }
      } );
    }
    else
    {
      scope = new StandardScope();
    }

    return scope;
  }

  /**
   * Parses the whole code block as a program against the non-static table. On success, it extracts
   * the symbols, translates warnings and records the program. On ParseResultsException, it
   * translates errors and warnings and still extracts from any partial program. Issues are
   * reported with an empty attribute name and offset 0.
   */
  private void parseCodeSegment(CodeConfig config, ISymbolTable nonStaticSymbolTable, ISymbolTable staticSymbolTable, Map<String, Set<IFunctionSymbol>> declSymbols,
                                ArrayList<PCFParseException> parseErrors, ArrayList<PCFParseWarning> parseWarnings, ArrayList<IParsedElement> parsedElements )
  {
    ISymbolTable symbolTable = nonStaticSymbolTable;
    IGosuParser parser = GosuParserFactory.createParser( config.getBodyText(), symbolTable, null );

    parser.setCaptureSymbolsForEval( true );
    parser.setTypeUsesMap( PCFClassMapImpl.getTypeUsesMap() );
    try
    {
      IProgram iProgram = parser.parseProgram( getScriptPartId(), false, null );
      extractStuffFromProgram( nonStaticSymbolTable, staticSymbolTable, declSymbols, iProgram );
      translateParseWarnings( config, "", 0, parseWarnings, iProgram.getParseWarnings() );
      //noinspection unchecked
      ((ArrayList)parsedElements).add( iProgram );
    }
    catch( ParseResultsException e )
    {
      translateParseExceptions( config, "", 0, parseErrors, e.getParseExceptions() );
      translateParseWarnings( config, "", 0, parseWarnings, e.getParseWarnings() );
      if( e.getParsedElement() instanceof IProgram )
      {
        IProgram iProgram = (IProgram)e.getParsedElement();
        extractStuffFromProgram( nonStaticSymbolTable, staticSymbolTable, declSymbols, iProgram );
        //noinspection unchecked
        ((ArrayList)parsedElements).add( iProgram );
      }
    }
  }

  /**
   * Static functions and properties go into both tables. The non-static table is set last, so it
   * becomes the symbol's dynamic table. _codeBlockFunctions is created here if declCompile has
   * not set it.
   */
  private void extractStuffFromProgram( ISymbolTable nonStaticSymbolTable, ISymbolTable staticSymbolTable, Map<String, Set<IFunctionSymbol>> declSymbols, IProgram iProgram )
  {
    // Each function is put into the tables, into declSymbols and into _codeBlockFunctions.
    Map<String, IDynamicFunctionSymbol> functions = iProgram.getFunctions();
    for( IDynamicFunctionSymbol functionSymbol : functions.values() )
    {
      if( functionSymbol.isStatic() )
      {
        staticSymbolTable.putSymbol( functionSymbol );
        functionSymbol.setDynamicSymbolTable( staticSymbolTable );
      }
      nonStaticSymbolTable.putSymbol( functionSymbol );
      functionSymbol.setDynamicSymbolTable( nonStaticSymbolTable );
      addDeclSymbol( declSymbols, functionSymbol );
      if( _codeBlockFunctions == null )
      {
        _codeBlockFunctions = new HashMap<String, IDynamicFunctionSymbol>();
      }
      _codeBlockFunctions.put( functionSymbol.getName(), functionSymbol );

      // A PCF-type method with the same display name and argument types is updated to use the
      // newly parsed symbol.
      ITypeInfo typeInfo = getPCFType().getTypeInfo();
      PCFDFSMethodInfo methodInfo = (PCFDFSMethodInfo)typeInfo.getMethod( functionSymbol.getDisplayName(), functionSymbol.getArgTypes() );
      if( methodInfo != null )
      {
        methodInfo.updateFunctionSymbol( functionSymbol );
      }
    }
    ArrayList<IPropertyStatement> propertyStatements = new ArrayList<IPropertyStatement>();
    // Properties are collected from every nested property statement of the program rather than
    // from a map.
    iProgram.getContainedParsedElementsByType( IPropertyStatement.class, propertyStatements );
    for( IPropertyStatement propertyStatement : propertyStatements )
    {
      IDynamicPropertySymbol dps = propertyStatement.getDps();
      if( dps.isStatic() )
      {
        staticSymbolTable.putSymbol( dps );
        dps.setDynamicSymbolTable( staticSymbolTable );
      }
      nonStaticSymbolTable.putSymbol( dps );
      dps.setDynamicSymbolTable( nonStaticSymbolTable );
    }
  }

  public Collection<IDynamicFunctionSymbol> getCodeBlockFunctions()
  {
    // This is null until the code segment has been parsed by declCompile or definitionCompile.
    return _codeBlockFunctions == null ? null : _codeBlockFunctions.values();
  }

  /**
   * Because this is a map, a second call for the same method replaces its earlier dependency.
   */
  public void addDependency( BaseMethod baseMethod, BaseMethod dependency )
  {
    if( _dependencies == null )
    {
      _dependencies = new LinkedHashMap<BaseMethod, BaseMethod>( 2 );
    }
    _dependencies.put( baseMethod, dependency );
  }

  public void addVariable( PCFElementConfig parent, VariableTypeConfig variable, boolean shouldIndex )
  {
    if( _pageVariables == null )
    {
      _pageVariables = new ArrayList<PCFVariableSymbol>( 2 );
    }
    PCFVariableSymbol pcfVariableSymbol = new PCFVariableFromVarConfigSymbol( parent, variable, variable.getName() );
    pcfVariableSymbol.setShouldIndex( shouldIndex );
    _pageVariables.add( pcfVariableSymbol );
  }

  /**
   * The list is sized from the collection only when it is first created.
   */
  public void addVariables( PCFElementConfig parent, Collection<? extends VariableTypeConfig> variables, boolean shouldIndex )
  {
    if( _pageVariables == null )
    {
      _pageVariables = new ArrayList<PCFVariableSymbol>( variables.size() );
    }
    for( VariableTypeConfig variable : variables )
    {
      PCFVariableSymbol pcfVariableSymbol = new PCFVariableFromVarConfigSymbol( parent, variable, variable.getName() );
      pcfVariableSymbol.setShouldIndex( shouldIndex );
      _pageVariables.add( pcfVariableSymbol );
    }
  }

  /**
   * Private property of a known type; the overload below takes a resolver instead, for types
   * resolved later.
   */
  public void addPrivateProperty( PCFElementConfig config, String entryName, IType type, boolean isWriteable, IPropertyAccessor accessor )
  {
    addProperty( config, entryName, type, isWriteable, accessor, false );
  }

  public void addPrivateProperty( PCFElementConfig config, String entryName, ILazyTypeResolver type, boolean isWriteable, IPropertyAccessor accessor )
  {
    addProperty( config, entryName, type, isWriteable, accessor, false );
  }

  public void addPublicProperty( PCFElementConfig config, String entryName, IType type, boolean isWriteable, IPropertyAccessor accessor )
  {
    addProperty( config, entryName, type, isWriteable, accessor, true );
  }

  /**
   * Properties join the page variables, so they are type-resolved and compiled along with them.
   */
  private void addProperty( PCFElementConfig config, String entryName, IType type, boolean isWriteable, IPropertyAccessor accessor, boolean isPublic )
  {
    if( _pageVariables == null )
    {
      _pageVariables = new ArrayList<PCFVariableSymbol>( 2 );
    }
    _pageVariables.add( new PCFPropertySymbol( config, entryName, type, isWriteable, isPublic, accessor ) );
  }

  private void addProperty( PCFElementConfig config, String entryName, ILazyTypeResolver type, boolean isWriteable, IPropertyAccessor accessor, boolean isPublic )
  {
    if( _pageVariables == null )
    {
      _pageVariables = new ArrayList<PCFVariableSymbol>( 2 );
    }
    _pageVariables.add( new PCFPropertySymbol( config, entryName, type, isWriteable, isPublic, accessor ) );
  }

  /**
   * The property's value comes from the given method-call expression; it is always added as
   * non-public.
   */
  public void addPrivatePropertyFromExpression( PCFElementConfig config, String entryName, BaseMethodCall expression, boolean isWriteable, IPropertyAccessor accessor )
  {
    //todo: add @explicit to this in case of a collision..
    if( _pageVariables == null )
    {
      _pageVariables = new ArrayList<PCFVariableSymbol>( 2 );
    }
    _pageVariables.add( new PCFPropertyFromExpressionSymbol( config, entryName, expression, isWriteable, false, accessor ) );
  }

  public void addCodeSegment( CodeConfig config )
  {
    // A later call replaces the previous code segment.
    _codeSegement = config;
  }

  public void addCallableMethod( PCFElementConfig config, String methodName, Class<?> returnType, IMethodCallHandler methodCallHandler, Annotation... annotations )
  {
    assertNotCompiled();
    // The Java class is converted to its Gosu type name and the method takes no arguments.
    addCallableMethod( config, methodName, TypeSystem.get( returnType ).getName(), new String[0], methodCallHandler, annotations );
  }

  public void addCallableMethod( PCFElementConfig config, String methodName, String returnType, String[] argTypes, IMethodCallHandler methodCallHandler, Annotation... annotations )
  {
    assertNotCompiled();
    if( _callableMethods == null )
    {
      _callableMethods = new ArrayList<MethodDefinition>( 2 );
    }
    _callableMethods.add( new MethodDefinition( config, methodName, returnType, argTypes, false, methodCallHandler, annotations ) );
  }

  /**
   * Same as the instance variant except that the method definition is marked static.
   */
  public void addStaticCallableMethod( PCFElementConfig config, String methodName, String returnType, String[] argTypes, IMethodCallHandler methodCallHandler, Annotation... annotations )
  {
    assertNotCompiled();
    if( _callableMethods == null )
    {
      _callableMethods = new ArrayList<MethodDefinition>( 2 );
    }
    _callableMethods.add( new MethodDefinition( config, methodName, returnType, argTypes, true, methodCallHandler, annotations ) );
  }

  public void addLocationConstructor( ConstructorConfig constructorConfig )
  {
    assertNotCompiled();
    if( _locationConstructors == null )
    {
      _locationConstructors = new ArrayList<LocationConstructorDefinition>( 2 );
    }
    _locationConstructors.add( new LocationConstructorDefinition( constructorConfig ) );
  }

  /**
   * Removes every expression whose config is this exact object. For each removal, it also drops
   * dependency entries whose method belongs to that config. If anything was removed, the remaining
   * IDs are renumbered.
   */
  public void unregisterConfig( PCFElementConfig currentValueConfig )
  {
    if( _anonymousMethods == null )
    {
      return;
    }
    boolean hasRemoved = false;

    for( Iterator<IAnonymousExpression> it = _anonymousMethods.iterator(); it.hasNext(); )
    {
      IAnonymousExpression method = it.next();
      if( method.getConfig() == currentValueConfig )
      {
        it.remove();
        hasRemoved = true;

        if( _dependencies != null )
        {
          for( Iterator<BaseMethod> depIt = _dependencies.keySet().iterator(); depIt.hasNext(); )
          {
            BaseMethod baseMethod = depIt.next();
            if( baseMethod.getConfig() == currentValueConfig )
            {
              depIt.remove();
            }
          }
        }
      }
    }

    if( hasRemoved )
    {
      redefineFeatureInfoID();
    }
  }

  /**
   * Each ID becomes the scope ID plus "." plus the current position; e.g. after removing index 1
   * of three, the former index 2 becomes ID ".x.1" in a scope ".x".
   */
  private void redefineFeatureInfoID()
  {
    for( int i = 0; i < _anonymousMethods.size(); i++ )
    {
      IAnonymousExpression method = _anonymousMethods.get( i );
      method.redefineFeatureInfoID( _featureInfoID + "." + i );
    }
  }

  /**
   * Like unregisterConfig but also matches configs that descend from the given one. It then
   * repeats the removal in each child while this scope is still unlocked.
   */
  public void deepUnregisterConfig( PCFElementConfig currentValueConfig )
  {
    if( _anonymousMethods != null )
    {
      boolean hasRemoved = false;
      for( Iterator<IAnonymousExpression> it = _anonymousMethods.iterator(); it.hasNext(); )
      {
        IAnonymousExpression method = it.next();
        if( method.getConfig() == currentValueConfig || method.getConfig().isDescendantOf( currentValueConfig ) )
        {
          it.remove();
          hasRemoved = true;

          if( _dependencies != null )
          {
            for( Iterator<BaseMethod> depIt = _dependencies.keySet().iterator(); depIt.hasNext(); )
            {
              BaseMethod baseMethod = depIt.next();
              if( baseMethod.getConfig() == currentValueConfig || baseMethod.getConfig().isDescendantOf( currentValueConfig ) )
              {
                depIt.remove();
              }
            }
          }
        }
      }

      if( hasRemoved )
      {
        redefineFeatureInfoID();
      }
    }

    if( !_innerClassesLocked && _innerClasses != null )
    {
      for( PCFSymbolScope innerClass : _innerClasses )
      {
        innerClass.deepUnregisterConfig( currentValueConfig );
      }
    }
  }

  public AnonymousType addTypeExpression( PCFElementConfig config, CharSequence attributeName, String type )
  {
    if( _anonymousMethods == null )
    {
      _anonymousMethods = new ArrayList<IAnonymousExpression>( 2 );
    }
    // The ID suffix is the current list size, i.e. the position the new entry takes.
    AnonymousType anonType = new AnonymousType( config, attributeName, type, (_featureInfoID + "." + _anonymousMethods.size()).intern() );
    _anonymousMethods.add( anonType );
    return anonType;
  }

  public AnonymousMethod addAnonymousMethod( PCFElementConfig config, String attributeName, boolean isStatement, String expression, CharSequence[] argNames, CharSequence[] argTypes, boolean isStatic, String returnType )
  {
    assertNotCompiled();
    if( _anonymousMethods == null )
    {
      _anonymousMethods = new ArrayList<IAnonymousExpression>( 2 );
    }
    AnonymousMethod method = new AnonymousMethod( config, attributeName, argNames, argTypes, isStatement, expression, isStatic, returnType, (_featureInfoID + "." + _anonymousMethods.size()).intern() );
    _anonymousMethods.add( method );
    return method;
  }

  /**
   * The feature kind goes in bits 16 and up and the position in the low 16 bits; e.g.
   * LocationConstructor (ordinal 2) at position 5 gives 131077. Positions 0 to 65535 keep the two
   * parts apart.
   */
  public static int makeFeatureID( FeatureType anonMethod, int position )
  {
    return (anonMethod.ordinal() << 16) + position;
  }

  protected boolean areInnerClassesLocked()
  {
    return _innerClassesLocked;
  }

  protected void assertNotCompiled()
  {
    // While this scope is locked, the check is passed up to the parent.
    if( _innerClassesLocked )
    {
      _parent.assertNotCompiled();
    }
  }

  /**
   * Returns the live list, or null if nothing was added.
   */
  public List<PCFVariableSymbol> getPageVariables()
  {
    return _pageVariables;
  }

  public Collection<MethodDefinition> getCallableMethods()
  {
    return _callableMethods;
  }

  ////
  ////  Exception translation code. 
  // todo: these should go away at some point
  ////

  static void translateParseIssues( PCFElementConfig config, String attributeName, int offset, List<ParseIssue> intoIssues, List<? extends IParseIssue> sourceIssues )
  {
    for( IParseIssue iissue : sourceIssues )
    {
      // Each issue is cast to ParseIssue before translation.
      ParseIssue issue = (ParseIssue)iissue;
      translateParseIssue( config, attributeName, offset, intoIssues, issue );
    }
  }

  static void translateParseExceptions( PCFElementConfig config, String attributeName, int offset, List<PCFParseException> intoIssues, List<IParseIssue> sourceIssues )
  {
    for( IParseIssue iissue : sourceIssues )
    {
      translateParseException( config, attributeName, offset, intoIssues, (ParseException)iissue );
    }
  }

  static void translateParseWarnings( PCFElementConfig config, String attributeName, int offset, List<PCFParseWarning> intoIssues, List<IParseIssue> sourceIssues )
  {
    // A null list of warnings is treated as none.
    if( sourceIssues == null )
    {
      return;
    }
    for( int i = 0; i < sourceIssues.size(); i++ )
    {
      IParseIssue iissue = sourceIssues.get( i );
      translateParseWarning( config, attributeName, offset, intoIssues, (ParseWarning)iissue );
    }
  }

  public static void translateParseIssue( PCFElementConfig config, String attributeName, int offset, List<ParseIssue> intoIssues, ParseIssue issue )
  {
    if( (Object)issue instanceof ParseWarning )
    {
      FileNameAndLineNumber lineNumber = config == null ? null : config.getFileAndLineNumber();
      PCFParseWarning parseWarning = new PCFParseWarning( config, attributeName, offset, lineNumber == null ? 0 : -(lineNumber.getLineNumber() - 1), (ParseWarning)(Object)issue );
      if( issue.getStateSource() != null )
      {
        parseWarning.setStateSource( issue.getStateSource() );
      }
      //noinspection unchecked
      ((List)intoIssues).add( parseWarning );
    }
    else if( issue instanceof ParseException )
    {
      FileNameAndLineNumber lineNumber = config == null ? null : config.getFileAndLineNumber();
      PCFParseException parseException = new PCFParseException( config, attributeName, offset, lineNumber == null ? 0 : -(lineNumber.getLineNumber() - 1), (ParseException)issue );
      if( issue.getStateSource() != null )
      {
        parseException.setStateSource( issue.getStateSource() );
      }
      intoIssues.add( parseException );
    }
    else
    {
      intoIssues.add( issue );
    }
  }

  public static void translateParseException( PCFElementConfig config, String attributeName, int offset, List<PCFParseException> intoIssues, ParseException issue )
  {
    FileNameAndLineNumber lineNumber = config == null ? null : config.getFileAndLineNumber();
    PCFParseException parseException = new PCFParseException( config, attributeName, offset, lineNumber == null ? 0 : -(lineNumber.getLineNumber() - 1), issue );
    if( issue.getStateSource() != null )
    {
      parseException.setStateSource( issue.getStateSource() );
    }
    intoIssues.add( parseException );
  }

  public static void translateParseWarning( PCFElementConfig config, String attributeName, int offset, List<PCFParseWarning> intoIssues, ParseWarning issue )
  {
    // This test passes for any non-null issue, so only a null issue adds nothing.
    if( issue instanceof ParseWarning )
    {
      FileNameAndLineNumber lineNumber = config == null ? null : config.getFileAndLineNumber();
      PCFParseWarning parseWarning = new PCFParseWarning( config, attributeName, offset, lineNumber == null ? 0 : -(lineNumber.getLineNumber() - 1), issue );
      if( issue.getStateSource() != null )
      {
        parseWarning.setStateSource( issue.getStateSource() );
      }
      intoIssues.add( parseWarning );
    }
  }

  public IPCFType getPCFType()
  {
    // Resolved by delegating up the parent chain.
    return _parent.getPCFType();
  }

  /**
   * Lets addChild and deep unregistering run on a locked scope. The previous lock value is
   * restored in finally, even if the runnable throws.
   */
  public void runUnlocked( Runnable runnable )
  {
    boolean unlocked = _innerClassesLocked;
    _innerClassesLocked = false;
    try
    {
      runnable.run();
    }
    finally
    {
      _innerClassesLocked = unlocked;
    }
  }

  public void addCompiledMethod( IAnonymousExpression method )
  {
    // Membership uses the set's equality, so adding the same expression twice keeps one entry.
    _compiledMethods.add( method );
  }

  public boolean isMethodCompiled( IAnonymousExpression method )
  {
    return _compiledMethods.contains( method );
  }
}
