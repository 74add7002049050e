/*
 * Dispatches a reflective Type to the handler overload for its kind and returns whatever that
 * overload returns.
 */
package com.elnovio.commons.util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class Types
{
  public static <T> T process( final Type type, final Handler<T> handler ) {
    // Null is rejected first; the kinds are then tested in order, and a Type implementing none of
    // the five kinds raises AssertionError instead of reaching the handler.
    if( type == null ) {
      throw new IllegalArgumentException( "type is null" );
    }

    final T result;
    if( type instanceof GenericArrayType ) {
      result = handler.handle( (GenericArrayType)type );
    } else if( type instanceof ParameterizedType ) {
      result = handler.handle( (ParameterizedType)type );
    } else if( type instanceof TypeVariable ) {
      result = handler.handle( (TypeVariable)type );
    } else if( type instanceof WildcardType ) {
      result = handler.handle( (WildcardType)type );
    } else if( type instanceof Class ) {
      result = handler.handle( (Class)type );
    } else {
      throw new AssertionError( "Unknown Type: " + type );
    }

    return result;
  }

  /**
   * One overload per Type kind; process calls exactly one per call.
   */
  public interface Handler<T> {
    T handle( GenericArrayType genericArrayType );
    T handle( ParameterizedType typeName );
    T handle( TypeVariable<?> typeName );
    T handle( WildcardType typeName );
    T handle( Class<?> typeName );
  }

  private Types() {
    // Utility class
  }
}
