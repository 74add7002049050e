package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.CommonCategoryScore;
import com.elnovio.pl.domain.contact.gen.ContactCategoryScoreStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Category Score
 */
@PublishInGosu
public interface ContactCategoryScore extends ContactCategoryScoreStubI, com.elnovio.pl.domain.contact.CommonCategoryScore {
}
