package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.CustomPickerSearchCriteriaStubI;

import gw.lang.PublishInGosu;

import java.io.Serializable;

/**
 * The search criteria for the
 * {@link gw.pl.custom.entity.CustomPicker}.
 */
@PublishInGosu
public interface CustomPickerSearchCriteria extends CustomPickerSearchCriteriaStubI, Serializable
{

  /**
   * Returns an empty {@link gw.pl.custom.entity.CustomPickerSearchResult}
   * entity that this search criteria object will return as the result of a
   * successful search.
   * 
   * @see gw.pl.custom.entity.CustomPickerSearchResult
   * @return A CustomPickerSearchResult object.
   */
  public CustomPickerSearchResult createSearchResult();
}
