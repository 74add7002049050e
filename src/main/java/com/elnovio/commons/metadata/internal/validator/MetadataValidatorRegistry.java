/*
 * Holds one shared, lazily built registry with six ordered lists of validators. Each list covers
 * one node kind: entity, typelist, entity extension, typelist extension, or a group of several
 * extensions of one entity or typelist. The private constructor fills every list once. Each
 * validate method walks its list in registration order and gives every validator a fresh error
 * sink, bound to the node under check and to that validator's class. The sink prefixes each
 * message with the validator's simple class name and forwards it to the node's addError. clear and
 * resetRegistry drop the instance, so the next getInstance builds a new one with new validator
 * objects.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.commons.metadata.internal.validator.entity.base.ArrayIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.AtMostOneAutoincrementColumnPerTable;
import com.elnovio.commons.metadata.internal.validator.entity.base.CheckConstraintIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.ColumnIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.ColumnNameIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.ColumnNamesAreUniquePerTableValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.CyclicGraphValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.DelegateInclusionValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.DelegateRequiresValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.DuplicateEntityTableNamesValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.EffDatedBranchProperlyDeclared;
import com.elnovio.commons.metadata.internal.validator.entity.base.EffDatedBranchValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.EffDatedContainerValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.EntityFileLocationIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.EntityFileNameIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.FieldTagIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.FinalAttributeValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.ImplementsInterfaceIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.IndexIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.LinkIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.MaxIndexNameLength;
import com.elnovio.commons.metadata.internal.validator.entity.base.NoTwoColumnsWithTheSameName;
import com.elnovio.commons.metadata.internal.validator.entity.base.RemoveIndexIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.SearchFieldValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.SubtypeValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.TableNameIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.TempTableValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.TypekeyIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.TypelistTableNameValidator;
import com.elnovio.commons.metadata.internal.validator.entity.base.ValidateValidateTypekeyIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.base.ViewEntityValidator;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.ExtendableEntityExtensionValidator;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.ExtensionFieldOverridesValidator;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.ExtensionFileNameIsValid;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.ExtensionTypesMatchValidator;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.MultipleEntityExtensionsDelegateRequiresValidator;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.MultipleEntityExtensionsFieldOverridesValidator;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.MultipleEntityExtensionsImplementsInterfaceValidator;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.MultipleEntityExtensionsIndexValidator;
import com.elnovio.commons.metadata.internal.validator.entity.extensions.MultipleEntityExtensionsRemoveIndexValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.base.DuplicateTypelistTableNamesValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.base.TypelistCategoriesValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.base.TypelistCodeValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.base.TypelistFileLocationIsValid;
import com.elnovio.commons.metadata.internal.validator.typelist.base.TypelistFileNameIsValid;
import com.elnovio.commons.metadata.internal.validator.typelist.base.TypelistFiltersValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.extensions.FinalTypelistExtensionValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.extensions.MultipleTypelistExtensionsCodeValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.extensions.MultipleTypelistExtensionsFilterValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.extensions.MultipleTypelistExtensionsReferredCodeValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.extensions.MultipleTypelistExtensionsTypelistDescriptionValidator;
import com.elnovio.commons.metadata.internal.validator.typelist.extensions.TypelistExtensionNameIsValid;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IEntityValidatableNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import gw.util.concurrent.LockingLazyVar;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class MetadataValidatorRegistry
{
  /**
   * Keeps the one shared registry: init() builds it on the first get(), and it stays until clear()
   * empties the holder, after which the next get() builds a fresh one.
   */
  private static final LockingLazyVar<MetadataValidatorRegistry> _instance = new LockingLazyVar<MetadataValidatorRegistry>()
  {
    @Override
    protected MetadataValidatorRegistry init() {
      return new MetadataValidatorRegistry();
    }
  };

  /**
   * These lists are filled only by the private add methods during construction. Each is walked in
   * insertion order by its validate method, so the call order in initValidators is the order in
   * which validators run and their errors are reported.
   */
  private final List<EntityValidator> _entityValidators = new ArrayList<EntityValidator>();
  private final List<TypelistValidator> _typelistValidators = new ArrayList<TypelistValidator>();
  private final List<EntityExtensionValidator> _entityExtensionValidators = new ArrayList<EntityExtensionValidator>();
  private final List<TypelistExtensionValidator> _typelistExtensionValidators = new ArrayList<TypelistExtensionValidator>();
  private final List<MultipleEntityExtensionsValidator> _multipleEntityExtensionsValidators = new ArrayList<MultipleEntityExtensionsValidator>();
  private final List<MultipleTypelistExtensionsValidator> _multipleTypelistExtensionsValidators = new ArrayList<MultipleTypelistExtensionsValidator>();

  /**
   * Drops the shared instance, exactly as resetRegistry does. A registry a caller already holds is
   * not touched, but later getInstance calls return a newly built one.
   */
  public static void clear()
  {
    _instance.clear();
  }

  /**
   * Private so getInstance is the only way to obtain a registry; the lists are fully populated
   * before any validate method can be called.
   */
  private MetadataValidatorRegistry()
  {
    initValidators();
  }

  /**
   * Registers every validator, grouped by node kind. Typelist extension validators are added in
   * two separate places, so FinalTypelistExtensionValidator runs before
   * TypelistExtensionNameIsValid. A validator must be added here to run at all, since no public
   * method adds one.
   */
  private void initValidators()
  {
    addEntityExtensionValidator(new ExtendableEntityExtensionValidator());
    addEntityExtensionValidator(new ExtensionFieldOverridesValidator());
    addEntityExtensionValidator(new ExtensionTypesMatchValidator());
    addEntityExtensionValidator(new ExtensionFileNameIsValid());

    addTypelistExtensionValidator(new FinalTypelistExtensionValidator());

    addEntityValidator(new FieldTagIsValid());
    addEntityValidator(new NoTwoColumnsWithTheSameName());
    addEntityValidator(new ArrayIsValid());
    addEntityValidator(new AtMostOneAutoincrementColumnPerTable());
    addEntityValidator(new CyclicGraphValidator());
    addEntityValidator(new CheckConstraintIsValid());
    addEntityValidator(new ColumnIsValid());
    addEntityValidator(new ViewEntityValidator());
    addEntityValidator(new ColumnNamesAreUniquePerTableValidator());
    addEntityValidator(new DelegateInclusionValidator());
    addEntityValidator(new DelegateRequiresValidator());
    addEntityValidator(new DuplicateEntityTableNamesValidator());
    addEntityValidator(new ImplementsInterfaceIsValid());
    addEntityValidator(new EffDatedBranchProperlyDeclared());
    addEntityValidator(new EffDatedBranchValidator());
    addEntityValidator(new EffDatedContainerValidator());
    addEntityValidator(new FinalAttributeValidator());
    addEntityValidator(new IndexIsValid());
    addEntityValidator(new RemoveIndexIsValid());
    addEntityValidator(new LinkIsValid());
    addEntityValidator(new ColumnNameIsValid());
    addEntityValidator(new TableNameIsValid());
    addEntityValidator(new MaxIndexNameLength());
    addEntityValidator(new SubtypeValidator());
    addEntityValidator(new TempTableValidator());
    addEntityValidator(new TypekeyIsValid());
    addEntityValidator(new EntityFileNameIsValid());
    addEntityValidator(new SearchFieldValidator());
    addEntityValidator(new TypelistTableNameValidator());
    addEntityValidator(new ValidateValidateTypekeyIsValid());
    addEntityValidator(new EntityFileLocationIsValid());

    addTypelistValidator(new DuplicateTypelistTableNamesValidator());
    addTypelistValidator(new TypelistCategoriesValidator());
    addTypelistValidator(new TypelistCodeValidator());
    addTypelistValidator(new TypelistFiltersValidator());
    addTypelistValidator(new TypelistFileNameIsValid());
    addTypelistValidator(new TypelistFileLocationIsValid());

    addTypelistExtensionValidator(new TypelistExtensionNameIsValid());

    addMultipleEntityExtensionsValidator(new MultipleEntityExtensionsFieldOverridesValidator());
    addMultipleEntityExtensionsValidator(new MultipleEntityExtensionsIndexValidator());
    addMultipleEntityExtensionsValidator(new MultipleEntityExtensionsRemoveIndexValidator());
    addMultipleEntityExtensionsValidator(new MultipleEntityExtensionsImplementsInterfaceValidator());
    addMultipleEntityExtensionsValidator(new MultipleEntityExtensionsDelegateRequiresValidator());

    addMultipleTypelistExtensionsValidator(new MultipleTypelistExtensionsCodeValidator());
    addMultipleTypelistExtensionsValidator(new MultipleTypelistExtensionsFilterValidator());
    addMultipleTypelistExtensionsValidator(new MultipleTypelistExtensionsReferredCodeValidator());
    addMultipleTypelistExtensionsValidator(new MultipleTypelistExtensionsTypelistDescriptionValidator());
  }

  /**
   * Returns the shared registry, creating and populating it on first use or after a clear.
   */
  public static MetadataValidatorRegistry getInstance()
  {
    return _instance.get();
  }

  public static void resetRegistry()
  {
    _instance.clear();
  }

  /**
   * Runs every entity validator on one entity, in order. Each call gets its own sink, so a message
   * from TableNameIsValid reaches the entity as "TableNameIsValid - " followed by the text. If a
   * validator throws, the loop stops and the later validators do not run.
   */
  public void validateEntity(final EntityNodeBase entity)
  {
    for (EntityValidator validator: _entityValidators) {
      validator.validate(entity, (new ValidatorErrorsImpl(entity, validator.getClass())));
    }
  }

  public void validateTypelist(final TypelistNode typelist)
  {
    for (TypelistValidator validator: _typelistValidators) {
      validator.validate(typelist, new ValidatorErrorsImpl(typelist, validator.getClass()));
    }
  }

  /**
   * Passes both the extension and the entity it extends to each validator. Errors are bound to the
   * entity, not the extension, so they are reported through the base entity's addError.
   */
  public void validateEntityExtension(final ExtensionNodeBase extension, EntityNodeBase entity)
  {
    for (EntityExtensionValidator validator: _entityExtensionValidators) {
      validator.validate(extension, entity, new ValidatorErrorsImpl(entity, validator.getClass()));
    }
  }

  /**
   * Same pattern for typelists: each extension validator sees the extension and its typelist, and
   * errors are bound to the typelist.
   */
  public void validateTypelistExtension(final TypelistExtensionNodeBase extension, TypelistNode typelist)
  {
    for (TypelistExtensionValidator validator: _typelistExtensionValidators) {
      validator.validate(extension, typelist, new ValidatorErrorsImpl(typelist, validator.getClass()));
    }
  }

  /**
   * Runs only when the entity has more than one extension, since these validators compare
   * extensions with one another; with zero or one nothing happens. With three extensions, each of
   * the five registered validators is called once with all three.
   */
  public void validateMultipleEntityExternalExtension(final Iterable<? extends ExtensionNodeBase> extensions, final EntityNodeBase entity) {
    if (Iterables.size(extensions) > 1) {
      for (MultipleEntityExtensionsValidator validator: _multipleEntityExtensionsValidators) {
        validator.validate(extensions, entity, new ValidatorErrorsImpl(entity, validator.getClass()));
      }
    }
  }

  /**
   * Same rule for typelists: two or more extensions make each of the four registered validators
   * run once on the whole group, with errors bound to the typelist.
   */
  public void validateMultipleTypelistExternalExtension(final Iterable<? extends TypelistExtensionNodeBase> extensions, final TypelistNode typelist) {
    if (Iterables.size(extensions) > 1) {
      for (MultipleTypelistExtensionsValidator validator: _multipleTypelistExtensionsValidators) {
        validator.validate(extensions, typelist, new ValidatorErrorsImpl(typelist, validator.getClass()));
      }
    }
  }

  /**
   * Package-level check for whether an entity validator of the given class, or of a subclass, is
   * registered.
   */
  boolean hasEntityValidator(final Class<? extends EntityValidator> validatorClass)
  {
    return hasValidator(_entityValidators, validatorClass);
  }

  /**
   * Same check against the typelist validator list.
   */
  boolean hasTypelistValidator(final Class<? extends TypelistValidator> validatorClass) {
    return hasValidator(_typelistValidators, validatorClass);
  }

  /**
   * Same check against the typelist extension validator list.
   */
  boolean hasTypelistExtensionValidator(final Class<? extends TypelistExtensionValidator> validatorClass) {
    return hasValidator(_typelistExtensionValidators, validatorClass);
  }

  /**
   * Looks for the first validator for which validatorClass.isInstance is true. Iterables.find
   * throws NoSuchElementException when none matches, and that is turned into false. Because
   * isInstance is used, asking for a supertype or an interface matches any registered
   * implementation. An empty list gives false.
   */
  private <T> boolean hasValidator(final Iterable<T> validators, final Class<? extends T> validatorClass) {
    boolean found;
    try {
      Iterables.find(validators, new Predicate<T>()
      {
        @Override
        public boolean apply(T input)
        {
          return validatorClass.isInstance(input);
        }
      });
      found = true;
    } catch (NoSuchElementException e) {
      found = false;
    }
    return found;
  }

  /**
   * The add methods only append and are called only from initValidators, so the lists change only
   * while the registry is being built.
   */
  private void addEntityExtensionValidator(EntityExtensionValidator validator)
  {
    _entityExtensionValidators.add(validator);
  }

  private void addTypelistExtensionValidator(TypelistExtensionValidator validator)
  {
    _typelistExtensionValidators.add(validator);
  }

  private void addEntityValidator(EntityValidator entityValidator)
  {
    _entityValidators.add(entityValidator);
  }

  private void addTypelistValidator(TypelistValidator typelistValidator) {
    _typelistValidators.add(typelistValidator);
  }

  private void addMultipleEntityExtensionsValidator(MultipleEntityExtensionsValidator multipleEntityExtensionsValidator)
  {
    _multipleEntityExtensionsValidators.add(multipleEntityExtensionsValidator);
  }

  private void addMultipleTypelistExtensionsValidator(MultipleTypelistExtensionsValidator multipleTypelistExtensionsValidator) {
    _multipleTypelistExtensionsValidators.add(multipleTypelistExtensionsValidator);
  }

  /**
   * Sink bound to one node and one validator class. It forwards every report to the node's own
   * addError, keeping severity, code, location and factory unchanged. Only the message changes,
   * gaining the validator's simple class name and " - " in front.
   */
  private static class ValidatorErrorsImpl implements ValidatorErrors
  {
    private final IEntityValidatableNode _type;
    private final Class<?> _validatorClass;

    /**
     * The node may be an entity or a typelist; the registry passes both in as
     * IEntityValidatableNode.
     */
    private ValidatorErrorsImpl(IEntityValidatableNode type, Class<?> validatorClass)
    {
      _type = type;
      _validatorClass = validatorClass;
    }

    @Override
    public void addError(ValidationErrorSeverity severity, int errorCode, String error, PLXMLNode location, ErrorNodeFactory errorNodeFactory)
    {
      _type.addError(severity, errorCode, _validatorClass.getSimpleName() + " - " + error, location, errorNodeFactory);
    }
  }
}
