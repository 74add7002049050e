/*
 * Holds the settings of one PCF location element and turns them into a runtime location. Attribute
 * setters wrap raw expression strings in expression or statement holders, shared-section
 * references or action listeners. onPrecompile then adds implicit paging, breadcrumb and up-link
 * child configs, which getCustomChildConfigs hands back. onVerifyAfterDefnCompile checks
 * placement, file name, constructor signatures, validation parameter and parent. Parent and child
 * locations are found lazily through the PCF node map and PCF service and cached behind flags;
 * forceRecalculate redoes only the parent lookup.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.TopLevelPCFClassInfoProviderConfig;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.NoArgStatement;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.loader.PCFNodeMap;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsWidgetConfig;
import com.elnovio.pl.web.menus.MenuActionsWidgetConfig;
import com.elnovio.pl.web.menus.MenuLinksWidgetConfig;
import com.elnovio.pl.web.menus.MenuTreeWidgetConfig;
import com.elnovio.pl.web.menus.TabBarWidgetConfig;
import com.elnovio.pl.web.navigation.page.CodeConfig;
import com.elnovio.pl.web.panel.InfoBarWidgetConfig;
import com.elnovio.pl.web.panel.title.BreadcrumbLinkWidgetConfig;
import com.elnovio.pl.web.panel.title.UpLinkButtonWidget;
import com.elnovio.pl.web.panel.title.UpLinkButtonWidgetConfig;
import com.elnovio.pl.web.schema.current.LocationEntryPointNode;
import com.elnovio.pl.web.schema.current.LocationGroupNode;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.util.PCFLocationReference;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.util.PCFTypeReference;
import com.elnovio.pl.web.widget.WidgetConfig;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.pl.util.StringUtil;
import gw.util.CaseInsensitiveSet;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Abstract base for the location element kinds; isPopup, isWorksheet and isForward tell them apart
 * by element name, not by subclass.
 */
public abstract class LocationConfig
    extends PCFElementConfig
    implements OtherFileRefConfig, GeneratesClassCode, ProvidesCustomConfigs, TopLevelPCFClassInfoProviderConfig
{
  /**
   * Fixed id for the implicit breadcrumb config. Unlike the up-link id, it does not include the
   * location id, so every location's breadcrumb shares this name.
   */
  private static final String BREADCRUMB_ID = "__crumb__";

  public static final String BASE_LOCATION_CLASS_NAME = "pcf.api.Location";

  public static final String CURRENT_LOCATION_SYM = "CurrentLocation";

  public static final String DRILLDOWN_NAV_METHOD = "drilldown";

  /**
   * The first entry reuses DRILLDOWN_NAV_METHOD, so that constant and this array cannot drift
   * apart.
   */
  public static final String [] NAV_METHOD_NAMES = new String []
    {
        DRILLDOWN_NAV_METHOD, "go", "goInMain", "goInWorkspace", "printPage", "push"
    };

  /**
   * Shared by every location because both callbacks reach the state they need through
   * eventSource.getLocation(). Acting shows the concurrent-change details, and the destination
   * reported is the current destination of that same location.
   */
  static final ActionListener WARN_LOCAL_CHANGES_ACTION_LISTENER = new AbstractActionListener()
  {
    @Override
    protected void onAction( SymbolProviderElement eventSource, WidgetEvent event ) {
      eventSource.getLocation().showConcurrentChangeDetails();
    }

    @Override
    protected Destination innerGetDestination( SymbolProviderElement eventSource ) {
      return eventSource.getLocation().getDestination();
    }
  };


  /**
   * Built eagerly with this config as owner; getCodeGenerator returns this same instance on every
   * call.
   */
  private LocationConfigCodeGen _codeGen = new LocationConfigCodeGen( this );

  /**
   * Holds the canEdit expression as a no-argument boolean method named after the attribute;
   * setCanEdit fills it and getCanEdit reads it back as a BaseMethodCall.
   */
  private NoArgExpression _canEdit = new NoArgExpressionAsBoolean( this, "canEdit" );
  /**
   * Raw canVisit text only; the callable form is stored separately in _canVisitMethod by
   * setCanVisitMethod.
   */
  private String _canVisit;

  /**
   * The shared-section references stay null until their setters run; getRefExpressions still lists
   * them, nulls included.
   */
  private PCFSharedSectionConstructorExpression _tabBar;
  private PCFSharedSectionConstructorExpression _infoBar;
  private PCFSharedSectionConstructorExpression _menuActions;
  private PCFSharedSectionConstructorExpression _acceleratedMenuActions;
  private PCFSharedSectionConstructorExpression _menuTree;
  private CodeConfig _codeSegment;
  /**
   * Declared variables, kept here for getVariable and also passed on to the superclass in
   * addChild.
   */
  private ArrayList<VariableElementConfig> _variables = new ArrayList<VariableElementConfig>();
  /**
   * Only addChild fills this list, and those constructors are never passed to the superclass.
   */
  private ArrayList<ConstructorConfig> _constructors = new ArrayList<ConstructorConfig>();
  private NoArgExpression _browserTitle = new NoArgExpressionAsString( this, "browserTitle" );

  private String _title;

  private LazyType _gosuClass;

  /**
   * Each statement holder is named after its attribute, and the matching setter only stores the
   * statement text in it.
   */
  private NoArgStatement _afterEnter = new NoArgStatement( this, "afterEnter" ); 
  private NoArgStatement _beforeLeave = new NoArgStatement( this, "beforeLeave" );

  private NoArgStatement _onAutoSave = new NoArgStatement( this, "onAutoSave" );
  private NoArgStatement _onResume = new NoArgStatement( this, "onResume" );
  private NoArgStatement _onConcurrentDataChange = new NoArgStatement( this, "onConcurrentDataChange" );

  private String _validationParameter;
  /**
   * Defaults to true, as do _autosaveable and _countsAsWork, while _showUpLink starts false.
   */
  private boolean _validateOnBundleCommit = true;

  protected NoArgExpression _startInEditMode = new NoArgExpressionAsBoolean( this, "startInEditMode" );

  /**
   * Gets one boolean argument named popupCommitted.
   */
  private OneArgStatement _afterReturnFromPopup =
    new OneArgStatement( this, "afterReturnFromPopup", "popupCommitted", "boolean" );

  /**
   * Argument name and type are set just before definition compile, so the type follows whatever
   * setReturnType left. With no return type the argument is typed Object; with a return type of,
   * say, "String" it becomes String.
   */
  private OneArgStatement _beforeValidate =
      new OneArgStatement( this, "beforeValidate" )
      {
        @Override
        public void beforeDefnCompile() {
          super.beforeDefnCompile();
          setArgName( "pickedValue" );
          setArgType( getLazyReturnType() == null ? "Object" : getLazyReturnType() );
        }
      };

  /**
   * Same late binding as _beforeValidate: the argument pickedValue takes the raw return type
   * string, or Object when none was given.
   */
  private OneArgStatement _beforeCommit =
    new OneArgStatement( this, "beforeCommit" )
    {
      @Override
      public void beforeDefnCompile() {
        super.beforeDefnCompile();
        setArgName( "pickedValue" );
        setArgType( getLazyReturnType() == null ? "Object" : getLazyReturnType() );
      }
    };

  /**
   * Gets one argument, TopLocation, typed as pcf.api.Location.
   */
  private final OneArgStatement _afterCommit =
    new OneArgStatement( this, "afterCommit", "TopLocation", "pcf.api.Location" );


  /**
   * Built by the PCF class map from the attribute expression; stays null when the attribute is
   * absent.
   */
  protected ActionListener _afterCancel;
  protected ActionListener _beforeCancel;

  private ActionListener _startEditing;


  private boolean _autosaveable = true;
  private boolean _countsAsWork = true;

  protected PCFSharedSectionConstructorExpression _menuLinks;
  private boolean _showUpLink;

  /**
   * Parent location reference. It comes either from the parent attribute or from
   * maybeCalculateParent, and once non-null setParent ignores new values.
   */
  private PCFLocationReference _parent;
  /**
   * Loaded once by maybeLoadParentConfig or set directly; a forced recalculation does not replace
   * a config already loaded.
   */
  private LocationConfig _parentConfig;
  /**
   * Null until addChildLocationConfig or the node map supplies entries.
   */
  private Collection<LocationConfig> _childConfigs;
  private LazyType _destinationType;
  private PagingWidgetConfig _pagingWidget;
  private BreadcrumbLinkWidgetConfig _breadcrumbConfig;
  private UpLinkButtonWidgetConfig _uplinkConfig;
  private ConstructorConfig _empytConstructorConfig = new ConstructorConfig();

  /**
   * The lazy parent and child lookups skip their work once these flags are set; onPrecompile
   * clears only the parent flag.
   */
  private boolean _parentCalculated = false;
  private boolean _childConfigsCalculated = false;
  private AnonymousMethod _titleMethod;
  private String _handlesValidationIssueExpression;
  private PCFSymbolScope _scope;
  private String [] _destinationMethodParamNames;
  private IMethodCallHandler _canVisitMethod;
  private AnonymousMethod _handlesValidationIssueMethod;
  private AnonymousMethod _parentDestinationMethod;
  private String _returnType;

  /**
   * Protected, so instances come only from subclasses.
   */
  protected LocationConfig()
  {
  }

  /**
   * Always returns seven entries in a fixed order, with null for every reference that was never
   * set, so callers must skip nulls.
   */
  @Override
  public Collection<? extends PCFTypeReference> getRefExpressions() {
    Collection<PCFTypeReference> l = new ArrayList<PCFTypeReference>();
    l.add( _tabBar );
    l.add( _infoBar );
    l.add( _menuActions );
    l.add( _acceleratedMenuActions );
    l.add( _menuTree );
    l.add( _menuLinks );
    l.add( _parent );
    return l;
  }

  /**
   * Sorts children by kind. A later CodeConfig replaces an earlier one, constructors are kept only
   * locally, and variables are recorded here and still passed to the superclass like any other
   * child.
   */
  @Override
  public void addChild( Object child )
  {
    if( child instanceof CodeConfig )
    {
      _codeSegment = (CodeConfig) child;
    }
    else if( child instanceof ConstructorConfig )
    {
      _constructors.add( (ConstructorConfig) child );
    }
    else
    {
      if( child instanceof VariableElementConfig )
      {
        _variables.add( (VariableElementConfig) child );
      }

      super.addChild( child );
    }
  }

  public CodeConfig getCodeSegment() {
    return _codeSegment;
  }

  // ----------------------------------------------------------------------
  //  PCF Attributes
  // ----------------------------------------------------------------------

  public void setTabBar( String tabBar ) {
    // Each shared-section setter passes the widget config class the section must build and the
    // attribute name, for error reporting.
    _tabBar = new PCFSharedSectionConstructorExpression( this, tabBar, TabBarWidgetConfig.class, "tabBar" );
  }

  public void setInfoBar( String infoBar ) {
    _infoBar = new PCFSharedSectionConstructorExpression( this, infoBar, InfoBarWidgetConfig.class, "infoBar" );
  }

  public void setMenuActions( String menuActions ) {
    _menuActions = new PCFSharedSectionConstructorExpression( this, menuActions, MenuActionsWidgetConfig.class, "menuActions" );
  }

  public void setAcceleratedMenuActions( String acceleratedMenuActions ) {
    _acceleratedMenuActions = new PCFSharedSectionConstructorExpression( this, acceleratedMenuActions, AcceleratedMenuActionsWidgetConfig.class, "acceleratedMenuActions" );
  }

  public void setMenuTree( String menuTree ) {
    this._menuTree = new PCFSharedSectionConstructorExpression( this, menuTree, MenuTreeWidgetConfig.class, "menuTree" );
  }

  public void setCanVisit( String canVisit )
  {
    _canVisit = canVisit;
  }

  public String getCanVisit() {
    return _canVisit;
  }
  
  /**
   * Stores the expression text; calling it again replaces the previous text.
   */
  public void setCanEdit( String canEdit ) {
    _canEdit.set( canEdit );
  }

  public void setHandlesValidationIssue( String handlesValidationIssue ) {
    _handlesValidationIssueExpression = handlesValidationIssue;
  }

  public String getHandlesValidationIssueExpression() {
    return _handlesValidationIssueExpression;
  }

  public void setValidationParameter( String validationParameter ) {
    _validationParameter = validationParameter;
  }

  public void setAfterEnter( String afterEnter ) {
    _afterEnter.set( afterEnter );
  }

  public void setBeforeLeave( String beforeLeave ) {
    _beforeLeave.set( beforeLeave );
  }

  public void setOnAutoSave( String onAutoSave ) {
    _onAutoSave.set( onAutoSave );
  }

  public void setOnResume( String onResume ) {
    _onResume.set( onResume );
  }

  public void setOnConcurrentDataChange( String onConcurrentDataChange ) {
    _onConcurrentDataChange.set( onConcurrentDataChange );
  }

  public void setStartInEditMode( String startInEditMode ) {
    _startInEditMode.set( startInEditMode );
  }

  /**
   * Writes "true" or "false" into the same holder that setStartInEditMode fills, so whichever of
   * the two runs last wins.
   */
  public void setStartEditable( boolean startInEditMode ) {
    _startInEditMode.set( Boolean.toString(startInEditMode) );
  }

  public void setBeforeCommit( String beforeCommit ) {
    _beforeCommit.set( beforeCommit );
  }

  public void setBeforeValidate( String beforeValidate ) {
    _beforeValidate.set( beforeValidate );
  }

  public void setAfterCommit( String afterCommit ) {
    _afterCommit.set( afterCommit );
  }

  public void setAfterCancel( String afterCancel ) {
    // Each cancel and editing listener is compiled at once from its expression. setStartEditing
    // registers its listener under the name onStartEditing.
    _afterCancel = PLDependencies.getPCFClassMap().buildActionListener( this, afterCancel, "afterCancel" );
  }

  public void setBeforeCancel( String beforeCancel ) {
    _beforeCancel = PLDependencies.getPCFClassMap().buildActionListener( this, beforeCancel, "beforeCancel" );
  }

  public void setStartEditing( String startEditing ) {
    _startEditing = PLDependencies.getPCFClassMap().buildActionListener( this, startEditing, "onStartEditing" );
  }

  public void setValidateOnBundleCommit( boolean validateOnBundleCommit ) {
    _validateOnBundleCommit = validateOnBundleCommit;
  }

  /**
   * Only the first non-empty value sticks: setParent("A(x)") followed by setParent("B()") keeps
   * A(x). An empty or null value leaves _parent null, so a later call, including the derived one
   * in maybeCalculateParent, can still set it.
   */
  public void setParent( String parent ) {
    if (_parent == null) {
      _parent = StringUtils.isEmpty( parent ) ? null : new PCFLocationReference( this, parent, "parent" );
    }
  }

  /**
   * Returns the parent LocationConfig if it exists.
   *
   * @param forceRecalculate Whether or not to force the recalculation even if it was already done.
   * @return The LocationConfig for the parent.
   */
  public LocationConfig getParentConfig( boolean forceRecalculate ) {
    // The parent expression may be derived from the node map first, and only then is its location
    // id looked up as a config.
    maybeLoadParentConfig( forceRecalculate );
    return _parentConfig;
  }

  public void setParentConfig( LocationConfig parentConfig ) {
    _parentConfig = parentConfig;
  }

  /**
   * Returns the nearest ancestor that is a LocationGroupConfig, if it exists.
   *
   * @return The LocationGroupConfig ancestor, or null.
   */
  public LocationGroupConfig getParentLocationGroupConfig() {
    // Walks up the parent chain without forcing recalculation; the loop stops at the first group
    // or when a parent is missing, so the cast sees either a group or null.
    LocationConfig parent = getParentConfig(false);
    while (parent != null && ! (parent instanceof LocationGroupConfig)) {
      parent = parent.getParentConfig(false);
    }
    return (LocationGroupConfig) parent;
  }


  /**
   * Title for menus to use when including a tree of menu links.
   */
  private NoArgExpression _menuLinksTitle = new NoArgExpressionAsString( this, "menuLinksTitle" );
  private String _menuLinksTitleIcon;

  public void setMenuLinksTitle( String menuLinksTitle ) {
    _menuLinksTitle.set( menuLinksTitle );
  }

  protected BaseMethodCall getMenuLinksTitle() {
    return _menuLinksTitle.get();
  }

  /**
   * Icon for menus to use when including a tree of menu links.
   */
  public void setMenuLinksTitleIcon( String menuLinksTitleIcon ) {
    _menuLinksTitleIcon = menuLinksTitleIcon;
  }

  protected String getMenuLinksTitleIcon() {
    return _menuLinksTitleIcon;
  }

  /**
   * Shared section to construct for the menu links of this location.
   */
  public void setMenuLinks( String menuLinks )
  {
    // Builds the shared section that must yield a MenuLinksWidgetConfig; getRefExpressions reports
    // it with the other references.
    _menuLinks = new PCFSharedSectionConstructorExpression( this, menuLinks, MenuLinksWidgetConfig.class, "menuLinks" );
  }

  public void setShowUpLink( boolean showUpLink ) {
    _showUpLink = showUpLink;
  }

  public void setCountsAsWork( boolean countsAsWork ) {
    _countsAsWork = countsAsWork;
  }

  public void setAutosaveable( boolean autosaveable ) {
    _autosaveable = autosaveable;
  }

  // ----------------------------------------------------------------------
  //  Accessors
  // ----------------------------------------------------------------------

  public BaseMethodCall getBrowserTitle() {
    return _browserTitle.get();
  }

  public void setBrowserTitle( String browserTitle ) {
    _browserTitle.set( browserTitle );
  }

  public BaseMethodCall getCanEdit() {
    return _canEdit.get();
  }

  public PCFSharedSectionConstructorExpression getTabBar() {
    return _tabBar;
  }

  public PCFSharedSectionConstructorExpression getInfoBar() {
    return _infoBar;
  }

  public PCFSharedSectionConstructorExpression getMenuActions() {
    return _menuActions;
  }

  public PCFSharedSectionConstructorExpression getAcceleratedMenuActions() {
    return _acceleratedMenuActions;
  }

  public PCFSharedSectionConstructorExpression getMenuTree() {
    return _menuTree;
  }

  public BaseMethodCall getAfterEnter() {
    return _afterEnter.get();
  }

  public BaseMethodCall getAfterReturnFromPopup() {
    return _afterReturnFromPopup.get();
  }

  public void setAfterReturnFromPopup( String afterReturnFromPopup ) {
    _afterReturnFromPopup.set( afterReturnFromPopup );
  }

  public BaseMethodCall getBeforeLeave() {
    return _beforeLeave.get();
  }

  public BaseMethodCall getOnAutoSave() {
    return _onAutoSave.get();
  }

  public BaseMethodCall getOnResume() {
    return _onResume.get();
  }

  public BaseMethodCall getOnConcurrentDataChange() {
    return _onConcurrentDataChange.get();
  }

  public String getValidationParameter() {
    return _validationParameter;
  }

  /**
   * True for any non-null validation parameter, even one that verification later rejects.
   */
  public boolean isValidationDestination() {
    return getValidationParameter() != null;
  }

  public boolean isValidateOnBundleCommit() {
    return _validateOnBundleCommit;
  }

  public BaseMethodCall getStartInEditMode() {
    return _startInEditMode.get();
  }

  public BaseMethodCall getBeforeCommit() {
    return _beforeCommit.get();
  }

  public BaseMethodCall getBeforeValidate() {
    return _beforeValidate.get();
  }

  public BaseMethodCall getAfterCommit() {
    return _afterCommit.get();
  }

  public ActionListener getAfterCancel() {
    return _afterCancel;
  }

  public ActionListener getBeforeCancel() {
    return _beforeCancel;
  }

  public ActionListener getStartEditing() {
    return _startEditing;
  }

  /**
   * Creates the list on first use. If the node map lists children, the first getChildConfigs call
   * replaces this list, and entries added before then are dropped.
   */
  public void addChildLocationConfig( LocationConfig childConfig ) {
    if ( _childConfigs == null ) {
      _childConfigs = new ArrayList<LocationConfig>();
    }
    _childConfigs.add( childConfig );
  }

  /**
   * Can return null when the node map lists no children and none were added by hand.
   */
  public Collection<LocationConfig> getChildConfigs() {
    maybeCalculateChildConfigs();
    return _childConfigs;
  }

  public PCFLocationReference getParentExpression( boolean forceRecalculate ) {
    // Derives the parent from the location group when no parent attribute was set, unless that was
    // already tried and no recalculation is forced.
    maybeCalculateParent( forceRecalculate );
    return _parent;
  }

  public boolean isShowUpLink() {
    return _showUpLink;
  }

  public boolean isCountsAsWork() {
    return _countsAsWork;
  }

  public boolean isAutosaveable() {
    return _autosaveable;
  }

  public PCFSharedSectionConstructorExpression getMenuLinks() {
    return _menuLinks;
  }

  // ----------------------------------------------------------------------
  //  PCFClassInfoProviderConfig interface
  // ----------------------------------------------------------------------

  public void setTitle( String title ) {
    _title = title;
  }
  
  public String getTitleExpression() {
    return _title;
  }

  public void setReturnType( String returnType ) {
    _returnType = returnType;
  }

  /**
   * Resolves the stored type name on each call; null means no return type was declared.
   */
  public IType getReturnType() {
    if( _returnType == null ) {
      return null;
    }
    return PebblesIntrinsicTypeReference.getType( _returnType );
  }

  /**
   * Raw type name, used unresolved as the pickedValue argument type of beforeValidate and
   * beforeCommit.
   */
  String getLazyReturnType() {
    return _returnType;
  }

  protected void verifyReturnType() {
    // Checks the raw returnType text as a type reference and reports problems under the returnType
    // attribute.
    verifyTypeRef( _returnType, "returnType" );
  }

  public List<VariableElementConfig> getVariables() {
    return _variables;
  }

  /**
   * Always returns an empty list.
   */
  public List getRequires() {
    return Collections.EMPTY_LIST;
  }

  /**
   * With no declared constructor, the shared default is added on the first call, and only once,
   * because the list is no longer empty afterwards. Code that reads _constructors directly sees
   * the default only after this has run.
   */
  public List<ConstructorConfig> getConstructors() {
    if( _constructors.isEmpty() ) {
      _constructors.add( _empytConstructorConfig );
    }
    return _constructors;
  }

  /**
   * Built once from the PCF prefix, the id and the "Destination" suffix; an id of Foo names the
   * type <prefix>.FooDestination.
   */
  public LazyType getDestinationType()
  {
    if( _destinationType == null ) {
      _destinationType =
        PebblesIntrinsicTypeReference.create( PCF2TypeLoader.PCF_FQN_PREFIX + "." + getId() + "Destination" );
    }
    return _destinationType;
  }

  /**
   * Exact, case-sensitive comparison of the element name; a null element name gives false here and
   * in the two checks below.
   */
  public boolean isPopup() {
    return ObjectUtils.equals( "Popup", getElementName() );
  }

  public boolean isWorksheet() {
    return ObjectUtils.equals( "Worksheet", getElementName() );
  }

  public boolean isForward() {
    return ObjectUtils.equals( "Forward", getElementName() );
  }

  // ----------------------------------------------------------------------
  //  GeneratesClassCode interface
  // ----------------------------------------------------------------------

  @Override
  public PCFClassCodeGeneratorDelegate getCodeGenerator() {
    return _codeGen;
  }

  // ----------------------------------------------------------------------
  //  OtherFileRefConfig interface
  // ----------------------------------------------------------------------

  @Override
  public void setScope( PCFSymbolScope scope ) {
    _scope = scope;
  }

  @Override
  public PCFSymbolScope getScope() {
    return _scope;
  }

  // ----------------------------------------------------------------------
  //  Other
  // ----------------------------------------------------------------------

  @Override
  public LazyType getTypeReference() {
    // Created on first request from getGosuClassName and cached.
    if( _gosuClass == null ) {
      _gosuClass = new LazyType( getGosuClassName() );
    }
    return _gosuClass;
  }

  /**
   * Returns the first variable whose name matches case-insensitively, or null when none does.
   */
  public VariableElementConfig getVariable( String name )
  {
    for( VariableElementConfig variable : _variables )
    {
      if( variable.getName().toString().equalsIgnoreCase( name ) )
      {
        return variable;
      }
    }

    return null;
  }


  /**
   * Returns the parameter names shared by all constructors, compared case-insensitively.
   * @return the common parameter names
   */
  public CaseInsensitiveSet<String> getMinimalSetOfParameters() {
    // Intersection of the parameter names of all constructors. Constructors (a, b) and (B, c) give
    // {b}, and a single constructor gives its own names. With no declared constructor, the result
    // is the default constructor's names.
    CaseInsensitiveSet<String> requiredParameterNames = new CaseInsensitiveSet<String>();
    List<ConstructorConfig> constructors = getConstructors();

    Iterator<ConstructorConfig> constructorIterator = constructors.iterator();
    if( constructorIterator.hasNext() ) {
      ConstructorConfig cons = constructorIterator.next();
      Collection<String> paramNames = cons.getParamNames();
      requiredParameterNames.addAll( paramNames );
    }
    while( constructorIterator.hasNext() ) {
      ConstructorConfig cons = constructorIterator.next();
      Collection<String> paramNames = cons.getParamNames();
      requiredParameterNames.retainAll( paramNames );
    }

    return requiredParameterNames;
  }

  // ----------------------------------------------------------------------
  //  Convenience methods
  // ----------------------------------------------------------------------

  public Location buildLocation() {
    // The profiler frame is tagged with the location id and popped in finally, even when
    // generation or postCreate throws.
    ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.BUILD_LOCATION_TAG );
    profilerFrame.setPropertyValue( "Id", getId() );
    try {
      // generatePCFElements must build a Location for this config, and postCreate runs before the
      // caller gets it.
      Location location = (Location) generatePCFElements();
      location.postCreate();
      return location;
    }
    finally {
      Profiler.pop( profilerFrame );
    }
  }

  public BreadcrumbLinkWidgetConfig getBreadcrumbConfig() {
    return _breadcrumbConfig;
  }

  public UpLinkButtonWidgetConfig getUplinkConfig() {
    return _uplinkConfig;
  }

  /**
   * Every location destination uses this fixed superclass name, whatever the element kind.
   */
  public CharSequence getDestinationSuperClassName()
  {
    return "pcf.api.Destination";
  }

  public void setCanVisitMethod( IMethodCallHandler canVisitMethod )
  {
    _canVisitMethod = canVisitMethod;
  }

  public IMethodCallHandler getCanVisitMethod()
  {
    return _canVisitMethod;
  }

  public void setTitleMethod( AnonymousMethod titleMethod ) {
    _titleMethod = titleMethod;
  }

  public AnonymousMethod getTitleMethod() {
    return _titleMethod;
  }

  public void setHandlesValidationIssueMethod( AnonymousMethod hVIMethod ) {
    _handlesValidationIssueMethod = hVIMethod;
  }

  public AnonymousMethod getHandlesValidationIssueMethod() {
    return _handlesValidationIssueMethod;
  }

  public void setParentDestinationMethod( AnonymousMethod parentDestinationMethod ) {
    _parentDestinationMethod = parentDestinationMethod;
  }

  public AnonymousMethod getParentDestinationMethod() {
    return _parentDestinationMethod;
  }

  /**
   * Stored as passed and returned as the same array, without copying.
   */
  public void setDestinationMethodParamNames( String [] paramNames )
  {
    _destinationMethodParamNames = paramNames;
  }

  public String [] getDestinationMethodParamNames()
  {
    return _destinationMethodParamNames;
  }

  public PagingWidgetConfig getPagingWidget() {
    return _pagingWidget;
  }

  // ----------------------------------------------------------------------
  //  Implementation details
  // ----------------------------------------------------------------------

  @Override
  protected void onPrecompile() {
    // Runs on each precompile. The lists are trimmed, and the implicit configs are rebuilt,
    // replacing any from an earlier pass.
    super.onPrecompile();

    _variables.trimToSize();

    _constructors.trimToSize();

    // Create implicit configs
    _pagingWidget = new PagingWidgetConfig();
    _pagingWidget.setParent( this );
    
    _breadcrumbConfig = new BreadcrumbLinkWidgetConfig();
    _breadcrumbConfig.setId( BREADCRUMB_ID );
    _breadcrumbConfig.markImplicitId();
    _breadcrumbConfig.setElementClass( BreadcrumbLinkWidgetConfig.class );
    _breadcrumbConfig.setParent( this );

    _uplinkConfig = new UpLinkButtonWidgetConfig();
    // The shortcut is AltUp, and the tooltip is given as a quoted string literal, so its
    // expression evaluates to the text (AltUp).
    _uplinkConfig.setShortcut( "AltUp" );
    _uplinkConfig.setTooltip( "\"(AltUp)\"" );
    // The up-link id includes the location id, so a location Foo gets Foo_UpLink.
    _uplinkConfig.setId( getId() + "_UpLink" );
    _uplinkConfig.markImplicitId();
    _uplinkConfig.setElementClass( UpLinkButtonWidget.class );
    _uplinkConfig.setParent( this );

    // The next parent lookup queries the node map again, but only while _parent is still null.
    _parentCalculated = false;
  }

  /**
   * Each constructor signature must begin with the id, compared case-insensitively. For id Foo,
   * "foo(x : int)" passes, "Bar()" fails, and "FooBar()" also passes since only the prefix is
   * compared. Null signatures are skipped.
   */
  void verifyConstructorsMatchId( PCFVerificationContext context ) {
    for( ConstructorConfig constructor : _constructors ) {
      String signature = constructor.getSignature();
      String id = getId();
      if( signature != null && !StringUtil.startsWithIgnoreCase( signature, id ) ) {
        context.addError( constructor, PLDisplayKeys.Java_Web_PCFVerification_Location_IllegalId, signature, id );
      }
    }
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs()
  {
    List<PCFElementConfig> list = new ArrayList<PCFElementConfig>();
    list.add( _pagingWidget );
    list.add( _breadcrumbConfig );
    list.add( _uplinkConfig );
    return list;
  }

  /**
   * Derives a parent only when none is set. It uses the location group that holds this location
   * and the parameter names of that group's first entry point. For a group G whose first entry
   * point has parameters a and b, this produces "G(a,b)"; with no entry points it produces "G()".
   * The flag is set even when nothing is found, so later calls skip the lookup unless forced.
   */
  private void maybeCalculateParent(boolean forceRecalculate) {
    if ( ! _parentCalculated || forceRecalculate ) {
      if( _parent == null ) {
        //find a parent expression if there is one
        PCFNodeMap nodeMap = PLDependencies.getPCFService().getPCFNodeMap();
        LocationGroupNode groupNode = nodeMap.getLocationGroupForLocation( getId() );
        if( groupNode != null ) {
          StringBuilder buf = new StringBuilder( groupNode.getId() ).append( '(' );
          List<LocationEntryPointNode> entryPoints = groupNode.getChildList( LocationGroupNode.LOCATION_ENTRY_POINTS );
          if( ! entryPoints.isEmpty() ) {
           // Use the first entry point for this location -- we ignore any param(s) from
           // remaining entry points.
           LocationEntryPointNode entryPointNode = entryPoints.get( 0 );
           String signature = entryPointNode.getAttributeValue( LocationEntryPointNode.SIGNATURE );
           List<String> paramNames = ConstructorConfig.getParamNames( signature );
           for( int i = 0; i < paramNames.size(); i++ ) {
              if( i > 0 ) {
                buf.append( ',' );
              }
              buf.append( paramNames.get( i ) );
           }
          }
          buf.append( ')' );
          setParent( buf.toString() );
        }
      }
      _parentCalculated = true;
    }
  }

  /**
   * Runs once with no way to force it again. Each child id is looked up as <prefix>.<id> and cast
   * to LocationConfig, and the list keeps the node map's order.
   */
  private void maybeCalculateChildConfigs() {
    if( ! _childConfigsCalculated ) {
      List<String> childLocationIDs = PLDependencies.getPCFService().getPCFNodeMap()
                                                    .getChildLocationsForLocation( getId() );
      if( ! childLocationIDs.isEmpty() ) {
        _childConfigs = new ArrayList<LocationConfig>( childLocationIDs.size() );
        for( String childID : childLocationIDs ) {
          LocationConfig config = (LocationConfig) PLDependencies.getPCFService().getConfig( PCF2TypeLoader.PCF_FQN_PREFIX + "." + childID );
          _childConfigs.add( config );
        }
      }
      _childConfigsCalculated = true;
    }
  }

  private void maybeLoadParentConfig(boolean forceRecalculate) {
    // When _parentConfig is already set it is kept as is, even if the forced recalculation changed
    // the expression. A failed lookup leaves it null, so the next call tries again.
    PCFLocationReference parent = getParentExpression( forceRecalculate );
    if (_parentConfig == null && parent != null) {
      PCFElementConfig config = PLDependencies.getPCFService().getConfig( PCF2TypeLoader.PCF_FQN_PREFIX + "." + parent.getLocationId() );
      if(config != null) {
        _parentConfig = (LocationConfig) config;
      }
    }
  }

  // ----------------------------------------------------------------------
  //  Verification
  // ----------------------------------------------------------------------

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    // getParent() here is the element nesting parent, not the location _parent reference; a
    // location nested inside another element is reported as not top-level.
    super.onVerifyAfterDefnCompile( context );

    if( getParent() != null ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Location_NotATopLevelObject );
    }

    verifyFileName( context );

    // Ensure the constructors all start with the ID
    verifyConstructorsMatchId( context );

    // The validation parameter must name a declared variable, compared case-insensitively; the
    // error is added only when findChildren returns null.
    if( getValidationParameter() != null ) {
      List parameter = PCFElementConfigFindUtil.findChildren( this, new PCFElementConfigFindCriteria() {
        @Override
        public boolean isMatch( PCFElementConfig pcfElement ) {
          if( !(pcfElement instanceof VariableElementConfig ) ) {
            return false;
          }

          String name = ((VariableElementConfig)pcfElement).getName();
          return name != null && getValidationParameter().equalsIgnoreCase( name.toString() );
        }
      } );

      if( parameter == null ) {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Location_IllegalValidationParameter, getValidationParameter() );
      }
    }
    else if( _handlesValidationIssueExpression != null ) {
      context.addWarning( this, PLDisplayKeys.Java_Web_PCFVerification_Location_HandlesValidationIssueHasNoEffect );
    }

    // Recalculation is forced so the self-parent check sees the current node map. A location Foo
    // whose parent expression points to Foo is rejected.
    PCFLocationReference parentExpression = getParentExpression( true );
    if( parentExpression != null && ObjectUtils.equals( parentExpression.getLocationId(), getId() ) ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Location_SameParentAsId );
    }

    // Iterates the declared list directly, so the default constructor from getConstructors is
    // verified only if it was already added.
    for( ConstructorConfig constructor : _constructors ) {
      constructor.verifyAfterDefnCompile();
    }
  }

  /**
   * Verify the filename is ok.
   *
   * @param context The context of the verification.
   */
  protected void verifyFileName( PCFVerificationContextImpl context ) {
    // Cuts the four-character ".pcf" suffix and everything up to the last platform separator, so
    // "/a/b/Foo.pcf" becomes "Foo". That name must equal the id, ignoring case. A null file name
    // skips the check.
    String fileName = getFileName();
    if( fileName != null ) {
      fileName = fileName.substring( 0, fileName.length() - ("pcf".length()+1) );
      fileName = fileName.substring( fileName.lastIndexOf( File.separatorChar ) + 1 );
      if( !fileName.equalsIgnoreCase( getId() ) ) {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_Location_IdDoesntMatchFileName, getId(), fileName );
      }
    }
  }

  @Override
  public boolean isNamingContainer( PCFElement pcfElement ) {
    return true;
  }

  public void verifyPickValueTypeMatchesReturnType(
    PCFVerificationContextImpl context, IType pickValueType,
    WidgetConfig pickWidget, boolean allowNullReturnType ) {
    // With no return type, a pick value is an error unless allowNullReturnType is set. Otherwise
    // the pick value type must be assignable to the return type, so a return type of Object
    // accepts any pick. Errors are attached to the pick widget.
    IType returnType = getReturnType();
    if( returnType == null ) {
      if( !allowNullReturnType ) {
        context.addError( pickWidget, PLDisplayKeys.Java_Web_PCFVerification_Location_PickValueNotAllowedWithoutReturnType );
      }
    }
    else if( !returnType.isAssignableFrom( pickValueType ) ) {
      context.addError( pickWidget, PLDisplayKeys.Java_Web_PCFVerification_Location_PickValueDoesNotMatchReturnType, pickValueType.getName(), returnType.getName(), getId() );
    }
  }

  @Override
  public CharSequence[] getMethodArgNames( String attributeName ) {
    // When handlesValidationIssue is compiled as an anonymous method, it takes one argument named
    // VALUE. The type at the same index in getMethodArgTypes is Bean, so the two overrides must
    // change together.
    if( "handlesValidationIssue".equals( attributeName ) && _handlesValidationIssueMethod != null ) {
      return new CharSequence[] { "VALUE" };
    }
    else {
      return super.getMethodArgNames( attributeName );
    }
  }

  @Override
  public CharSequence[] getMethodArgTypes( String attributeName ) {
    // Must stay aligned, index by index, with getMethodArgNames: the one VALUE argument is typed
    // Bean.
    if( "handlesValidationIssue".equals( attributeName ) && _handlesValidationIssueMethod != null ) {
      return new CharSequence[] { "Bean" };
    }
    else {
      return super.getMethodArgTypes( attributeName );
    }
  }

}
