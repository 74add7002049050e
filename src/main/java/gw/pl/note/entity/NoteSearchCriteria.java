/*
 * Combines the note search criteria stub with Serializable and adds no members.
 */
package gw.pl.note.entity;

import com.elnovio.pl.domain.note.gen.NoteSearchCriteriaStubI;

import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface NoteSearchCriteria extends NoteSearchCriteriaStubI, Serializable {
}
