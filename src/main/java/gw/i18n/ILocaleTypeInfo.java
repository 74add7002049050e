/*
 * Builds the Gosu type info for ILocale from the locale factory's metadata. Each locale becomes a
 * static read-only property named by its upper-cased code, and each language one prefixed
 * LANGUAGE_. These sit beside an instance Code property and the static valueOf and valueOfLanguage
 * lookups. Properties, the property list and methods are each built on first use, and the list is
 * a copy of the by-name map's values, so reading it loads the map first. unload clears all three
 * so later calls rebuild from current metadata.
 */
package gw.i18n;

import com.google.common.collect.ImmutableList;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import gw.lang.reflect.BaseJavaTypeInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IExplicitTypeInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IUnloadable;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ILocaleTypeInfo extends BaseJavaTypeInfo implements IUnloadable, IExplicitTypeInfo
{
  /**
   * Derived from _lazyPropertiesByName, so it holds the same property objects in that map's
   * iteration order.
   */
  private final LockingLazyVar<List<IPropertyInfo>> _lazyProperties = new LockingLazyVar<List<IPropertyInfo>>() {
    @Override
    protected List<IPropertyInfo> init() {
      return loadProperties();
    }
  };

  /**
   * Backs getProperty; filled from the locale factory's locales and languages when first read
   * after construction or unload.
   */
  private final LockingLazyVar<Map<CharSequence, IPropertyInfo>> _lazyPropertiesByName = new LockingLazyVar<Map<CharSequence, IPropertyInfo>>() {
    @Override
    protected Map<CharSequence, IPropertyInfo> init() {
      return loadPropertiesByName();
    }
  };

  private final LockingLazyVar<MethodList> _lazyMethods = new LockingLazyVar<MethodList>() {
    @Override
    protected MethodList init() {
      return loadMethods();
    }
  };

  public ILocaleTypeInfo() {
    super(ILocale.class);
  }

  /**
   * Both methods are static: each handler ignores ctx, passes args[0] cast to String to the locale
   * factory, and returns whatever the factory finds.
   */
  private MethodList loadMethods() {
    MethodList methods = new MethodList();
    methods.add(new MethodInfoBuilder()
      .withName("valueOf")
      .withDescription("Looks up a locale by code. Returns null if no locale with that code exists")
      .withStatic()
      .withReturnType(ILocale.class)
      .withParameters(new ParameterInfoBuilder().withName("code").withType(String.class).withDescription("the locale code"))
      .withCallHandler(new IMethodCallHandler() {
        @Override
        public Object handleCall(Object ctx, Object... args) {
          return MetadataDependencies.getLocaleFactory().getLocaleByCode((String) args[0]);
        }
      })
      .build(this));

    methods.add(new MethodInfoBuilder()
    .withName("valueOfLanguage")
    .withDescription("Looks up a language by code. Returns null if no language with that code exists")
    .withStatic()
    .withReturnType(ILocale.class)
    .withParameters(new ParameterInfoBuilder().withName("code").withType(String.class).withDescription("the language code"))
    .withCallHandler(new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        return MetadataDependencies.getLocaleFactory().getLanguageByCode((String) args[0]);
      }
    })
    .build(this));
    return methods;
  }

  private Map<CharSequence, IPropertyInfo> loadPropertiesByName() {
    CiHashMap<CharSequence, IPropertyInfo> properties = new CiHashMap<CharSequence, IPropertyInfo>();

    for (final GWLocale locale : MetadataDependencies.getLocaleFactory().getAllLocales()) {
      // For example, code "en_US" is exposed as the static property EN_US.
      String name = locale.getCode().toUpperCase();
      properties.put(name, new PropertyInfoBuilder()
        .withName(name)
        .withDescription(locale.getName())
        .withStatic()
        .withType(ILocale.class)
        .withReadable(true)
        .withWritable(false)
        .withAccessor(new IPropertyAccessor() {
          // Returns the locale captured in this iteration; ctx is ignored because the property is
          // static.
          @Override
          public Object getValue(Object ctx) {
            return locale;
          }

          // Read-only property; any write attempt throws.
          @Override
          public void setValue(Object ctx, Object value) {
            throw new UnsupportedOperationException();
          }
        })
        .build(this));
    }

    for (final GWLanguage langauge : MetadataDependencies.getLocaleFactory().getAllLanguages()) {
      // The prefix marks language entries, for example code "fr" becomes LANGUAGE_FR.
      String name = "LANGUAGE_" + langauge.getCode().toUpperCase();
      properties.put(name, new PropertyInfoBuilder()
        .withName(name)
        .withDescription(langauge.getName())
        .withStatic()
        .withType(ILocale.class)
        .withReadable(true)
        .withWritable(false)
        .withAccessor(new IPropertyAccessor() {
          @Override
          public Object getValue(Object ctx) {
            return langauge;
          }

          @Override
          public void setValue(Object ctx, Object value) {
            throw new UnsupportedOperationException();
          }
        })
        .build(this));
    }

    // Not static: the accessor casts ctx to the ILocale instance and reads its code, and because
    // it is put after the loops it replaces any earlier entry under the same key.
    properties.put("Code", new PropertyInfoBuilder()
        .withName("Code")
        .withDescription("the locale code")
        .withType(String.class)
        .withReadable(true)
        .withWritable(false)
        .withAccessor(new IPropertyAccessor() {
          @Override
          public Object getValue(Object ctx) {
            return ((ILocale)ctx).getCode();
          }

          @Override
          public void setValue(Object ctx, Object value) {
            throw new UnsupportedOperationException();
          }
        })
        .build(this));

    return properties;
  }

  private List<IPropertyInfo> loadProperties() {
    // Forces the by-name map to load, then takes an immutable snapshot of its values.
    return ImmutableList.copyOf(_lazyPropertiesByName.get().values());
  }

  @Override
  public List<? extends IPropertyInfo> getProperties() {
    return _lazyProperties.get();
  }

  @Override
  public IPropertyInfo getProperty(CharSequence propName) {
    // Returns null when no property has that name.
    return _lazyPropertiesByName.get().get(propName);
  }

  @Override
  public MethodList getMethods() {
    // Holds only the two static lookups; no instance methods are listed.
    return _lazyMethods.get();
  }

  @Override
  public List<? extends IConstructorInfo> getConstructors() {
    // ILocale is exposed without constructors or events, so these return empty or null.
    return Collections.emptyList();
  }

  @Override
  public List<? extends IEventInfo> getEvents() {
    return Collections.emptyList();
  }

  @Override
  public IEventInfo getEvent(CharSequence event) {
    return null;
  }

  /**
   * Runs under the type system lock; each cleared lazy var re-runs its init on the next get,
   * rebuilding from the factory's current locales.
   */
  public void unload() {
    TypeSystem.lock();
    try {
      _lazyMethods.clear();
      _lazyProperties.clear();
      _lazyPropertiesByName.clear();
    } finally {
      TypeSystem.unlock();
    }
  }

}
