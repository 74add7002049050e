/*
 * Loads per-language sort orders for a typelist's type keys from ".sort" files and stores the
 * final orders on each key. load reads, for each language, one file into a map from display name
 * to position, then sorts the keys per language and rewrites that map with each key's sorted
 * index. It then passes these per-language orders to copySortOrderToTypeKeys. Languages without a
 * file sort by the keys' own priorities. The list of candidate directories is built lazily in a
 * static holder that every instance shares, and clearDirectories drops it so the next load
 * rebuilds it.
 */
package com.elnovio.commons.entity.type2;

import com.google.common.io.Files;
import com.google.common.io.LineProcessor;
import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.typelist.TypeKeyComparatorBase;
import com.elnovio.commons.typelist.TypeKeyImpl;
import com.elnovio.commons.typelist.TypeKeyImplAccessor;
import com.elnovio.modules.file.LocalizedMultiDirectory;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.util.ArrayUtil;
import gw.api.util.LocaleUtil;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.i18n.ILocale;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class TypelistSortOrderLoader
{
  private static final Logger logger = PLLoggerCategory.CONFIG;

  /**
   * Built on first get and kept until clearDirectories; before returning, every entry whose file
   * name does not end in ".sort" is removed from the map that getFileMap returns.
   */
  private static final transient LockingLazyVar<LocalizedMultiDirectory> _directories = new LockingLazyVar<LocalizedMultiDirectory>() {
    @Override
    protected LocalizedMultiDirectory init() {
      LocalizedMultiDirectory directories = CommonsConfigResourceKeys.LOCALE_DIR.getDirs();
      Map<String, List<File>> map = directories.getFileMap();
      // The keys are copied to an array first so that entries can be removed from the map while
      // looping over them.
      for (String fileName : map.keySet().toArray(new String[0]))
        if (!fileName.endsWith(DOT_SORT))
          map.remove(fileName);

      return directories;
    }
  };

  public static void clearDirectories()
  {
    _directories.clear();
  }

  public static final String DOT_SORT = ".sort";

  public TypelistSortOrderLoader()
  {
  }

  /**
   * Must run after the typelist's keys exist, because it sorts and then records orders on exactly
   * the keys returned here.
   */
  public void load(ITypeList typelist)
  {
    String typeName = typelist.getName();
    // Drops any package-like prefix: "a.b.Color" gives "Color", and a name without a dot is kept
    // whole because lastIndexOf returns -1.
    String shortTypeName = typeName.substring(typeName.lastIndexOf('.') + 1);

    List<? extends TypeKey> allTypeKeysUnmodifiable = InternalMethods.asITypeListTypeInternal(typelist).getTypeKeysRaw(true);
    // A mutable copy is needed because Collections.sort below reorders the list in place for each
    // language.
    List<TypeKey> allTypeKeys = new ArrayList<TypeKey>();
    for (TypeKey key : allTypeKeysUnmodifiable)
      allTypeKeys.add(key);
    HashMap<GWLanguage, HashMap<String, Integer>> languageToDispToSortOrderMap = new HashMap<GWLanguage, HashMap<String, Integer>>();
    GWLanguage[] allLanguages = PLDependencies.getLanguages().getAllLocales();

    for(GWLanguage language : allLanguages)
    {
      String fileName = shortTypeName + DOT_SORT;
      // The array is reversed and only its first element is read, so the last file in the original
      // lookup order wins; a language with no file gets no map in this pass.
      File[] files = ArrayUtil.reverse(_directories.get().getFilesByLocaleCode(fileName, language.getCode(), true));
      if(files.length > 0)
      {
        HashMap<String, Integer> dispToSortOrderMap = readSortOrderFile(files[0], language, typeName, allTypeKeys);
        languageToDispToSortOrderMap.put(language, dispToSortOrderMap);
      }
    }

    // Second pass: for each language the keys are sorted, and every key is given its position in
    // that sorted order.
    for(GWLanguage language : allLanguages)
    {
      // Built before the sort so the comparator sees file positions, or key priorities for a
      // language without a file, rather than indexes written later in this loop.
      HashMap<TypeKey, Integer> typeKeyToSortOrderMap = createTypeKeyToSortOrderMap(allTypeKeys, languageToDispToSortOrderMap, language);
      Collections.sort(allTypeKeys, new HashMapComparator(language, typeKeyToSortOrderMap));
      int index = 0;
      for (TypeKey typeKey : allTypeKeys)
      {
        HashMap<String, Integer> dispToSortOrderMap = languageToDispToSortOrderMap.get(language);
        if (dispToSortOrderMap == null)
        {
          dispToSortOrderMap = new HashMap<String, Integer>();
          languageToDispToSortOrderMap.put(language, dispToSortOrderMap);
        }
        // Overwrites the file position with the sorted index. If the file lists "B","A" for keys
        // A, B and C, the map starts as {B:0, A:1}; after sorting, each of the three names holds
        // 0, 1 or 2 by its place in the sorted list.
        dispToSortOrderMap.put(typeKey.getDisplayName(language), index);
        index++;
      }
    }
    copySortOrderToTypeKeys(allTypeKeys, languageToDispToSortOrderMap, allLanguages);
  }

  /**
   * Reads one file into display name to position. Only names that some key displays in this
   * language are accepted, and positions are numbered 0, 1, 2 in the order they are accepted.
   */
  private HashMap<String, Integer> readSortOrderFile(File file, GWLanguage language, final String typeName, List<? extends TypeKey> allTypeKeys)
  {
    final HashMap<String, Integer> sortOrderMap = new HashMap<String, Integer>();
    ILocale locale = LocaleUtil.toLanguage(language.getLanguageType());
    final HashSet<String> displayNames = new HashSet<String>();
    for (TypeKey typekey : allTypeKeys)
      displayNames.add(typekey.getDisplayName(locale));

    try {
    Files.readLines(file, Charset.forName("UTF-8"), new LineProcessor<HashMap<String, Integer>>() {
      HashSet<String> seen = new HashSet<String>();
      int nextSortOrder = 0;
      int lineNum = 0;

      public HashMap<String, Integer> getResult()
      {
        return sortOrderMap;
      }

      public boolean processLine(String sortString)
      {
        // Counted before skipping, so comment and blank lines still advance the number and logged
        // locations match the physical line in the file.
        lineNum += 1;
        sortString = sortString.trim();
        if (sortString.startsWith("//"))  // skip comment lines
          return true;
        if (sortString.length() == 0)  // skip blank lines
          return true;

        if (!displayNames.contains(sortString))
        {
          logger.error("\"" + sortString + "\" is not a display name" + " for " + typeName.substring(typeName.indexOf('.') + 1)  + fileLocation(file, lineNum));
          return true;
        }
        if (seen.contains(sortString))
        {
          logger.error("Duplicate entry \"" + sortString + "\"" + fileLocation(file, lineNum));
          return true;
        }
        seen.add(sortString);
        sortOrderMap.put(sortString, nextSortOrder);
        nextSortOrder += 1;
        return true;
      }
    });
    }
    catch (IOException e)
    {
      // A read failure is only logged, and whatever entries were read before it are still
      // returned.
      logger.error("IOException while reading " + file.getPath(), e);
    }

    return sortOrderMap;
  }

  private String fileLocation(File file, int lineNum)
  {
    String name = file.getName();
    String path = file.getPath();
    int fileSepIndex = path.length() - name.length() - 1;
    char fileSep = path.charAt(fileSepIndex);
    int index = path.substring(0, fileSepIndex).lastIndexOf(fileSep);
    return " in " + path.substring(index + 1) + " line " + lineNum;
  }
  
  /**
   * A language with no map is skipped, and a missing display name becomes -1. The pair is recorded
   * only if the key's priority is not -1 or a real order was found, so keys that have neither get
   * no entry for that language.
   */
  private void copySortOrderToTypeKeys(List<? extends TypeKey> allTypeKeys, HashMap<GWLanguage, HashMap<String, Integer>> languageToDispToSortOrderMap, GWLanguage[] allLanguages)
  {
    for (TypeKey typeKey : allTypeKeys)
    {
      HashMap<GWLanguage, Integer> langToSortOrderMap = new HashMap<GWLanguage, Integer>();
      for(GWLanguage language : allLanguages)
      {
        HashMap<String, Integer> dispToSortOrderMap = languageToDispToSortOrderMap.get(language);
        if (dispToSortOrderMap != null)
        {
          ILocale locale = LocaleUtil.toLanguage(language.getLanguageType());
          String displayName = typeKey.getDisplayName(locale);
          Integer localizedSortOrder = dispToSortOrderMap.get(displayName);
          int sortOrder = localizedSortOrder != null ? localizedSortOrder : -1;
          if (typeKey.getPriority() != -1 || sortOrder != -1)
            langToSortOrderMap.put(language, sortOrder);
        }
      }
      TypeKeyImplAccessor.FRIEND_ACCESSOR.access().
        addSortOrderLocalization((TypeKeyImpl)typeKey, langToSortOrderMap, typeKey.getPriority());
    }
  }

  /**
   * A key takes its position from the language's map when that map exists, or -1 if its name is
   * absent from the map. It keeps its own priority only when the language has no map yet.
   */
  private HashMap<TypeKey, Integer> createTypeKeyToSortOrderMap(List<? extends TypeKey> allTypeKeys, HashMap<GWLanguage, HashMap<String, Integer>> languageToDispToSortOrderMap, GWLanguage language)
  {
    ILocale locale = LocaleUtil.toLanguage(language.getLanguageType());
    HashMap<TypeKey, Integer> typeKeyToIntegerMap = new HashMap<TypeKey, Integer>();
    for (TypeKey typeKey : allTypeKeys)
    {
      HashMap<String, Integer> dispToSortOrderMap = languageToDispToSortOrderMap.get(language);
      int sortOrder = typeKey.getPriority();
      if (dispToSortOrderMap != null)
      {
        String displayName = typeKey.getDisplayName(locale);
        Integer localizedSortOrder = dispToSortOrderMap.get(displayName);
        if (localizedSortOrder != null)
          System.out.print("");
        sortOrder = localizedSortOrder != null ? localizedSortOrder : -1;
      }
      typeKeyToIntegerMap.put(typeKey, sortOrder);
    }
    return typeKeyToIntegerMap;
  }

  /**
   * Supplies the precomputed orders and the language to the shared comparator base. getSortOrder
   * unboxes a map value, which works because load builds the map from the same list it sorts.
   */
  static class HashMapComparator extends TypeKeyComparatorBase
  {
    private final GWLanguage _locale;
    private final HashMap<TypeKey, Integer> _typeKeyToSortOrderMap;

    public HashMapComparator(GWLanguage language, HashMap<TypeKey, Integer> typeKeyToSortOrderMap)
    {
      _locale = language;
      _typeKeyToSortOrderMap = typeKeyToSortOrderMap;
    }

    protected int getSortOrder(TypeKey typeKey)
    {
      return _typeKeyToSortOrderMap.get(typeKey);
    }

    protected GWLanguage getLanguage()
    {
      return _locale;
    }
  }
}
