/*
 * Decides which naming strategy gives each internal type its external Java class, and reverses
 * that decision for a given external class. getExternalClassName classifies a type in a fixed
 * order and returns one of seven prebuilt ExternalClassName objects: meta, special-table,
 * identity, mapper, or one of three error strategies. getInternalTypeName applies the inverse
 * rules: the special table, pass-through for primitives and java/javax classes, stripping of the
 * external. prefix, and finally the lazily built TypeNameMapper. The special table and the mapper
 * are shared by both directions.
 */
package com.elnovio.pl.system.entity.external;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashBiMap;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.config.metadata.pcfsmoketest.PCFSmokeTestConstants;

import gw.document.DocumentContentsInfo;
import gw.entity.TypeKey;
import gw.i18n.ILocale;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.external.ExternalEnum;
import gw.pl.external.ExternalProxy;
import gw.pl.external.Type;
import gw.pl.external.entity.Entity;
import gw.pl.external.entity.KeyableEntity;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GWRunnable;
import gw.plugin.IPlugin;
import gw.plugin.PluginCallbackHandler;
import gw.plugin.SharedBundlePlugin;
import gw.plugin.addressbook.AddressBookRemotableSearchResultSpec;
import gw.plugin.addressbook.ContactRelationshipUpdateType;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;
import gw.plugin.assignment.AssignmentCommand;
import gw.plugin.assignment.AssignmentResponse;
import gw.plugin.credentials.UsernamePasswordPairBase;
import gw.plugin.custompicker.CustomPickerCode;
import gw.plugin.dbauth.UsernamePasswordPair;
import gw.plugin.document.IDocumentCreationOptions;
import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.GWMBean;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.ManagementAuthorizationCallbackHandler;
import gw.plugin.management.Notification;
import gw.plugin.management.NotificationInfo;
import gw.plugin.management.NotificationSenderMarker;
import gw.plugin.util.RemotableSearchResultSpec;
import gw.plugin.util.RemotableSortColumn;
import gw.plugin.security.AuthenticationServicePluginCallbackHandler;
import gw.plugin.security.AuthenticationSource;
import gw.plugin.security.AuthenticationSourceCallback;
import gw.plugin.security.CredentialVerificationResult;
import gw.plugin.security.UserNamePasswordAuthenticationSource;
import gw.plugin.security.UserValueNVP;
import gw.plugin.validation.FieldValidationData;
import gw.plugin.validation.GeneralValidationData;
import gw.plugin.validation.ValidationCommand;
import gw.plugin.validation.ValidationResponse;
import gw.plugin.validation.ValidationType;
import gw.util.concurrent.LocklessLazyVar;

@SuppressWarnings("deprecation")
public class ExternalClassResolverImpl implements ExternalClassResolver {
  private static final String GW_PREFIX = "gw.";
  /**
   * The trailing dot keeps java. from matching a name like javax.swing.JTable, which is why javax.
   * needs its own check.
   */
  private static final String JAVA_PREFIX = "java.";
  private static final String JAVAX_PREFIX = "javax.";
  private static final String PCF_PREFIX = PCF2TypeLoader.PCF_FQN_PREFIX + ".";
  private static final String PCFTEST_PREFIX = PCFSmokeTestConstants.PCF_SMOKE_TEST_PREFIX + ".";
  private static final String GOSU_PROXY_PREFIX = "_proxy_.";
  /**
   * Prepended by mapExternalClassName when the mapper has no name, and stripped again by
   * getInternalTypeName, so foo.Bar becomes external.foo.Bar and then foo.Bar again.
   */
  private static final String EXTERNAL_PREFIX = "external.";

  /**
   * Maps an internal Java class to its external class. A Guava bimap refuses a value that is
   * already bound to another key, so each external class maps back to exactly one internal class,
   * which getInternalTypeName relies on through inverse().
   */
  private static final HashBiMap<Class<?>, Class<?>> SPECIAL_JAVA_TYPES = HashBiMap.create();

  static {
    // For example, KeyableBean becomes KeyableEntity, and KeyableEntity.class resolves back to
    // KeyableBean's name.
    SPECIAL_JAVA_TYPES.put(KeyableBean.class, KeyableEntity.class);
    SPECIAL_JAVA_TYPES.put(Bean.class, gw.pl.external.entity.Entity.class);
    SPECIAL_JAVA_TYPES.put(Key.class, gw.pl.external.entity.Key.class);
    SPECIAL_JAVA_TYPES.put(TypeKey.class, gw.pl.external.typelist.TypeKey.class);
    SPECIAL_JAVA_TYPES.put(ILocale.class, gw.pl.external.i18n.ILocale.class);
    SPECIAL_JAVA_TYPES.put(InternalPlugin.class, IPlugin.class);

    // Entries whose key and value are the same class keep that class on the external side, in both
    // directions.
    SPECIAL_JAVA_TYPES.put(ExternalEnum.class, ExternalEnum.class);
    SPECIAL_JAVA_TYPES.put(ExternalProxy.class, ExternalProxy.class);

    // AddressBook
    SPECIAL_JAVA_TYPES.put(AddressBookRemotableSearchResultSpec.class, AddressBookRemotableSearchResultSpec.class);
    SPECIAL_JAVA_TYPES.put(ContactRelationshipUpdateType.class, ContactRelationshipUpdateType.class);

    // Approval
    SPECIAL_JAVA_TYPES.put(ApprovalResult.class, ApprovalResult.class);
    SPECIAL_JAVA_TYPES.put(UserGroupPair.class, UserGroupPair.class);

    // Assignment
    SPECIAL_JAVA_TYPES.put(AssignmentCommand.class, AssignmentCommand.class);
    SPECIAL_JAVA_TYPES.put(AssignmentResponse.class, AssignmentResponse.class);

    // CustomPicker
    SPECIAL_JAVA_TYPES.put(CustomPickerCode.class, CustomPickerCode.class);

    // Credentials
    SPECIAL_JAVA_TYPES.put(UsernamePasswordPairBase.class, UsernamePasswordPairBase.class);
    SPECIAL_JAVA_TYPES.put(UsernamePasswordPair.class, UsernamePasswordPair.class);


    // Document
    SPECIAL_JAVA_TYPES.put(DocumentContentsInfo.class, DocumentContentsInfo.class);
    SPECIAL_JAVA_TYPES.put(gw.api.document.DocumentContentsInfo.class, gw.api.document.DocumentContentsInfo.class);
    SPECIAL_JAVA_TYPES.put(IDocumentCreationOptions.class, IDocumentCreationOptions.class);

    // Management
    SPECIAL_JAVA_TYPES.put(Attribute.class, Attribute.class);
    SPECIAL_JAVA_TYPES.put(AttributeInfo.class, AttributeInfo.class);
    SPECIAL_JAVA_TYPES.put(GWMBean.class, GWMBean.class);
    SPECIAL_JAVA_TYPES.put(GWMBeanInfo.class, GWMBeanInfo.class);
    SPECIAL_JAVA_TYPES.put(ManagementAuthorizationCallbackHandler.class, ManagementAuthorizationCallbackHandler.class);
    SPECIAL_JAVA_TYPES.put(Notification.class, Notification.class);
    SPECIAL_JAVA_TYPES.put(NotificationInfo.class, NotificationInfo.class);
    SPECIAL_JAVA_TYPES.put(NotificationSenderMarker.class, NotificationSenderMarker.class);

    // Search
    SPECIAL_JAVA_TYPES.put(RemotableSearchResultSpec.class, RemotableSearchResultSpec.class);
    SPECIAL_JAVA_TYPES.put(RemotableSortColumn.class, RemotableSortColumn.class);

    // Security
    SPECIAL_JAVA_TYPES.put(AuthenticationServicePluginCallbackHandler.class, AuthenticationServicePluginCallbackHandler.class);
    SPECIAL_JAVA_TYPES.put(AuthenticationSource.class, AuthenticationSource.class);
    SPECIAL_JAVA_TYPES.put(AuthenticationSourceCallback.class, AuthenticationSourceCallback.class);
    SPECIAL_JAVA_TYPES.put(CredentialVerificationResult.class, CredentialVerificationResult.class);

    // Shared
    SPECIAL_JAVA_TYPES.put(PluginCallbackHandler.class, PluginCallbackHandler.class);
    SPECIAL_JAVA_TYPES.put(PluginCallbackHandler.Block.class, PluginCallbackHandler.Block.class);
    SPECIAL_JAVA_TYPES.put(UserNamePasswordAuthenticationSource.class, UserNamePasswordAuthenticationSource.class);
    SPECIAL_JAVA_TYPES.put(UserValueNVP.class, UserValueNVP.class);

    // Validation
    SPECIAL_JAVA_TYPES.put(FieldValidationData.class, FieldValidationData.class);
    SPECIAL_JAVA_TYPES.put(GeneralValidationData.class, GeneralValidationData.class);
    SPECIAL_JAVA_TYPES.put(ValidationCommand.class, ValidationCommand.class);
    SPECIAL_JAVA_TYPES.put(ValidationResponse.class, ValidationResponse.class);
    SPECIAL_JAVA_TYPES.put(ValidationType.class, ValidationType.class);

    // Special
    SPECIAL_JAVA_TYPES.put(SharedBundlePlugin.class, SharedBundlePlugin.class);
    SPECIAL_JAVA_TYPES.put(GWRunnable.class, GWRunnable.class);
  }

  /**
   * Built on the first get() rather than with the resolver; used by both directions and by
   * getExternalName.
   */
  private final LocklessLazyVar<TypeNameMapper> _typeNameMapper = new LocklessLazyVar<TypeNameMapper>() {
    @Override
    public TypeNameMapper init() {
      return new TypeNameMapper();
    }
  };

  /**
   * Strategies are created once per resolver, and the same instances are returned for every type
   * that falls into their case.
   */
  private final ExternalClassName _identity = createIdentityExternalClassName();
  private final ExternalClassName _special = createSpecialExternalClassName();
  private final ExternalClassName _mapper = createMappingExternalClassName();
  private final ExternalClassName _errorIllegalJavaType;
  private final ExternalClassName _errorIllegalGosuType;
  private final ExternalClassName _errorUnhandledType;
  private final ExternalClassName _meta = createMetaExternalClassName();


  /**
   * Each message has a single %s, which ErroneousExternalClassName.get fills with the rejected
   * type.
   */
  public ExternalClassResolverImpl() {
    _errorIllegalJavaType = new ErroneousExternalClassName("Type %s is not legal for external conversion: does not exist in the gw. or java. namepsace.");
    _errorIllegalGosuType = new ErroneousExternalClassName("Type %s is not legal for external conversion: pcf types are not allowed.");
    _errorUnhandledType = new ErroneousExternalClassName("Type %s has no external equivalent.");
  }

  public ExternalClassName getExternalClassName(IType type) {
    // The caller must reduce arrays and parameterized types first (ExternalClassIdentifierImpl
    // does this by recursion and getPureGenericType); passing one throws IllegalArgumentException.
    Preconditions.checkArgument(type != null, "Type must not be null.");
     assert type != null;
     Preconditions.checkArgument(!type.isParameterizedType(), "Type must not be a parametrized type. Got: %s", type);
    Preconditions.checkArgument(!type.isArray(), "Type must not be an array type. Got: %s", type);
    IJavaType itype = JavaTypes.ITYPE();
    if (itype == null) throw new NullPointerException("What?");
    ExternalClassName result;
    // Checked first: any type assignable to IType maps to the external Type class, whatever its
    // name or kind.
    if (itype.isAssignableFrom(type)) {
      result = _meta;
    } else if (type instanceof IJavaType) {
      // The table takes priority over the prefix rules, so listed gw. classes get their fixed
      // external class instead of going to the mapper.
      Class<?> specialJavaType = SPECIAL_JAVA_TYPES.get(((IJavaType) type).getIntrinsicClass());
      if (specialJavaType != null) {
        result = _special;
      } else if (type.isPrimitive()) {
        result = _identity;
      } else {
        String name = type.getName();
        // Examples: java.util.Date keeps its name, gw.foo.Bar goes to the mapper, and
        // org.example.Foo gets the illegal-Java-type error.
        if (name.startsWith(JAVA_PREFIX) || name.startsWith(JAVAX_PREFIX)) {
          result = _identity;
        } else if (name.startsWith(GW_PREFIX)) {
          result = _mapper;
        } else {
          result = _errorIllegalJavaType;
        }
      }
    } else if (type instanceof IGosuClass) {
      String name = type.getName();
      // PCF, PCF smoke-test and Gosu proxy classes are rejected; every other Gosu class is named
      // by the mapper.
      if (name.startsWith(PCF_PREFIX) || name.startsWith(PCFTEST_PREFIX) || name.startsWith(GOSU_PROXY_PREFIX)) {
        result = _errorIllegalGosuType;

      } else {
        result = _mapper;
      }
    } else if (type instanceof IExternalType) {
      result = _mapper;
    } else {
      // Any other kind of type gets an error strategy; callers that check isValid before get see
      // no exception.
      result = _errorUnhandledType;
    }
    return result;
  }

  public String getInternalTypeName(Class<?> clazz) {
    Preconditions.checkArgument(!clazz.isArray(), "Class must not be an array type. Got: %s", clazz);
    // Reverse table lookup: for example, Entity.class gives Bean's name.
    Class<?> specialInternalClass = SPECIAL_JAVA_TYPES.inverse().get(clazz);
    String result;
    if (specialInternalClass != null) {
      result = specialInternalClass.getName();
    } else if (clazz.isPrimitive() || clazz.getName().startsWith(JAVA_PREFIX) || clazz.getName().startsWith(JAVAX_PREFIX)) {
      result = clazz.getName();
    } else if (clazz.getName().startsWith(EXTERNAL_PREFIX)) {
      // For example, external.gw.foo.Bar becomes gw.foo.Bar, undoing the fallback in
      // mapExternalClassName.
      result = clazz.getName().substring(EXTERNAL_PREFIX.length());
    } else {
      // Remaining classes go to the mapper's reverse lookup.
      result = unmapExternalClassName(clazz);
    }
    return result;
  }

  private String unmapExternalClassName(Class<?> clazz) {
    return _typeNameMapper.get().toInternalTypeName(clazz);
  }

  private String mapExternalClassName(IType type) {
    String externalName = _typeNameMapper.get().toExternalClassName(type);
    // A null from the mapper falls back to the prefixed form, so gw.foo.Bar becomes
    // external.gw.foo.Bar.
    return externalName == null ? EXTERNAL_PREFIX + type.getName() : externalName;
  }

  private ExternalClassName createMappingExternalClassName() {
    // The only strategy whose hasExternalType returns true.
    return new ExternalClassName() {
      public boolean isValid() {
        return true;
      }

      public boolean hasExternalType() {
        return true;
      }

      public String get(IType type) {
        return mapExternalClassName(type);
      }
    };
  }

  private ExternalClassName createIdentityExternalClassName() {
    // Keeps the internal name unchanged; chosen for primitives and java/javax classes.
    return new ExternalClassName() {
      public boolean isValid() {
        return true;
      }

      public boolean hasExternalType() {
        return false;
      }

      public String get(IType type) {
        return type.getName();
      }
    };
  }

  private ExternalClassName createSpecialExternalClassName() {
    return new ExternalClassName() {
      public boolean isValid() {
        return true;
      }

      public boolean hasExternalType() {
        return false;
      }

      // Chosen only when the table has an entry for the type's class, so the cast holds and the
      // lookup here is non-null.
      public String get(IType type) {
        return SPECIAL_JAVA_TYPES.get(((IJavaType) type).getIntrinsicClass()).getName();
      }
    };
  }

  private ExternalClassName createMetaExternalClassName() {
    return new ExternalClassName() {
      public boolean isValid() {
        return true;
      }

      public boolean hasExternalType() {
        return false;
      }


      // Every type assignable to IType maps to this one external class.
      public String get(IType type) {
        return Type.class.getName();
      }
    };
  }

  /**
   * Marks a type that has no external class: isValid is false, and get throws
   * IllegalArgumentException with the message formatted with the type, e.g. Type foo.Bar has no
   * external equivalent.
   */
  private static class ErroneousExternalClassName implements ExternalClassName {
    private final String _message;

    private ErroneousExternalClassName(String message) {
      _message = message;
    }

    public String get(IType type) {
      throw new IllegalArgumentException(String.format(_message, type));
    }

    public boolean isValid() {
      return false;
    }

    public boolean hasExternalType() {
      return false;
    }

  }

  /**
   * Looks up by name through the mapper without the external. fallback used by
   * mapExternalClassName, so it returns whatever the mapper gives.
   */
  public String getExternalName(String typeName) {
    return _typeNameMapper.get().toExternalClassName(typeName);
  }

}
