/*
 * Represents a named ASH wait event that belongs to one wait class: constructing it registers the
 * event with that class, and marking the event found also marks its class found. Equality, hashing
 * and ordering all use the name alone.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class ASHWaitEvent extends ASHWaitBase implements Comparable{
    
    private ASHWaitClass _waitClass;
    
    public ASHWaitEvent( String name, ASHWaitClass waitClass){
        super(name);
        _waitClass	= waitClass;
        _waitClass.addWaitEvent(this);
    }
    
    public ASHWaitClass getWaitClass(){
        return _waitClass;
    }
    
    public void markAsFound(){
        _found = true;
        
        _waitClass.markAsFound();
    }

    /**
     * Hashes by name so it agrees with equals, which lets two events with the same name collapse
     * into one entry in a hash set or map.
     */
    public int hashCode(){
        return this.getName().hashCode();
    }

    public boolean equals(Object obj){
        ASHWaitEvent other = (ASHWaitEvent)obj;
        return (this.getName().equals(other.getName()));
    }

    public int compareTo(Object o){
        ASHWaitEvent other = (ASHWaitEvent)o;
        return this.getName().compareTo(other.getName());
    }
    
    
}
