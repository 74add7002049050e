/*
 * Represents an ASH wait event for a query that is tied to the name of the object waited on, and
 * builds a key combining that name with the event. Keys built from an equal name and an equal
 * event are equal and share a hash, so the key suits grouping or sorting events by object and
 * event together.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

/**
 * @exclude
 *
 */
public class SQLIDASHIOObjectNameWaitEvent extends SQLIDASHWaitEvent {

   protected String _objectName;

   public SQLIDASHIOObjectNameWaitEvent(OracleQuery oracleQuery, String sessionState, ASHWaitClass waitClass, ASHWaitEvent event, BigDecimal dbTime,
                                        String objectName) {
      super(oracleQuery, sessionState, waitClass, event, dbTime);
      _objectName = objectName;
   }

   public String getObjectName() {
      return _objectName;
   }


   /**
    * Builds a new key on each call, from the name and the superclass event.
    */
   public Comparable getObjectNameWaitEventKey() {
      return new ObjectNameWaitEventKey(_objectName, getEvent());
   }

   private class ObjectNameWaitEventKey implements  Comparable {
      private String _objectName;
      private ASHWaitEvent _waitEvent;

      ObjectNameWaitEventKey(String objectName,  ASHWaitEvent waitEvent) {
         _objectName = objectName;
         _waitEvent = waitEvent;
      }

      public String getObjectName() {
         return _objectName;
      }

      public ASHWaitEvent getWaitEvent() {
         return _waitEvent;
      }

      @Override
      public int compareTo(Object o) {
         ObjectNameWaitEventKey other = (ObjectNameWaitEventKey) o;
         // Null names sort first: null against "EMP" gives -1, and "EMP" against null gives 1. Two
         // nulls or two equal names fall back to comparing events, which must be non-null.
         if ( (_objectName == null && other.getObjectName() == null) || (_objectName != null && other.getObjectName() != null) )  {
            int nameCompare = _objectName == null ? 0 : _objectName.compareTo(other.getObjectName());
            return nameCompare != 0 ? nameCompare : _waitEvent.compareTo(other.getWaitEvent());
         } else if (_objectName == null) {
            return -1;
         } else {
            return 1;
         }
      }

      @Override
      public int hashCode() {
         // Uses 0 for a null name so keys that are equal under equals share a hash.
         int objectNameHashCode = _objectName == null ? 0 : _objectName.hashCode();
         return _waitEvent.hashCode() + objectNameHashCode;
      }

      @Override
      public boolean equals(Object obj) {
         ObjectNameWaitEventKey other = (ObjectNameWaitEventKey) obj;
         if ( (_objectName == null && other.getObjectName() == null) || (_objectName != null && other.getObjectName() != null) )  {
            return _waitEvent.equals(other.getWaitEvent()) && (_objectName == null || _objectName.equals(other.getObjectName()));
         } else {
            return false;
         }

      }
   }
}
