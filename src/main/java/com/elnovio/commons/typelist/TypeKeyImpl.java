/*
 * Represents one typecode of a typelist and fills in its metadata, categories and localized
 * strings from the owning typelist the first time any of them is needed. Getters call
 * maybeloadMetadata, which takes the TypeSystem lock and fetches the typecode record. It turns the
 * record's individual categories and category lists into an ordered array without repeats, and can
 * also build localized names and descriptions from the typekey localization cache. Sort order is
 * not built here: the typelist loads it and passes per-language values back through the friend
 * accessor set up in the static block. Identity is the pair of code string and typelist, which
 * both equals and hashCode use.
 */
package com.elnovio.commons.typelist;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.entity.type2.TypeKeyInternal;
import com.elnovio.commons.entity.type2.TypeKeyLocalizationCache;
import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.metadata.i18n.LocalizedString;
import com.elnovio.commons.metadata.i18n.LocalizedValue;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.metadata.internal.loader.typelists.ICategory;
import com.elnovio.commons.metadata.internal.loader.typelists.ICategorylist;
import com.elnovio.commons.metadata.internal.loader.typelists.ITypecodeInternal;
import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.util.Nameable;
import com.ibm.icu.text.CollationKey;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.i18n.ILocale;
import gw.lang.parser.CICS;
import gw.lang.reflect.TypeSystem;
import gw.pl.logging.LoggerCategory;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * Base implementation class for Typekey definitions.
 */
public abstract class TypeKeyImpl implements TypeKeyInternal, Nameable {

  /**
   * Returned by getPriority when the typecode record has no priority.
   */
  private static final int NO_PRIORITY = -1;

  static {
    // Runs once at class initialization and hands the accessor an implementation, so code holding
    // FRIEND_ACCESSOR can reach getMetadata and addSortOrderLocalization while both stay private.
    TypeKeyImplAccessor.FRIEND_ACCESSOR.init(new TypeKeyImplAccessor.FriendAccess() {
      @Override
      public ITypecodeInternal getMetadata(TypeKeyImpl typeKeyImpl) {
        return typeKeyImpl.getMetadata();
      }

      @Override
      public void addSortOrderLocalization(TypeKeyImpl typeKeyImpl, Map<GWLanguage, Integer> localizedPriorities, int defaultPriority) {
        typeKeyImpl.addSortOrderLocalization(localizedPriorities, defaultPriority);
      }
    });
  }

  /**
   * Shared zero-length result for keys without categories, so no new array is made for each such
   * key.
   */
  private static final TypeKey[] EMPTY_CATEGORIES = new TypeKey[0];

  /**
   * Stores only identity; everything else is loaded on first use, so construction does no metadata
   * lookup.
   */
  protected TypeKeyImpl(ITypeList type, String code) {
    _typeListType = type;
    _codeStr = code;
    _localizationLoaded = false;
  }

  /**
   * Position of this key in the typelist's key list as found by equals, or -1 if the list does not
   * contain it; the list is fetched on each call.
   */
  public int getOrdinal() {
    //get the ordinal of this TypeKey relative to the other TypeKeys in its TypeList.
    return _typeListType.getTypeKeys(true).indexOf(this);
  }

  @Override
  public Object getValue() {
    return this;
  }

  /**
   * Return name string for this type key.
   * @return the name of this type key as a string
   */
  @Override
  public String getName() {
    return getUnlocalizedName();
  }

  /**
   * Return name string for this type key, looked up without a locale.
   * @return the name of this type key as a string
   */
  @Override
  public String getUnlocalizedName() {
    // Passes a null locale, which adjustLocale leaves unchanged, to the localized name lookup.
    return getDisplayName(null);
  }

  @Override
  public String getDisplayName() {
    maybeloadMetadata();
    // Falls back to the raw code when no localized name has been built.
    if (_name == null) {
      return _code.getCode();
    } else {
      return _name.get().getValue();
    }
  }

  @Override
  public String getDisplayName(ILocale locale) {
    maybeloadMetadata();
    return _name.get(adjustLocale(locale)).getValue();
  }

  /**
   * Reduces a GWLocale to its language, because names, descriptions and sort orders are keyed by
   * GWLanguage. A locale whose code does not parse to a language, any other ILocale, and null are
   * all used as given.
   */
  private ILocale adjustLocale(ILocale locale) {
    if (locale instanceof GWLocale) {
      ILocale language = GWLanguage.parseLocaleCode(locale.getCode());
      locale = language == null ? locale : language;
    }
    return locale;
  }

  /**
   * Collation key of the name in the given language, used to order keys by display name.
   */
  CollationKey getDisplayNameCollationKey(GWLanguage forLanguage) {
    maybeloadMetadata();
    return _name.get(forLanguage).getCollationKey();
  }

  @Override
  public String getCode() {
    return _codeStr;
  }

  @Override
  public String getDescription() {
    maybeloadMetadata();
    return _desc.get().getValue();
  }

  @Override
  public String getDescription(ILocale locale) {
    maybeloadMetadata();
    return _desc.get(adjustLocale(locale)).getValue();
  }

  @Override
  public String getUnlocalizedDescription() {
    return getDescription(null);
  }

  @Override
  public int getPriority() {
    maybeloadMetadata();
    // The record's priority is boxed and may be null, which maps to NO_PRIORITY (-1).
    return _code.getPriority() == null ? NO_PRIORITY : _code.getPriority();
  }

  /**
   * Loads metadata first so the record is in place before it goes out through the friend accessor.
   */
  private ITypecodeInternal getMetadata() {
    maybeloadMetadata();
    return _code;
  }

  @Override
  public int getSortOrder(ILocale locale) {
    maybeloadMetadata();
    ((ITypeListTypeInternal) _typeListType).maybeLoadSortOrder();
    // The typelist is asked to load sort orders first. If this instance's values are still unset,
    // they are taken from the object the typelist returns for this code, which can be a different
    // but equal instance.
    if (_sortOrder == null) {
      _sortOrder = ((TypeKeyImpl) _typeListType.getTypeKey(getCode())).getSortOrderValues();
    }
    return _sortOrder.get(adjustLocale(locale));
  }

  private LocalizedValue<Integer> getSortOrderValues() {
    return _sortOrder;
  }

  @Override
  public TypeKey[] getCategories() {
    maybeloadMetadata();
    // Returns the stored array itself, not a copy, and each metadata reload replaces it.
    return _categoriesArray;
  }

  @Override
  public ITypeList getIntrinsicType() {
    return _typeListType;
  }

  //since _categories is transient, this method ensures it's initialized if it's really needed
  private Map<CICS, TypeKey> getMutableCategories() {
    //only create the map when we know we're going to need it.
    Map<CICS, TypeKey> map;
    // Identity check against the shared empty map that maybeloadMetadata sets. The first category
    // added swaps in a real map with capacity 8, so keys without categories never allocate one.
    if (_categories == Collections.EMPTY_MAP) {
      map = _categories = new CiHashMap<CICS, TypeKey>(8);
    } else {
      map = _categories;
    }
    return map;
  }

  @Override
  public boolean hasCategory(TypeKey categoryToCheck) {
    maybeloadMetadata();
    // Matches by unique category name, so another instance with the same typelist and code also
    // counts. The argument must be a TypeKeyImpl or the cast fails.
    return _categories.containsKey(((TypeKeyImpl) categoryToCheck).getUniqueCategoryName());
  }

  public CICS getUniqueCategoryName() {
    // Joins typelist relative name and code, e.g. list State with code CA gives State:CA, so equal
    // codes in different typelists stay distinct.
    return CICS.get(getIntrinsicType().getRelativeName() + ":" + getCode());
  }

  @Override
  public boolean isRetired() {
    return isRetired(true);
  }

  @Override
  public boolean isRetired(boolean addLocalization) {
    // With false, only the typecode record and categories are loaded and localization lookups are
    // skipped.
    maybeloadMetadata(addLocalization);

    return _code.isRetired();
  }

  private void maybeloadMetadata() {
    maybeloadMetadata(true);
  }

  private void maybeloadMetadata(boolean bLoadLocalization) {
    // Both fields are volatile, so this test runs without the lock. A load without localization
    // sets _code, so a later call that asks for localization still comes in here and rebuilds the
    // categories too.
    if (_code == null || (bLoadLocalization && !_localizationLoaded)) {
      TypeSystem.lock();
      try {
        ITypecodeInternal code = (((ITypeListTypeInternal) _typeListType).getTypecode(_codeStr));
        // Starts from the shared empty map; getMutableCategories replaces it when the first
        // category is added.
        _categories = Collections.emptyMap();
        List<TypeKey> orderedCategories = new ArrayList<TypeKey>();
        // Individual categories come before category-list members. addCategory drops repeats, so
        // each unique name appears once, at its first position.
        addIndividualCategories(code, orderedCategories);
        addCategoryLists(code, orderedCategories);
        final int iCategoryCount = orderedCategories.size();
        _categoriesArray = iCategoryCount > 0 ? orderedCategories.toArray(new TypeKey[iCategoryCount]) : EMPTY_CATEGORIES;
        if (bLoadLocalization) {
          addLocalizations(code);
          _localizationLoaded = true;
        }
        // Assigned last because callers outside the lock treat a non-null _code as loaded, and the
        // volatile write publishes the fields set above.
        _code = code;
      } finally {
        // Unlocks in finally, so a failing lookup does not leave the TypeSystem locked.
        TypeSystem.unlock();
      }
    }
  }

  private void addLocalizations(ITypecodeInternal code) {
    Map<GWLanguage, String> localizedNames = new HashMap<GWLanguage, String>();
    Map<GWLanguage, String> localizedDescs = new HashMap<GWLanguage, String>();

    TypeKeyLocalizationCache cache = TypelistTypeLoader.getTypeKeyLocalizationCache();

    // The cache may return null when there are no translations. The maps handed to LocalizedString
    // are new ones filled from the cache.
    Map<GWLanguage, String> names = cache.getNames(_typeListType, code.getCode());
    if (names != null) {
      localizedNames.putAll(names);
    }

    Map<GWLanguage, String> descs = cache.getDescriptions(_typeListType, code.getCode());
    if (descs != null) {
      localizedDescs.putAll(descs);
    }

    String name = code.getName();
    // A missing name or description becomes the empty string, which is the default for languages
    // without a translation.
    _name = new LocalizedString(localizedNames, name != null ? name : "");
    String desc = code.getDesc();
    _desc = new LocalizedString(localizedDescs, desc != null ? desc : "");
  }

  private void addSortOrderLocalization(Map<GWLanguage, Integer> localizedPriorities, int defaultPriority) {
    // Each call through the friend accessor replaces the whole set of per-language sort values.
    _sortOrder = new LocalizedValue<Integer>(localizedPriorities, defaultPriority);
  }

  private Logger getLogger() {
    return LoggerCategory.CONFIG;//GOSUPPRESS
  }

  private void addIndividualCategories(ITypecodeInternal code, List<TypeKey> orderedCategories) {
    for (ICategory category : code.getCategories()) {
      String categoryTypelistName = category.getTypelist();
      // A category without a typelist name refers to a code in this key's own typelist.
      if (categoryTypelistName == null) {
        categoryTypelistName = _typeListType.getRelativeName();
      }

      ITypeList list = (ITypeList) TypeSystem.getByFullName(TypelistTypeLoader.TYPELIST_PREFIX + categoryTypelistName);
      // An unknown typelist or code is logged and skipped, so one bad reference does not stop the
      // remaining categories from loading.
      if (list == null) {
        getLogger()
            .error("Cannot find typelist " + categoryTypelistName + " (used as category in typekey " + _codeStr + ") in list " + _typeListType.getName());
        continue;
      }
      TypeKey tk = list.getTypeKey(category.getCode());
      if (tk == null) {
        getLogger().error(
            "Cannot find typekey " + category.getCode() + " (used as category in typekey " + _codeStr + ") in list " + _typeListType.getName());
        continue;
      }
      addCategory(tk, orderedCategories);
    }
  }

  /**
   * Add all the type keys in all of the associated category lists
   */
  private void addCategoryLists(ITypecodeInternal code, List<TypeKey> orderedCategories) {
    for (int i = 0, iSize = code.getCategoryLists().size(); i < iSize; i++) {
      ICategorylist categoryList = (ICategorylist) code.getCategoryLists().get(i);
      String typelistRel = categoryList.getTypelist();

      // Category lists that name no typelist, or a typelist that getByFullNameIfValid does not
      // return, are skipped without logging. Otherwise every key of that typelist becomes a
      // category.
      if (typelistRel != null) {
        ITypeList list = (ITypeList) TypeSystem.getByFullNameIfValid(TypelistTypeLoader.TYPELIST_PREFIX + typelistRel);
        if (list != null) {
          final List typeKeys = list.getTypeKeys(true);
          for (final Object o : typeKeys) {
            TypeKey tk = (TypeKey) o;
            addCategory(tk, orderedCategories);
          }
        }
      }
    }
  }

  private void addCategory(TypeKey tk, List<TypeKey> orderedCategories) {
    // put returns null only when the unique name was absent. A key listed individually and again
    // through its category list is therefore kept once.
    if (getMutableCategories().put(((TypeKeyImpl) tk).getUniqueCategoryName(), tk) == null) {
      orderedCategories.add(tk);
    }
  }

  /**
   * Compares this TypeKey to another TypeKey.
   *
   * @param o the type key to be compared.
   * @return a value less than zero, equal to {@code 0}, or greater than zero if this is less than, equal to, or greater than
   *         {@code o}
   */
  @Override
  public int compareTo(TypeKey o) {
    return TYPE_KEY_COMPARATOR.compare(this, o);
  }

  /**
   * @return true if this TypeKey represents a record in a typelist extension definition
   */
  public boolean isExtension() {
    maybeloadMetadata();
    return _code.isExtension();
  }

  /**
   * Return display name for a typecode
   * @return display name.
   */
  @Override
  public String toString() {
    return getDisplayName();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with a TypeKeyCache is treated as a programming error and throws instead of
    // returning false.
    if (o instanceof TypeKeyCache) {
      throw new IllegalArgumentException("Obvious programming error, cannot compare a type key with a type key cache object");
    }
    if (!(o instanceof TypeKeyImpl)) {
      return false;
    }

    TypeKeyImpl typeKey = (TypeKeyImpl) o;

    // Equality needs the same code string and the same typelist, with two nulls counting as equal;
    // loaded metadata plays no part.
    if (_codeStr != null ? !_codeStr.equals(typeKey._codeStr) : typeKey._codeStr != null) {
      return false;
    }
    if (_typeListType != null ? !_typeListType.equals(typeKey._typeListType) : typeKey._typeListType != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = _codeStr != null ? _codeStr.hashCode() : 0;
    // Mixes the same two fields that equals compares, so equal keys get equal hashes.
    result = 29 * result + (_typeListType != null ? _typeListType.hashCode() : 0);
    return result;
  }

  /**
   * Serialization hook: subclasses return the object to use in place of a deserialized instance.
   */
  protected abstract Object readResolve();

  /**
   * Owning typelist; the source of the typecode record, the category lookups and the instance
   * getSortOrder copies from.
   */
  private ITypeList _typeListType;

  private String _codeStr; //GOSUPPRESS

  //volatile because it is read outside the lock in maybeloadMetadata.
  private transient volatile ITypecodeInternal _code;
  /**
   * True once names and descriptions are built; a load without localization leaves it false.
   */
  private transient volatile boolean _localizationLoaded = false;

  /**
   * Keyed by unique category name. It is null before the first load, then either the shared empty
   * map or the map filled by addCategory.
   */
  private transient Map<CICS, TypeKey> _categories;
  private transient LocalizedString _name;
  private transient LocalizedString _desc;
  /**
   * Set only by addSortOrderLocalization or copied in getSortOrder.
   */
  private transient LocalizedValue<Integer> _sortOrder;
  /**
   * Categories in the order they were first added.
   */
  private transient TypeKey[] _categoriesArray;
}
