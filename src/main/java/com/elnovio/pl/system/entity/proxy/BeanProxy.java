package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Throwables;
import com.elnovio.commons.entity.Loadable;
import com.elnovio.commons.entity.Sourceable;
import com.elnovio.commons.entity.type2.ArrayAssociationPropertyInfo;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IDelegateTypeInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.domain.persistence.core.impl.BeanInternal;
import com.elnovio.pl.system.bundle.BundleChanges;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.displayName.DisplayNamesLoader;
import com.elnovio.pl.system.entity.displayName.Entity;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.PermCheck;

import gw.api.util.CurrencyUtil;
import gw.config.CommonServices;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.datatype.impl.CurrencyAmountPersistenceHandler;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.i18n.ILocale;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.Throw;
import gw.pl.validation.entity.Validatable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

public abstract class BeanProxy
    implements BeanInternal
{
  /**
   * This registry is a static, unsynchronized HashMap that swaps implementation classes for every
   * type in it. Entries stay until clearBeanMocks is called.
   */
  static final Map<IEntityType, Class> BEAN_MOCK_REGISTRY = new HashMap<IEntityType, Class>();

  private DelegateCache<Class<?>> _entityDelegates;
  private DelegateCache<String> _interfaceDelegates;
  private DelegateCache<Class<?>> _extensionDelegates;

  public static void clearBeanMocks() {
    BEAN_MOCK_REGISTRY.clear();
  }

  /**
   * Looks up an entity delegate. Used by generated entity classes for implementations of delegated interfaces.
   *
   * @param iface the interface for which to return the delegate
   * @return an implementation of the delegate
   */
  public final <T> T getEntityDelegate(final Class<T> iface)
  {
    // Delegate caches are created lazily, one per kind and per bean, so each bean builds each
    // delegate once. The creation is not synchronized.
    if (_entityDelegates == null) {
      _entityDelegates = new DelegateCache<Class<?>>(this, ENTITY_DELEGATE_CONSTRUCTOR);
    }
    return iface.cast(_entityDelegates.getDelegate(iface));
  }

  /**
   * Looks up an entity interface delegate. Used by generated entity interfaces for implementations of delegated
   * methods.
   *
   * @param iface the interface for which to return the delegate
   * @return an implementation of the delegate
   */
  public final <T> T getInterfaceDelegate(final Class<T> iface)
  {
    if (_interfaceDelegates == null) {
      _interfaceDelegates = new DelegateCache<String>(this, INTERFACE_DELEGATE_CONSTRUCTOR);
    }
    return iface.cast(_interfaceDelegates.getDelegate(iface.getName()));
  }

  /**
   * Looks up a Gosu entity interface delegate. Used by generated entity interfaces for implementations of delegated
   * methods.
   *
   * @param iface the interface for which to return the delegate
   * @return an implementation of the delegate
   */
  public final Object getGosuInterfaceDelegate(final IType iface)
  {
    if (_interfaceDelegates == null) {
      _interfaceDelegates = new DelegateCache<String>(this, INTERFACE_DELEGATE_CONSTRUCTOR);
    }

    return _interfaceDelegates.getDelegate(iface.getName());
  }

  /**
   * Looks up an entity extension delegate. Used by generated entity classes for extension methods.
   *
   * @param impl the implementation class that has the extension methods
   * @return an implementation of the delegate
   */
  public final <T> T getExtensionDelegate(final Class<T> impl)
  {
    if (_extensionDelegates == null) {
      _extensionDelegates = new DelegateCache<Class<?>>(this, EXTENSION_DELEGATE_CONSTRUCTOR);
    }

    return impl.cast(_extensionDelegates.getDelegate(impl));
  }

  // Factory methods to create a new instance of the appropriate impl class for the specified type

  public static BeanProxy newBeanInstanceForInsert(IEntityType type, Bundle bundle) {
    // An insert is an import plus initNew, so defaults are applied only to beans that are truly
    // new, not to beans being imported.
    BeanProxy beanProxy = newBeanInstanceForImport(type, bundle);
    beanProxy.doInitNew();
    return beanProxy;
  }

  public static BeanProxy newBeanInstanceForImport(IEntityType type, Bundle bundle) {
    // The create permission is set for the duration of construction and always cleared, even if
    // construction throws.
    PermCheck.setAndCheckCreate(type);
    try {
      return newBeanInstance(EntityRow.newInstanceForWrite(type), bundle);
    }
    finally {
      PermCheck.clear();
    }
  }

  public static BeanProxy newBeanInstanceForRead(EntityRow row) {
    return newBeanInstance(row, ReadOnlyBundle.getSharedInstance());
  }

  public static BeanProxy newLazyBeanInstance(Key id, Bundle bundle) {
    return newBeanInstance(new LazyEntityRow( id.getType(), id ), bundle);
  }

  public static BeanProxy newRestoredBeanInstance(IEntityType type, Bundle bundle) {
    // A restored bean skips validate-on-set in validateValueWithDataType, and visibleToRules
    // returns false for it until afterBundleWritten clears the flag.
    BeanProxy beanProxy = newBeanInstance(EntityRow.newInstanceForWrite(type), bundle);
    beanProxy.markAsRestored();
    return beanProxy;
  }

  /**
   * Creates a new bean of the given type in this bean's bundle - used by the generated
   * code pathway for LHS expressions in PCF.
   */
  public BeanProxy newLHSPathBeanInstance(IEntityType type) {
    return (BeanProxy) getBundle().newBeanInstance(type);
  }

  static BeanProxy newBeanInstanceWithoutBundle(EntityRow row) {
    return newBeanInstance(row, null);
  }

  private static BeanProxy newBeanInstance(EntityRow row, Bundle bundle) {
    // A mock class registered for the type replaces the generated implementation class.
    // ClasslessProxy classes need the entity type passed to their constructor, while all others
    // use a public no-arg constructor.
    Class implClass = BEAN_MOCK_REGISTRY.get(row.getType());
    if( implClass == null )
      implClass = row.getType().getEntityImplClass().getBackingClass();

    BeanProxy bean;
    try {
      if( ClasslessProxy.class.isAssignableFrom(implClass) ) {
        bean = (BeanProxy) implClass.getConstructor(IEntityTypeInternal.class).newInstance(row.getType());
      }
      else {
        bean = (BeanProxy) implClass.newInstance();
      }
    }
    catch (Exception e) {
      // throwUnchecked rethrows checked exceptions unwrapped. The AssertionError only satisfies
      // definite assignment of bean.
      ExceptionUtil.throwUnchecked(e);
      throw new AssertionError( "ExceptionUtil.throwUnchecked always throws" );
    }
    bean.setDataObject(row);

    if( bundle != null )
    {
      // Keyable beans are registered through Bundle.add, which may return an existing instance for
      // the same id, so its result replaces the new bean. A null bundle leaves the bean detached,
      // and most accessors then fail in checkIsInBundle.
      if( bean instanceof KeyableBean)
        bean = (BeanProxy) bundle.add((KeyableBean) bean);  //this ("add") should never return null
      else
        bean._bundle = bundle;
    }

    return bean;
  }

  /**
   * Get the lowest common supertype of an entity.
   * <p>Returns the lowest common supertype of two entities, or "null" if no common
   * supertype exists.
   */
  public static IEntityType getCommonType(IEntityType thisType, IEntityType compareType) {
    for(IEntityType type = compareType;
        type != null;
        type = (IEntityType) type.getSupertype()) {

      if( type.isAssignableFrom(thisType) )
        return type;
    }
    return null;
  }


  /**
   * ChangeType used on the {@link #handleChange(ChangeType, boolean, IEntityPropertyInfo, Object)} call .
   */
  protected static class ChangeType
  {
    static final ChangeType PROPERTY = new ChangeType();
    static final ChangeType COMMIT = new ChangeType();
    static final ChangeType ROLLBACK = new ChangeType();

    private ChangeType()
    {
    }
  }

  /**
   * The events follow the row's version stack: pushVersion pushes them, and rollbackVersion pops
   * them.
   */
  private BeanEvents _beanEvents = null;  //Must be VERSIONED
  private boolean _nonPersisting = false;
  private boolean _restored = false;

  //Restricted Construction
  protected BeanProxy()
  {
  }

  /**
   * An exposed entrypoint into the otherwise protected initNew
   */
  public final void doInitNew()
  {
    initNew();
  }

  protected void initNew()
  {
  }

  public void afterSOAPPopulate()
  {
  }

  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> columns)
  {
  }

  //Most of the beans in the system will be keyable, so it's stored in the subclass - but it is needed generically on
  //everything.  This will only work because TypeKeys work that way in the system, we don't have interfaces to typekeys
  //anywhere.  :(
  @Override
  public IEntityTypeInternal getIntrinsicType()
  {
    return getMinimalDataObject().getType();
  }

  private EntityRow _row;

  public EntityRow getDataObject()
  {
    return _row;
  }

  public MinimalEntityRow getMinimalDataObject()
  {
    return _row;
  }

  protected void setDataObject(EntityRow row)
  {
    _row = row;
  }

  public boolean isLazyLoaded() {
    return _row instanceof LazyEntityRow;
  }

  public void refreshDataObject(EntityRow row)
  {
    EntityRow oldRow = _row;

    if( row.getType() != oldRow.getType() ) {
      throw new IllegalArgumentException("Row type mismatch: "+row.getType().getRelativeName()+" != "+oldRow.getType().getRelativeName());
    }
    if( oldRow.isAnyFieldChanged() ) {
      throw new IllegalArgumentException("Can't replace a row with changes");
    }
    if( row.isAnyFieldChanged() ) {
      throw new IllegalArgumentException("Replacing row can't have changes");
    }
    if( !row.getId().equals(oldRow.getId()) ) {
      throw new IllegalArgumentException("Replacing row must have same Id");
    }
    // The row is replaced only when it is newer, or when either row has no version to compare. An
    // equal or older version keeps the current row and its events. The checks above ensure neither
    // row has changes and both share type and id.
    if( row.getRowVersion() == null || oldRow.getRowVersion() == null ||
        row.getRowVersion() > oldRow.getRowVersion() ) {

      //Since we're replacing the row there is no reason to preserve the bean/row events, because they're only used
      //in situations where there are changes, and if there are no changes - there won't be any events
      clearEvents();

      // The cached validation result was computed from the old row, so it is dropped along with
      // the events.
      if( this instanceof Validatable ) {
        InternalMethods.asValidatableInternal((Validatable) this).setValidationResult(null);
      }

      setDataObject(row);
    }
  }

  @Override
  public Bundle getBundle()
  {
    return _bundle;
  }

  @Override
  public boolean canPersistToDatabase() {
    return getIntrinsicType().isPersistent() &&
        getBundle() != null &&
        InternalMethods.asBundleInternal(getBundle()).canPersist() &&
        !_nonPersisting;
  }

  // must be transient for the ones that have a bundle (perhaps this solution not sufficient at some point?)
  private transient Bundle _bundle;


  public void setBundle(Bundle bundle)
  {
    //If we're already set to that bundle ignore it, all our back-links are already setup
    if( _bundle != bundle )
    {
      // A keyable bean can move to a new bundle only after its current bundle no longer maps its
      // id to this very instance. Setting the same bundle again does nothing.
      if( _bundle != null && this instanceof KeyableBean)
      {
        KeyableBean bean = (KeyableBean) this;
        KeyableBean storedBean = InternalMethods.asBundleInternal(_bundle).getBeanInBundle(bean.getID());
        if( storedBean == bean )
        {
          throw new IllegalArgumentException( "Can't change the bundle of a bean without first removing it from the bundle" );
        }
      }
      _bundle = bundle;
    }
  }

  @Override
  public final String getDisplayName()
  {
    GWLanguage language = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
    // Throw.illegalStateUnless fails when it is given a non-null message, so a message is built
    // only when the value is missing.
    Throw.illegalStateUnless( language != null ? null : "Could not determine the language." );
    Throw.illegalStateUnless( locale != null ? null : "Could not determine the locale." );

    // The row caches the display name per language and locale. On a miss, the default display type
    // is computed, and it is cached when the entity allows it.
    String displayName = getDataObject().lookupDisplayName(language, locale);
    if( displayName != null ) {
      return displayName;
    }

    return getDisplayName(null);
  }

  @Override
  public boolean hasDisplayName()
  {
    return PLDependencies.getDisplayNamesLoader().getEntity(getIntrinsicType()) != null;
  }

  @Override
  public final String getDisplayName(String displayType)
  {
    checkIsInBundle();

    DisplayNamesLoader displayNamesLoader = PLDependencies.getDisplayNamesLoader();
    Entity entityType = displayNamesLoader == null ? null : displayNamesLoader.getEntity(getIntrinsicType());

    if (entityType != null) {
      String displayName = entityType.getDisplayNameFromBean(this, displayType);
// cache the default "displayType"
      if (displayType == null) {
        if (entityType.isCacheable()) {
          GWLanguage language = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
          GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
          getDataObject().cachedDisplayName(language, locale, displayName);
        }
      }
      return displayName;
    }

    // Entities without display names fall back to the row's string form
    return getDataObject().toString();
  }

  public void addEventInternal(String strBeanEventId)
  {
    addEventInternal(new BeanEvent(strBeanEventId));
  }

  public void addEventInternal(BeanEvent event)
  {
    // Events need a writeable bundle and a keyable bean. The BeanEvents holder is created lazily
    // on the first event.
    checkIsInWriteableBundle();
    
    if (!(this instanceof KeyableBean)) {
      throw new IllegalStateException("Cannot add events to non keyable bean");
    }

    // The result of hasEvents is ignored here, so removing this call changes nothing.
    hasEvents();

    getOrCreateBeanEvents().addEvent(event);
  }

  public boolean hasEvents()
  {
    return _beanEvents != null && _beanEvents.size() > 0;
  }

  public BeanEvent[] getEventsInternal()
  {
    checkIsInBundle();
    return (_beanEvents == null) ? BeanEvent.EMPTY_ARRAY : _beanEvents.toArray();
  }

  public void clearEvents() {
    hasEvents();
    if(_beanEvents != null) {
      _beanEvents.clearEvents();
    }
  }

  private BeanEvents getOrCreateBeanEvents()
  {
    if (_beanEvents == null)
    {
      _beanEvents = new BeanEvents();
    }

    return _beanEvents;
  }

  protected void copyInstanceVariables(BeanProxy source)
  {
    //This is needed to ensure the array operations are preserved when we copy a row
    if( source._beanEvents != null )
      _beanEvents = new BeanEvents(source._beanEvents);

    _nonPersisting = source._nonPersisting;
    _restored = source._restored;
  }

  //Marks the bean as transient internal to the system
  public void markAsNotPersisting()
  {
    _nonPersisting = true;
  }

  public void markAsRestored()
  {
    _restored = true;
  }

  public boolean isRestored()
  {
    return _restored;
  }

  public Object getExtensionFieldValue(String field) {
    IPropertyInfo prop = getIntrinsicType().getTypeInfo().getProperty(field);
    if( !(prop instanceof IEntityPropInfoInternal) ) {
      throw new IllegalArgumentException("Invalid property "+field);
    }
    return getFieldValue((IEntityPropertyInfo)prop);
  }

  public void setExtensionFieldValue(String field, Object value) {
    IPropertyInfo prop = getIntrinsicType().getTypeInfo().getProperty(field);
    if( !(prop instanceof IEntityPropInfoInternal) ) {
      throw new IllegalArgumentException("Invalid property "+field);
    }
    setFieldValue((IEntityPropertyInfo)prop, value, value instanceof Bean);
  }

  @Override
  public Object getFieldValue(String field)
  {
    return getFieldValue(getEntityProperty(field), true);
  }

  @Override
  public Object getFieldValue(IEntityPropertyInfo field)
  {
    return getFieldValue(field, true);
  }

  @Override
  public Object getRawFieldValue(IEntityPropertyInfo info) {
    return getFieldValue(info, false);
  }

  /**
   * Only public for PCF array support (sort columns that are arrays)
   */
  public Object getFieldValue(IEntityPropertyInfo propInfo, boolean returnBeanForFK)
  {
    checkPropertyValid(propInfo);

    checkIsInBundle();

    // A link returns the loaded bean, or the raw Key when returnBeanForFK is false or the id is
    // null. An array returns a typed array of its component entity. Everything else passes through
    // the persistent data type's conversion.
    if (InternalMethods.asIQueryablePropertyInfoInternal(propInfo).isLink() ) {
      ILinkPropertyInfo link = InternalMethods.asIEntityPropInfoInternal(propInfo).asLink();
      Key id = getForeignKeyId(link);
      if( returnBeanForFK && id != null ) {
        return loadForeignKeyBean(link, id);
      }
      else {
        return id;
      }
    }
    else if (propInfo instanceof IMonetaryAmountPropertyInfoInternal) {
      return getMonetaryAmountValue((IMonetaryAmountPropertyInfoInternal) propInfo);
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(propInfo).isArray()) {
      IArrayPropInfoInternal array = InternalMethods.asIEntityPropInfoInternal(propInfo).asArray();
      List<KeyableBean> beanList = loadArray(array);
      // makeArrayInstance gives an array of the component entity's own type, so callers can cast
      // the result to that array type. An empty list gives a zero-length array.
      return beanList.toArray((KeyableBean[]) array.getComponentEntityType().makeArrayInstance(beanList.size()));
    }
    else {
      return getDataFieldValue(propInfo);
    }
  }

  protected Object getMonetaryAmountValue(IMonetaryAmountPropertyInfoInternal caPropInfo) {
    BigDecimal amount = (BigDecimal) getFieldValue(caPropInfo.getAmountPropertyName());
    Currency currency = (Currency)getFieldValue(caPropInfo.getCurrencyPropertyName());
    MonetaryAmount retVal = null;

    // A null amount or a null currency makes the whole monetary value null.
    if( amount != null && currency != null ) {
      // A stored amount that cannot be rescaled without rounding is only logged, and the unscaled
      // amount is returned. For example, 1.005 with a currency scale of 2 throws an
      // ArithmeticException inside setScale. The write path in setFieldValuesFromMonetaryAmount
      // throws instead.
      if( caPropInfo.isScaleToCurrency() ) {
        int currencyScale = CurrencyUtil.getStorageScale(currency);
        try {
          amount = amount.setScale(CurrencyUtil.getStorageScale(currency));
        } catch( ArithmeticException ae ) {
          PLLoggerCategory.SERVER.warn("Amount " + amount + " on property " + caPropInfo.getName() + " could not be scaled to scale " + currencyScale + ".");
        }
      }
      retVal = new MonetaryAmount(amount, currency);
    }

    return retVal;
  }

  private void checkPropertyValid(IEntityPropertyInfo info) {
    if( info == null ) {
      throw new IllegalArgumentException("Null property");
    }
    // The property must belong to this bean's type or one of its supertypes, and must not come
    // from a delegate or aspect type. Otherwise column lookups on the row would go to the wrong
    // slot.
    if( !info.getOwnersType().isAssignableFrom(getIntrinsicType()) ) {
      throw new IllegalArgumentException("Column value "+info.getOwnersType()+"."+info.getName()+" is not on bean "+getIntrinsicType());
    }
    if( info.getOwnersType() instanceof IDelegateTypeInternal) {
      throw new IllegalArgumentException("Property "+info.getOwnersType()+"."+info.getName()+" is defined on a delegate or aspect type.  get/setFieldValue should only be called with the IPropertyInfo from a concrete type.");
    }
  }

  protected KeyableBean loadForeignKeyBean(ILinkPropertyInfo link, Key id) {
    final KeyableBean bean;
    // A lazy-load link returns a bean without reading its data yet, while other links load the
    // bean through the bundle.
    if( ((ILinkPropInfoInternal) link).isLazyLoad() ) {
      bean = InternalMethods.asBundleInternal(getBundle()).lazyLoadBean(id);
    }
    else {
      bean = getBundle().loadBean(id);
    }
    return bean;
  }

  public KeyableBean beforeReturn()
  {
    return (KeyableBean) this;
  }

  public List<KeyableBean> beforeRules()
  {
    List<KeyableBean> beans = new ArrayList<KeyableBean>();
    beans.add((KeyableBean) this);
    return beans;
  }

  public boolean visibleToRules() {
    return canPersistToDatabase() && !isRestored();
  }

  //Array methods all throw since that wouldn't make any sense here...
  public boolean isEmptyArray(IArrayPropertyInfo array)
  {
    throw new UnsupportedOperationException("Non-keyable bean can't have an array");
  }

  public List<KeyableBean> loadArray(IArrayPropertyInfo array)
  {
    throw new UnsupportedOperationException("Non-keyable bean can't have an array");
  }

  private Object getDataFieldValue(IEntityPropertyInfo info)
  {
    return DataTypes.get(info).asPersistentDataType().beanToApplication(this, info, getDataObject().getColumnValue(info));
  }

  /**
   * This method is here for code generation to get the proper localized values for typekey / text columns
   */
  @Override
  public Object getFieldValueForCodegen(IEntityPropertyInfo info)
  {
    if( info instanceof IColumnPropInfoInternal) {
      IQueryablePropertyInfo propertyForCurrentLocale = ((IColumnPropInfoInternal) info).getPropertyForCurrentLanguage();
      if (InternalMethods.asIQueryablePropertyInfoInternal(propertyForCurrentLocale).isAssociativeProperty()) {
        Object value = getLocalizedFieldValue((IAssociativeArrayPropertyInfo) propertyForCurrentLocale);
          //The default locale (english typically) always needs to come from the main table...
        if( value == null && propertyForCurrentLocale != info ) {
          value = getFieldValue(info);
        }
        return value;        
      }
    }
    return getFieldValue(info);
  }

  /**
   * This method is here for code generation to get the proper localized values for typekey / text columns
   */
  @Override
  public void setFieldValueForCodegen(IEntityPropertyInfo info, Object value)
  {
    GWLanguage currentLanguage = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    // With no current language, the write goes to the main column. Otherwise
    // setLocalizedFieldValue chooses between the localized entry and the main column.
    if (currentLanguage != null) {
      setLocalizedFieldValue(currentLanguage, info, value);
    }
    else {
      setFieldValue(info, value);
    }
  }

  /** Return the locale-specific field value for the given {@link ILocale} and {@link IEntityPropertyInfo} */
  public Object getLocalizedFieldValue(ILocale locale, IEntityPropertyInfo property)
  {
    Object value;
    if (property instanceof IColumnPropInfoInternal) {
      IQueryablePropertyInfo localizedProperty = ((IColumnPropInfoInternal) property).getPropertyForLocale(locale);
      if (InternalMethods.asIQueryablePropertyInfoInternal(localizedProperty).isAssociativeProperty()) {
        value = getLocalizedFieldValue((IAssociativeArrayPropertyInfo) localizedProperty);
      }
      else {
        value = getFieldValue(property); // return default value
      }
    }
    else {
      value = getFieldValue(property); // return default value
    }
    return value;
  }

  private Object getLocalizedFieldValue(IAssociativeArrayPropertyInfo localizedProperty) {
    Bean localizedValue = (Bean) getAssociativeArrayValue(localizedProperty);
    return localizedValue == null ? null : localizedValue.getFieldValue("Value");
  }

  /** Set the locale-specific field value for the given {@link ILocale} and {@link IEntityPropertyInfo} */
  public void setLocalizedFieldValue(ILocale locale, IEntityPropertyInfo property, Object value)
  {
    if (property instanceof IColumnPropInfoInternal) {
      IQueryablePropertyInfo localizedProperty = ((IColumnPropInfoInternal) property).getPropertyForLocale(locale);
      if (InternalMethods.asIQueryablePropertyInfoInternal(localizedProperty).isAssociativeProperty()) {
        Object currentValue = getLocalizedFieldValue((IAssociativeArrayPropertyInfo) localizedProperty);
        // A localized entry is touched only when the value actually differs, so setting an equal
        // value creates no entry and marks nothing as changed.
        if (!ObjectUtils.equals(currentValue, value))
        {
          changeNonDefaultLocaleValue((IAssociativeArrayPropertyInfo) localizedProperty, value);
        }
      }
      else {
        setFieldValue(property, value); // set default value
      }
    }
    else {
      setFieldValue(property, value); // set default value
    }
  }

  protected void changeNonDefaultLocaleValue(IAssociativeArrayPropertyInfo localizedProperty, Object value) {
    KeyableBean beanValue = (KeyableBean) getAssociativeArrayValue(localizedProperty);
    // The edit permission is set before the localized entry is created or changed, and always
    // cleared afterwards.
    PermCheck.setAndCheckEdit(this);
    try {
      if (beanValue != null) {
        beanValue.setFieldValue("Value", value);// set default value
      }
      else {
        IEntityType componentType = InternalMethods.asIArrayPropInfoInternal(localizedProperty.getParentArray()).getComponentEntityType();
        // A missing entry is created in this bean's bundle and linked before its value is set, so
        // the link step sees a bean that belongs to the array.
        beanValue = (KeyableBean) getBundle().newBeanInstance(componentType);
        setAssociativeLinkValue(localizedProperty, beanValue);
        beanValue.setFieldValue("Value", value);
      }
      // delete associative array entry when value is set to null so that we don't create an entry that only contains
      // a null value when the property whose value is being set to null corresponds to an entry that doesn't exist yet
      if (beanValue.getFieldValue("Value") == null) {
        removeArrayElement(localizedProperty.getParentArray(), beanValue);
      }
    }
    finally {
      PermCheck.clear();
    }
  }

  @Override
  public void setFieldValue(String field, Object value)
  {
    setFieldValue(getEntityProperty(field), value);
  }

  @Override
  public void setFieldValue(IEntityPropertyInfo property, Object value)
  {
    // The instanceof check is already false for null, so a null value always goes down the raw-key
    // path.
    setFieldValue(property, value, value != null && value instanceof Bean);
  }

  public void setFieldValue(IEntityPropertyInfo property, Object value, boolean setFKBean) {
    setFieldValue(property, value, setFKBean, false);
  }

  //This is here because code needs to explicitly control if the value is being set
  //then we expect the value to be a FK.  Ideally we should do this with instanceof
  //checks in the bean proxy to if the Field is a foreign key...but this may actually
  //be impossible to do at present because we're not actually binding schema to XSD
  public void setFieldValue(IEntityPropertyInfo property, Object value, boolean setFKBean, boolean internalChange) {
    // The order is: check the property, then the writeable bundle, then the permission. onFieldSet
    // runs only after the permission has been cleared, and only if nothing threw.
    checkPropertyValid(property);

    checkIsInWriteableBundle();

    PermCheck.setAndCheckEdit(this);
    try {
      if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray()) {
        IArrayPropInfoInternal arrayPropInfo = InternalMethods.asIEntityPropInfoInternal(property).asArray();
        setArrayValue(arrayPropInfo, value);
      }
      else if (property instanceof IMonetaryAmountPropertyInfo) {
        IMonetaryAmountPropertyInfoInternal srpi = (IMonetaryAmountPropertyInfoInternal) property;
        setFieldValuesFromMonetaryAmount(srpi, value);
      }
      else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink()) {
        setLink(InternalMethods.asIEntityPropInfoInternal(property).asLink(), value, setFKBean, internalChange);
      }
      else {
        setDataFieldValue(property, value, internalChange);
      }
    }
    finally {
      PermCheck.clear();
    }

    PLDependencies.getFieldSetCallback().onFieldSet(this, property);
  }

  /**
   * Alters the datamodel fields that make up a monetary type field
   *
   * @param mapi      Property that corresponds to fields to alter
   * @param value     value used to set fields
   * @return          true if any value was actually set on fields that make up the monetary amount property
   */
  protected boolean setFieldValuesFromMonetaryAmount(IMonetaryAmountPropertyInfoInternal mapi, Object value) {
    // A null amount writes null to both the amount and the currency columns. A scale that cannot
    // be met without rounding throws, unlike the read path.
    MonetaryAmount ca = (MonetaryAmount) value;
    BigDecimal amountValue = null; // default to null value on amount field
    Currency currencyValue = null; // default to null value on currency field
    boolean retVal = false;

    if (ca != null) {
      currencyValue = ca.getCurrency();
      amountValue = ca.getAmount();

      if( mapi.isScaleToCurrency() ) {
        try {
          amountValue = amountValue.setScale(CurrencyUtil.getStorageScale(ca.getCurrency()));
        } catch( ArithmeticException ae2 ) {
          CurrencyAmountPersistenceHandler.buildAndThrowScalingException(mapi, value, CurrencyUtil.getStorageScale(ca.getCurrency()), ca.getCurrency());
        }
      }
    }

    // The bitwise OR makes sure both columns are always written. It reports true if either one
    // changed.
    retVal |= setDataFieldValue(getEntityProperty(mapi.getAmountPropertyName()),amountValue, false);
    retVal |= setDataFieldValue(getEntityProperty(mapi.getCurrencyPropertyName()),currencyValue, false);

    return retVal;
  }


  //All the array update operations throw since a non-keyable bean wouldn't have arrays
  protected void setArrayValue(IArrayPropertyInfo arrayPropertyInfo, Object beans)
  {
    throw new UnsupportedOperationException("Non-keyable bean can't have an array");
  }

  private void setLink(ILinkPropertyInfo linkProp, Object value, boolean setFKBean, boolean internalChange) {
    Key fkId = null;
    if (setFKBean) {
      KeyableBean fkBean = (KeyableBean) value;
      if (fkBean != null) {
        // A one-to-one link may not point into a different writeable bundle. Beans with no bundle
        // or in a read-only bundle are accepted, and addAssociatedBean adds them to this bundle.
        if( InternalMethods.asILinkPropInfoInternal(linkProp).isOneToOneLink() &&
            fkBean.getBundle() != null &&
            fkBean.getBundle() != getBundle() &&
            !fkBean.getBundle().isReadOnly() ) {
          throw new IllegalStateException("Cannot set a one-to-one link to a bean that's in a different writeable bundle");
        }
        fkBean = addAssociatedBean(fkBean, linkProp);
        fkId = ((AbstractKeyableBeanProxy) fkBean).getIdToSetForForeignKey(linkProp);
      }
    }
    else {
      fkId = (Key) value;
    }
    // A null key clears the link and skips the type check.
    if (fkId != null) {
      checkForeignKeyType(linkProp, fkId);
    }
    setForeignKeyId(linkProp, fkId, internalChange);
  }

  protected void checkForeignKeyType(ILinkPropertyInfo linkProp,
                                     Key fkId) {
    if( !linkProp.getFeatureType().isAssignableFrom(fkId.getType()) ) {
      throw new IllegalArgumentException("Cannot assign "+linkProp.getName()+" of wrong type.  Expected "+linkProp.getFeatureType()+" got "+fkId.getType());
    }
  }

  /**
   * Sets the value on this data object, does "automatic" conversion on the value.  Also validates the value against the
   * data type's constraints.
   *
   * @param property The column
   * @param newValue Application value of data field
   * @return true if the value and old value are different, false if they are the same.
   */
  protected boolean setDataFieldValue(IEntityPropertyInfo property, Object newValue, boolean internalChange)
  {
    // The value is checked against the property type and the data type before any conversion. The
    // old value is read from the row in stored form, and the new value is converted to that form
    // so the two compare like for like.
    checkValueWithPropertyType(property, newValue);
    validateValueWithDataType(property, newValue);

    Object oldValue = getDataObject().getColumnValue(property);
    newValue = DataTypes.get(property).asPersistentDataType().applicationToBean(this, property, newValue);

    // An equal value is a no-op: no copy-on-write, no change event, and the Sourceable flag is
    // kept.
    if (!ObjectUtils.equals(newValue, oldValue))
    {
      if (this instanceof Sourceable)
      {
        // clear the newly imported flag as soon as any changes are made
        ((Sourceable) this).setNewlyImported(false);
      }

      copyRowOnWrite();
      // copyRowOnWrite must run first, otherwise the write could land on a shared immutable row.
      boolean possibleStateChange = getDataObject().setColumnValue(property, newValue);
      handleChange(ChangeType.PROPERTY, possibleStateChange, property, oldValue);
      return true;
    }

    return false;
  }

  private void checkValueWithPropertyType(IEntityPropertyInfo property, Object newValue) {
    if( newValue != null ) {
      IType valueType;
      // Link values given as a Key are type-checked by the entity type they refer to, not by the
      // Key class.
      if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink() && newValue instanceof Key) {
        valueType = ((Key) newValue).getType();
      }
      else {
        valueType = TypeSystem.getFromObject(newValue);
      }
      if( !property.getFeatureType().isAssignableFrom(valueType) ) {
        throw new IllegalArgumentException(PLDisplayKeys.Java_Bean_ValueNotOfType.localize(
            newValue,
            valueType,
            property.getFeatureType().getDisplayName()));
      }
    }
  }

  private void validateValueWithDataType(IEntityPropertyInfo property, Object newValue) {
    if (!InternalMethods.asIEntityTypeInternal(property.getOwnersType()).isViewEntity()) {
      IDataType dataType = DataTypes.get(property);

      if (dataType != null) {
        // Validate-on-set is skipped for view entities and for restored beans.
        if (dataType.asConstrainedDataType().isValidateOnSet() && !isRestored()) {
          dataType.asConstrainedDataType().validateValue(this, property, newValue);
        }
      }
    }
  }

  /**
   * Sets this bean's foreign key to the given existing id.  Used by Bundle to map ids during commit.
   *
   * @param linkProp The foreign key property link
   * @param newId The new id to set for the existing link
   */
  public void rekey(ILinkPropertyInfo linkProp, Key newId)
  {
    // just set the data object value directly to avoid permission check because the link's key
    // has already been added to the bundle and we are now just remapping the link to the new id for that key
    setDataFieldValue(linkProp, newId, /*internal change*/ true);
  }

  /**
   * Sets the foreign key to the new value, this is a bean-aware representation to allow a bean
   * to must on the foreign key column changing (for example, if the bean had security sensitive
   * columns it could mutate the new key the make it read-only).
   *
   * @param linkProp Foreign key property
   * @param fKId The id of the bean to set the foreign key to
   * @param internalChange Whether or not the change is an internal one
   */
  protected void setForeignKeyId(ILinkPropertyInfo linkProp, Key fKId, boolean internalChange) {
    setDataFieldValue(linkProp, fKId, internalChange );
  }

  /**
   * If a bean has been set on a foreign key field but has not been
   * added to the bundle, it will be added as a side effect of the
   * field being set
   *
   * @param bean   The bean to add if needed.
   * @param link    The Feature to which we've been set
   */
  protected KeyableBean addAssociatedBean(final KeyableBean bean, ILinkPropertyInfo link)
  {
    return getBundle().add(bean);
  }

  /**
   * Returns the value of the array element which matches the associate array property
   *
   * For a non-array associative property, more than one matching element is an error and
   * results in an IllegalStateException
   *
   * @params associativeArrayProperty Property of the array element to match associative value on
   */
  public Object getAssociativeArrayValue(IAssociativeArrayPropertyInfo associativeArrayProperty) {
    checkIsInBundle();
    Object value = null;
    IArrayPropertyInfo array = associativeArrayProperty.getParentArray();
    Object propValue = array.getAccessor().getValue(this);
    if (propValue != null) {
      List<Bean> matches = new ArrayList<Bean>();
      // Each array element's field is coerced to the type of the matching value before comparing.
      // Bean matching values compare by id against a raw Key field. This is a linear scan on every
      // call.
      for (Bean arrayValue : Arrays.asList((Bean[]) propValue)) {
        Object fieldValue = InternalMethods.asBeanInternal(arrayValue).getRawFieldValue(associativeArrayProperty.getField());
        Object valueToMatch = associativeArrayProperty.getMatchingValue();

        Object convertedFieldValue;
        if (fieldValue instanceof Key && valueToMatch instanceof KeyableBean) {
          valueToMatch = ((KeyableBean) valueToMatch).getID();
          convertedFieldValue = fieldValue;
        }
        else {
          convertedFieldValue = CommonServices.getCoercionManager().convertValue(fieldValue, TypeSystem.getFromObject(valueToMatch));
        }

        if (ObjectUtils.equals(convertedFieldValue, valueToMatch)) {
          matches.add(arrayValue);
        }
      }

      if (associativeArrayProperty.isArray()) {
        IType fieldValueType = ((ArrayAssociationPropertyInfo)associativeArrayProperty).getFeatureType().getComponentType();
        value = matches.toArray((Object[]) fieldValueType.makeArrayInstance(matches.size()));
      }
      else {
        // A non-array associative property gives null when nothing matches, and throws when there
        // is more than one match. An array property gives every match in a typed array.
        if (matches.size() > 1) {
          // There should be at most 1 (enforced by constraint on Key columns of associative arrays)
          throw new IllegalStateException(new StringBuilder().append("Expected max one match for associative array property ")
              .append(associativeArrayProperty).append("")
              .append(" on array ").append(array).toString());
        }

        value = matches.isEmpty() ? null : matches.get(0);
      }
    }
    return value;
  }

  /**
   * Sets a subelement of an associative array, where the key of the array identifies the array and the value of the link identifies the index.
   * In this case the field value can represent the permenant link from this element to some other entity keyed by itself
   *
   * The value must be a bean (in a bundle in preparation for saving)
   * 
   * @params associativeArrayPropertyInfo Associative property describing the link; it must not be an array
   * @params value Value to set on the link
   */
  public void setAssociativeLinkValue(IAssociativeArrayPropertyInfo associativeArrayPropertyInfo, Object value) {
    ArrayAssociationPropertyInfo propertyInfo = (ArrayAssociationPropertyInfo) associativeArrayPropertyInfo;
    if (propertyInfo.isArray()) {
      throw new IllegalStateException(
          String.format("Attempt to use setAssociativeLinkValue to add an element to the associative array %s", propertyInfo.getName())
      );
    }

    Bean oldValue = (Bean) getAssociativeArrayValue(propertyInfo);
    // An existing different entry must be removed first. Setting the same bean again passes this
    // check.
    if (oldValue != null && !oldValue.equals(value)) {
      throw new IllegalStateException(
           String.format("Attempting to set associative link value %s without removing previous value", propertyInfo.getName())
      );
    }
    //TODO: do value check

    //TODO: This shouldn't be necessary...should be able to just work with the IArrayInfo to do all of this as
    //related entities
    IEntityPropertyInfo associativeField = propertyInfo.getField();
    IArrayPropertyInfo array = propertyInfo.getParentArray();

    // The element is added to the array before its key field is set to the matching value. Until
    // then it would not be found as a match.
    addArrayElement(array, (Bean) value);

    Object newValue = propertyInfo.getMatchingValue();
    ((Bean) value).setFieldValue(associativeField, newValue);
  }

  protected Key getForeignKeyId(ILinkPropertyInfo field)
  {
    return (Key)getDataFieldValue(field);
  }


  // All the basic array manipulation operations throw since entities that do not have keys
  // have no business having arrays
  @Override
  public boolean addArrayElement(IArrayPropertyInfo array, Bean element)
  {
    throw new UnsupportedOperationException("Non-keyable bean can't have an array");
  }

  @Override
  public boolean removeArrayElement(IArrayPropertyInfo array, Bean element)
  {
    throw new UnsupportedOperationException("Non-keyable bean can't have an array");
  }

  private IEntityPropertyInfo getEntityProperty(String field) {
    IPropertyInfo property = getIntrinsicType().getTypeInfo().getProperty(field);
    // Name lookups accept only monetary-amount properties or entity properties that are a column,
    // an array or a link. Any other name throws, including an unknown one.
    if (!(property instanceof IMonetaryAmountPropertyInfoInternal) && (!(property instanceof IEntityPropInfoInternal) || !((IEntityPropInfoInternal) property).isColumnOrArrayOrLink())) {
      throw new IllegalArgumentException("The property \"" + getIntrinsicType().getRelativeName() + "." + field + "\" only works with database-backed properties defined in the data model configuration files.");
    }
    else {
      return (IEntityPropertyInfo) property;
    }
  }

  @Override
  public Bean createNewBeanFromData(Bundle bundle, boolean cloneOwnedArrays) {
    return createNewBeanFromData(cloneRow(), bundle, cloneOwnedArrays);    
  }

  @Override
  public Bean shallowCopy() {
    return createNewBeanFromData( getBundle(), false );
  }

  /**
   *  Clones the underlying EntityRow, used for copying internally
   *
   * @return A clone of the underlying EntityRow
   */
  protected EntityRow cloneRow()
  {
    // The row is cloned and its versions are committed, so the copy starts with no pending
    // changes. resetFieldsOnClone then clears columns that must not carry over, and that clear is
    // itself a pending change.
    EntityRow row = (EntityRow) getDataObject().clone();
    row.commitAllVersionsAndPushNewVersion();
    resetFieldsOnClone(row);
    return row;
  }


  /**
   * Creates a new bean from an EntityRow, used for copying.
   *
   * @param row The row to use to create the new bean.
   * @param bundle The target bundle for the new bean.
   * @param cloneOwnedArrays if true the owned arrays in the new bean will be filled with copies of the owned arrays
   *                         in the original bean
   * @return The newly create bean.
   */
  protected Bean createNewBeanFromData(EntityRow row, Bundle bundle, boolean cloneOwnedArrays)
  {

    // newBeanInstance adds a keyable bean to the bundle, and Bundle.add may hand back the bundle's
    // instance rather than the one just built. The cast to AbstractKeyableBeanProxy means only
    // keyable beans can be copied this way.
    AbstractKeyableBeanProxy newBean = (AbstractKeyableBeanProxy) newBeanInstance(row, bundle);

    if (cloneOwnedArrays) {
      List<IArrayPropertyInfo> ownedArrays = getIntrinsicType().getTypeInfo().getCachedOwnedArraysInDMFile();
      for (IArrayPropertyInfo ownedArray : ownedArrays) {
        Bean[] values = (Bean[]) getRawFieldValue( ownedArray );
        if (values != null) {
          for (Bean original : values) {
            Bean clone = InternalMethods.asBeanInternal(original).createNewBeanFromData(bundle, true);
            // Each cloned child is pointed at the new parent through the array's back-link
            // property, so the copied array belongs to the copy and the original array stays as it
            // was.
            clone.setFieldValue(InternalMethods.asIArrayPropInfoInternal(ownedArray).getAssociatedProperty(), newBean.getID());
          }
        }
      }
    }

    // The clone carries the source row's uncommitted versions. Committing them all makes the
    // copied values the new bean's baseline, and the fresh empty version then holds any later
    // edits. handleChange is told whether that commit may have changed state.
    newBean.handleChange(ChangeType.COMMIT, row.commitAllVersionsAndPushNewVersion(), null, null); //row.clone increments the version chain, so we commit, then hit it with another empty version

    return newBean;
  }

  /**
   *  Reset any columns that should be blank on a clone of the EntityRow.
   *
   * @param row The cloned EntityRow object.
   */
  protected void resetFieldsOnClone(EntityRow row) {
    IColumnPropertyInfo loadCommandProperty = Loadable.LOADCOMMANDID_DYNPROP.get(getIntrinsicType());
    if (loadCommandProperty != null) {
      row.setColumnValue(loadCommandProperty, null);
    }
  }


  /**
   * Handles changes to version chain, for version events,
   * This implementation and all the subclasses have to work together to get versioning
   * to work on the bean events, since the beanevents just needs to commit or
   * roll back, the subclasses have to  handle rolling back the bean version
   *
   * @param changeType The type of change {@link ChangeType}
   * @param possibleStateChange The state change.
   * @param propertyInfo The property that was changed.
   * @param oldValue The value of the property that was changed, before the change.
   */
  protected void handleChange(ChangeType changeType, boolean possibleStateChange, IEntityPropertyInfo propertyInfo, Object oldValue)
  {
  }

  /**
   * Like {@link EntityRow#commitFieldToAllVersions(IEntityPropertyInfo)}, but allows the bean to respond
   * to the state change
   *
   * @param property The property to mark as committed
   */
  public void commitFieldToAllVersions(IEntityPropertyInfo property) {
    // A null property is ignored. Commits and rollbacks act only on mutable rows.
    if( property == null ) return; // array proxies don't have this property
    if( isDataObjectMutable() )
      handleChange(ChangeType.COMMIT, getDataObject().commitFieldToAllVersions(property), null, null);
  }

  /**
   * Bean proxy implementation of {@link EntityRow#commitAllVersionsAndPushNewVersion()}, but allows the bean
   * to respond to the state change
   */
  public void commitAllVersionsAndPushNewVersion()
  {
    // When the row is immutable and not lazy, this copies on write. The push or commit itself is
    // then not done on that call.
    if( isDataObjectMutable() )
      handleChange(ChangeType.COMMIT, getDataObject().commitAllVersionsAndPushNewVersion(), null, null);
    else if (!isLazyLoaded()) {
      copyRowOnWrite();
    }
  }

  /**
   * Bean proxy implementation of {@link EntityRow#pushVersion()}
   */
  public void pushVersion()
  {
    if( isDataObjectMutable() ) {
      getDataObject().pushVersion();
      getOrCreateBeanEvents().pushVersion();
    }
    else if (!isLazyLoaded()) {
      copyRowOnWrite();
    }
  }

  /**
   * Bean proxy implementation of {@link EntityRow#commitVersion()}
   */
  public void commitVersion() {
    if( isDataObjectMutable() )
      handleChange(ChangeType.COMMIT, getDataObject().commitVersion(), null, null);
  }

  /**
   * Bean proxy implementation of {@link EntityRow#rollbackVersion()}
   */
  public void rollbackVersion() {
    if( isDataObjectMutable() ) {
      BeanEvents beanEvents = getOrCreateBeanEvents();
      // The bean events are popped only when they have a pushed version. The row is still rolled
      // back either way.
      if( beanEvents.getVersion() > 0 ) {
        beanEvents.popVersion();
      }
      handleChange(ChangeType.ROLLBACK, getDataObject().rollbackVersion(), null, null);
    }
  }

  private boolean isDataObjectMutable() {
    return !getMinimalDataObject().isImmutable();
  }

  public void rollbackCleanup() {
  }

  public int getChangeVersion() {
    return getDataObject().getVersion();
  }


  /**
   * Call when this bean has been written to its bundle.
   */
  public void afterBundleWritten() {
    _restored = false;
  }

  /**This is (to be) called by the bundle change summary to determine if it should be added or updated...*/
  @Override
  public boolean isBeanChanged() {
    return isChanged() || hasEvents();
  }

  /**
   * Returns true if any field on this bean's own row has changed
   */
  public boolean isAnyLocalFieldChanged() {
    return getMinimalDataObject().isAnyFieldChanged();
  }

  public boolean isBeanForUpdate() {
    return isAnyLocalFieldChanged();
  }

  /**
   * Returns true if any field on this bean or entities owned by this bean have changed
   */
  @Override
  public boolean isChanged()
  {
    return getMinimalDataObject().isAnyFieldChanged() || isAnyOwnedArrayChanged();
  }


  private boolean isAnyOwnedArrayChanged() {
    List<IArrayPropertyInfo> ownedArrays = getIntrinsicType().getTypeInfo().getCachedOwnedArraysInDMFile();
    for (IEntityPropertyInfo entityProperty : ownedArrays) {
      if( isFieldChanged(entityProperty) ) return true;
    }
    return false;
  }

  /**
   * @param field Field to query
   * @return true if the value has changed
   */
  @Override
  public boolean isFieldChanged(String field)
  {
    return isFieldChanged(getEntityProperty(field));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isFieldChanged(IEntityPropertyInfo property)
  {
    if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray()) {
      return ((EntityBundleImpl) getBundle()).getBundleChangeSummary().hasChangedElements((KeyableBean) this, InternalMethods.asIEntityPropInfoInternal(property).asArray());
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink()) {
      if (InternalMethods.asIEntityPropInfoInternal(property).asLink().isEdgeLink()) {
        return isFieldChanged(InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asIEntityPropInfoInternal(property).asLink().asEdgeLink()).getArrayProperty());
      }
      else if (InternalMethods.asIEntityPropInfoInternal(property).asLink().isOneToOneLink()) {
        return isFieldChanged(((IOneToOnePropInfoInternal)InternalMethods.asIEntityPropInfoInternal(property).asLink().asOneToOne()).getArrayProperty());
      }
    }
    if (property instanceof IMonetaryAmountPropertyInfoInternal) {
      IMonetaryAmountPropertyInfo maProp = (IMonetaryAmountPropertyInfo)property;
      boolean retVal = isFieldChanged(InternalMethods.asIMonetaryAmountPropertyInfoInternal(maProp).getAmountPropertyName());
      return retVal || isFieldChanged(InternalMethods.asIMonetaryAmountPropertyInfoInternal(maProp).getCurrencyPropertyName());
    }
    // A lazy-loaded row has no loaded data, so its plain fields always report as unchanged. Arrays
    // ask the bundle's change summary, and edge and one-to-one links are checked through their
    // backing array.
    return !isLazyLoaded() && getDataObject().isFieldChanged((IEntityPropInfoInternal) property);
  }

  @Override
  public boolean isArrayElementChanged(IArrayPropertyInfo array) {
    return getArrayChangeSummary(array).hasUpdates();
  }

  @Override
  public boolean isArrayElementChanged(String array)
  {
    return isArrayElementChanged(InternalMethods.asIEntityPropInfoInternal(getEntityProperty(array)).asArray());
  }

  @Override
  public Collection<Bean> getChangedArrayElements(IArrayPropertyInfo array)
  {
    return getArrayChangeSummary(array).getUpdatedElements();
  }

  @Override
  public Bean[] getChangedArrayElements(String array) {
    Collection<Bean> changedArrayElements = getChangedArrayElements(InternalMethods.asIEntityPropInfoInternal(getEntityProperty(array)).asArray());
    return changedArrayElements.toArray(new Bean[changedArrayElements.size()]);
  }

  @Override
  public boolean isArrayElementAddedOrRemoved(IArrayPropertyInfo array)
  {
    BundleChanges.ArrayChanges changes = getArrayChangeSummary(array);
    return changes.hasAdditions() || changes.hasRemovals();
  }

  @Override
  public boolean isArrayElementAddedOrRemoved(String array)
  {
    return isArrayElementAddedOrRemoved(InternalMethods.asIEntityPropInfoInternal(getEntityProperty(array)).asArray());
  }

  @Override
  public Collection<Bean> getRemovedArrayElements(IArrayPropertyInfo array)
  {
    return getArrayChangeSummary(array).getRemovedElements();
  }

  @Override
  public Bean[] getRemovedArrayElements(String array) {
    Collection<Bean> removedArrayElements = getRemovedArrayElements(InternalMethods.asIEntityPropInfoInternal(getEntityProperty(array)).asArray());
    return removedArrayElements.toArray(new Bean[removedArrayElements.size()]);
  }

  @Override
  public Collection<Bean> getAddedArrayElements(IArrayPropertyInfo array)
  {
    return getArrayChangeSummary(array).getAddedElements();
  }

  @Override
  public Bean[] getAddedArrayElements(String array) {
    Collection<Bean> addedArrayElements = getAddedArrayElements(InternalMethods.asIEntityPropInfoInternal(getEntityProperty(array)).asArray());
    return addedArrayElements.toArray(new Bean[addedArrayElements.size()]);
  }

  /**
   * This method is only guaranteed to work properly in beans that are in an EntityBundle
   */
  private BundleChanges.ArrayChanges getArrayChangeSummary(IArrayPropertyInfo array)
  {
    // This requires the bundle to be an EntityBundleImpl and this bean to be keyable, otherwise a
    // ClassCastException is thrown.
    BundleChanges bundleChanges = ((EntityBundleImpl) getBundle()).getBundleChangeSummary();
    return bundleChanges.getArrayChangeSummary((KeyableBean) this, array);
  }

  @Override
  public Object getOriginalValue(String field)
  {
    return getOriginalValue(getEntityProperty(field));
  }


  @Override
  public Object getOriginalValue(IEntityPropertyInfo info) {
    IEntityPropInfoInternal prop = (IEntityPropInfoInternal)info;
    final Object retVal;
    if (prop.isLink() && prop.asLink().isEdgeLink()) {
      // A fresh EntityBundleImpl is used so that the original versions never mix with the live
      // beans in this bean's bundle.
      EntityBundleImpl b = new EntityBundleImpl();
      IArrayPropertyInfo arrayProp = InternalMethods.asIEdgeLinkPropertyInfoInternal(prop.asEdgeLink()).getArrayProperty();
      Object value = getOriginalVirtualArray(arrayProp, b);
      // An edge link is backed by an array. Its original value is the first original array
      // element, or null when the original array was empty.
      retVal = getFirstArrayValue(arrayProp, value);
    } else if (prop.isLink() && prop.asLink().isVirtual()) {
      // Virtual non-edge links have no stored original value, so null is returned.
      retVal = null;
    } else if (prop.isArray()) {
      EntityBundleImpl b = new EntityBundleImpl();
      retVal = getOriginalVirtualArray(prop.asArray(), b);
    } else if (prop instanceof IMonetaryAmountPropertyInfoInternal) {
      IMonetaryAmountPropertyInfoInternal maProp = (IMonetaryAmountPropertyInfoInternal) prop;
      Currency originalCurrency = (Currency)getOriginalValue(maProp.getCurrencyPropertyName());
      BigDecimal originalAmount = (BigDecimal)getOriginalValue(maProp.getAmountPropertyName());
      // A monetary amount exists only when both the amount and the currency originals are
      // non-null. If either is missing, the result is null.
      if (originalAmount == null || originalCurrency == null) {
        retVal = null;
      } else {
        retVal = new MonetaryAmount(originalAmount, originalCurrency);
      }
    } else {
      retVal = DataTypes.get(prop).asPersistentDataType().beanToApplication(this, prop, getDataObject().getOriginalValue(prop));
    }

    return retVal;
  }

  private KeyableBean getFirstArrayValue(IArrayPropertyInfo arrayProp, Object value) {
    KeyableBean[] array = (KeyableBean[]) value;
    final KeyableBean retValue;
    if (array == null || array.length == 0) {
      retValue = null;
    } else {
      retValue = array[0];
    }
    return retValue;
  }

  private Object getOriginalVirtualArray(IArrayPropertyInfo prop, Bundle bundle) {
    return getOriginalVirtualArrayAsKeyableBeanArray(prop, bundle);
  }

  private KeyableBean[] getOriginalVirtualArrayAsKeyableBeanArray(IArrayPropertyInfo prop, Bundle bundle) {
    Set<KeyableBean> originalBeans = getOriginalBeans(prop);
    KeyableBean[] array = (KeyableBean[]) InternalMethods.asIArrayPropInfoInternal(prop).getComponentEntityType().makeArrayInstance(originalBeans.size());
    int j = 0;
    for (KeyableBean bean : originalBeans) {
      array[j++] = (KeyableBean) ((BeanProxy) bean).getOriginalVersion(bundle);
    }
    return array;
  }

  private Set<KeyableBean> getOriginalBeans(IArrayPropertyInfo prop) {
    // The original membership is the current array with this bundle's additions taken out and its
    // removals put back. A Set is used, so the order of the result is not defined.
    Collection<? extends KeyableBean> value = Arrays.asList((KeyableBean[]) getRawFieldValue(prop));
    Set<KeyableBean> originalBeans = new HashSet<KeyableBean>(value);
    BundleChanges.ArrayChanges changes = getArrayChangeSummary(prop);
    originalBeans.removeAll(changes.getAddedElements());
    originalBeans.addAll(changes.getRemovedElements());
    return originalBeans;
  }


  @Override
  public Bean getOriginalVersion()
  {
    Bundle bundle = null;
    if( this instanceof KeyableBean) {
      bundle = new EntityBundleImpl();
    }

    return getOriginalVersion(bundle);
  }

  private Bean getOriginalVersion(Bundle bundle)
  {
    // The original is rebuilt by cloning the row and rolling back every version, which leaves the
    // live row untouched. The result is a separate bean in the given bundle, or with no bundle for
    // a non-keyable bean.
    EntityRow row = (EntityRow) getDataObject().clone();
    row.rollbackAllVersionsAndPushNewVersion();

    BeanProxy originalBean = newBeanInstance(row, bundle);

    // Owned arrays are resolved against the same scratch bundle so their elements are also loaded
    // as original versions. The returned arrays are not stored here.
    List<IArrayPropertyInfo> ownedArrays = originalBean.getIntrinsicType().getTypeInfo().getCachedOwnedArraysInDMFile();
    for (IArrayPropertyInfo ownedArray : ownedArrays) {
      getOriginalVirtualArray(ownedArray, bundle);
    }

    return originalBean;
  }

  /**
   *
   * @return A collection of the changed properties, including
   * the array columns..
   */
  @Override
  public Collection<IEntityPropertyInfo> getChangedProperties() {

    // Owned arrays are added straight into the set that the row returns.
    Set<IEntityPropertyInfo> changedFields = getDataObject().getChangedFields();
    List<IArrayPropertyInfo> ownedArrays = getIntrinsicType().getTypeInfo().getCachedOwnedArraysInDMFile();

    for (IArrayPropertyInfo ownedArray : ownedArrays) {
      if (isFieldChanged(ownedArray)) {
        changedFields.add(ownedArray);
      }
    }

    return changedFields;
  }
  /**
  * {@inheritDoc}
  */
  @Override
  public Set<? extends IEntityPropertyInfo> getChangedFieldsForRow( ){
    return getDataObject().getChangedFields();
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public Set<String> getChangedFields() {
    Collection<IEntityPropertyInfo> changedProperties = getChangedProperties();
    Set<String> changedFields = new HashSet<String>();

    for (Object changedProperty : changedProperties) {
      IEntityPropertyInfo propertyInfo = (IEntityPropertyInfo) changedProperty;
      changedFields.add(propertyInfo.getName());
    }

    return changedFields;
  }

  /**
   * All bean impls must implement equals so storing beans in sets and as keys to maps is reasonable.  Equality on a bean
   * is determined by equality of the backing row.
   */
  @Override
  public boolean equals(Object o)
  {
    if( this == o ) {
      return true;
    }
    if( !(o instanceof BeanProxy) ) {
      return false;
    }

    BeanProxy beanProxy = (BeanProxy) o;

    // Equality and hashCode both use the row, so two proxies over equal rows are equal. Replacing
    // the row in refreshDataObject or on copy-on-write can change the hash code of a bean held in
    // a hash collection.
    return getMinimalDataObject().equals(beanProxy.getMinimalDataObject());
  }

  /**
   * All bean impls must implement hash code for the same reason they implement {@link #equals(Object)}
   */
  @Override
  public int hashCode()
  {
    return getMinimalDataObject().hashCode();
  }


  /**
   * Beans are Displayable.
   */
  @Override
  public final String toString() {
    // toString goes through getDisplayName, which throws when there is no bundle or no current
    // locale.
    return getDisplayName();
  }

  /**
   * Compares beans using {@link BeanComparator}.
   */
  @Override
  public int compareTo(Bean o)
  {
    return BeanComparator.INSTANCE.compare(this, o);
  }

  /**
   * Calls on the bundle are fail fast
   */
  private void checkIsInBundle()
  {
    if( getBundle() == null ) {
      throw new IllegalStateException("Attempt to access bean of type \""+getIntrinsicType().getRelativeName()+"\""+
                                      " id="+(getDataObject()==null?"<null>":getDataObject().getId())+
                                      " with a null bundle");
    }
  }
  /**
   * Calls on the bundle are fail fast
   */
  protected void checkIsInWriteableBundle()
  {
    checkIsInBundle();
    
    if( getBundle().isReadOnly() ) {
      throw new IllegalStateException("Cannot modify a bean of type "+getIntrinsicType().getRelativeName()+" that is in a readonly bundle");
    }
  }

  /**
   * Subclasses should call this before doing the actual change if they don't know if the change is allowed
   * and they can't call {@link #checkIsInWriteableBundle()}.
   * <p>Used only for data object changes.
   */
  protected void copyRowOnWrite()
  {
    // Copy-on-write: an immutable row may be shared, so it is cloned before the first change and
    // the clone replaces _row. The clone is given a fresh version so the coming change can be
    // committed or rolled back on its own. Mutable rows are written in place. Callers must run
    // this before calling setColumnValue on the row.
    EntityRow row = _row;
    if( row.isImmutable() ) {
      //Copy on write, if restored the permission check will fail due to a bundle not being present..but that's the way it should be
      //This could more efficiently be calling the non-versioned copy that uses the sort key, but we'll do it as a clone and
      //push first just so who knows what future impl of rows would do if I tell it not to do this...
      row = (EntityRow) row.clone();
      setDataObject(row);
      row.pushVersion();
      Profiler.peek().incrementCounter("BeanProxy_CopiedOnWrite");
    }
  }

  private static final DelegateCache.Constructor<Class<?>> ENTITY_DELEGATE_CONSTRUCTOR = new DelegateCache.Constructor<Class<?>>() {
    @Override
    public Object invoke(final BeanProxy owner, final Class<?> key) {
      IType type = TypeSystem.get(key);
      if (!(type instanceof IDelegateTypeInternal)) {
        throw new IllegalArgumentException(String.format("%s is not the interface for an entity delegate", key));
      }

      IEntityTypeInternal delegateType = (IEntityTypeInternal) type;
      Class<?> delegateImplClass = delegateType.getEntityImplClass().getBackingClass();

      Constructor<?>[] constructors = delegateImplClass.getConstructors();
      // Exactly one public constructor is required, so the arguments never have to be matched to
      // an overload. They are the owner, plus an adapter instance when the entity declares an
      // adapter type for this delegate.
      if (constructors.length != 1) {
        throw new IllegalStateException(String.format("Entity delegate implementation classes must have exactly one public constructor. Found %s for %s", Arrays.toString(constructors), delegateImplClass));
      }

      IType adapterType = owner.getIntrinsicType().getImplementedEntityAdapterType(delegateType.getRelativeName());
      Object[] args;
      if (adapterType != null) {
        args = new Object[]{owner, adapterType.getTypeInfo().getCallableConstructor(new IType[]{owner.getIntrinsicType()}).getConstructor().newInstance(new Object[]{owner})};
      }
      else {
        args = new Object[]{owner};
      }

      return invokeConstructor(constructors[0], args);
    }
  };

  private static final DelegateCache.Constructor<String> INTERFACE_DELEGATE_CONSTRUCTOR = new DelegateCache.Constructor<String>() {
    @Override
    public Object invoke(final BeanProxy owner, final String key) {
      // The delegate is resolved from the entity's declared implementation type for this interface
      // name, and built with a constructor that takes the entity type.
      IType implType = owner.getIntrinsicType().getInterfaceImplementationType(key);
      if (implType == null) {
        throw new IllegalArgumentException(String.format("Entity %s does not implement %s", owner.getIntrinsicType().getRelativeName(), key));
      }
      return implType.getTypeInfo().getCallableConstructor(new IType[]{owner.getIntrinsicType()}).getConstructor().newInstance(new Object[]{owner});
    }
  };

  private static final DelegateCache.Constructor<Class<?>> EXTENSION_DELEGATE_CONSTRUCTOR = new DelegateCache.Constructor<Class<?>>() {
    @Override
    public Object invoke(final BeanProxy owner, final Class<?> key) {
      Constructor<?>[] constructors = key.getConstructors();
      if (constructors.length != 1) {
        throw new IllegalStateException(String.format("Extension delegate implementation classes must have exactly one public constructor. Found %s for %s", Arrays.toString(constructors), key));
      }
      return invokeConstructor(constructors[0], owner);
    }
  };

  private static Object invokeConstructor(Constructor<?> delegateConstructor, final Object... args) {
    try {
      return delegateConstructor.newInstance(args);
    }
    catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
      throw Throwables.propagate(e);
    }
    catch (IllegalArgumentException e) {
      // The argument types didn't match the constructor; report them
      ArrayList<Class<?>> argTypes = new ArrayList<Class<?>>(args.length);
      for (Object arg : args) {
        argTypes.add(arg == null ? null : arg.getClass());
      }
      throw new IllegalStateException(String.format("Delegate class constructed with wrong arguments. Constructor: %s, argument types: %s", delegateConstructor, argTypes));
    }
  }
}
