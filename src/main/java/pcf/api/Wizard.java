/*
 * Adds step navigation, draft saving, finishing and current-step lookup to a location.
 */
package pcf.api;

public interface Wizard extends Location {
  public void next();
  public void previous();
  public boolean saveDraft();
  public void finish();
  public String getCurrentStepId();
}
