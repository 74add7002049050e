/*
 * Grid feature kinds: grouping, summary, and grouping with summary.
 */
package com.elnovio.pl.web.render.ext;

public enum ExtGridFeatureType {
  grouping,
  summary,
  groupingsummary
}
