/*
 * Translates typecodes between internal typelist codes and external aliases in both directions,
 * scoped by typelist and by a source or destination description. Array-returning methods give
 * several codes or aliases, and the single-value ones declare an exception for a non-unique
 * result.
 */
package gw.api.util;

import com.elnovio.pl.system.typelist.NonUniqueAliasException;
import com.elnovio.pl.system.typelist.NonUniqueTypecodeException;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface TypecodeMapper
{
  public String[] getInternalCodesByAlias( String targetTypeList, String localCode, String sourceDescr );

  public String getInternalCodeByAlias( String targetTypeList, String localCode, String sourceDescr ) throws NonUniqueTypecodeException;

  public String[] getAliasesByInternalCode( String sourceTypeList, String systemCode, String destDescr );

  public String getAliasByInternalCode( String sourceTypeList, String systemCode, String destDescr ) throws NonUniqueAliasException;

  public boolean containsMappingFor( String targetTypelist );
}
