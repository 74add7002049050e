package com.elnovio.pl.system.typelist;

import com.elnovio.pl.system.exception.InvalidMappingFileException;

import gw.entity.ITypeList;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Stores and provides access to the various mappings defined in the mapping files that
 * alias typecodes within a particular namespace.  A single class manages all mappings
 * read so that there is only one place to add the code that ensures mappings in 
 * mapping files are valid.
 */
class TypeCodeAliasMap {

  /**
   * Keys look like "namespace:alias", so "Claims" and "ABC" give "claims:abc".
   */
  private static final String KEY_DELIMITER = ":";

  private HashMap<String, List<String>>  _typecodeByAliasMap  = new  HashMap<String, List<String>>();
  private HashMap<String, List<String>>  _aliasByTypecodeMap  = new  HashMap<String, List<String>>();
  
  /**
   * Constructor that reads the information provided within each mapping element and determines
   * whether or not it is valid, throwing an error otherwise.  The mapping currently is
   * valid if:
   *    1). Has a [namespace] attribute defined, a [alias] and a [typecode]
   *    2). The [namespace] listed in the element exists in the specified "namespaces"
   *    3). The [typecode] listed is a valid typecode for the specified typelist
   */
  public TypeCodeAliasMap(ITypeList typeList, List<PLXMLNode> mappings,HashSet<String> namespaces) {
 
    for (PLXMLNode mapping: mappings) {
      String alias     = mapping.getAttributeValue("alias");
      String namespace = mapping.getAttributeValue("namespace");
      String typecode  = mapping.getAttributeValue("typecode");
      if (StringUtils.isEmpty(alias) || StringUtils.isEmpty(namespace) || StringUtils.isEmpty(typecode)) {
        throw new InvalidMappingFileException("Missing required attribute on mapping element"); 
      }
      // The typecode is matched exactly against the typelist, while alias and namespace are later
      // lower-cased.
      if (typeList.getTypeKey(typecode) == null) {
          throw new InvalidMappingFileException(typecode + " does not correspond to an existing typecode on typelist " + typeList.getRelativeName());
      }
      // The namespaces set must already hold lower-case names, since only the lowered namespace is
      // checked.
      if(!namespaces.contains(namespace.toLowerCase())) {
        throw new InvalidMappingFileException("Namespace [" + namespace + "] does not correspond to a namespace in the namespace list " + namespaces + ".");
      }
      // The first insert can throw before the second, so a failed mapping may be only half
      // recorded; construction is abandoned anyway.
      addEntryNoDuplicates(_typecodeByAliasMap, namespace, alias, typecode, buildDuplicateErrorMessage(namespace, typecode, alias)); 
      addEntryNoDuplicates(_aliasByTypecodeMap, namespace, typecode, alias,buildDuplicateErrorMessage(namespace, typecode, alias));
    }
  }
  
  /**
   * Returns the internal (typecode) codes that are denoted by the alias. Since
   * aliases can have multiple codes that they map to in a particular 
   * namespace, this either returns a single-element array, a larger array
   * of codes, or a zero-length array.
   */
  public String[] getInternalCodesByAlias(String namespace, String alias) {

    // An unknown key gives an empty array, never null.
    String[] arr = new String[0];
    List<String> codes = _typecodeByAliasMap.get(buildKey(namespace, alias));
    if (codes != null) {
        arr = codes.toArray(new String[codes.size()]);
    }
    return arr;
  }

  /**
   * Returns the external code(s) (alias) that is mapped to the internal code (typecode). 
   * Since typecodes can have multiple aliases denoted within a particular namespace, 
   * this either returns a single-element array, a larger array of aliases, 
   * or a zero-length array.
   */
  public String[] getAliasesByInternalCode(String namespace, String code) {

    String[] arr = new String[0];
    List<String> aliases = _aliasByTypecodeMap.get(buildKey(namespace, code));
    if (aliases != null) {
        arr = aliases.toArray(new String[aliases.size()]);
    }
    return arr;
  }
  
  /**
   * Validates a mapping entry before adding it to the collection.  Keys are compared
   * in a case insensitive manner.
   */
  private void addEntryNoDuplicates(HashMap<String, List<String>> map, String namespace, String key, String value, String errorMsg) throws InvalidMappingFileException{
    // Only the key is case-folded; values are compared exactly, so "X" and "x" under one key are
    // both kept.
    List<String> list = map.get(buildKey(namespace, key)) ;  
    if (list == null) {
      list = new ArrayList<String>();
      map.put(buildKey(namespace, key), list);
    }    
    if (list.contains(value)) {
      throw new InvalidMappingFileException(errorMsg);
    }
    list.add(value);
  }
  
  /**
   * Builds a lower-cased key, so that lookups are CASE INSENSITIVE.
   */
  private String buildKey(String namespace, String aliasOrCode) {
    return namespace.toLowerCase() +  KEY_DELIMITER + aliasOrCode.toLowerCase();
  }
  
  
  private String buildDuplicateErrorMessage(String namespace, String typecode, String alias) {
    // The closing bracket after the alias is missing from this message.
    StringBuilder sb = new StringBuilder("Mapping file with namespace [").append(namespace).append("], typecode [").append(typecode).append("], and alias [").append(alias).append(" is a duplicate");  
    return sb.toString();
  }
  
}
