/*
 * Searches document templates through the IDocumentTemplateSource plugin using this criteria
 * object. performSearch(SymbolProvider) does the work: it turns populated criteria into a map of
 * lowercase names to strings via convertCriteriaToMap and adds the language code. It then asks the
 * plugin for templates and filters them by scope, by the current user's permission and by whether
 * their required symbols are available. The Set<String> and Location overloads only build a
 * SymbolProvider and delegate. The Location overload then wraps each descriptor in a
 * DocumentTemplateSearchResults entity and drops any that fail to populate.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.domain.document.gen.DocumentTemplateSearchCriteriaStub;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;

import gw.api.util.LocaleUtil;
import gw.document.LocationSymbolProvider;
import gw.document.Symbol;
import gw.document.SymbolProvider;
import gw.entity.IEntityPropertyInfo;
import gw.entity.TypeKey;
import gw.lang.reflect.IType;
import gw.pl.community.typekey.LanguageType;
import gw.pl.document.entity.DocumentTemplateSearchCriteria;
import gw.pl.document.entity.DocumentTemplateSearchResults;
import gw.pl.logging.LoggerCategory;
import gw.pl.security.typekey.SystemPermissionType;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class DocumentTemplateSearchCriteriaImpl extends DocumentTemplateSearchCriteriaStub implements DocumentTemplateSearchCriteriaInternal {
  /**
   * No field is checked; the criteria are always reported as valid.
   */
  public boolean validate() {
    return true;
  }

  /**
   * Walks every entity property of this type, skipping those in fieldsToIgnore and those for which
   * isNonDenormColumnOrArrayOrLink is false. Non-null raw values are stored under the lowercased
   * property name: a type key stores its code and anything else stores toString(). For example, a
   * property "Type" holding a key with code "letter" becomes "type" -> "letter".
   */
  public Map<String, String> convertCriteriaToMap(Set<IEntityPropertyInfo> fieldsToIgnore) {

    Map<String, String> result = new HashMap<String, String>();

    Iterator<IEntityPropInfoInternal> iterator = getIntrinsicType().getEntityProperties();
    while (iterator.hasNext()) {
      final IEntityPropInfoInternal entityProperty = iterator.next();

      // fieldsToIgnore must not be null, since contains is called on it directly.
      if (fieldsToIgnore.contains(entityProperty)) continue;
      if (!entityProperty.isNonDenormColumnOrArrayOrLink()) continue;

      Object value = getRawFieldValue(entityProperty);
      if (value != null) {
        if (value instanceof TypeKey) {
          result.put(entityProperty.getName().toLowerCase(), ((TypeKey) value).getCode());
        } else {
          result.put(entityProperty.getName().toLowerCase(), value.toString());
        }
      }
    }
    return result;
  }

  public DocumentTemplateSearchResults[] performSearch(Location location) {
    IDocumentTemplateDescriptor[] descriptors = performSearch(new LocationSymbolProvider(location));
    // Every result entity is created in this one new bundle.
    EntityBundleImpl bundle = new EntityBundleImpl();
    List<DocumentTemplateSearchResults> results = new ArrayList<DocumentTemplateSearchResults>(descriptors.length);
    for (IDocumentTemplateDescriptor descriptor : descriptors) {
      DocumentTemplateSearchResults searchResults = DocumentTemplateSearchResults.TYPE.newInstance(bundle);
      // The try covers only population, so a descriptor that throws is logged and skipped while
      // the rest are still returned.
      try {
        InternalMethods.asDocumentTemplateSearchResultsInternal(searchResults).populateFromDescriptor(descriptor);
        results.add( searchResults );
      } catch (Exception e) {
        // If this throws an exception, don't add it to results
        LoggerCategory.PLUGIN.error("Failed to load a template (" + descriptor.getName(null) + ") due to exception: ", e);
      }
    }
    // The typed array is sized to the successful results and may be shorter than descriptors.
    return results.toArray((DocumentTemplateSearchResults[])DocumentTemplateSearchResults.TYPE.get().makeArrayInstance(results.size()));
  }

  /**
   * getValue returns the symbol itself, a non-null value, so checkRequiredAgainstAvailable counts
   * any name that resolves to it as available; its type is null.
   */
  private static final Symbol PSUEDO_SYMBOL = new Symbol() {
    @Override
    public IType getType() {
      return null;
    }

    @Override
    public Object getValue() {
      return this;
    }
  };
  /**
   * Names are lowercased once so that lookups ignore case. With availSymbols {"Claim"}, a required
   * symbol "CLAIM" resolves to PSUEDO_SYMBOL and any other name resolves to null.
   */
  public IDocumentTemplateDescriptor[] performSearch(Set<String> availSymbols) {
    final Set<String> caseLessSymbolNames = new HashSet<String>( );
    for (String symName : availSymbols) {
      caseLessSymbolNames.add(symName.toLowerCase());
    }
    return performSearch(new SymbolProvider() {
      @Override
      public Symbol getSymbol(String name) {
        return caseLessSymbolNames.contains(name.toLowerCase()) ? PSUEDO_SYMBOL : null;
      }
    });
  }

  /**
   * Searches the document template plugin, ignoring some criteria properties and converting the language to a code
   */
  public IDocumentTemplateDescriptor[] performSearch(SymbolProvider symbolProvider) {
    final IDocumentTemplateSource dts;
    // A lookup failure is logged and rethrown as UserDisplayableException, so callers get a
    // displayable message rather than PluginException.
    try {
      dts = (IDocumentTemplateSource) PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");
    }
    catch( PluginException e )
    {
        LoggerCategory.PLUGIN.error( e.getMessage(), e );
        throw new UserDisplayableException( PLDisplayKeys.Java_Document_Template_Plugin_Exception );
    }

    // Effective date, ID, bean version and language stay out of the map: the effective date goes
    // to the plugin as its own argument, and the language is re-added below as a code.
    Set<IEntityPropertyInfo> propsToIgnore = getPropsToIgnore();
    Map<String, String> criteriaMap = convertCriteriaToMap(propsToIgnore);

    LanguageType language = getLanguage();
    if (language != null) {
      // Because LANGUAGE_PROP is ignored when the map is built, this is the only "language" entry,
      // holding the code from LocaleUtil.toLanguage.
      criteriaMap.put("language", LocaleUtil.toLanguage(language).getCode());
    }

    // A finite limit such as 25 becomes 50, and both the plugin request and the loop below use 50.
    // Integer.MAX_VALUE, the default from getMaxResults, is left alone because doubling it would
    // overflow to -2.
    int maxSearchResults = getMaxResults();
    if (maxSearchResults < Integer.MAX_VALUE) {
      maxSearchResults *= 2;
    }
    IDocumentTemplateDescriptor[] templates = dts.getDocumentTemplates(getEffectivedate(),
        criteriaMap,
        maxSearchResults);
    List<IDocumentTemplateDescriptor> resultsList = new ArrayList<IDocumentTemplateDescriptor>();
    // The loop stops at the end of the array or once the list holds maxSearchResults templates.
    for (int i = 0; i < templates.length
          && (resultsList.size() < maxSearchResults); i++) {
      IDocumentTemplateDescriptor template = templates[i];
      // Skip templates scoped to gosu or gscript
      if("gosu".equals(template.getScope()) || "gscript".equals(template.getScope())){
        continue;
      }
      // A template with no required permission passes. Otherwise its permission name is turned
      // into a SystemPermissionType and checked for the current user ID.
      if (StringUtils.isEmpty(template.getRequiredPermission())
                || PLDependencies.getPermissionCache().hasPermission(PLDependencies.getCommonDependencies().getCurrentUserID(),
                                                                    SystemPermissionType.getTypeKey(template.getRequiredPermission()))) {
        String requiredSymbols = (String) template.getMetadataPropertyValue("requiredsymbols");
        // checkRequiredAgainstAvailable returns true when something is missing, so the negation
        // keeps templates whose required symbols are all present.
        if (StringUtils.isEmpty(requiredSymbols)
              || !checkRequiredAgainstAvailable(symbolProvider, requiredSymbols)) {
          resultsList.add(template);
          }
        }
    }

    return resultsList.toArray(new IDocumentTemplateDescriptor[resultsList.size()]);
  }

  /**
   * Returns true if any of the required symbols is missing or has no value
   * @param symbolProvider - Provider of the available symbols
   * @param requiredSymbols - Comma-separated names of the required symbols
   */
  private boolean checkRequiredAgainstAvailable(SymbolProvider symbolProvider, String requiredSymbols) {
    // StringUtils.split drops empty tokens, so "a,,b" gives a and b. Names are not trimmed, so "
    // b" is looked up with its leading space.
    String[] symbolNames = StringUtils.split(requiredSymbols, ',');
    for( String symbolName : symbolNames ) {
      Symbol symbol = symbolProvider.getSymbol(symbolName);
      // Returns at the first missing or null-valued symbol; an empty name list yields false.
      if (symbol == null || symbol.getValue() == null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the maximum number of results to look for
   */
  protected int getMaxResults() {
    // The default is unlimited; an override that returns a finite number is doubled by
    // performSearch.
    return Integer.MAX_VALUE;
  }

  /**
   * Returns the properties to ignore when mapping the fields of the object out.
   */
  private Set<IEntityPropertyInfo> getPropsToIgnore() {
    // The set is rebuilt on every call and passed to convertCriteriaToMap.
    Set<IEntityPropertyInfo> propsToIgnore = new HashSet<IEntityPropertyInfo>();
    propsToIgnore.add(DocumentTemplateSearchCriteria.EFFECTIVEDATE_PROP.get());
    propsToIgnore.add(DocumentTemplateSearchCriteria.ID_PROP.get());
    
    propsToIgnore.add(DocumentTemplateSearchCriteria.BEANVERSION_PROP.get());
    propsToIgnore.add(DocumentTemplateSearchCriteria.LANGUAGE_PROP.get());
    return propsToIgnore;
  }

}
