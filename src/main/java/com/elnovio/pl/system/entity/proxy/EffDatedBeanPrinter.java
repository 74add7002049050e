/*
 * Draws an ASCII timeline of effective-dated versions, one text row per version list, in monthly
 * steps across the branch period. The private constructor samples the version in effect at each
 * month date into a list of Slice objects, marking where the version changes. Each Slice renders
 * two characters for its body and yields top and bottom Border objects of two characters each. The
 * static toString overloads build one printer per version list and stack their rows, so each row's
 * top border merges with the border of the row above and only the last row prints a bottom border.
 */
package com.elnovio.pl.system.entity.proxy;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.effdate.typekey.EffDatedChangeType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * Prints out an ASCII visualization of an EffDatedBean versionlist and its versionstructs.
 */
public class EffDatedBeanPrinter {
  /**
   * One Slice per sampled month date, in date order; toString(above, ...) indexes this list in
   * step with the row above.
   */
  private List<Slice> _slice;
  private IEntityPropertyInfo _prop; 
  private EffDatedVersionListImpl _vl;
  private String _tag;

  /**
   * @return a String rendering of the given EffDatedBean and its versionstructs Entity beans, based in particular
   *         on the given property.
   */
  public static String toString(final EffDated bean, final IEntityPropertyInfo beanProp) {
    return toString(bean.getVersionList(), beanProp);
  }
  
  /**
   * @return a String rendering of the given EffDatedBean and its versionstructs Entity beans, based in particular
   *         on the given properties, the first for the bean and the second for its array entities.
   */
  public static String toString(final EffDated bean, 
                                final IEntityPropertyInfo beanProp, 
                                final IArrayPropertyInfo array, 
                                final IEntityPropertyInfo arrayProp) {
    // The bean's own row comes first, then one row per entity of the array, each tagged with the
    // array name so the rows can be told apart.
    List<EffDatedVersionList> vls = ((EffDatedVersionListImpl)bean.getVersionList()).getArray(array, false);
    List<EffDatedBeanPrinter> beanPrinters = new ArrayList<EffDatedBeanPrinter>();
    beanPrinters.add(new EffDatedBeanPrinter(bean.getVersionList(), beanProp));
    // Sorts only the array rows, after the bean printer is already in place, so the bean row stays
    // on top.
    Collections.sort(vls, EffDatedVersionListImpl.VERSION_LIST_COMPARATOR);
    for (EffDatedVersionList vl: vls) {
      EffDatedBeanPrinter beanPrinter = new EffDatedBeanPrinter(vl,arrayProp);
      beanPrinter.setTag("["+array.getName()+"]");
      beanPrinters.add(beanPrinter);
    }
    return toString(beanPrinters);
  }  
  
  /**
   * @return a String rendering of the given EffDatedBeanVersionList and its versionstructs Entity beans, based in particular
   *         on the given property.
   */
  public static String toString(final EffDatedVersionList vl, final IEntityPropertyInfo beanProp) {
    return new EffDatedBeanPrinter(vl, beanProp).toString();
  }

  /**
   * @return a String rendering of the entities in the given array of the given EffDatedBranch, based in particular
   *         on the given property.
   */
  public static String toString(final EffDatedBranch branch, 
                                final IArrayPropertyInfo array, 
                                final IEntityPropertyInfo arrayProp) {
    List<EffDatedVersionList> vls = ((EffDatedVersionListImpl)branch.getVersionList()).getArray(array, false);
    return toString(vls, arrayProp);
  }

  /**
   * @return a String rendering of the given list of EffDatedBeanVersionList and their corresponding versionstructs, 
   *         all based on the given property.
   */
  public static String toString(final List<EffDatedVersionList> vls, 
                                final IEntityPropertyInfo prop) {
    List<EffDatedBeanPrinter> beanPrinters = new ArrayList<EffDatedBeanPrinter>();
    for (EffDatedVersionList vl: vls) {
      beanPrinters.add(new EffDatedBeanPrinter(vl, prop));
    }
    return toString(beanPrinters);
  }

  /**
   * Stacks the rows: each printer gets the one before it as "above" so the shared boundary is
   * drawn once, and only the last gets printBottom true, giving N rows N+1 border lines.
   */
  private static String toString(final List<EffDatedBeanPrinter> beanPrinters) {
    StringBuilder sb = new StringBuilder();
    EffDatedBeanPrinter above = null;
    for (int i = 0; i < beanPrinters.size(); i++) {
      EffDatedBeanPrinter beanPrinter = beanPrinters.get(i);
      sb.append(beanPrinter.toString(above, i == beanPrinters.size() - 1));
      above = beanPrinter;
    }
    return sb.toString();
  }

  /**
   * Example: a period from Jan 1 to Apr 1 samples Jan 1, Feb 1 and Mar 1 in the loop, then Apr 1
   * after it, since Apr 1 is not before the end. That gives four slices, eight characters per
   * line.
   */
  private EffDatedBeanPrinter(EffDatedVersionList vl, IEntityPropertyInfo prop) {
    _prop = prop;
    _vl = (EffDatedVersionListImpl) vl;
    _tag = null;
    _slice = new ArrayList<Slice>();
    EffDatedBranch branch = _vl.getBranch();
    Date d = branch.getPeriodStart();
    EffDatedBeanProxy prev = null;
    while (d.before(branch.getPeriodEnd())) {
      prev = addSlice(d, prev);
      Calendar c = Calendar.getInstance();
      c.setTime(d);
      c.add(Calendar.MONTH,1);
      d = c.getTime();
    }
    // Adds one more slice at the first month date on or after the period end, so the end boundary
    // gets its own column.
    addSlice(d, prev);
  }

  /**
   * Used to set a tag at the end of a line.
   */
  public void setTag(String tag) {
    _tag = tag;
  }


  private EffDatedBeanProxy addSlice(Date d, EffDatedBeanProxy prev) {
    // getVersionAsOf finds no zero-width version, so when nothing is in effect and nothing came
    // before, a zero-width version starting exactly at this date is searched for to show it.
    EffDatedBeanProxy next = (EffDatedBeanProxy) _vl.getVersionAsOf(d);
    if (next == null && prev == null) {
      for (Object version: _vl.getAllVersions(false)) {
       EffDatedBeanProxy zeroWidth = (EffDatedBeanProxy) version;
       if (zeroWidth.isZeroWidth() && zeroWidth.getEffectiveDate().equals(d)) {
          next = zeroWidth;
          break;
        }
      }
    }
    // A slice starts a new segment whenever the version differs from the previous slice's,
    // including a change to or from null.
    boolean first = !ObjectUtils.equals(prev,next);
    // Ending right after a zero-width version is not drawn as a new boundary.
    if (first && next == null && prev != null && prev.isZeroWidth()) {
      first = false;      
    }
    _slice.add(new Slice( d,  next,  first,  prev,  _prop));
    return next;
  }
  
  @Override
  public String toString() {
    return toString(null, true);
  }
  
  /**
   * Returns up to three newline-terminated lines: the top border, the slice line followed by the
   * version list's type, fixed id, version count and optional tag, and, when printBottom is set,
   * the bottom border.
   */
  public String toString(EffDatedBeanPrinter above, boolean printBottom) {
    StringBuilder topBuf = new StringBuilder();
    StringBuilder sliceBuf = new StringBuilder();
    StringBuilder bottomBuf = new StringBuilder();
    for (int i = 0; i < _slice.size(); i++) {
      Slice slice = _slice.get(i);
      Border bottomBorder = slice.getBottomBorder();
      Border topBorder = slice.getTopBorder();
      if (above != null) {
         // Relies on the row above having at least as many slices as this one; rows built over the
         // same branch period have the same count.
         Border aboveBorder = above._slice.get(i).getTopBorder();
         // Merging ORs each flag, so a boundary or filled segment in either row shows on the
         // shared line.
         topBorder = topBorder.merge(aboveBorder);
      }
      topBuf.append(topBorder.toString());
      sliceBuf.append(slice.toString());
      bottomBuf.append(bottomBorder.toString());
    }
    StringBuilder sb = new StringBuilder();
    sb.append(topBuf).append("\n");
    sliceBuf.append(" ");
    sliceBuf.append(_vl.getKey().getFixedId().getType().getRelativeName()).append(":").append(_vl.getKey().getFixedId().getValue());
    sliceBuf.append(" ");
    sliceBuf.append("(").append(_vl.getAllVersions(false).size()).append(")");
    if (_tag != null) {
      sliceBuf.append(" ").append(_tag);
    }
    sliceBuf.append("\n");
    sb.append(sliceBuf);
    if (printBottom) {
      sb.append(bottomBuf).append("\n");
    }
    return sb.toString();
  }

  /**
   * One sampled month of a row: the version in effect, whether it starts a new segment, and the
   * version of the slice before it.
   */
  private static class Slice {
    private static final String DIVIDER_WINDOW = "[";
    private static final String DIVIDER_MERGE = ")";
    private static final String DIVIDER_SLICE_MERGE = "}";
    private static final String DIVIDER_SLICE = "]";
    private static final String DIVIDER_REMOVED = ">";
    private static final String DIVIDER = "|";
    private static final String NON_EMPTY = " ";
    private static final String EMPTY = " ";
    private EffDatedBeanProxy _bean;
    private boolean _first;
    private Date _sliceDate;
    private EffDatedBeanProxy _previous;
    private IEntityPropertyInfo _prop;

    public Slice(Date sliceDate, EffDatedBeanProxy bean, boolean first, EffDatedBeanProxy previous, IEntityPropertyInfo prop) {
      _bean = bean;
      _sliceDate = sliceDate;
      _first = first;
      _previous = previous;
      _prop = prop;
    }
    
    public void setBean(EffDatedBeanProxy bean) {
      _bean = bean;
    }
    
    public void setFirst() {
      _first = true;
    }
    
    public void setPrevious(EffDated previous) {
      _previous = (EffDatedBeanProxy) previous;
    }
    
    public void setProperty(IEntityPropertyInfo prop) {
      _prop = prop;
    }
    
    public EffDated getBean() {
      return _bean;
    }
    
    public Border getBottomBorder() {
     return new Border(_first, isNonZeroWidth(), false);
    }
    
    /**
     * Marked special when the version has no based-on value, so the top border shows "*" instead
     * of "+" at its start.
     */
    public Border getTopBorder() {
      return new Border(_first, isNonZeroWidth(), _bean != null && _bean.getBasedOnUntyped() == null);
    }
    
    public Date getSliceDate() {
      return _sliceDate;
    }
    
    @Override
    public String toString() {
      String partOne;
      String partTwo;
      if (_first) {
        // The boundary character comes from the change type of the version just ended, or from the
        // zero-width version itself when nothing came before. A missing change type or based-on
        // value falls back to "|", and a terminated slice or slice-merged version shows ">".
        if (_previous != null || (_bean != null && _bean.isZeroWidth())) {
          EffDatedBeanProxy compare = _previous != null ? _previous : _bean;
          EffDatedChangeType changeType = compare.getChangeType();
          if (changeType == null || compare.getBasedOnUntyped() == null) {
            partOne = DIVIDER;
          }
          else if (EffDatedChangeType.TC_SLICE.get().equals(changeType)) {
            if (compare.isTerminated()) {
              partOne = DIVIDER_REMOVED;
            }
            else {
              partOne = DIVIDER_SLICE;
            }
          }
          else if (EffDatedChangeType.TC_WINDOW.get().equals(changeType)) {
            partOne = DIVIDER_WINDOW;
          }
          else if (EffDatedChangeType.TC_MERGE.get().equals(changeType)) {
            partOne = DIVIDER_MERGE;
          }
          else if (EffDatedChangeType.TC_SLICE_MERGED.get().equals(changeType)) {
            if (compare.isTerminated()) {
              partOne = DIVIDER_REMOVED;
            }
            else {
              partOne = DIVIDER_SLICE_MERGE;
            }
          } 
          else {
            partOne = DIVIDER;
          }
        }
        else {
          partOne = DIVIDER;
        }
        if (isNonZeroWidth()) {
          if (_prop != null) {
            Object o = _bean.getRawFieldValue(_prop);
            if (o == null) {
              partTwo = EMPTY;
            }
            else {
              // Shows only the first character of the property value, so a row reads as a
              // one-letter-per-segment sketch of that value.
              partTwo = o.toString().substring(0,1);
            }
          }
          else {
            partTwo = NON_EMPTY;
          }
        }
        else {
          partTwo = EMPTY;
        }
      }
      else if (isNonZeroWidth()) {
        partOne = EMPTY;
        partTwo = NON_EMPTY;
      }
      else {
        partOne = EMPTY;
        partTwo = EMPTY;
      }
      StringBuilder sb = new StringBuilder();
      sb.append(partOne);
      sb.append(partTwo);
      return sb.toString();
    }
    
    private boolean isNonZeroWidth() {
      return _bean != null && !_bean.isZeroWidth();
    }
    
  }
  
  /**
   * Two characters of a horizontal border line: a corner or "-" at the boundary position, then "-"
   * over a filled slice or a space.
   */
  private static class Border {
    private static final String DIVIDER_SPECIAL = "*";
    private static final String DIVIDER = "+";
    private static final String NON_EMPTY = "-";
    private static final String EMPTY = " ";
    private boolean _divider;
    private boolean _nonEmpty;
    private boolean _special;
    
    public Border(boolean divider, boolean nonEmpty, boolean special) {
      _divider = divider;
      _nonEmpty = nonEmpty;
      _special = special;
    }

    public Border merge(Border b) {
      return new Border(_divider || b._divider, _nonEmpty || b._nonEmpty, _special || b._special);
    }
    
    @Override
    public String toString() {
      String partOne;
      String partTwo;
      // Example: a new, filled segment whose version has no based-on value renders "*-". A
      // continuing filled slice renders "--", and an empty non-boundary slice renders two spaces.
      if (_divider) {
        partOne = _special ? DIVIDER_SPECIAL : DIVIDER;
      }
      else if (_nonEmpty) {
        partOne = NON_EMPTY;
      }
      else {
        partOne = EMPTY;
      }
      if (_nonEmpty) {
        partTwo = NON_EMPTY;
      }
      else {
        partTwo = EMPTY;
      }
      StringBuilder sb = new StringBuilder();
      sb.append(partOne);
      sb.append(partTwo);
      return sb.toString();
    }
  }
}
