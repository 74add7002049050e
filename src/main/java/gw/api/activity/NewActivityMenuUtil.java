package gw.api.activity;

import com.elnovio.commons.system.database.ObjectValueComparator;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Utility for creating the nested tree menu that appears when creating new
 * activities.
 */
@PublishInGosu
public class NewActivityMenuUtil {

  /**
   * Walks the given activity patterns, placing them in
   * submenus indicated by <code>ActivityCategory</code>.
   *
   * @param patterns the array of ActivityPatterns.
   * @return an array of <code>ActivityPatternMenuCategory</code> objects sorted by
   *         category, each holding its patterns sorted by subject; empty if there are no patterns.
   */
  public static ActivityPatternMenuCategory[] createMenuItems(ActivityPattern[] patterns) {
    // Arrays.asList fails on a null array, so callers must pass an array, possibly empty.
    return innerCreateMenuItems(Arrays.asList(patterns).iterator());
  }

  /**
   * Walks the given activity patterns, placing them in
   * submenus indicated by <code>ActivityCategory</code>.
   *
   * @param patterns the IQueryBeanResult of ActivityPatterns.
   * @return an array of <code>ActivityPatternMenuCategory</code> objects sorted by
   *         category, each holding its patterns sorted by subject; empty if there are no patterns.
   */
  public static ActivityPatternMenuCategory[] createMenuItems(IQueryBeanResult patterns) {
    return innerCreateMenuItems(patterns.iterator());
  }

  private static ActivityPatternMenuCategory[] innerCreateMenuItems(Iterator iterator) {
    return createMenuItemsFromCategoryMap(createCategoryMap(iterator));
  }

  /**
   * Groups patterns by category and keeps input order within each group. HashMap accepts a null
   * category as a key.
   */
  private static Map<ActivityCategory, List<ActivityPattern>> createCategoryMap(Iterator iterator) {
    Map<ActivityCategory, List<ActivityPattern>> patternsByCategory = new HashMap<ActivityCategory, List<ActivityPattern>>();
    while (iterator.hasNext()) {
      ActivityPattern pattern = (ActivityPattern) iterator.next();
      List<ActivityPattern> categorizedPatterns = patternsByCategory.get(pattern.getCategory());
      if (categorizedPatterns == null) {
        categorizedPatterns = new ArrayList<ActivityPattern>();
        patternsByCategory.put(pattern.getCategory(), categorizedPatterns);
      }
      categorizedPatterns.add(pattern);
    }

    return patternsByCategory;

  }

  private static ActivityPatternMenuCategory[] createMenuItemsFromCategoryMap(Map<ActivityCategory, List<ActivityPattern>> patternsByCategory) {
    // One slot per distinct category, so the loop fills every slot. Empty input gives an empty
    // array.
    ActivityPatternMenuCategory[] menuItems = new ActivityPatternMenuCategory[patternsByCategory.size()];
    Iterator<Map.Entry<ActivityCategory, List<ActivityPattern>>> it = patternsByCategory.entrySet().iterator();
    int i = 0;
    while (it.hasNext()) {
      Map.Entry<ActivityCategory, List<ActivityPattern>> entry = it.next();
      List<ActivityPattern> categorizedPatterns = entry.getValue();
      IEntityType entityType = ActivityPattern.TYPE.get();
      // The array is created through the entity type so its runtime type is ActivityPattern[].
      // Since its size matches the list exactly, toArray fills and returns this same array.
      ActivityPattern[] arr = (ActivityPattern[]) entityType.makeArrayInstance(categorizedPatterns.size());
      ActivityPattern[] patternArray = categorizedPatterns.toArray( arr);
      // Subjects are compared ignoring case, so "call" and "Call" sort together.
      Arrays.sort(patternArray, new Comparator<ActivityPattern>() {
        public int compare(ActivityPattern p1, ActivityPattern p2) {
          return ObjectValueComparator.COMPARATOR.compareIgnoreCase(p1.getSubject(), p2.getSubject());
        }
      });

      menuItems[i] = new ActivityPatternMenuCategory(patternArray, entry.getKey());
      i++;
    }

    // This sort sets the category order, because HashMap iteration order is unspecified.
    Arrays.sort(menuItems, new Comparator<ActivityPatternMenuCategory>() {
      public int compare(ActivityPatternMenuCategory c1, ActivityPatternMenuCategory c2) {
        return ObjectValueComparator.COMPARATOR.compare(c1.getCategory(), c2.getCategory());
      }
    });

    return menuItems;
  }
}
