/*
 * Contract for a validation run against a container widget, implemented here by the single-column
 * duplicate-value check.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.widget.Widget;

public interface UniquenessConstraint {
  public void validate(final Widget containerWidget);
}
