/*
 * Retypes references from public entity, metadata, profiler and query interfaces to their internal
 * counterparts, one static method per pair, with no fields, no shared state and no required call
 * order. Each method performs a single reference cast and returns the very object it was given, so
 * no copy, wrapper or conversion is ever made. A null argument comes back as null, because casting
 * null never fails in Java. An argument whose runtime class is not an instance of the target type
 * raises ClassCastException inside the method. For the generic methods the JVM checks only the
 * erased target type, never the type arguments.
 */
package com.elnovio.pl.system.internal;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEdgeLinkPropertyInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.entity.type2.IQueryablePropertyInfoInternal;
import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.commons.entity.type2.TypeKeyInternal;
import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.commons.profiler.ProfilerFrameInternal;
import com.elnovio.commons.profiler.ProfilerStackInternal;
import com.elnovio.pl.domain.activity.impl.ActivityInternal;
import com.elnovio.pl.domain.addressbook.impl.CreateUpdateOpInternal;
import com.elnovio.pl.domain.addressbook.impl.DeleteUpdateOpInternal;
import com.elnovio.pl.domain.addressbook.impl.FieldChangeUpdateOpInternal;
import com.elnovio.pl.domain.addressbook.impl.UpdateBatchInternal;
import com.elnovio.pl.domain.addressbook.impl.ValidationWarningInternal;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.archiving.impl.UpgradeDatamodelInfoInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableQueueInternal;
import com.elnovio.pl.domain.assignment.impl.AttributeBasedAssignmentCriteriaInternal;
import com.elnovio.pl.domain.assignment.impl.AttributeCriteriaElementInternal;
import com.elnovio.pl.domain.assignment.impl.DynamicAssignmentStateInternal;
import com.elnovio.pl.domain.assignment.impl.GroupAssignmentStateInternal;
import com.elnovio.pl.domain.assignment.impl.GroupRegionInternal;
import com.elnovio.pl.domain.assignment.impl.GroupTypeCriteriaInternal;
import com.elnovio.pl.domain.assignment.impl.GroupUserAssignmentStateInternal;
import com.elnovio.pl.domain.assignment.impl.LastAssignedUserContainerBaseInternal;
import com.elnovio.pl.domain.assignment.impl.RegionInternal;
import com.elnovio.pl.domain.assignment.impl.RegionZoneInternal;
import com.elnovio.pl.domain.assignment.impl.UserRegionInternal;
import com.elnovio.pl.domain.assignment.impl.UserRoleAssignmentDelegateInternal;
import com.elnovio.pl.domain.assignment.impl.UserRoleOwnerInternal;
import com.elnovio.pl.domain.batchprocessing.impl.ProcessHistoryInternal;
import com.elnovio.pl.domain.calendar.impl.BusinessWeekInternal;
import com.elnovio.pl.domain.calendar.impl.BusinessWeekZoneInternal;
import com.elnovio.pl.domain.calendar.impl.HolidayInternal;
import com.elnovio.pl.domain.calendar.impl.HolidayTagInternal;
import com.elnovio.pl.domain.calendar.impl.HolidayZoneInternal;
import com.elnovio.pl.domain.clusterinfo.impl.BatchServerInternal;
import com.elnovio.pl.domain.clusterinfo.impl.ClusterMemberDataInternal;
import com.elnovio.pl.domain.community.impl.AttributeInternal;
import com.elnovio.pl.domain.community.impl.AttributeUserInternal;
import com.elnovio.pl.domain.community.impl.GroupInternal;
import com.elnovio.pl.domain.community.impl.GroupParentViewInternal;
import com.elnovio.pl.domain.community.impl.GroupSearchCriteriaInternal;
import com.elnovio.pl.domain.community.impl.GroupUserInternal;
import com.elnovio.pl.domain.community.impl.OrganizationInternal;
import com.elnovio.pl.domain.community.impl.OrganizationSearchCriteriaInternal;
import com.elnovio.pl.domain.community.impl.OrganizationZoneAdminInternal;
import com.elnovio.pl.domain.community.impl.UserBackupInternal;
import com.elnovio.pl.domain.community.impl.UserInternal;
import com.elnovio.pl.domain.community.impl.UserSearchCriteriaInternal;
import com.elnovio.pl.domain.contact.impl.AddressBookConvertableInternal;
import com.elnovio.pl.domain.contact.impl.AddressCorrectionInternal;
import com.elnovio.pl.domain.contact.impl.AddressInternal;
import com.elnovio.pl.domain.contact.impl.CommonContactContactInternal;
import com.elnovio.pl.domain.contact.impl.CommonContactInternal;
import com.elnovio.pl.domain.contact.impl.ContactAddressInternal;
import com.elnovio.pl.domain.contact.impl.ContactCategoryScoreInternal;
import com.elnovio.pl.domain.contact.impl.ContactContactInternal;
import com.elnovio.pl.domain.contact.impl.ContactFindMatchResultInternal;
import com.elnovio.pl.domain.contact.impl.ContactInternal;
import com.elnovio.pl.domain.contact.impl.ContactRelationshipSpecInternal;
import com.elnovio.pl.domain.contact.impl.ContactRelationshipSpecRelInternal;
import com.elnovio.pl.domain.contact.impl.ContactSearchCriteriaInternal;
import com.elnovio.pl.domain.contact.impl.ContactSearchResultInternal;
import com.elnovio.pl.domain.contact.impl.ContactTagInternal;
import com.elnovio.pl.domain.contact.impl.ContactUpdateResultInternal;
import com.elnovio.pl.domain.contact.impl.GeocodeWorkItemInternal;
import com.elnovio.pl.domain.contact.impl.OfficialIDInternal;
import com.elnovio.pl.domain.contact.impl.ProximitySearchParametersInternal;
import com.elnovio.pl.domain.contact.impl.TempToPermEntryInternal;
import com.elnovio.pl.domain.currency.impl.ExchangeRateInternal;
import com.elnovio.pl.domain.currency.impl.ExchangeRateSetInternal;
import com.elnovio.pl.domain.custom.impl.DateCriterionChoiceInternal;
import com.elnovio.pl.domain.custom.impl.FinancialCriterionInternal;
import com.elnovio.pl.domain.custom.impl.GroupSearchCriterionInternal;
import com.elnovio.pl.domain.custom.impl.NameCriteriaInternal;
import com.elnovio.pl.domain.database.impl.ArrayDataDistInternal;
import com.elnovio.pl.domain.database.impl.ArraySizeCntDDInternal;
import com.elnovio.pl.domain.database.impl.AssignableForKeyDataDistInternal;
import com.elnovio.pl.domain.database.impl.AssignableForKeySizeCntDDInternal;
import com.elnovio.pl.domain.database.impl.BeanVersionDataDistInternal;
import com.elnovio.pl.domain.database.impl.BlobColDataDistInternal;
import com.elnovio.pl.domain.database.impl.BooleanColDataDistInternal;
import com.elnovio.pl.domain.database.impl.ClobColDataDistInternal;
import com.elnovio.pl.domain.database.impl.CustomDDColumnInternal;
import com.elnovio.pl.domain.database.impl.CustomDDResultInternal;
import com.elnovio.pl.domain.database.impl.CustomDataDistRequestInternal;
import com.elnovio.pl.domain.database.impl.DBConsistCheckQueryExecInternal;
import com.elnovio.pl.domain.database.impl.DataDistQueryExecInternal;
import com.elnovio.pl.domain.database.impl.DataGenInfoDetailInternal;
import com.elnovio.pl.domain.database.impl.DatabaseDataDistInternal;
import com.elnovio.pl.domain.database.impl.DateAnalysisDataDistInternal;
import com.elnovio.pl.domain.database.impl.DateBinnedDDDateBinInternal;
import com.elnovio.pl.domain.database.impl.DateBinnedDDValueInternal;
import com.elnovio.pl.domain.database.impl.DateBinnedDataDistInternal;
import com.elnovio.pl.domain.database.impl.DateSpanDataDistInternal;
import com.elnovio.pl.domain.database.impl.ForKeyDataDistInternal;
import com.elnovio.pl.domain.database.impl.GenericGroupColumnNameDataDistInternal;
import com.elnovio.pl.domain.database.impl.GenericGroupCountDataDistInternal;
import com.elnovio.pl.domain.database.impl.GenericGroupDataDistInternal;
import com.elnovio.pl.domain.database.impl.HourAnalysisDataDistInternal;
import com.elnovio.pl.domain.database.impl.NullableColumnDataDistInternal;
import com.elnovio.pl.domain.database.impl.TableDataDistInternal;
import com.elnovio.pl.domain.database.impl.TableUpdateStatsInternal;
import com.elnovio.pl.domain.database.impl.TypeCodeCountDataDistInternal;
import com.elnovio.pl.domain.database.impl.TypeKeyDataDistInternal;
import com.elnovio.pl.domain.document.impl.DocumentInternal;
import com.elnovio.pl.domain.document.impl.DocumentSearchCriteriaInternal;
import com.elnovio.pl.domain.document.impl.DocumentSecurityTypeSearchWrapperInternal;
import com.elnovio.pl.domain.document.impl.DocumentTemplateSearchCriteriaInternal;
import com.elnovio.pl.domain.document.impl.DocumentTemplateSearchResultsInternal;
import com.elnovio.pl.domain.extract.impl.RootInfoInternal;
import com.elnovio.pl.domain.geodata.zone.impl.ZoneInternal;
import com.elnovio.pl.domain.geodata.zone.impl.ZoneLinkInternal;
import com.elnovio.pl.domain.history.impl.DataChangeInternal;
import com.elnovio.pl.domain.history.impl.HistoryInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.messaging.impl.InstrumentedMessageInternal;
import com.elnovio.pl.domain.messaging.impl.MessageContextInternal;
import com.elnovio.pl.domain.messaging.impl.MessageHistoryInternal;
import com.elnovio.pl.domain.messaging.impl.MessageInternal;
import com.elnovio.pl.domain.note.impl.NoteInternal;
import com.elnovio.pl.domain.note.impl.NoteSearchCriteriaInternal;
import com.elnovio.pl.domain.parameter.impl.ParameterInternal;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedBaseInternal;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedBranchInternal;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedInternal;
import com.elnovio.pl.domain.persistence.core.impl.BeanInternal;
import com.elnovio.pl.domain.persistence.core.impl.BundleInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;
import com.elnovio.pl.domain.scriptparameter.impl.ScriptParameterInternal;
import com.elnovio.pl.domain.security.impl.RoleInternal;
import com.elnovio.pl.domain.security.impl.RolePrivilegeInternal;
import com.elnovio.pl.domain.security.impl.UserRoleInternal;
import com.elnovio.pl.domain.staging.impl.LoadCallbackInternal;
import com.elnovio.pl.domain.staging.impl.LoadCallbackResultInternal;
import com.elnovio.pl.domain.staging.impl.LoadCommandInternal;
import com.elnovio.pl.domain.staging.impl.LoadEncryptChunkInternal;
import com.elnovio.pl.domain.staging.impl.LoadEncryptTableInternal;
import com.elnovio.pl.domain.staging.impl.LoadInsertSelectInternal;
import com.elnovio.pl.domain.staging.impl.LoadIntegrityCheckInternal;
import com.elnovio.pl.domain.staging.impl.LoadOperationInternal;
import com.elnovio.pl.domain.staging.impl.LoadParameterInternal;
import com.elnovio.pl.domain.staging.impl.LoadRowCountInternal;
import com.elnovio.pl.domain.staging.impl.LoadStepInternal;
import com.elnovio.pl.domain.staging.impl.LoadUpdateStatisticsSelectInternal;
import com.elnovio.pl.domain.staging.impl.UpdateDBStatisticsCommandInternal;
import com.elnovio.pl.domain.statistics.impl.UserGroupStatsInternal;
import com.elnovio.pl.domain.upgrader.impl.TableUpdateStatsStatementInternal;
import com.elnovio.pl.domain.upgrader.impl.UpgradeDBStorageSetColumnInternal;
import com.elnovio.pl.domain.upgrader.impl.UpgradeDBStorageSetInternal;
import com.elnovio.pl.domain.upgrader.impl.UpgradeDBStorageSetResultInternal;
import com.elnovio.pl.domain.upgrader.impl.UpgradeRowCountInternal;
import com.elnovio.pl.domain.upgrader.impl.UpgradeTableRegistryInternal;
import com.elnovio.pl.domain.upgrader.impl.UpgradeVTDBMSDumpInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.domain.validation.old.impl.EntityValidationInternal;
import com.elnovio.pl.domain.validation.old.impl.ValidationIssueInternal;
import com.elnovio.pl.domain.vendormanagement.impl.SpecialistServiceInternal;
import com.elnovio.pl.domain.workflow.impl.WFStatsSearchCriteriaInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowActionLogInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowLogEntryInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowSearchCriteriaInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowStepStatsInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowTextLogInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowUserLogInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowWorkItemInternal;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkerTaskInternal;
import com.elnovio.pl.domain.workqueue.impl.PhoneNormalizerWorkItemInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.metadata.datatype2.IDataTypeInternal;
import com.elnovio.pl.system.database.impl.IQueryBeanResultInternal;
import com.elnovio.pl.system.database.impl.IQueryResultInternal;
import com.elnovio.pl.system.database.query2.impl.ColumnRefInternal;
import com.elnovio.pl.system.database.query2.impl.IQueryBuilderInternal;
import com.elnovio.pl.system.database.query2.impl.ISimpleQueryBuilderInternal;
import com.elnovio.pl.system.database.query2.impl.TableInternal;

import gw.api.assignment.UserRoleOwner;
import gw.api.database.ColumnRef;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryBuilder;
import gw.api.database.IQueryResult;
import gw.api.database.ISimpleQueryBuilder;
import gw.api.database.Table;
import gw.api.profiler.ProfilerDataSource;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerStack;
import gw.datatype.IDataType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.entity.ITypeList;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.activity.entity.Activity;
import gw.pl.addressbook.entity.CreateUpdateOp;
import gw.pl.addressbook.entity.DeleteUpdateOp;
import gw.pl.addressbook.entity.FieldChangeUpdateOp;
import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.addressbook.entity.ValidationWarning;
import gw.pl.approval.entity.Approvable;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.assignment.entity.AttributeCriteriaElement;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.assignment.entity.GroupTypeCriteria;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.assignment.entity.LastAssignedUserContainerBase;
import gw.pl.assignment.entity.Region;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.assignment.entity.UserRegion;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.calendar.entity.Holiday;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.entity.HolidayZone;
import gw.pl.clusterinfo.entity.BatchServer;
import gw.pl.clusterinfo.entity.ClusterMemberData;
import gw.pl.community.entity.Attribute;
import gw.pl.community.entity.AttributeUser;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupParentView;
import gw.pl.community.entity.GroupSearchCriteria;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationSearchCriteria;
import gw.pl.community.entity.OrganizationZoneAdmin;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserBackup;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.AddressCorrection;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.contact.entity.ContactCategoryScore;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.ContactFindMatchResult;
import gw.pl.contact.entity.ContactRelationshipSpec;
import gw.pl.contact.entity.ContactRelationshipSpecRel;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ContactSearchResult;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.entity.ContactUpdateResult;
import gw.pl.contact.entity.GeocodeWorkItem;
import gw.pl.contact.entity.OfficialID;
import gw.pl.contact.entity.ProximitySearchParameters;
import gw.pl.contact.entity.TempToPermEntry;
import gw.pl.currency.entity.ExchangeRate;
import gw.pl.currency.entity.ExchangeRateSet;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.custom.entity.FinancialCriterion;
import gw.pl.custom.entity.GroupSearchCriterion;
import gw.pl.custom.entity.NameCriteria;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.ArraySizeCntDD;
import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.AssignableForKeySizeCntDD;
import gw.pl.database.entity.BeanVersionDataDist;
import gw.pl.database.entity.BlobColDataDist;
import gw.pl.database.entity.BooleanColDataDist;
import gw.pl.database.entity.ClobColDataDist;
import gw.pl.database.entity.CustomDDColumn;
import gw.pl.database.entity.CustomDDResult;
import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.database.entity.DBConsistCheckQueryExec;
import gw.pl.database.entity.DataDistQueryExec;
import gw.pl.database.entity.DataGenInfoDetail;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.DateAnalysisDataDist;
import gw.pl.database.entity.DateBinnedDDDateBin;
import gw.pl.database.entity.DateBinnedDDValue;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.database.entity.DateSpanDataDist;
import gw.pl.database.entity.ForKeyDataDist;
import gw.pl.database.entity.GenericGroupColumnNameDataDist;
import gw.pl.database.entity.GenericGroupCountDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.database.entity.HourAnalysisDataDist;
import gw.pl.database.entity.NullableColumnDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.entity.TableUpdateStats;
import gw.pl.database.entity.TypeCodeCountDataDist;
import gw.pl.database.entity.TypeKeyDataDist;
import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.document.entity.DocumentSecurityTypeSearchWrapper;
import gw.pl.document.entity.DocumentTemplateSearchCriteria;
import gw.pl.document.entity.DocumentTemplateSearchResults;
import gw.pl.extract.entity.RootInfo;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.history.entity.DataChange;
import gw.pl.history.entity.History;
import gw.pl.messaging.entity.EventAware;
import gw.pl.messaging.entity.InstrumentedMessage;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.note.entity.Note;
import gw.pl.note.entity.NoteSearchCriteria;
import gw.pl.parameter.entity.Parameter;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBase;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.scriptparameter.entity.ScriptParameter;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.UserRole;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadCallbackResult;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadEncryptChunk;
import gw.pl.staging.entity.LoadEncryptTable;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadParameter;
import gw.pl.staging.entity.LoadRowCount;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.LoadUpdateStatisticsSelect;
import gw.pl.staging.entity.UpdateDBStatisticsCommand;
import gw.pl.statistics.entity.UserGroupStats;
import gw.pl.upgrader.entity.TableUpdateStatsStatement;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;
import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;
import gw.pl.upgrader.entity.UpgradeRowCount;
import gw.pl.upgrader.entity.UpgradeTableRegistry;
import gw.pl.upgrader.entity.UpgradeVTDBMSDump;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.old.entity.EntityValidation;
import gw.pl.validation.old.entity.ValidationIssue;
import gw.pl.vendormanagement.entity.SpecialistService;
import gw.pl.workflow.entity.WFStatsSearchCriteria;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowActionLog;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.entity.WorkflowSearchCriteria;
import gw.pl.workflow.entity.WorkflowStepStats;
import gw.pl.workflow.entity.WorkflowTextLog;
import gw.pl.workflow.entity.WorkflowUserLog;
import gw.pl.workflow.entity.WorkflowWorkItem;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.PhoneNormalizerWorkItem;
import gw.pl.workqueue.entity.WorkItem;

/**
 * This class provides methods to cast to various internal PL interfaces.
 * <p/>
 * NEVER put any other methods here.
 */
public class InternalMethods {

  /**
   * Private and empty so nothing outside the class can create an instance; every member is static
   * and is called as InternalMethods.asXxx(...), so an instance would have nothing to hold.
   */
  private InternalMethods() {
  }

  /**
   * For an Activity a, asActivityInternal(a) == a holds, so anything done through the returned
   * ActivityInternal view is done to a itself; there is no second internal object to keep in sync.
   */
  public static ActivityInternal asActivityInternal(Activity bean) {
    return (ActivityInternal) bean;
  }

  /**
   * At compile time only references typed as CreateUpdateOp, or a subtype of it, are accepted; at
   * run time the object must also be a CreateUpdateOpInternal, or this return throws
   * ClassCastException.
   */
  public static CreateUpdateOpInternal asCreateUpdateOpInternal(CreateUpdateOp bean) {
    return (CreateUpdateOpInternal) bean;
  }

  /**
   * Example: a DeleteUpdateOp whose runtime class is not a DeleteUpdateOpInternal fails here, so a
   * stack trace names asDeleteUpdateOpInternal as the failing frame, not some later use of the
   * result by the caller.
   */
  public static DeleteUpdateOpInternal asDeleteUpdateOpInternal(DeleteUpdateOp bean) {
    return (DeleteUpdateOpInternal) bean;
  }

  /**
   * A caller that dereferences the FieldChangeUpdateOpInternal result must handle null itself,
   * since a null FieldChangeUpdateOp passes straight through this cast.
   */
  public static FieldChangeUpdateOpInternal asFieldChangeUpdateOpInternal(FieldChangeUpdateOp bean) {
    return (FieldChangeUpdateOpInternal) bean;
  }

  /**
   * The cast changes only the static type the caller sees; the ValidationWarning's state and
   * identity stay exactly as they were.
   */
  public static ValidationWarningInternal asValidationWarningInternal(ValidationWarning bean) {
    return (ValidationWarningInternal) bean;
  }

  /**
   * No approval state is read or changed here; the returned ApprovableInternal is simply the same
   * Approvable, now usable with members declared on ApprovableInternal.
   */
  public static ApprovableInternal asApprovableInternal(Approvable bean) {
    return (ApprovableInternal) bean;
  }

  /**
   * For AssignableQueue q, the result equals q by reference, so code that compares with == or keys
   * an identity map by the object sees one object before and after the call.
   */
  public static AssignableQueueInternal asAssignableQueueInternal(AssignableQueue bean) {
    return (AssignableQueueInternal) bean;
  }

  /**
   * Only AssignableInternal is checked; an Assignable built on some other implementation is
   * rejected with ClassCastException rather than being adapted or wrapped.
   */
  public static AssignableInternal asAssignableInternal(Assignable bean) {
    return (AssignableInternal) bean;
  }

  /**
   * No conversion takes place, so an AttributeBasedAssignmentCriteria can be used as
   * AttributeBasedAssignmentCriteriaInternal only if its runtime class already is one.
   */
  public static AttributeBasedAssignmentCriteriaInternal asAttributeBasedAssignmentCriteriaInternal(AttributeBasedAssignmentCriteria bean) {
    return (AttributeBasedAssignmentCriteriaInternal) bean;
  }

  /**
   * A cast runs no code of the object, so no getter or loader of the AttributeCriteriaElement is
   * triggered here; the only work is the type check.
   */
  public static AttributeCriteriaElementInternal asAttributeCriteriaElementInternal(AttributeCriteriaElement bean) {
    return (AttributeCriteriaElementInternal) bean;
  }

  /**
   * Casting the same GroupAssignmentState twice returns the same reference both times, so repeated
   * calls cost only the check and need no caching.
   */
  public static GroupAssignmentStateInternal asGroupAssignmentStateInternal(GroupAssignmentState bean) {
    return (GroupAssignmentStateInternal) bean;
  }

  /**
   * The GroupRegion is neither copied nor locked; writes made through either the public or the
   * internal reference are writes to one object.
   */
  public static GroupRegionInternal asGroupRegionInternal(GroupRegion bean) {
    return (GroupRegionInternal) bean;
  }

  /**
   * A GroupTypeCriteria that is not a GroupTypeCriteriaInternal surfaces as ClassCastException
   * thrown from this method.
   */
  public static GroupTypeCriteriaInternal asGroupTypeCriteriaInternal(GroupTypeCriteria bean) {
    return (GroupTypeCriteriaInternal) bean;
  }

  /**
   * Field values play no part: any GroupUserAssignmentState whose runtime class is a
   * GroupUserAssignmentStateInternal passes, whatever it holds.
   */
  public static GroupUserAssignmentStateInternal asGroupUserAssignmentStateInternal(GroupUserAssignmentState bean) {
    return (GroupUserAssignmentStateInternal) bean;
  }

  /**
   * Example: for x backed by a LastAssignedUserContainerBaseInternal implementation the call
   * returns x, and for any other implementation it throws before returning.
   */
  public static LastAssignedUserContainerBaseInternal asLastAssignedUserContainerBaseInternal(LastAssignedUserContainerBase bean) {
    return (LastAssignedUserContainerBaseInternal) bean;
  }

  /**
   * The result is typed RegionZoneInternal, so calling this pays off only for members declared on
   * that type; RegionZone members are reachable without it.
   */
  public static RegionZoneInternal asRegionZoneInternal(RegionZone bean) {
    return (RegionZoneInternal) bean;
  }

  /**
   * The UserRegion reference comes back unchanged in identity; only the compile-time type widens
   * the set of callable members.
   */
  public static UserRegionInternal asUserRegionInternal(UserRegion bean) {
    return (UserRegionInternal) bean;
  }

  /**
   * The BusinessWeekZone argument is checked against BusinessWeekZoneInternal alone; no related
   * calendar type is consulted.
   */
  public static BusinessWeekZoneInternal asBusinessWeekZoneInternal(BusinessWeekZone bean) {
    return (BusinessWeekZoneInternal) bean;
  }

  /**
   * For a HolidayTag t, asHolidayTagInternal(t) == t, so tags placed in collections keep working
   * after the cast.
   */
  public static HolidayTagInternal asHolidayTagInternal(HolidayTag bean) {
    return (HolidayTagInternal) bean;
  }

  /**
   * A HolidayZone that fails the check throws here, before the caller can use the result.
   */
  public static HolidayZoneInternal asHolidayZoneInternal(HolidayZone bean) {
    return (HolidayZoneInternal) bean;
  }

  /**
   * The BatchServer object is returned as is; nothing about its state is read, so the call is
   * cheap enough to use at every access.
   */
  public static BatchServerInternal asBatchServerInternal(BatchServer bean) {
    return (BatchServerInternal) bean;
  }

  /**
   * An AttributeUser is returned retyped as AttributeUserInternal, with the same object behind
   * both references.
   */
  public static AttributeUserInternal asAttributeUserInternal(AttributeUser bean) {
    return (AttributeUserInternal) bean;
  }

  /**
   * The GroupParentView is only retyped; its contents are not read, so the call has no effect on
   * the view's data.
   */
  public static GroupParentViewInternal asGroupParentViewInternal(GroupParentView bean) {
    return (GroupParentViewInternal) bean;
  }

  /**
   * Search criteria pass through like entities: the GroupSearchCriteria object itself becomes the
   * GroupSearchCriteriaInternal result.
   */
  public static GroupSearchCriteriaInternal asGroupSearchCriteriaInternal(GroupSearchCriteria bean) {
    return (GroupSearchCriteriaInternal) bean;
  }

  /**
   * For a Group g the result is g itself, so group changes made through GroupInternal appear when
   * g is read through Group.
   */
  public static GroupInternal asGroupInternal(Group bean) {
    return (GroupInternal) bean;
  }

  /**
   * A GroupUser whose runtime class lacks GroupUserInternal raises ClassCastException from this
   * return.
   */
  public static GroupUserInternal asGroupUserInternal(GroupUser bean) {
    return (GroupUserInternal) bean;
  }

  /**
   * The Organization argument is typed Organization at compile time and must be an
   * OrganizationInternal at run time.
   */
  public static OrganizationInternal asOrganizationInternal(Organization bean) {
    return (OrganizationInternal) bean;
  }

  /**
   * Nothing is copied from the OrganizationZoneAdmin; the internal view and the argument are one
   * object.
   */
  public static OrganizationZoneAdminInternal asOrganizationZoneAdminInternal(OrganizationZoneAdmin bean) {
    return (OrganizationZoneAdminInternal) bean;
  }

  /**
   * A UserBackup passes when its runtime class is a UserBackupInternal; its contents are not
   * inspected.
   */
  public static UserBackupInternal asUserBackupInternal(UserBackup bean) {
    return (UserBackupInternal) bean;
  }

  /**
   * UserSearchCriteria is cast the same way as a bean; the criteria object itself is returned
   * retyped.
   */
  public static UserSearchCriteriaInternal asUserSearchCriteriaInternal(UserSearchCriteria bean) {
    return (UserSearchCriteriaInternal) bean;
  }

  /**
   * For a User u, asUserInternal(u) == u, so identity checks such as u == currentUser still hold
   * on the result.
   */
  public static UserInternal asUserInternal(User bean) {
    return (UserInternal) bean;
  }

  /**
   * An AddressBookConvertable is returned unchanged as AddressBookConvertableInternal; no
   * conversion of its data takes place here.
   */
  public static AddressBookConvertableInternal asAddressBookConvertableInternal(AddressBookConvertable bean) {
    return (AddressBookConvertableInternal) bean;
  }

  /**
   * The AddressCorrection is not validated or applied; only its runtime type is checked.
   */
  public static AddressCorrectionInternal asAddressCorrectionInternal(AddressCorrection bean) {
    return (AddressCorrectionInternal) bean;
  }

  /**
   * A ContactAddress that is not a ContactAddressInternal makes this method throw
   * ClassCastException.
   */
  public static ContactAddressInternal asContactAddressInternal(ContactAddress bean) {
    return (ContactAddressInternal) bean;
  }

  /**
   * The ContactCategoryScore is returned by reference, so any score change through the internal
   * view is seen through the public one.
   */
  public static ContactCategoryScoreInternal asContactCategoryScoreInternal(ContactCategoryScore bean) {
    return (ContactCategoryScoreInternal) bean;
  }

  /**
   * ContactContact and ContactContactInternal name the same object after the call; nothing is
   * copied.
   */
  public static ContactContactInternal asContactContactInternal(ContactContact bean) {
    return (ContactContactInternal) bean;
  }

  /**
   * The match result is not read or filtered; the same ContactFindMatchResult object is handed
   * back retyped.
   */
  public static ContactFindMatchResultInternal asContactFindMatchResultInternal(ContactFindMatchResult bean) {
    return (ContactFindMatchResultInternal) bean;
  }

  /**
   * The runtime check targets ContactRelationshipSpecRelInternal only.
   */
  public static ContactRelationshipSpecRelInternal asContactRelationshipSpecRelInternal(ContactRelationshipSpecRel bean) {
    return (ContactRelationshipSpecRelInternal) bean;
  }

  /**
   * The ContactSearchCriteria itself becomes the internal result, so later edits through either
   * reference change the same criteria.
   */
  public static ContactSearchCriteriaInternal asContactSearchCriteriaInternal(ContactSearchCriteria bean) {
    return (ContactSearchCriteriaInternal) bean;
  }

  /**
   * A ContactSearchResult passes when its runtime class is a ContactSearchResultInternal, whatever
   * rows or values it holds.
   */
  public static ContactSearchResultInternal asContactSearchResultInternal(ContactSearchResult bean) {
    return (ContactSearchResultInternal) bean;
  }

  /**
   * For a Contact c the result is c, so c and the returned ContactInternal can be used
   * interchangeably for identity.
   */
  public static ContactInternal asContactInternal(Contact bean) {
    return (ContactInternal) bean;
  }

  /**
   * The ContactTag is retyped without any change to its value.
   */
  public static ContactTagInternal asContactTagInternal(ContactTag bean) {
    return (ContactTagInternal) bean;
  }

  /**
   * The ContactUpdateResult is returned as is; nothing about the update it describes is evaluated
   * here.
   */
  public static ContactUpdateResultInternal asContactUpdateResultInternal(ContactUpdateResult bean) {
    return (ContactUpdateResultInternal) bean;
  }

  /**
   * A GeocodeWorkItem that is not a GeocodeWorkItemInternal fails with ClassCastException at this
   * line.
   */
  public static GeocodeWorkItemInternal asGeocodeWorkItemInternal(GeocodeWorkItem bean) {
    return (GeocodeWorkItemInternal) bean;
  }

  /**
   * The OfficialID is checked only for its type; its value is not read.
   */
  public static OfficialIDInternal asOfficialIDInternal(OfficialID bean) {
    return (OfficialIDInternal) bean;
  }

  /**
   * The TempToPermEntry argument and the result are one object.
   */
  public static TempToPermEntryInternal asTempToPermEntryInternal(TempToPermEntry bean) {
    return (TempToPermEntryInternal) bean;
  }

  /**
   * The ExchangeRate's values are not read or converted; only the reference is retyped.
   */
  public static ExchangeRateInternal asExchangeRateInternal(ExchangeRate bean) {
    return (ExchangeRateInternal) bean;
  }

  /**
   * GroupSearchCriterion is cast to GroupSearchCriterionInternal with no other checks.
   */
  public static GroupSearchCriterionInternal asGroupSearchCriterionInternal(GroupSearchCriterion bean) {
    return (GroupSearchCriterionInternal) bean;
  }

  /**
   * Data distribution types start here and follow the same single-cast pattern; an ArrayDataDist
   * is returned as ArrayDataDistInternal.
   */
  public static ArrayDataDistInternal asArrayDataDistInternal(ArrayDataDist bean) {
    return (ArrayDataDistInternal) bean;
  }

  /**
   * The ArraySizeCntDD keeps its identity; its counts are not read.
   */
  public static ArraySizeCntDDInternal asArraySizeCntDDInternal(ArraySizeCntDD bean) {
    return (ArraySizeCntDDInternal) bean;
  }

  /**
   * The AssignableForKeyDataDist object is returned retyped, with no change to its data.
   */
  public static AssignableForKeyDataDistInternal asAssignableForKeyDataDistInternal(AssignableForKeyDataDist bean) {
    return (AssignableForKeyDataDistInternal) bean;
  }

  /**
   * An AssignableForKeySizeCntDD whose runtime class is not an AssignableForKeySizeCntDDInternal
   * throws here.
   */
  public static AssignableForKeySizeCntDDInternal asAssignableForKeySizeCntDDInternal(AssignableForKeySizeCntDD bean) {
    return (AssignableForKeySizeCntDDInternal) bean;
  }

  /**
   * The BeanVersionDataDist is not read; only its runtime type matters.
   */
  public static BeanVersionDataDistInternal asBeanVersionDataDistInternal(BeanVersionDataDist bean) {
    return (BeanVersionDataDistInternal) bean;
  }

  /**
   * The BlobColDataDist is returned as the same object, so no blob content is touched or loaded by
   * this call.
   */
  public static BlobColDataDistInternal asBlobColDataDistInternal(BlobColDataDist bean) {
    return (BlobColDataDistInternal) bean;
  }

  /**
   * The BooleanColDataDist is retyped to BooleanColDataDistInternal only.
   */
  public static BooleanColDataDistInternal asBooleanColDataDistInternal(BooleanColDataDist bean) {
    return (BooleanColDataDistInternal) bean;
  }

  /**
   * The ClobColDataDist is returned as the same object, so no clob content is read.
   */
  public static ClobColDataDistInternal asClobColDataDistInternal(ClobColDataDist bean) {
    return (ClobColDataDistInternal) bean;
  }

  /**
   * The CustomDataDistRequest is returned unchanged in identity; nothing is executed for it here.
   */
  public static CustomDataDistRequestInternal asCustomDataDistRequestInternal(CustomDataDistRequest bean) {
    return (CustomDataDistRequestInternal) bean;
  }

  /**
   * The CustomDDColumn passes when its runtime class is a CustomDDColumnInternal.
   */
  public static CustomDDColumnInternal asCustomDDColumnInternal(CustomDDColumn bean) {
    return (CustomDDColumnInternal) bean;
  }

  /**
   * The CustomDDResult is retyped without its contents being inspected.
   */
  public static CustomDDResultInternal asCustomDDResultInternal(CustomDDResult bean) {
    return (CustomDDResultInternal) bean;
  }

  /**
   * The DataDistQueryExec is not run here; the cast only retypes it.
   */
  public static DataDistQueryExecInternal asDataDistQueryExecInternal(DataDistQueryExec bean) {
    return (DataDistQueryExecInternal) bean;
  }

  /**
   * The DataGenInfoDetail is returned as itself, typed as the internal interface.
   */
  public static DataGenInfoDetailInternal asDataGenInfoDetailInternal(DataGenInfoDetail bean) {
    return (DataGenInfoDetailInternal) bean;
  }

  /**
   * A DateAnalysisDataDist that fails the check throws ClassCastException from this method.
   */
  public static DateAnalysisDataDistInternal asDateAnalysisDataDistInternal(DateAnalysisDataDist bean) {
    return (DateAnalysisDataDistInternal) bean;
  }

  /**
   * The DateBinnedDataDist is retyped; its bins are not read.
   */
  public static DateBinnedDataDistInternal asDateBinnedDataDistInternal(DateBinnedDataDist bean) {
    return (DateBinnedDataDistInternal) bean;
  }

  /**
   * The DateBinnedDDDateBin and the result are one object.
   */
  public static DateBinnedDDDateBinInternal asDateBinnedDDDateBinInternal(DateBinnedDDDateBin bean) {
    return (DateBinnedDDDateBinInternal) bean;
  }

  /**
   * The DateBinnedDDValue is returned as is under its internal type.
   */
  public static DateBinnedDDValueInternal asDateBinnedDDValueInternal(DateBinnedDDValue bean) {
    return (DateBinnedDDValueInternal) bean;
  }

  /**
   * The DateSpanDataDist's date span is not evaluated; only the reference type changes.
   */
  public static DateSpanDataDistInternal asDateSpanDataDistInternal(DateSpanDataDist bean) {
    return (DateSpanDataDistInternal) bean;
  }

  /**
   * The DBConsistCheckQueryExec is not executed; the cast only checks it against
   * DBConsistCheckQueryExecInternal.
   */
  public static DBConsistCheckQueryExecInternal asDBConsistCheckQueryExecInternal(DBConsistCheckQueryExec bean) {
    return (DBConsistCheckQueryExecInternal) bean;
  }

  /**
   * The ForKeyDataDist is returned as the same object.
   */
  public static ForKeyDataDistInternal asForKeyDataDistInternal(ForKeyDataDist bean) {
    return (ForKeyDataDistInternal) bean;
  }

  /**
   * The GenericGroupColumnNameDataDist is retyped with no change to its state.
   */
  public static GenericGroupColumnNameDataDistInternal asGenericGroupColumnNameDataDistInternal(GenericGroupColumnNameDataDist bean) {
    return (GenericGroupColumnNameDataDistInternal) bean;
  }

  /**
   * The GenericGroupCountDataDist passes when its runtime class is a
   * GenericGroupCountDataDistInternal.
   */
  public static GenericGroupCountDataDistInternal asGenericGroupCountDataDistInternal(GenericGroupCountDataDist bean) {
    return (GenericGroupCountDataDistInternal) bean;
  }

  /**
   * The GenericGroupDataDist is returned retyped, and nothing is copied.
   */
  public static GenericGroupDataDistInternal asGenericGroupDataDistInternal(GenericGroupDataDist bean) {
    return (GenericGroupDataDistInternal) bean;
  }

  /**
   * The HourAnalysisDataDist is not read; only the cast is done.
   */
  public static HourAnalysisDataDistInternal asHourAnalysisDataDistInternal(HourAnalysisDataDist bean) {
    return (HourAnalysisDataDistInternal) bean;
  }

  /**
   * A NullableColumnDataDist that is not a NullableColumnDataDistInternal throws
   * ClassCastException here.
   */
  public static NullableColumnDataDistInternal asNullableColumnDataDistInternal(NullableColumnDataDist bean) {
    return (NullableColumnDataDistInternal) bean;
  }

  /**
   * The TableDataDist is returned as the same object.
   */
  public static TableDataDistInternal asTableDataDistInternal(TableDataDist bean) {
    return (TableDataDistInternal) bean;
  }

  /**
   * The TableUpdateStats are retyped; no statistics are recomputed.
   */
  public static TableUpdateStatsInternal asTableUpdateStatsInternal(TableUpdateStats bean) {
    return (TableUpdateStatsInternal) bean;
  }

  /**
   * The TypeCodeCountDataDist is returned under its internal type.
   */
  public static TypeCodeCountDataDistInternal asTypeCodeCountDataDistInternal(TypeCodeCountDataDist bean) {
    return (TypeCodeCountDataDistInternal) bean;
  }

  /**
   * The TypeKeyDataDist passes unchanged in identity.
   */
  public static TypeKeyDataDistInternal asTypeKeyDataDistInternal(TypeKeyDataDist bean) {
    return (TypeKeyDataDistInternal) bean;
  }

  /**
   * The DocumentSecurityTypeSearchWrapper is retyped, and the object it wraps is not unwrapped.
   */
  public static DocumentSecurityTypeSearchWrapperInternal asDocumentSecurityTypeSearchWrapperInternal(DocumentSecurityTypeSearchWrapper bean) {
    return (DocumentSecurityTypeSearchWrapperInternal) bean;
  }

  /**
   * The DocumentTemplateSearchResults are returned as the same object; no results are read.
   */
  public static DocumentTemplateSearchResultsInternal asDocumentTemplateSearchResultsInternal(DocumentTemplateSearchResults bean) {
    return (DocumentTemplateSearchResultsInternal) bean;
  }

  /**
   * The RootInfo is checked against RootInfoInternal only.
   */
  public static RootInfoInternal asRootInfoInternal(RootInfo bean) {
    return (RootInfoInternal) bean;
  }

  /**
   * The ZoneLink is returned retyped; neither zone it may refer to is touched.
   */
  public static ZoneLinkInternal asZoneLinkInternal(ZoneLink bean) {
    return (ZoneLinkInternal) bean;
  }

  /**
   * The DataChange is returned as itself under DataChangeInternal.
   */
  public static DataChangeInternal asDataChangeInternal(DataChange bean) {
    return (DataChangeInternal) bean;
  }

  /**
   * The History object is retyped with its entries unread.
   */
  public static HistoryInternal asHistoryInternal(History bean) {
    return (HistoryInternal) bean;
  }

  /**
   * An InstrumentedMessage that is not an InstrumentedMessageInternal throws ClassCastException
   * here.
   */
  public static InstrumentedMessageInternal asInstrumentedMessageInternal(InstrumentedMessage bean) {
    return (InstrumentedMessageInternal) bean;
  }

  /**
   * The MessageHistory is retyped; nothing is sent or logged.
   */
  public static MessageHistoryInternal asMessageHistoryInternal(MessageHistory bean) {
    return (MessageHistoryInternal) bean;
  }

  /**
   * The Message is returned as the same object, so its status is not changed by the cast.
   */
  public static MessageInternal asMessageInternal(Message bean) {
    return (MessageInternal) bean;
  }

  /**
   * The NoteSearchCriteria are returned retyped, with no search run.
   */
  public static NoteSearchCriteriaInternal asNoteSearchCriteriaInternal(NoteSearchCriteria bean) {
    return (NoteSearchCriteriaInternal) bean;
  }

  /**
   * For a Note n the result is n itself.
   */
  public static NoteInternal asNoteInternal(Note bean) {
    return (NoteInternal) bean;
  }

  /**
   * The ScriptParameter's value is not read; only its reference type changes.
   */
  public static ScriptParameterInternal asScriptParameterInternal(ScriptParameter bean) {
    return (ScriptParameterInternal) bean;
  }

  /**
   * The RolePrivilege is retyped with no permission check performed.
   */
  public static RolePrivilegeInternal asRolePrivilegeInternal(RolePrivilege bean) {
    return (RolePrivilegeInternal) bean;
  }

  /**
   * The UserRole is returned as the same object.
   */
  public static UserRoleInternal asUserRoleInternal(UserRole bean) {
    return (UserRoleInternal) bean;
  }

  /**
   * The staging load types follow; each casts its argument and reads nothing. A LoadCallbackResult
   * becomes LoadCallbackResultInternal.
   */
  public static LoadCallbackResultInternal asLoadCallbackResultInternal(LoadCallbackResult bean) {
    return (LoadCallbackResultInternal) bean;
  }

  /**
   * The LoadCallback is not invoked; only its reference is retyped.
   */
  public static LoadCallbackInternal asLoadCallbackInternal(LoadCallback bean) {
    return (LoadCallbackInternal) bean;
  }

  /**
   * The LoadCommand is not run here.
   */
  public static LoadCommandInternal asLoadCommandInternal(LoadCommand bean) {
    return (LoadCommandInternal) bean;
  }

  /**
   * The LoadEncryptChunk is retyped; no encryption takes place.
   */
  public static LoadEncryptChunkInternal asLoadEncryptChunkInternal(LoadEncryptChunk bean) {
    return (LoadEncryptChunkInternal) bean;
  }

  /**
   * The LoadEncryptTable passes when its runtime class is a LoadEncryptTableInternal.
   */
  public static LoadEncryptTableInternal asLoadEncryptTableInternal(LoadEncryptTable bean) {
    return (LoadEncryptTableInternal) bean;
  }

  /**
   * The LoadInsertSelect is not executed; the call only casts.
   */
  public static LoadInsertSelectInternal asLoadInsertSelectInternal(LoadInsertSelect bean) {
    return (LoadInsertSelectInternal) bean;
  }

  /**
   * The LoadIntegrityCheck is returned retyped without being performed.
   */
  public static LoadIntegrityCheckInternal asLoadIntegrityCheckInternal(LoadIntegrityCheck bean) {
    return (LoadIntegrityCheckInternal) bean;
  }

  /**
   * The LoadOperation keeps its identity through the cast.
   */
  public static LoadOperationInternal asLoadOperationInternal(LoadOperation bean) {
    return (LoadOperationInternal) bean;
  }

  /**
   * The LoadParameter's value is untouched.
   */
  public static LoadParameterInternal asLoadParameterInternal(LoadParameter bean) {
    return (LoadParameterInternal) bean;
  }

  /**
   * The LoadRowCount is returned as the same object; no rows are counted.
   */
  public static LoadRowCountInternal asLoadRowCountInternal(LoadRowCount bean) {
    return (LoadRowCountInternal) bean;
  }

  /**
   * The LoadStep is retyped; its progress is not read.
   */
  public static LoadStepInternal asLoadStepInternal(LoadStep bean) {
    return (LoadStepInternal) bean;
  }

  /**
   * The LoadUpdateStatisticsSelect is not executed here.
   */
  public static LoadUpdateStatisticsSelectInternal asLoadUpdateStatisticsSelectInternal(LoadUpdateStatisticsSelect bean) {
    return (LoadUpdateStatisticsSelectInternal) bean;
  }

  /**
   * The UpdateDBStatisticsCommand is returned retyped, not run.
   */
  public static UpdateDBStatisticsCommandInternal asUpdateDBStatisticsCommandInternal(UpdateDBStatisticsCommand bean) {
    return (UpdateDBStatisticsCommandInternal) bean;
  }

  /**
   * The UserGroupStats are returned as the same object with no recount.
   */
  public static UserGroupStatsInternal asUserGroupStatsInternal(UserGroupStats bean) {
    return (UserGroupStatsInternal) bean;
  }

  /**
   * Upgrade-related casts start here; a TableUpdateStatsStatement is retyped without being
   * executed.
   */
  public static TableUpdateStatsStatementInternal asTableUpdateStatsStatementInternal(TableUpdateStatsStatement bean) {
    return (TableUpdateStatsStatementInternal) bean;
  }

  /**
   * The UpgradeDBStorageSetColumn is returned under its internal type.
   */
  public static UpgradeDBStorageSetColumnInternal asUpgradeDBStorageSetColumnInternal(UpgradeDBStorageSetColumn bean) {
    return (UpgradeDBStorageSetColumnInternal) bean;
  }

  /**
   * The UpgradeDBStorageSetResult keeps its identity through the cast.
   */
  public static UpgradeDBStorageSetResultInternal asUpgradeDBStorageSetResultInternal(UpgradeDBStorageSetResult bean) {
    return (UpgradeDBStorageSetResultInternal) bean;
  }

  /**
   * The UpgradeDBStorageSet passes when its runtime class is an UpgradeDBStorageSetInternal.
   */
  public static UpgradeDBStorageSetInternal asUpgradeDBStorageSetInternal(UpgradeDBStorageSet bean) {
    return (UpgradeDBStorageSetInternal) bean;
  }

  /**
   * The UpgradeRowCount is retyped; no counts are refreshed.
   */
  public static UpgradeRowCountInternal asUpgradeRowCountInternal(UpgradeRowCount bean) {
    return (UpgradeRowCountInternal) bean;
  }

  /**
   * The UpgradeTableRegistry is returned as the same object.
   */
  public static UpgradeTableRegistryInternal asUpgradeTableRegistryInternal(UpgradeTableRegistry bean) {
    return (UpgradeTableRegistryInternal) bean;
  }

  /**
   * The UpgradeVTDBMSDump is returned retyped; no dump is written.
   */
  public static UpgradeVTDBMSDumpInternal asUpgradeVTDBMSDumpInternal(UpgradeVTDBMSDump bean) {
    return (UpgradeVTDBMSDumpInternal) bean;
  }

  /**
   * The EntityValidation is retyped with no validation run.
   */
  public static EntityValidationInternal asEntityValidationInternal(EntityValidation bean) {
    return (EntityValidationInternal) bean;
  }

  /**
   * The ValidationIssue is returned as the same object.
   */
  public static ValidationIssueInternal asValidationIssueInternal(ValidationIssue bean) {
    return (ValidationIssueInternal) bean;
  }

  /**
   * A SpecialistService that is not a SpecialistServiceInternal throws ClassCastException from
   * this return.
   */
  public static SpecialistServiceInternal asSpecialistServiceInternal(SpecialistService bean) {
    return (SpecialistServiceInternal) bean;
  }

  /**
   * Workflow casts follow; a WorkflowActionLog is retyped and nothing is logged.
   */
  public static WorkflowActionLogInternal asWorkflowActionLogInternal(WorkflowActionLog bean) {
    return (WorkflowActionLogInternal) bean;
  }

  /**
   * The WorkflowLogEntry is returned unchanged in identity.
   */
  public static WorkflowLogEntryInternal asWorkflowLogEntryInternal(WorkflowLogEntry bean) {
    return (WorkflowLogEntryInternal) bean;
  }

  /**
   * The WorkflowSearchCriteria are retyped with no search run.
   */
  public static WorkflowSearchCriteriaInternal asWorkflowSearchCriteriaInternal(WorkflowSearchCriteria bean) {
    return (WorkflowSearchCriteriaInternal) bean;
  }

  /**
   * The WorkflowStepStats are returned as the same object.
   */
  public static WorkflowStepStatsInternal asWorkflowStepStatsInternal(WorkflowStepStats bean) {
    return (WorkflowStepStatsInternal) bean;
  }

  /**
   * For a Workflow w the result is w, so the workflow does not advance or change state through
   * this call.
   */
  public static WorkflowInternal asWorkflowInternal(Workflow bean) {
    return (WorkflowInternal) bean;
  }

  /**
   * The WorkflowTextLog is retyped only.
   */
  public static WorkflowTextLogInternal asWorkflowTextLogInternal(WorkflowTextLog bean) {
    return (WorkflowTextLogInternal) bean;
  }

  /**
   * The WorkflowUserLog is returned under its internal type.
   */
  public static WorkflowUserLogInternal asWorkflowUserLogInternal(WorkflowUserLog bean) {
    return (WorkflowUserLogInternal) bean;
  }

  /**
   * The WorkflowWorkItem is not processed; only its reference is retyped.
   */
  public static WorkflowWorkItemInternal asWorkflowWorkItemInternal(WorkflowWorkItem bean) {
    return (WorkflowWorkItemInternal) bean;
  }

  /**
   * The WorkItem is returned as the same object and is not claimed or run.
   */
  public static WorkItemInternal asWorkItemInternal(WorkItem bean) {
    return (WorkItemInternal) bean;
  }

  /**
   * The UpdateBatch is retyped; its operations are not applied.
   */
  public static UpdateBatchInternal asUpdateBatchInternal(UpdateBatch bean) {
    return (UpdateBatchInternal) bean;
  }

  /**
   * The UpgradeDatamodelInfo is returned as itself under the internal type.
   */
  public static UpgradeDatamodelInfoInternal asUpgradeDatamodelInfoInternal(UpgradeDatamodelInfo bean) {
    return (UpgradeDatamodelInfoInternal) bean;
  }

  /**
   * The Region is checked against RegionInternal only.
   */
  public static RegionInternal asRegionInternal(Region bean) {
    return (RegionInternal) bean;
  }

  /**
   * The UserRoleAssignmentDelegate is returned retyped without delegating anything.
   */
  public static UserRoleAssignmentDelegateInternal asUserRoleAssignmentDelegateInternal(UserRoleAssignmentDelegate bean) {
    return (UserRoleAssignmentDelegateInternal) bean;
  }

  /**
   * The ProcessHistory is returned as the same object.
   */
  public static ProcessHistoryInternal asProcessHistoryInternal(ProcessHistory bean) {
    return (ProcessHistoryInternal) bean;
  }

  /**
   * The BusinessWeek's days are not read; only the reference is retyped.
   */
  public static BusinessWeekInternal asBusinessWeekInternal(BusinessWeek bean) {
    return (BusinessWeekInternal) bean;
  }

  /**
   * The Holiday is returned as itself under HolidayInternal.
   */
  public static HolidayInternal asHolidayInternal(Holiday bean) {
    return (HolidayInternal) bean;
  }

  /**
   * The ClusterMemberData is retyped with no cluster lookup.
   */
  public static ClusterMemberDataInternal asClusterMemberDataInternal(ClusterMemberData bean) {
    return (ClusterMemberDataInternal) bean;
  }

  /**
   * The Attribute passes when its runtime class is an AttributeInternal.
   */
  public static AttributeInternal asAttributeInternal(Attribute bean) {
    return (AttributeInternal) bean;
  }

  /**
   * The OrganizationSearchCriteria are returned retyped with no search run.
   */
  public static OrganizationSearchCriteriaInternal asOrganizationSearchCriteriaInternal(OrganizationSearchCriteria bean) {
    return (OrganizationSearchCriteriaInternal) bean;
  }

  /**
   * For an Address a the result is a, so address edits through either reference reach one object.
   */
  public static AddressInternal asAddressInternal(Address bean) {
    return (AddressInternal) bean;
  }

  /**
   * The CommonContact is returned under CommonContactInternal.
   */
  public static CommonContactInternal asCommonContactInternal(CommonContact bean) {
    return (CommonContactInternal) bean;
  }

  /**
   * The CommonContactContact keeps its identity through the cast.
   */
  public static CommonContactContactInternal asCommonContactContactInternal(CommonContactContact bean) {
    return (CommonContactContactInternal) bean;
  }

  /**
   * The ContactRelationshipSpec is retyped only.
   */
  public static ContactRelationshipSpecInternal asContactRelationshipSpecInternal(ContactRelationshipSpec bean) {
    return (ContactRelationshipSpecInternal) bean;
  }

  /**
   * The ProximitySearchParameters are returned as the same object, and no distance is computed.
   */
  public static ProximitySearchParametersInternal asProximitySearchParametersInternal(ProximitySearchParameters bean) {
    return (ProximitySearchParametersInternal) bean;
  }

  /**
   * The ExchangeRateSet is retyped; its rates are not read.
   */
  public static ExchangeRateSetInternal asExchangeRateSetInternal(ExchangeRateSet bean) {
    return (ExchangeRateSetInternal) bean;
  }

  /**
   * The DateCriterionChoice is returned under its internal type.
   */
  public static DateCriterionChoiceInternal asDateCriterionChoiceInternal(DateCriterionChoice bean) {
    return (DateCriterionChoiceInternal) bean;
  }

  /**
   * The FinancialCriterion is retyped with no amounts evaluated.
   */
  public static FinancialCriterionInternal asFinancialCriterionInternal(FinancialCriterion bean) {
    return (FinancialCriterionInternal) bean;
  }

  /**
   * The NameCriteria are returned as the same object.
   */
  public static NameCriteriaInternal asNameCriteriaInternal(NameCriteria bean) {
    return (NameCriteriaInternal) bean;
  }

  /**
   * The DatabaseDataDist is retyped without being read.
   */
  public static DatabaseDataDistInternal asDatabaseDataDistInternal(DatabaseDataDist bean) {
    return (DatabaseDataDistInternal) bean;
  }

  /**
   * For a Document d the result is d; no content is loaded by this call.
   */
  public static DocumentInternal asDocumentInternal(Document bean) {
    return (DocumentInternal) bean;
  }

  /**
   * The DocumentSearchCriteria are returned retyped with no search run.
   */
  public static DocumentSearchCriteriaInternal asDocumentSearchCriteriaInternal(DocumentSearchCriteria bean) {
    return (DocumentSearchCriteriaInternal) bean;
  }

  /**
   * The DocumentTemplateSearchCriteria pass unchanged in identity.
   */
  public static DocumentTemplateSearchCriteriaInternal asDocumentTemplateSearchCriteriaInternal(DocumentTemplateSearchCriteria bean) {
    return (DocumentTemplateSearchCriteriaInternal) bean;
  }

  /**
   * The Zone is checked against ZoneInternal only.
   */
  public static ZoneInternal asZoneInternal(Zone bean) {
    return (ZoneInternal) bean;
  }

  /**
   * The EventAware object is retyped; no event is raised.
   */
  public static EventAwareInternal asEventAwareInternal(EventAware bean) {
    return (EventAwareInternal) bean;
  }

  /**
   * The MessageContext is returned as the same object.
   */
  public static MessageContextInternal asMessageContextInternal(MessageContext bean) {
    return (MessageContextInternal) bean;
  }

  /**
   * The Parameter's value is not read.
   */
  public static ParameterInternal asParameterInternal(Parameter bean) {
    return (ParameterInternal) bean;
  }

  /**
   * The effective-dated casts follow; an EffDated is retyped and its dates are untouched.
   */
  public static EffDatedInternal asEffDatedInternal(EffDated bean) {
    return (EffDatedInternal) bean;
  }

  /**
   * The EffDatedBase is returned under EffDatedBaseInternal.
   */
  public static EffDatedBaseInternal asEffDatedBaseInternal(EffDatedBase bean) {
    return (EffDatedBaseInternal) bean;
  }

  /**
   * The EffDatedBranch keeps its identity through the cast.
   */
  public static EffDatedBranchInternal asEffDatedBranchInternal(EffDatedBranch bean) {
    return (EffDatedBranchInternal) bean;
  }

  /**
   * The Editable is retyped; nothing is made editable or read-only here.
   */
  public static EditableInternal asEditableInternal(Editable bean) {
    return (EditableInternal) bean;
  }

  /**
   * The KeyableBean's key is not read or changed.
   */
  public static KeyableBeanInternal asKeyableBeanInternal(KeyableBean bean) {
    return (KeyableBeanInternal) bean;
  }

  /**
   * The Retireable is returned as the same object and is not retired by this call.
   */
  public static RetireableInternal asRetireableInternal(Retireable bean) {
    return (RetireableInternal) bean;
  }

  /**
   * The Versionable's version is untouched.
   */
  public static VersionableInternal asVersionableInternal(Versionable bean) {
    return (VersionableInternal) bean;
  }

  /**
   * The Role is returned as itself under RoleInternal.
   */
  public static RoleInternal asRoleInternal(Role bean) {
    return (RoleInternal) bean;
  }

  /**
   * The Validatable is retyped with no validation run.
   */
  public static ValidatableInternal asValidatableInternal(Validatable bean) {
    return (ValidatableInternal) bean;
  }

  /**
   * The WFStatsSearchCriteria are returned retyped.
   */
  public static WFStatsSearchCriteriaInternal asWFStatsSearchCriteriaInternal(WFStatsSearchCriteria bean) {
    return (WFStatsSearchCriteriaInternal) bean;
  }

  /**
   * The InstrumentedWorkerTask is not run; only its reference is cast.
   */
  public static InstrumentedWorkerTaskInternal asInstrumentedWorkerTaskInternal(InstrumentedWorkerTask bean) {
    return (InstrumentedWorkerTaskInternal) bean;
  }

  /**
   * The DynamicAssignmentState is returned as the same object.
   */
  public static DynamicAssignmentStateInternal asDynamicAssignmentStateInternal(DynamicAssignmentState bean) {
    return (DynamicAssignmentStateInternal) bean;
  }

  /**
   * The PhoneNormalizerWorkItem is retyped with no normalization done.
   */
  public static PhoneNormalizerWorkItemInternal asPhoneNormalizerWorkItemInternal(PhoneNormalizerWorkItem bean) {
    return (PhoneNormalizerWorkItemInternal) bean;
  }

  /**
   * Takes the broad Bean type, so any reference typed as Bean compiles here; the run-time check
   * against BeanInternal then decides whether the call returns or throws.
   */
  public static BeanInternal asBeanInternal(Bean bean) {
    return (BeanInternal) bean;
  }

  /**
   * The parameter is named bundle, not bean, yet the call behaves like the others: the same Bundle
   * object comes back typed as BundleInternal.
   */
  public static BundleInternal asBundleInternal(Bundle bundle) {
    return (BundleInternal) bundle;
  }

  /**
   * Metadata casts follow; the IDataType argument, named type, is returned as IDataTypeInternal.
   */
  public static IDataTypeInternal asIDataTypeInternal(IDataType type) {
    return (IDataTypeInternal) type;
  }

  /**
   * The parameter is named type but holds an IArrayPropertyInfo; it is returned as
   * IArrayPropInfoInternal.
   */
  public static IArrayPropInfoInternal asIArrayPropInfoInternal(IArrayPropertyInfo type) {
    return (IArrayPropInfoInternal) type;
  }

  /**
   * The IColumnPropertyInfo is retyped only, with no column metadata read.
   */
  public static IColumnPropInfoInternal asIColumnPropInfoInternal(IColumnPropertyInfo type) {
    return (IColumnPropInfoInternal) type;
  }

  /**
   * The IEdgeLinkPropertyInfo is returned under IEdgeLinkPropertyInfoInternal.
   */
  public static IEdgeLinkPropertyInfoInternal asIEdgeLinkPropertyInfoInternal(IEdgeLinkPropertyInfo type) {
    return (IEdgeLinkPropertyInfoInternal) type;
  }

  /**
   * The IEntityPropertyInfo is checked against IEntityPropInfoInternal only.
   */
  public static IEntityPropInfoInternal asIEntityPropInfoInternal(IEntityPropertyInfo type) {
    return (IEntityPropInfoInternal) type;
  }

  /**
   * For an IEntityType t the result is t, so type identity comparisons still hold.
   */
  public static IEntityTypeInternal asIEntityTypeInternal(IEntityType type) {
    return (IEntityTypeInternal) type;
  }

  /**
   * The ILinkPropertyInfo is returned as ILinkPropInfoInternal.
   */
  public static ILinkPropInfoInternal asILinkPropInfoInternal(ILinkPropertyInfo type) {
    return (ILinkPropInfoInternal) type;
  }

  /**
   * The IMonetaryAmountPropertyInfo is retyped with no amount involved.
   */
  public static IMonetaryAmountPropertyInfoInternal asIMonetaryAmountPropertyInfoInternal(IMonetaryAmountPropertyInfo type) {
    return (IMonetaryAmountPropertyInfoInternal) type;
  }

  /**
   * The IQueryablePropertyInfo is returned under its internal type.
   */
  public static IQueryablePropertyInfoInternal asIQueryablePropertyInfoInternal(IQueryablePropertyInfo type) {
    return (IQueryablePropertyInfoInternal) type;
  }

  /**
   * The ITypekeyPropertyInfo is cast to ITypekeyPropInfoInternal.
   */
  public static ITypekeyPropInfoInternal asITypekeyPropInfoInternal(ITypekeyPropertyInfo type) {
    return (ITypekeyPropInfoInternal) type;
  }

  /**
   * T is inferred from the argument, so an ITypeList<K> yields ITypeListTypeInternal<K> for the
   * same K; at run time only ITypeListTypeInternal is checked, so whether the list really holds K
   * keys is not checked here.
   */
  public static <T extends TypeKey> ITypeListTypeInternal<T> asITypeListTypeInternal(ITypeList<T> type) {
    return (ITypeListTypeInternal<T>) type;
  }

  /**
   * The parameter is named bean but holds a TypeKey; it is returned as TypeKeyInternal.
   */
  public static TypeKeyInternal asTypeKeyInternal(TypeKey bean) {
    return (TypeKeyInternal) bean;
  }

  /**
   * Profiler casts follow, each taking an argument named input; a ProfilerFrame becomes
   * ProfilerFrameInternal.
   */
  public static ProfilerFrameInternal asProfilerFrameInternal(ProfilerFrame input) {
    return (ProfilerFrameInternal) input;
  }

  /**
   * The ProfilerStack is retyped; no frames are pushed or popped.
   */
  public static ProfilerStackInternal asProfilerStackInternal(ProfilerStack input) {
    return (ProfilerStackInternal) input;
  }

  /**
   * The ProfilerDataSource is returned as the same object.
   */
  public static ProfilerDataSourceInternal asProfilerDataSourceInternal(ProfilerDataSource input) {
    return (ProfilerDataSourceInternal) input;
  }

  /**
   * QT and RT are both inferred from the argument and neither is checked at run time; only
   * IQueryResultInternal is, so the result carries exactly the type arguments the caller's
   * reference already claimed.
   */
  public static <QT extends Bean, RT> IQueryResultInternal<QT, RT> asIQueryResultInternal(IQueryResult<QT, RT> input) {
    return (IQueryResultInternal<QT, RT>) input;
  }

  /**
   * The cast is unchecked in T. The result keeps the bean type of the argument only because the
   * signature ties them together, and the JVM never confirms it. U names the element type a caller
   * reads the raw result list as; it is not checked.
   */
  public static <T extends Bean, U> IQueryBeanResultInternal<T> asIQueryBeanResultInternal(IQueryBeanResult<T> input) {
    return (IQueryBeanResultInternal<T>) input;
  }

  public static <T extends Bean> ISimpleQueryBuilderInternal<T> asISimpleQueryBuilderInternal(ISimpleQueryBuilder<T> input) {
    // T comes from the argument, so an ISimpleQueryBuilder<B> yields
    // ISimpleQueryBuilderInternal<B>; the builder's pending query is not changed.
    return (ISimpleQueryBuilderInternal<T>) input;
  }

  public static <T extends Bean> IQueryBuilderInternal<T> asIQueryBuilderInternal(IQueryBuilder<T> input) {
    // Same shape as the simple builder cast: T is kept from the argument and only
    // IQueryBuilderInternal is checked at run time.
    return (IQueryBuilderInternal<T>) input;
  }

  public static <T extends Bean> TableInternal<T> asTableInternal(Table<T> input) {
    // A Table<B> becomes TableInternal<B> for the same B; B itself is never verified when the code
    // runs.
    return (TableInternal<T>) input;
  }

  public static ColumnRefInternal asColumnRefInternal(ColumnRef input) {
    // The ColumnRef is retyped only; the column it refers to is not resolved.
    return (ColumnRefInternal) input;
  }

  public static UserRoleOwnerInternal asUserRoleOwnerInternal(UserRoleOwner input) {
    // UserRoleOwner comes from the gw.api.assignment package rather than the entity packages, but
    // it is cast the same way, to UserRoleOwnerInternal.
    return (UserRoleOwnerInternal) input;
  }
}
