/*
 * Pairs one activity category with its activity patterns as a single submenu entry.
 */
package gw.api.activity;

import gw.lang.PublishInGosu;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityCategory;

@PublishInGosu
public class ActivityPatternMenuCategory {
  /**
   * Held by reference: getPatterns returns this same array, so changes the caller makes to it show
   * through.
   */
  private ActivityPattern[] _patterns;
  private ActivityCategory _category;

  public ActivityPatternMenuCategory(ActivityPattern[] patterns, ActivityCategory category) {
    _patterns = patterns;
    _category = category;
  }

  public ActivityPattern[] getPatterns() {
    return _patterns;
  }

  public ActivityCategory getCategory() {
    return _category;
  }
}
