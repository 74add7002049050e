/*
 * Pairs a review category with a score that may be null.
 */
package com.elnovio.pl.domain.contact;

import gw.pl.contact.typekey.ReviewCategory;

public interface CommonCategoryScore {

  public ReviewCategory getReviewCategory();

  public Integer getScore();
}
