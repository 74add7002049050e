/*
 * Base for entity proxies, joining BeanProxy behavior with the Bean interface.
 */
package com.elnovio.pl.system.entity.proxy;

import gw.pl.persistence.core.Bean;

public abstract class AbstractEntityBeanProxy
    extends BeanProxy
    implements Bean
{

  protected AbstractEntityBeanProxy()
  {
  }


}
