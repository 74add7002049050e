/*
 * Builds a table from typelist name to TypeCodeAliasMap out of the parsed mapping root. It first
 * gathers the lower-cased names of every child of the namespacelist element. It then turns each
 * typelist child into a TypeCodeAliasMap over that typelist's mapping elements and those
 * namespaces. It fails with InvalidMappingFileException on a missing or repeated name, or on a
 * name the system has no typelist for.
 */
package com.elnovio.pl.system.typelist;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.exception.InvalidMappingFileException;

import gw.entity.ITypeList;
import gw.xml.parser2.PLXMLNode;

import java.util.HashMap;
import java.util.HashSet;

import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;

class TypelistMap {

  private HashMap<String, TypeCodeAliasMap> _typeListByNameMap = new HashMap<String, TypeCodeAliasMap>();

  public TypelistMap(PLXMLNode typeCodeMapping) {
    HashSet<String> namespaces = new HashSet<String>();
    PLXMLNode oNameSpaces = typeCodeMapping.getChildElement(new QName("", "namespacelist"));

    for (PLXMLNode nameSpace : oNameSpaces.getChildren()) {
      namespaces.add(nameSpace.getAttributeValue("name").toLowerCase());
    }

    for (PLXMLNode childNode : typeCodeMapping.getChildren()) {
      if (childNode.getQName().getLocalPart().equals("typelist")) {
        String name = childNode.getAttributeValue("name");
        if (StringUtils.isEmpty(name)) {
          throw new InvalidMappingFileException("Missing required attribute 'name' on typelist element");
        } else if (_typeListByNameMap.containsKey(name)) {
          throw new InvalidMappingFileException("Typelist [" + name + "] defined more than once in mapping file");
        } else {
          ITypeList mdsTypeList;
          try {
            mdsTypeList = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(name);
            if (mdsTypeList == null) {
              throw new InvalidMappingFileException("Typelist [" + name +" does not correspond to an actual typelist in the system.");
            }
          }
          catch (IllegalArgumentException iae) {
            throw new InvalidMappingFileException("Typelist [" + name +" does not correspond to an actual typelist in the system.");
          }
          TypeCodeAliasMap typeCodeAliasMap = new TypeCodeAliasMap(mdsTypeList, childNode.getChildList(new QName("", "mapping")), namespaces);
          _typeListByNameMap.put(name, typeCodeAliasMap);
        }
      }
    }
  }

  public TypeCodeAliasMap getTypecodeAliasMap(String typelist) {
    return _typeListByNameMap.get(typelist);
  }
}
