/*
 * Holds the settings of an iterator widget in a page definition: the iterated value, the entry
 * type, add, remove and pick expressions, paging, and toolbar flags. Entry-level children are
 * routed into a separate entry config, while header, footer, filter and sort children stay on this
 * config. The typed expression holders chain through dependsOn: value, then entry type, then
 * toAdd, toRemove, toCreateAndAdd and conversionExpression, which retype themselves once the entry
 * type compiles. onVerifyAfterDefnCompile then checks how these expressions combine, and
 * onPrecompile builds the toolbar and, when the page size is positive, the paging widget that
 * getCustomChildConfigs exposes.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.EmptyPCFClassCodeGenerator;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.BaseTypeExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.config.find.PCFElementConfigByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.navigation.PickerListenerConfig;
import com.elnovio.pl.web.panel.card.CardViewWidgetConfig;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarFlagElementConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidgetConfig;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.value.PickerHelper;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.api.database.IQueryBeanResult;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IPlaceholder;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class IteratorWidgetConfig extends WidgetConfig implements GeneratesClassCode, ProvidesCustomConfigs, PickerListenerConfig
{
  /**
   * Null until onPrecompile runs createToolbar; getCustomChildConfigs adds it to its list even
   * while it is null.
   */
  private ToolbarWidgetConfig _toolbarConfig;
  /**
   * Stays null unless createIteratorPagingWidget runs with a page size above zero.
   */
  IteratorPagingWidgetConfig _iteratorPagingConfig;

  /**
   * Values above 1 make isAllowMultiBlankEntries true, which verification rejects together with
   * quickAddOnEnter.
   */
  private int _numEntriesToAdd = 1;
  private int _numEntriesRequired = 0;

  private NoArgExpression _validationLabel     = new NoArgExpressionAsString(this, "validationLabel");
  protected NoArgExpression _value             = new NoArgExpression(this, "value", "Object");
  protected NoArgExpression _autoAdd           = new NoArgExpressionAsBoolean(this, "autoAdd");
  /**
   * Zero means no paging; isPaging is true only for values greater than zero.
   */
  protected int _pageSize = 0;

  protected NoArgExpression _pickLocation = new NoArgExpression(this, "pickLocation", "Object");

  /**
   * Resolved after the value expression. When it yields no type, the fallback resolver derives one
   * from the value's return type.
   */
  protected final BaseTypeExpression _entryType = new BaseTypeExpression(this, "entryType") {
    @Override
    public BaseMethod dependsOn()   {return _value;}

    @Override
    public ILazyTypeResolver getAlternativeTypeIfNull() {
      return new ILazyTypeResolver() {
        public IType getType()  {
          // computeEntryType returns null for unsupported value types, so the error type is
          // substituted and callers of the resolver never receive null.
          IType type = computeEntryType();
          if (type == null) {
            type = TypeSystem.getErrorType();
          }
          return type;
        }
      };
    }
  };
  protected final OneArgStatement _toAdd = new OneArgStatement(this, "toAdd") {
    @Override
    public BaseMethod dependsOn()   {return _entryType;}

    // Once the entry type is compiled, the statement's single argument takes the entry variable's
    // name and the entry type. An iterator over Foo[] with entry variable "f" gets an argument f
    // of type Foo.
    @Override
    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      setArgName(getEntryName());
      setArgType(getEntryType().getName());
    }
  };
  protected NoArgExpression _toCreateAndAdd = new NoArgExpression(this, "toCreateAndAdd", "Object") {
    @Override
    public BaseMethod dependsOn()   {return _entryType;}

    // Only the return type is narrowed here, from the declared Object to the entry type.
    @Override
    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      setReturnType(getEntryType().getName());
    }
  };
  protected OneArgStatement _toRemove = new OneArgStatement(this, "toRemove") {
    @Override
    public BaseMethod dependsOn()   {return _entryType;}

    @Override
    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      setArgName(getEntryName());
      setArgType(getEntryType().getName());
    }
  };
  /**
   * Starts as Object to Object with an argument named PickedValue. After the entry type compiles,
   * the argument is retyped to the pick expression's type and the return type to the entry type.
   */
  protected OneArgExpression _conversionExpression = new OneArgExpression(this, "conversionExpression", "Object", "PickedValue", "Object") {
    @Override
    public BaseMethod dependsOn()   {return _entryType;}

    @Override
    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      super.dependencyDefnCompiled(scope);
      if (_entryType.get() != null) {
        setReturnType(getEntryType().getName());
      }
      if (_pickLocation.get() != null) {
        IType pickType = PickerHelper.getPickExpressionType(IteratorWidgetConfig.this, _pickLocation.get().getCodeString(), PCFVerificationContextImpl.getCurrent());
        if (pickType != null) {
          setArgType(pickType.getName());
          // A multi-value pick yields an array of entries. With entry type Foo and a pick type of
          // Foo[] or a List, the return type becomes Foo[].
          if (pickType.isArray() || JavaTypes.LIST().isAssignableFrom(pickType)) {
            setReturnType(getEntryType().getArrayType().getName());
          }
        }
      }
    }
  };

  private final IteratorEntryWidgetConfig _entryConfig;
  private EmptyPCFClassCodeGenerator _codeGen;

  /**
   * Null means not yet computed; isNamingContainer fills it on first use and never clears it.
   */
  private Boolean _hasOtherIteratorUnderParentNamingContainer;
  /**
   * Boxed so that null can mean the setting was never given.
   */
  private Boolean _forceRefreshDespiteChangedEntries;
  private boolean _cellNavOnEnter;
  private boolean _quickAddOnEnter;

  private PCFSymbolScope _scope;
  /**
   * Filled by the first getFlags call and not rebuilt afterwards.
   */
  private HashSet<String> _flags = null;

  /**
   * Created on the first getTypeReference call and then reused.
   */
  private LazyType _gosuClass;

  public IteratorWidgetConfig()
  {
    // The entry config comes from the overridable createEntryConfig and is parented to this
    // widget, so lookups from the entry config reach the iterator.
    _codeGen = new EmptyPCFClassCodeGenerator();

    _entryConfig = createEntryConfig();
    _entryConfig.setParent(this);
  }

  public IteratorWidgetConfig(IteratorWidgetConfig iteratorWidgetConfig)
  {
    // Runs the default constructor first so the copy has its own entry config, then takes the id
    // and the rest of the settings from the source.
    this();
    setId(iteratorWidgetConfig.getId());
    iteratorWidgetConfig.copyConfigToOtherWidget(this);
  }

  protected IteratorEntryWidgetConfig createEntryConfig()
  {
    return new IteratorEntryWidgetConfig();
  }

  @Override
  public void addChild(Object child)
  {
    // Anything that is not a header, footer, toolbar filter or sort element counts as entry
    // content and goes to the entry config.
    if (isEntryConfig(child))
    {
      _entryConfig.addChild(child);

      // Must set the parent to keep the config chain working
      ((PCFElementConfig) child).setParent(this);
    }
    else
    {
      super.addChild(child);
    }
  }

  public BaseMethodCall getAutoAdd()
  {
    return _autoAdd.get();
  }

  public void setAutoAdd(String autoAdd)
  {
    _autoAdd.set(autoAdd);
  }

  public BaseMethodCall getConversionExpression()
  {
    return _conversionExpression.get();
  }

  public void setConversionExpression(String conversionExpression)
  {
    _conversionExpression.set(conversionExpression);
  }

  public String getEntryName()
  {
    return _entryConfig.getEntryName();
  }

  @Override
  public void setElementName(String elementName)
  {
    _entryConfig.setElementName(elementName);
  }

  public IType getEntryType()
  {
    // Returns the error type rather than null when no entry type expression is set. Callers
    // therefore compare against TypeSystem.getErrorType instead of testing for null.
    return _entryType.get() == null ? TypeSystem.getErrorType() : _entryType.get().getRealReturnType();
  }

  public IType getEntryTypeForCells() {
    // subclasses may choose to additionally filter the type based on widget properties
    return getEntryType();
  }

  public int getNumEntriesRequired() {
    return _numEntriesRequired;
  }
  public void setNumEntriesRequired(int numEntriesRequired) {
    _numEntriesRequired = numEntriesRequired;
  }

  public int getNumEntriesToAdd() {
    return _numEntriesToAdd;
  }
  public void setNumEntriesToAdd(int numEntriesToAdd) {
    _numEntriesToAdd = numEntriesToAdd;
  }

  public int getPageSize() {
    return _pageSize;
  }
  public void setPageSize(int pageSize) {
    _pageSize = pageSize;
  }

  public BaseMethodCall getPickLocation()
  {
    return _pickLocation.get();
  }
  public void setPickLocation(String pickLocation)
  {
    _pickLocation.set(pickLocation);
  }

  public BaseMethodCall getToAdd()
  {
    return _toAdd.get();
  }

  public BaseMethodCall getToCreateAndAdd()
  {
    return _toCreateAndAdd.get();
  }

  public BaseMethodCall getToRemove()
  {
    return _toRemove.get();
  }
  public void setToRemove(String toRemove)
  {
    _toRemove.set(toRemove);
  }

  public BaseMethodCall getValidationLabel()
  {
    return _validationLabel.get();
  }
  public void setValidationLabel(String validationLabel)
  {
    _validationLabel.set(validationLabel);
  }

  public BaseMethodCall getValue()
  {
    return _value.get();
  }
  public void setValue(String value)
  {
    _value.set(value);
  }

  public void setType(String type)
  {
    _entryType.set(type);
  }
  
  public void setToAdd(String toAdd)
  {
    _toAdd.set(toAdd);
  }
  
  public void setToCreateAndAdd(String toCreateAndAdd)
  {
    _toCreateAndAdd.set(toCreateAndAdd);
  }
  
  /**
   * All expressions are copied as values into the other widget's own holders.
   */
  protected void copyConfigToOtherWidget(IteratorWidgetConfig otherWidget)
  {
    super.copyConfigToOtherWidget(otherWidget);
    otherWidget._autoAdd.set(this._autoAdd.get());
    otherWidget._conversionExpression.set(this._conversionExpression.get());

    otherWidget._numEntriesRequired = this._numEntriesRequired;
    otherWidget._numEntriesToAdd = this._numEntriesToAdd;

    otherWidget._pageSize = this._pageSize;
    otherWidget._pickLocation.set(this._pickLocation.get());
    otherWidget._toAdd.set(this._toAdd.get());
    otherWidget._toRemove.set(this._toRemove.get());
    otherWidget._toCreateAndAdd.set(this._toCreateAndAdd.get());
    otherWidget._validationLabel.set(this._validationLabel.get());
    otherWidget._value.set(this._value.get());

    // Entry children and entry settings go into the target's own entry config, not a shared one.
    _entryConfig.copyConfigToOtherWidget(otherWidget._entryConfig);
  }

  public IteratorEntryWidgetConfig getEntryConfig()
  {
    return _entryConfig;
  }

  // Subclasses may filter the computed type based on other properties of the widget
  protected IType computeEntryType()
  {
    // Missing value expressions give the error type; otherwise the result depends on
    // getComponentTypeFromIteratorDataType, which may return null.
    if (_value == null)
    {
      return TypeSystem.getErrorType();
    }
    BaseMethodCall call = _value.get();
    if( call == null )
    {
      return TypeSystem.getErrorType();
    }
    return getComponentTypeFromIteratorDataType( call.getRealReturnType() );
  }


  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl verificationContext)
  {
    super.onVerifyAfterDefnCompile(verificationContext);

    // Having no value is an error, and the type check runs only when a value exists.
    if (_value.get() == null)
    {
      verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_NoValue);
    } else if (_value.get() != null) {
      verifyValueType(verificationContext);
    }

    BaseMethodCall toAdd = getToAdd();
    BaseMethodCall toCreateAndAdd = getToCreateAndAdd();
    // toAdd and toCreateAndAdd are mutually exclusive.
    if (toAdd != null && toCreateAndAdd != null)
    {
      verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_CannotHaveToAddAndToCreateAndAdd);
    }

    BaseMethodCall pickLocation = getPickLocation();
    // toAdd without a pick location needs an entity (KeyableBean) entry type. The check is skipped
    // while the entry type is still the error type.
    if (toAdd != null && getEntryType() != null && getEntryType() != TypeSystem.getErrorType() &&
            !TypeSystem.get(KeyableBean.class).isAssignableFrom(getEntryType()) && pickLocation == null)
    {
      verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_ToAddOnlyForEntities);
    }

    BaseMethodCall conversionExpression = getConversionExpression();
    // With a pick location, toCreateAndAdd is rejected. The array pick checks run only when
    // verifyPickLocationIsPopup returns false and a value exists.
    if (pickLocation != null)
    {
      if (toCreateAndAdd != null)
      {
        verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_CannotHaveToCreateAndAddIfPickLocation);
      }

      if (!PickerHelper.verifyPickLocationIsPopup(this, pickLocation, verificationContext) && _value.get() != null)
      {
        IType arrayValueType = _value.get().getRealReturnType();
        PickerHelper.verifyArrayPickExpressions(this, arrayValueType, conversionExpression, pickLocation, verificationContext);
      }
    } else if (conversionExpression != null) {
      verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_CannotHaveConversionExpressionIfNoPickLocation);
    }

    BaseMethodCall autoAdd = getAutoAdd();
    // autoAdd only warns when nothing can be added, but it is an error alongside a pick location.
    if (autoAdd != null)
    {
      if (toAdd == null && toCreateAndAdd == null)
      {
        verificationContext.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_AutoAddHasNoEffectIfNoToAddOrToCreateAndAdd);
      }

      if (pickLocation != null)
      {
        verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_CannotHaveAutoAddIfPickLocation);
      }
    }

    // Fires when this iterator has no id and another id-less iterator sits directly under the same
    // naming container, so each id-less iterator in that pair is flagged.
    if (hasOtherIteratorUnderParentNamingContainer(true) && StringUtils.isEmpty(getId()))
    {
      verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_MustDefineId, getParentNamingContainer());
    }

    // quickAddOnEnter needs add enabled through toAdd, toCreateAndAdd or pickLocation. It
    // conflicts with a pick location, with cellNavOnEnter, and with numEntriesToAdd above 1; for
    // example, numEntriesToAdd = 2 is reported.
    if( isQuickAddOnEnter() ) {
      if( isCellNavOnEnter() ) {
        verificationContext.addError( this, "No need to set \"cellNavOnEnter\" when \"quickAddOnEnter\" is set", null );

      }
      if( !isAddEnabled() ) {
        verificationContext.addError( this, "Specifies \"quickAddOnEnter\" but does not enable Add", null );

      }
      else {
        if( getPickLocation() != null ) {
          verificationContext.addError( this, "\"quickAddOnEnter\" is not supported when \"pickLocation\" is specified.", null );

        }
        if( isAllowMultiBlankEntries() ) {
          verificationContext.addError( this, "Specifies \"quickAddOnEnter\" but has \"numEntriesToAdd\" greater than one", null );

        }
      }
    }

  }

  protected void verifyValueType(PCFVerificationContextImpl verificationContext)
  {
    IType type = _value.get().getRealReturnType();
    if( !isSupportedIteratorDataType( type ) )
    {
      // Reached when getComponentTypeFromIteratorDataType gives null or the error type for the
      // value's return type.
      verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_ValueHasNonEmptyArrayType, type);
    }
  }

  public static boolean isSupportedIteratorDataType( IType type )
  {
    // A component type for a supported data type is guaranteed to be non-null and not ErrorType
    if( type != null )
    {
      // An error type passed in comes back unchanged as its own component type, so it is reported
      // as unsupported.
      IType componentType = IteratorWidgetConfig.getComponentTypeFromIteratorDataType( type );
      return componentType != null && componentType != TypeSystem.getErrorType();
    } else {
      return false;
    }
  }

  /**
   * Branch order matters. A parameterized List or query result gives its first type argument, so
   * List<Foo> gives Foo. Error types pass through unchanged. Arrays, query types and active
   * placeholders use TypeSystem.getComponentType, so Foo[] gives Foo. Anything else, including a
   * raw List, gives null.
   */
  public static IType getComponentTypeFromIteratorDataType( IType type )
  {
    if( (TypeSystem.get( IQueryBeanResult.class ).isAssignableFrom( type ) || TypeSystem.get( List.class ).isAssignableFrom( type )) &&
        type.isParameterizedType() )
    {
      // Result/List<Blah>.Iterator --> Blah
      return type.getTypeParameters()[0];
    }
    else if( type instanceof IErrorType )
    {
      return type;
    }
    else if( type.isArray() || type instanceof IQueryType || (type instanceof IPlaceholder && ((IPlaceholder)type).isPlaceholder()) )
    {
      // Blah[].Iterator --> Blah
      return TypeSystem.getComponentType( type );
    }
    return null;
  }

  /**
   * Looks for another iterator under this one's parent naming container whose own nearest naming
   * container is that same container, so iterators nested in a deeper container don't count. With
   * emptyIdOnly set, only iterators without an id match.
   */
  private boolean hasOtherIteratorUnderParentNamingContainer(final boolean emptyIdOnly) {
    final PCFElementConfig parentNamingContainer = this.getParentNamingContainer();
    return PCFElementConfigFindUtil.findDescendent(parentNamingContainer,
            new PCFElementConfigByClassCriteria(IteratorWidgetConfig.class) {
              public boolean isMatch(PCFElementConfig element) {
                return super.isMatch(element) && element != IteratorWidgetConfig.this && element.getParentNamingContainer() == parentNamingContainer && (!emptyIdOnly || StringUtils.isEmpty(element.getId()));
              }
            }) != null;
  }

  protected boolean canPickEntry()
  {
    return false;
  }

  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    return _codeGen;
  }

  public void setScope(PCFSymbolScope scope)
  {
    _scope = scope;
  }

  public PCFSymbolScope getScope()
  {
    return _scope;
  }

  public LazyType getTypeReference()
  {
    if (_gosuClass == null) {
      _gosuClass = new LazyType(getGosuClassName());
    }
    return _gosuClass;
  }

  boolean isEntryConfig(Object config)
  {
    // Uses the same test as isIteratedContent.
    return !(config instanceof IteratorHeaderWidgetConfig) &&
            !(config instanceof IteratorFooterWidgetConfig ) &&
            !(config instanceof ToolbarFilterWidgetConfig) &&
            !(config instanceof IteratorSortElementConfig);
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs()
  {
    // Returned in a fixed order: entry config, toolbar, then the paging widget when present.
    List<PCFElementConfig> configs = new ArrayList<>();
    configs.add(_entryConfig);
    configs.add(_toolbarConfig);
    if (_iteratorPagingConfig != null) {
      configs.add(_iteratorPagingConfig);
    }

    return configs;
  }

  @Override
  protected void onPrecompile() 
  {
    super.onPrecompile();

    // Parent pointers are cleaned before the toolbar and paging widgets are built. Each precompile
    // replaces the toolbar with a fresh instance.
    _entryConfig.cleanupChildParentPointers();

    createToolbar();
    createIteratorPagingWidget();
  }


  public List<VariableElementConfig> getEntryVariables()
  {
    return _entryConfig.getVariables();
  }

  public ToolbarWidgetConfig getToolbarConfig()
  {
    return _toolbarConfig;
  }
  
  public IteratorPagingWidgetConfig getIteratorPagingConfig() {
    return _iteratorPagingConfig;
  }

  private void createToolbar()
  {
    _toolbarConfig = new ToolbarWidgetConfig();
  }

  private void createIteratorPagingWidget()
  {
    // When the page size is zero or less, any paging config already present is left as it is.
    if (isPaging()) {
      _iteratorPagingConfig = new IteratorPagingWidgetConfig();
      _iteratorPagingConfig.setAction(new IteratorPagingActionListener());
    }
  }

  public final boolean isPaging()
  {
    return getPageSize() > 0;
  }

  public IType getPickType()
  {
    // Null when no pick location is set or the helper cannot type the pick expression.
    IType pickType = null;
    if (_pickLocation.get() != null)
    {
      pickType = PickerHelper.getPickExpressionType(this, _pickLocation.get().getCodeString(), PCFVerificationContextImpl.getCurrent());
    }
    return pickType;
  }

  @Override
  public boolean isNamingContainer(PCFElement parent)
  {
    // Uses the parent's id when a parent is passed, otherwise this widget's own id. With a
    // non-empty id, this is a naming container only if another iterator shares its parent naming
    // container. The answer is cached on first use, so later tree changes are not reflected.
    if (!StringUtils.isEmpty(parent != null ? parent.getId() : getId())) {
      if (_hasOtherIteratorUnderParentNamingContainer == null) {
        _hasOtherIteratorUnderParentNamingContainer = hasOtherIteratorUnderParentNamingContainer(false);
      }
      return _hasOtherIteratorUnderParentNamingContainer;
    }
    return false;
  }


  protected ListDetailPanelWidgetConfig findListDetailPanel()
  {
    // Returns the enclosing list-detail panel unless this iterator lies inside that panel's own
    // card view. Walking up through enclosing card views either meets the panel's card view,
    // giving null, or runs out, giving the panel. A panel without a card view is always returned.
    ListDetailPanelWidgetConfig listDetailPanelWidget = PCFElementConfigFindUtil.findAncestor( this, ListDetailPanelWidgetConfig.class );
    if( listDetailPanelWidget != null )
    {
      CardViewWidgetConfig cardView = listDetailPanelWidget.getCardView();
      CardViewWidgetConfig containingCV = PCFElementConfigFindUtil.findAncestor( this, CardViewWidgetConfig.class );
      while( cardView != containingCV )
      {
        if( containingCV == null )
        {
          return listDetailPanelWidget;
        }
        containingCV = PCFElementConfigFindUtil.findAncestor( containingCV, CardViewWidgetConfig.class );
      }
      if( cardView == null )
      {
        return listDetailPanelWidget;
      }
    }
    return null;
  }

  public static boolean isIteratedContent(PCFElementConfig pcfElement) {
    return !(pcfElement instanceof IteratorHeaderWidgetConfig)
            && !(pcfElement instanceof IteratorFooterWidgetConfig)
            && !(pcfElement instanceof ToolbarFilterWidgetConfig)
            && !(pcfElement instanceof IteratorSortElementConfig);
  }

  public boolean usesQuery()
  {
    // Expects the value expression to be set, since its return type is read without a null check.
    return getValue().getRealReturnType() instanceof IQueryType;
  }

  @Override
  public boolean hasOnPick()
  {
    return true;
  }

  public Boolean getForceRefreshDespiteChangedEntries()
  {
    return _forceRefreshDespiteChangedEntries;
  }

  public void setForceRefreshDespiteChangedEntries( Boolean forceRefreshDespiteChangedEntries )
  {
    _forceRefreshDespiteChangedEntries = forceRefreshDespiteChangedEntries;
  }

  public boolean isCellNavOnEnter() {
    return _cellNavOnEnter;
  }

  public void setCellNavOnEnter(boolean cellNavOnEnter) {
    _cellNavOnEnter = cellNavOnEnter;
  }

  public boolean isQuickAddOnEnter() {
    return _quickAddOnEnter;
  }

  public void setQuickAddOnEnter(boolean value) {
    _quickAddOnEnter = value;
  }

  public boolean hasFlag(String flag) {
    // Scans the entry config's flag elements on every call, unlike getFlags, which caches its
    // result.
    List flagElements = PCFElementConfigFindUtil.findDescendents(getEntryConfig(), ToolbarFlagElementConfig.class);
    for(int j = 0; j < flagElements.size(); j++) {
      ToolbarFlagElementConfig flagElementConfig = (ToolbarFlagElementConfig) flagElements.get(j);
      if (StringUtils.equals(flagElementConfig.getName(), flag)) {
        return true;
      }
    }
    return false;
  }

  public HashSet<String> getFlags() {
    // Built once from the entry config's flag elements, with duplicate names collapsing into one
    // entry. Flags added after the first call are not seen.
    if (_flags == null) {
      _flags = new HashSet<String>();
      List flagElements = PCFElementConfigFindUtil.findDescendents(getEntryConfig(), ToolbarFlagElementConfig.class);
      for(int j = 0; j < flagElements.size(); j++) {
        ToolbarFlagElementConfig flagElementConfig = (ToolbarFlagElementConfig) flagElements.get(j);
        _flags.add(flagElementConfig.getName());
      }
    }
    return _flags;
  }
  
  public boolean isAddEnabled()
  {
    // Any of the three ways to add entries enables adding; quickAddOnEnter verification depends on
    // this.
    return getToAdd() != null || getToCreateAndAdd() != null || getPickLocation() != null;
  }

  public boolean isAllowMultiBlankEntries() {
     return getNumEntriesToAdd() > 1;
  }

}
