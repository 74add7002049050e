/*
 * Keeps at most one ClusterMessageHandler and one ClusterMessageListener per message class, each
 * in its own map, under one shared read-write lock. Lookups can therefore run together, while
 * registration and removal run alone. Registering a different object for a class that already has
 * one throws, but registering the same object again is accepted. Removal drops every class mapped
 * to the given object. Lookup starts at the message's runtime class and climbs its superclasses,
 * so an entry for a base class also serves its subclasses unless a subclass has its own entry.
 */
package com.elnovio.pl.system.cluster.impl;

import com.google.common.collect.Maps;
import com.elnovio.pl.system.cluster.ClusterMessageHandler;
import com.elnovio.pl.system.cluster.ClusterMessageListener;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class HandlerMap {

  /**
   * One lock covers both maps, so a write to either map blocks lookups in both.
   */
  private final ReadWriteLock _rwLock = new ReentrantReadWriteLock();

  private final Lock _readLock = _rwLock.readLock();

  private final Lock _writeLock = _rwLock.writeLock();

  private final Map<Class, ClusterMessageHandler> _handlers = Maps.newHashMap();

  private final Map<Class, ClusterMessageListener> _listeners = Maps.newHashMap();

  public void addHandler( Class messageClass, ClusterMessageHandler handler ) {
    PLLoggerCategory.SERVER_CLUSTER.debug( "Registering a message handler {} for class {}", handler.getClass(), messageClass );
    _writeLock.lock();
    try {
      if( _handlers.containsKey( messageClass ) ) {
        // The comparison is by identity: registering the same instance twice does nothing, while
        // an equal but distinct instance still throws.
        if( _handlers.get( messageClass ) != handler ) {
          throw new RuntimeException( "A message handler has already been registered for class " + messageClass );
        }
      }
      else {
        _handlers.put( messageClass, handler );
      }
    }
    finally {
      _writeLock.unlock();
    }
  }

  public void addListener( Class messageClass, ClusterMessageListener listener ) {
    PLLoggerCategory.SERVER_CLUSTER.debug( "Registering a message listener {} for class {}", listener.getClass(), messageClass );
    _writeLock.lock();
    try {
      if( _listeners.containsKey( messageClass ) ) {
        if( _listeners.get( messageClass ) != listener ) {
          throw new RuntimeException( "A message listener has already been registered for class " + messageClass );
        }
      }
      else {
        _listeners.put( messageClass, listener );
      }
    }
    finally {
      _writeLock.unlock();
    }
  }

  public void removeHandler( ClusterMessageHandler handler ) {
    PLLoggerCategory.SERVER_CLUSTER.debug( "Unregistering message handler {}", handler.getClass() );
    _writeLock.lock();
    try {
      // Removing through the values view deletes only the first matching entry, so the loop
      // repeats until a handler registered under several classes is gone from all of them.
      while( _handlers.containsValue( handler ) ) {
        _handlers.values().remove( handler );
      }
    }
    finally {
      _writeLock.unlock();
    }
  }

  public void removeListener( ClusterMessageListener listener ) {
    PLLoggerCategory.SERVER_CLUSTER.debug( "Unregistering message listener {}", listener.getClass() );
    _writeLock.lock();
    try {
      while( _listeners.containsValue( listener ) ) {
        _listeners.values().remove( listener );
      }
    }
    finally {
      _writeLock.unlock();
    }
  }

  public ClusterMessageListener getListener( Object message ) {
    return getHandler( _listeners, message );
  }

  public ClusterMessageHandler getHandler( Object message ) {
    return getHandler( _handlers, message );
  }

  private <T> T getHandler( Map<Class, T> map, Object message ) {

    // A null message has no class to look up, and returning before taking the lock gives the same
    // null as an unmatched message.
    if( message == null ) {
      return null;
    }

    _readLock.lock();
    try {
      Class messageClass = message.getClass();

      // walk up the class hierarchy until a registered entry is found
      while( !messageClass.equals( Object.class ) ) {
        // Interfaces are never checked, and an entry keyed on Object.class is never reached. For a
        // message of class B extends A with nothing under B, the second pass finds A's entry; with
        // neither registered, the loop stops at Object and returns null.
        T handler = map.get( messageClass );
        if( handler != null ) {
          return handler;
        }
        messageClass = messageClass.getSuperclass();
      }
      return null;
    }
    finally {
      _readLock.unlock();
    }
  }

}
