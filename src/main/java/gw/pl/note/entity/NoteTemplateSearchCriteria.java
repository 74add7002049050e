/*
 * Joins the note template search criteria stub with Serializable and declares no members of its
 * own.
 */
package gw.pl.note.entity;

import com.elnovio.pl.domain.note.gen.NoteTemplateSearchCriteriaStubI;

import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface NoteTemplateSearchCriteria extends NoteTemplateSearchCriteriaStubI, Serializable {
}
