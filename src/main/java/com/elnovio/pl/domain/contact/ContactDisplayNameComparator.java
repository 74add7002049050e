package com.elnovio.pl.domain.contact;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.Editable;

import java.util.Comparator;

/**
 * This class compares contact bean by its display name. Sorts contacts with the same display names by their creation's time.
 */
public class ContactDisplayNameComparator implements Comparator{

  /**
   * Both arguments must be Beans or a ClassCastException is thrown. Ties fall back to create time,
   * then ID.
   */
  public int compare(Object o1, Object o2) {
    Bean b1 = (Bean) o1;
    Bean b2 = (Bean) o2;

    // Bean.compareTo is used as the primary, display-name order.
    int strComp = b1.compareTo(b2);
    if (strComp != 0) {
      return strComp;
    }

    if (b1 instanceof Editable && b2 instanceof Editable) {
      Editable e1 = (Editable) b1;
      Editable e2 = (Editable) b2;
      // A null create time on either side skips the time step and goes straight to the ID.
      if (e1.getCreateTime() != null) {
        int dateComp = 0;
        if (e2.getCreateTime() != null) {
          dateComp = e1.getCreateTime().compareTo(e2.getCreateTime());
        }
        if (dateComp != 0) {
          return dateComp;
        }
      }

      // With a missing ID, or non-Editable beans, equal names compare as 0.
      if (e1.getID() != null && e2.getID() != null) {
        return e1.getID().compareTo(e2.getID());
      }
    }
    return 0;
  }
}
