package com.elnovio.pl.system.beansyncer;

import gw.pl.persistence.core.Bean;

/**
 * Takes two beans; the first is known as the target and the target is updated to look
 * like the source.
 */
public interface BeanSyncer
{
  Bean sync(Bean target, Bean source);
}
