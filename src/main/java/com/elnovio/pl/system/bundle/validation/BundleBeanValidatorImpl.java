/*
 * Validates bundle beans in two ways. validateBeanDataTypes checks each non-link entity property
 * that has a data type whose constraint is not validated on set; it records every failure as a
 * load-save rejection and raises only after all beans are checked. validateBeans hands the list to
 * the configured sorter and then runs each bean's own validation. The bundle validation option
 * decides whether the gathered results end in an EntityValidationException, and level-aware beans
 * are judged at their own level or their default.
 */
package com.elnovio.pl.system.bundle.validation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.LevelAwareValidatableBean;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.validation.ValidationExceptionUtil;
import gw.api.validation.ValidationExecutionResult;
import gw.api.validation.ValidationResult;
import gw.datatype.DataTypeException;
import gw.datatype.DataTypes;
import gw.datatype.IConstrainedDataType;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.ArrayList;
import java.util.List;

public class BundleBeanValidatorImpl implements BundleBeanValidator {

  public void validateBeanDataTypes(List beansToValidate) {
    boolean throwDisplayableException = false;
    // Failures are added to the thread's current result when one exists; otherwise a new result is
    // made on the first failure.
    ValidationResult result = ValidationResult.getCurrent();
    List<? extends IPropertyInfo> property;

    for (int i = 0; i < beansToValidate.size(); i++) {
      KeyableBean keyBean = (KeyableBean) beansToValidate.get(i);
      property = keyBean.getIntrinsicType().getTypeInfo().getProperties();

      for (IPropertyInfo propInfo : property) {
        // Only entity properties with a data type are checked, and link properties are skipped.
        if (!(propInfo instanceof IEntityPropertyInfo)) {
          continue;
        }
        boolean linkProperty = propInfo instanceof ILinkPropertyInfo;
        IDataType dataType = DataTypes.get(propInfo);
        if (dataType == null || linkProperty) {
          continue;
        }
        String name = propInfo.getName();
        // The archived check sits inside the property loop, so it runs only once a checkable
        // property is reached.
        if (keyBean instanceof RootInfo) {
          RootInfo rootInfoBean = (RootInfo) keyBean;
          if (InternalMethods.asRootInfoInternal(rootInfoBean).isArchived()) {
            // An archived root-info bean is skipped; later beans in the list are still checked.
            break;
          }
        }
        Object value = InternalMethods.asKeyableBeanInternal(keyBean).getRawFieldValue((IEntityPropertyInfo) propInfo);
        try {
          IConstrainedDataType constraint = dataType.asConstrainedDataType();
          // Constraints that are validated on set are skipped here, as are null values.
          if (!constraint.isValidateOnSet() && value != null) {
            constraint.validateValue(keyBean, propInfo, value);
          }
        } catch (DataTypeException e) {
          throwDisplayableException = true;
          if (result == null) {
            result = new ValidationResult();
          }
          // Message arguments are laid out as property name, then the exception's display key
          // arguments, then the failing value; with two display key arguments the array holds four
          // entries: name, arg1, arg2, value.
          Object[] arg = new Object[e.getDisplayKeyArgs().size() + 2];  //2 = number of other args that we know of in the array
          System.arraycopy(new Object[]{propInfo.getName()},0, arg, 0, 1);  //add the name of the property to the error message
          System.arraycopy(e.getDisplayKeyArgs().toArray(), 0, arg, 1, e.getDisplayKeyArgs().toArray().length);  //copy the display key args to the collection
          System.arraycopy(new Object[]{value},0, arg, 1 + e.getDisplayKeyArgs().toArray().length, 1);   //add the arg value to the array
          String displayKey = e.getDisplayKey();
          String displayableError = PLDependencies.getLanguages().getProperty(displayKey, arg);
          // The rejection is recorded at load-save level against the bean's ID and the property
          // name, and the loop goes on, so every failing property is reported.
          result.reject(keyBean.getID(), keyBean, name, ValidationLevel.TC_LOADSAVE.get(), displayableError, null, null, null);
        }
      }
    }
    if (throwDisplayableException) {
      // This runs only after the whole list is checked, so one exception carries all failures.
      ValidationExceptionUtil.throwDisplayableValidationExceptionIfNecessary(result, ValidationLevel.TC_LOADSAVE.get());
    }
  }

  public void validateBeans(List beansToValidate, BundleValidationOption option) {
    boolean throwException = false;
    List results = new ArrayList();

    // The sorter gets the list before the loop, which then reads it by index.
    PLDependencies.getValidatableBeanSorter().sortBeansToValidate(beansToValidate);

    ValidationResult result = null;
    for (int i = 0; i < beansToValidate.size(); i++) {
      KeyableBean keyBean = (KeyableBean) beansToValidate.get(i);
      Validatable bean = (Validatable) keyBean;
      if (bean instanceof LevelAwareValidatableBean) {
        ValidationLevel level = ((LevelAwareValidatableBean) bean).getValidationLevel();
        // A null level on a level-aware bean falls back to its default level.
        if (level == null) {
          level = ((LevelAwareValidatableBean) bean).getDefaultValidationLevel();
        }

        result = InternalMethods.asValidatableInternal(bean).validate();
        // Once any bean calls for an exception, later beans are still validated, so every result
        // is collected.
        throwException = throwException || option.shouldThrowException(result, level);
        results.add(new ValidationExecutionResult(keyBean.getID(), level, result));
      } else {
        result = InternalMethods.asValidatableInternal(bean).validate();
        throwException = throwException || option.shouldThrowException(result);
        results.add(new ValidationExecutionResult(keyBean.getID(), null, result));
      }
    }
    if (throwException) {
      // The exception carries one result per bean in list order, including beans that passed.
      throw new EntityValidationException((ValidationExecutionResult[]) results.toArray(new ValidationExecutionResult[results.size()]));
    }
  }
}
