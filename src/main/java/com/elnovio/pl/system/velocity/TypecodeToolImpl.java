/*
 * Implements TypecodeTool by handing each lookup to one TypecodeMapper, by default the one
 * TypecodeMapperUtil supplies, while the package-private constructor accepts any mapper.
 * Single-result lookups turn a null answer into an empty string, and array lookups return the
 * mapper's result unchanged.
 */
package com.elnovio.pl.system.velocity;

import com.elnovio.pl.system.typelist.NonUniqueAliasException;
import com.elnovio.pl.system.typelist.NonUniqueTypecodeException;

import gw.api.util.TypecodeMapper;
import gw.api.util.TypecodeMapperUtil;

public class TypecodeToolImpl implements TypecodeTool {

  private TypecodeMapper _mapper = null;

  public TypecodeToolImpl() {
    // The mapper is fetched once here and reused for every lookup.
    this(TypecodeMapperUtil.getTypecodeMapper());
  }

  TypecodeToolImpl(TypecodeMapper _mapper) {
    this._mapper = _mapper;
  }

  public String[] getInternalCodesByAlias(String typelist, String aliasType, String alias) {
    return getTypecodeMapper().getInternalCodesByAlias(typelist, aliasType, alias);
  }

  public String getInternalCodeByAlias(String typelist, String aliasType, String alias) throws NonUniqueTypecodeException {
    String code = getTypecodeMapper().getInternalCodeByAlias(typelist, aliasType, alias);
    // Example: an alias with no mapped code returns "" instead of null.
    return (code != null ? code : "");
  }

  public String[] getAliasesByInternalCode(String typelist, String aliasType, String internalCode) {
    return getTypecodeMapper().getAliasesByInternalCode(typelist, aliasType, internalCode);
  }

  public String getAliasByInternalCode(String typelist, String aliasType, String internalCode) throws NonUniqueAliasException {
    String alias = getTypecodeMapper().getAliasByInternalCode(typelist, aliasType, internalCode);
    // Same null-to-empty rule as getInternalCodeByAlias, so a missing alias also returns "".
    return (alias != null ? alias : "");
  }

  private TypecodeMapper getTypecodeMapper() {
    return _mapper;
  }
}
