/*
 * Hands out one shared TypecodeMapper, created on first request.
 */
package gw.api.util;

import com.elnovio.pl.system.typelist.TypecodeMapperImpl;

import gw.lang.PublishInGosu;

@PublishInGosu
public class TypecodeMapperUtil
{
  ///////////////////////////////////////////////////////
  // External object factories
  ///////////////////////////////////////////////////////

  private static TypecodeMapper _typecodeMapper;
  /**
   * Synchronized so concurrent first calls cannot create two instances; later calls return the
   * same object.
   */
  public static synchronized TypecodeMapper getTypecodeMapper()
  {
    if ( _typecodeMapper == null )
    {
      _typecodeMapper = new TypecodeMapperImpl();
    }
    return _typecodeMapper;
  }
}
