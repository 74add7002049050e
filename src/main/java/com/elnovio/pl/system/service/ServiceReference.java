package com.elnovio.pl.system.service;

import java.util.Map;

/**
 * <p>Used to control the lifecyle of a service.
 */
public interface ServiceReference<T> {
   Map<String,String>getProperties();
   /**
    * Returns the referenced service, typed by the reference's parameter.
    */
   T get();
}
