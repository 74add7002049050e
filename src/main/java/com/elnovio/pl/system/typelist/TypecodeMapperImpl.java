/*
 * Answers alias-to-code and code-to-alias lookups for typelists, using a TypelistMap built once
 * from a parsed XML mapping file at construction. The no-argument constructor reads the file named
 * by the configured typecode mapping resource key. The plural lookups find the typelist's
 * TypeCodeAliasMap and return its matches, or an empty array when the typelist is unmapped. The
 * singular lookups wrap them and turn the count into one value, null or an exception.
 */
package com.elnovio.pl.system.typelist;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.exception.InvalidMappingFileException;

import gw.api.util.TypecodeMapper;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import java.io.File;
import java.util.HashMap;

public class TypecodeMapperImpl implements TypecodeMapper {
   private TypelistMap _typeListMap;

  public TypecodeMapperImpl() throws InvalidMappingFileException {
    this(PLConfigResourceKeys.TYPECODE_MAPPING_FILE.getFile());
  }

  public TypecodeMapperImpl(File mappingFile) throws InvalidMappingFileException {
    PLXMLNode typeCodeMapping = PLXMLParser.parseFile(new HashMap(), mappingFile);
    _typeListMap = new TypelistMap(typeCodeMapping);
  }

  public void init(String rootDir, String tempDir) {
    // nothing to initialize
  }

  public String[] getInternalCodesByAlias(String typelist, String namespace, String alias) {
    // Starting with an empty array means an unmapped typelist yields no codes instead of null.
    String[] codes = new String[0];
    TypeCodeAliasMap map = _typeListMap.getTypecodeAliasMap(typelist);
    if (map == null) {
      // if we couldn't find an exact match for the typelist, try the lower-cased name.
      map = _typeListMap.getTypecodeAliasMap(typelist.toLowerCase());
    }
    if (map != null) {
      codes = map.getInternalCodesByAlias(namespace, alias);
    }
    return codes;
  }

  public String getInternalCodeByAlias(String typelist, String namespace, String alias)
      throws NonUniqueTypecodeException {
    String[] codes = getInternalCodesByAlias(typelist, namespace, alias);
    // The count decides the outcome: one code is returned, none gives null, and two or more, say
    // two, throws with "instead, 2 were found" in the message.
    if (codes.length == 1) {
      return codes[0];
    } else if (codes.length == 0) {
      return null;
    } else {
      throw new NonUniqueTypecodeException("Only one typecode should be found for typelist [" + typelist + "], " +
          "namespace [" + namespace + "], and alias [" + alias + "]; instead, " + codes.length + " were found");
    }
  }

  public String[] getAliasesByInternalCode(String typelist, String namespace, String code) {
      String[] codes = new String[0];
      TypeCodeAliasMap map = _typeListMap.getTypecodeAliasMap(typelist);
      if (map == null) {
        // if we couldn't find an exact match for the typelist, try the lower-cased name.
        map = _typeListMap.getTypecodeAliasMap(typelist.toLowerCase());
      }
      if (map != null) {
        codes = map.getAliasesByInternalCode(namespace, code);
      }
      return codes;
    }

    public String getAliasByInternalCode(String typelist, String namespace, String code)
        throws NonUniqueAliasException {
      String[] aliases = getAliasesByInternalCode(typelist, namespace, code);
      if (aliases.length == 1) {
        return aliases[0];
      } else if (aliases.length == 0) {
        return null;
      } else {
        throw new NonUniqueAliasException("Only one alias should be found for typelist [" + typelist + "], " +
            "namespace [" + namespace + "], and typecode [" + code + "]; instead, " + aliases.length + " were found");
      }
    }

  public boolean containsMappingFor(String typelist) {
    // Unlike the lookups, this checks the exact typelist name only, with no lower-cased retry, so
    // a typelist mapped only under its lower-cased name reports false here.
    return _typeListMap.getTypecodeAliasMap(typelist) != null;
  }
}
