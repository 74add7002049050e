package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.CustomPickerSearchResultStubI;

import gw.lang.PublishInGosu;

/**
 * Contains the search result(s) of a
 * {@link gw.pl.custom.entity.CustomPickerSearchCriteria} search.
 */

@PublishInGosu
public interface CustomPickerSearchResult extends CustomPickerSearchResultStubI
{
}
