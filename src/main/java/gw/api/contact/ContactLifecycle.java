/*
 * Declares no-argument hooks for contact insert, update, removal and initialization.
 */
package gw.api.contact;

public interface ContactLifecycle {

  public void handleBeforeInsert();
 
  public void handleBeforeUpdate();
  
  public void handleBeforeRemove();
  
  public void handleInitNew();
  
}
