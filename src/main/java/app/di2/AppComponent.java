/*
 * Builds the dependency graph as nested components. A singleton component made from an
 * ApplicationContextModule hands out activity-retained builders, those hand out activity
 * components, and activity components hand out view-model components. Each child keeps references
 * to its ancestors, so a view-model provider reaches the application module through singletonImpl.
 * View models are found by fully qualified class-name keys: getHiltViewModelMap maps fourteen
 * names to providers and getHiltViewModelAssistedMap maps one name to a factory. Every builder
 * must get its required input before build(), or build() throws.
 */
package app.di2;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import account.deletion.AccountDeletionViewModel;
import account.deletion.AccountDeletionViewModelKey;

import app.accountdetails.AccountDetailsViewModel;
import app.accountdetails.AccountDetailsViewModelKey;
import app.addresses.AddressViewModel;
import app.addresses.AddressViewModelKey;
import app.auth.AuthViewModel;
import app.auth.AuthViewModelKey;
import app.cash.screens.CashViewModel;
import app.cash.screens.CashViewModelKey;
import app.menu2.CategoryMenuViewModel;
import app.menu2.CategoryMenuViewModelKey;
import app.orderhistory.OrderHistoryViewModel;
import app.orderhistory.OrderHistoryViewModelKey;
import app.pickup.PickupLocationViewModel;
import app.pickup.PickupLocationViewModelKey;
import app.qrscanner.GiftcardRedeemViewModel;
import app.qrscanner.GiftcardRedeemViewModelKey;
import app.store.screen.StoreScreenViewModelHolder;
import app.store.screen.StoreScreenViewModelHolderKey;
import app.tour.TourViewModel;
import app.tour.TourViewModelKey;
import app.voting.LeaderboardViewModel;
import app.voting.LeaderboardViewModelKey;

import com.talsabex.TalsabexApp;
import com.talsabex.ui.main.BaseMainActivity;
import com.talsabex.ui.main.authentication.AuthActivity;
import com.google.common.collect.ImmutableMap;
import com.pos.fragment.TalsabexModifier;
import com.pos.fragment.TalsabexProductWrapper;
import com.pos.type.Currency;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import priberen.ReviewsViewModel;
import priberen.ReviewsViewModelKey;

import giftwrap.selection.GiftOptionsViewModel;
import giftwrap.selection.GiftOptionsViewModelKey;

import java.util.List;
import java.util.Map;

import voucher.screen.VoucherViewModel;
import voucher.screen.VoucherViewModelKey;

/**
 * Abstract and stateless; builder() is its only public method and the way into the graph.
 */
public abstract class AppComponent {
  /**
   * Returns a fresh Builder on each call; builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until setAppModule is called, and build() refuses to run while it is null.
     */
    private ApplicationContextModule appModule;

    private Builder() {
    }

    public Builder setAppModule(ApplicationContextModule appModule) {
      // checkNotNull throws NullPointerException, so a null module fails here at the setter rather
      // than later at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public SingletonComponent build() {
      // Throws IllegalStateException when setAppModule was never called.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // Each build() makes a new, independent singleton component, so two calls give two separate
      // graphs.
      return new SingletonComponentImpl(appModule);
    }
  }

  /**
   * Root of the graph; keeps the application module that view-model providers later read for the
   * Application and Context.
   */
  private static final class SingletonComponentImpl extends SingletonComponent {
    private final ApplicationContextModule appModule;

    /**
     * Self-reference, assigned before the constructor body runs, handed to child builders so every
     * child points at this exact instance.
     */
    private final SingletonComponentImpl singletonImpl = this;

    private SingletonComponentImpl(ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call; nothing is cached here.
      return new ActivityRetainedComponentBuilder(singletonImpl);
    }

    /**
     * Empty body: BaseApplication reaches it through an AppInjector cast once per application
     * instance, and nothing is set on the application.
     */
    @Override
    public void inject(TalsabexApp application) {
    }
  }

  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    /**
     * Required input; build() throws IllegalStateException if savedStateHandleHolder was never
     * set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonImpl, savedStateHandleHolder);
    }
  }

  /**
   * One per retained scope; owns a single lazily created ActivityRetainedLifecycle and builds
   * activity components under it.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the lifecycle is created on the first get() and that same object
     * is returned afterwards, also under concurrent calls.
     */
    private Provider activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl,
        SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonImpl = singletonImpl;

      initialize(savedStateHandleHolder);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolder) {
      // Id 0 selects the lifecycle case in ActivityRetainedProvider.get(); DoubleCheck delays that
      // call until the lifecycle is first requested.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedProvider(singletonImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call, carrying this retained component and the singleton down
      // to the activity level.
      return new ActivityComponentBuilder(singletonImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return the same lifecycle object because of the DoubleCheck wrapper.
      return ((ActivityRetainedLifecycle) (activityRetainedLifecycleProvider.get()));
    }

    /**
     * Provider that picks its binding by an integer id instead of one class per binding.
     */
    private static final class ActivityRetainedProvider implements Provider {
      private final SingletonComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      ActivityRetainedProvider(SingletonComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Only id 0 exists; any other id throws AssertionError, so a new binding needs both a case
        // here and a matching id passed in initialize.
        switch (id) {
          case 0:
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity that an ActivityComponentImpl is built for.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException if activity(...) was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Per-activity component; serves the view-model key map and hands out builders for view-model
   * components.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key map with a new ViewModelComponentBuilder; that builder still needs a
      // SavedStateHandle and a ViewModelLifecycle before build().
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonImpl, activityRetainedComponentImpl));
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, so view models built from separate calls get separate components,
      // each with its own saved-state handle.
      return new ViewModelComponentBuilder(singletonImpl, activityRetainedComponentImpl);
    }

    @Override
    public Map getViewModelKeys(  ) {
      // Rebuilt on every call, with fifteen class-name keys; 15 is only a capacity hint. Guava's
      // ImmutableMap build() throws IllegalArgumentException on equal keys, so every ActivityKeys
      // name must stay distinct. LazyClassKeyMap lets callers look entries up by Class while the
      // map stores names.
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(15).put(ActivityKeys.activityKey08, AccountDeletionViewModelKey.provide()).put(ActivityKeys.activityKey09, AccountDetailsViewModelKey.provide()).put(ActivityKeys.activityKey05, AddressViewModelKey.provide()).put(ActivityKeys.activityKey11, AuthViewModelKey.provide()).put(ActivityKeys.activityKey04, CashViewModelKey.provide()).put(ActivityKeys.activityKey13, TourViewModelKey.provide()).put(ActivityKeys.activityKey06, ReviewsViewModelKey.provide()).put(ActivityKeys.activityKey02, GiftOptionsViewModelKey.provide()).put(ActivityKeys.activityKey01, CategoryMenuViewModelKey.provide()).put(ActivityKeys.activityKey12, OrderHistoryViewModelKey.provide()).put(ActivityKeys.activityKey15, GiftcardRedeemViewModelKey.provide()).put(ActivityKeys.activityKey07, PickupLocationViewModelKey.provide()).put(ActivityKeys.activityKey14, StoreScreenViewModelHolderKey.provide()).put(ActivityKeys.activityKey10, LeaderboardViewModelKey.provide()).put(ActivityKeys.activityKey03, VoucherViewModelKey.provide()).build());
    }

    /**
     * No-op; the main activity gets nothing set through this method.
     */
    @Override
    public void inject(BaseMainActivity baseMainActivity) {
    }

    /**
     * No-op; the auth activity gets nothing set through this method.
     */
    @Override
    public void inject(AuthActivity authActivity) {
    }

    /**
     * Fully qualified class names used as map keys; each must equal the name of the class it
     * stands for, since lookups resolve by class.
     */
    private static abstract class ActivityKeys {
      static String activityKey01 = "app.menu2.CategoryMenuViewModel";

      static String activityKey02 = "giftwrap.selection.GiftOptionsViewModel";

      static String activityKey03 = "voucher.screen.VoucherViewModel";

      static String activityKey04 = "app.cash.screens.CashViewModel";

      static String activityKey05 = "app.addresses.AddressViewModel";

      static String activityKey06 = "priberen.ReviewsViewModel";

      static String activityKey07 = "app.pickup.PickupLocationViewModel";

      static String activityKey08 = "account.deletion.AccountDeletionViewModel";

      static String activityKey09 = "app.accountdetails.AccountDetailsViewModel";

      static String activityKey10 = "app.voting.LeaderboardViewModel";

      static String activityKey11 = "app.auth.AuthViewModel";

      static String activityKey12 = "app.orderhistory.OrderHistoryViewModel";

      static String activityKey13 = "app.tour.TourViewModel";

      static String activityKey14 = "app.store.screen.StoreScreenViewModelHolder";

      static String activityKey15 = "app.qrscanner.GiftcardRedeemViewModel";
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build(); each setter rejects
   * null at once with NullPointerException.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle lifecycle;

    private ViewModelComponentBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.lifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Checked in this order, so when neither input is set the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(lifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonImpl, activityRetainedComponentImpl, savedStateHandle, lifecycle);
    }
  }

  /**
   * Per-view-model component: one provider per ordinary view model plus one factory for the view
   * model whose arguments come from the caller.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * provider1 through provider14 are plain, unscoped providers, so each get() constructs a new
     * view model; each providerN uses id N-1, and id 14 goes to optionFactoryProvider.
     */
    private Provider provider1;

    private Provider provider2;

    private Provider provider3;

    private Provider provider4;

    private Provider provider5;

    private Provider provider6;

    private Provider provider7;

    private Provider provider8;

    private Provider provider9;

    private Provider provider10;

    private Provider provider11;

    /**
     * Holds the id 14 factory, wrapped in SingleCheck so the factory object is made once and then
     * reused.
     */
    private Provider optionFactoryProvider;

    private Provider provider12;

    private Provider provider13;

    private Provider provider14;

    /**
     * Final and set once; every view model this component builds that takes a handle gets this
     * same instance through getSavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    private ViewModelComponentImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle lifecycleParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, lifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle lifecycleParam) {
      this.provider1 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.provider2 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.provider3 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.provider4 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.provider5 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.provider6 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.provider7 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.provider8 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.provider9 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.provider10 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.provider11 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      // Created between provider11 and provider12; the order has no effect, since no provider
      // builds anything before get().
      this.optionFactoryProvider = SingleCheck.provider(new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14));
      this.provider12 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.provider13 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.provider14 = new ViewModelProvider(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Rebuilt each call; fourteen entries, one for every view model except the one in the
      // assisted map. Example: a lookup for app.auth.AuthViewModel hits viewModelKey09, yields
      // provider4, and its id 3 builds new AuthViewModel(application).
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(14).put(ViewModelKeys.viewModelKey03, provider1).put(ViewModelKeys.viewModelKey04, provider2).put(ViewModelKeys.viewModelKey07, provider3).put(ViewModelKeys.viewModelKey09, provider4).put(ViewModelKeys.viewModelKey02, provider5).put(ViewModelKeys.viewModelKey05, provider6).put(ViewModelKeys.viewModelKey06, provider7).put(ViewModelKeys.viewModelKey11, provider8).put(ViewModelKeys.viewModelKey13, provider9).put(ViewModelKeys.viewModelKey08, provider10).put(ViewModelKeys.viewModelKey14, provider11).put(ViewModelKeys.viewModelKey01, provider12).put(ViewModelKeys.viewModelKey15, provider13).put(ViewModelKeys.viewModelKey10, provider14).build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Unlike the other map, the value is the factory itself: optionFactoryProvider.get() runs
      // while this map is built, and SingleCheck makes repeat calls return the same factory.
      return LazyClassKeyMap.of(ImmutableMap.of(ViewModelKeys.viewModelKey12, optionFactoryProvider.get()));
    }

    /**
     * One class serves all fifteen bindings, chosen by id 0 to 14, and reaches shared inputs
     * through the three component references.
     */
    private static final class ViewModelProvider implements Provider {
      private final SingletonComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      ViewModelProvider(SingletonComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Ids 0 to 13 construct a new view model on each call; ids outside 0 to 14 throw
        // AssertionError.
        switch (id) {
          case 0:
          return new AccountDeletionViewModel();

          case 1:
          return new AccountDetailsViewModel();

          case 2:
          // The Application comes from the singleton's ApplicationContextModule, so every view
          // model that takes one receives the same application object.
          return new AddressViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));

          case 3:
          return new AuthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));

          case 4:
          return new CashViewModel();

          case 5:
          // Takes both the application and this component's SavedStateHandle, in that order.
          return new TourViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule), getSavedStateHandle(viewModelComponentImpl));

          case 6:
          // Takes the application Context from the module rather than the Application type.
          return new ReviewsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appModule));

          case 7:
          return new CategoryMenuViewModel();

          case 8:
          return new OrderHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));

          case 9:
          return new GiftcardRedeemViewModel();

          case 10:
          return new PickupLocationViewModel(getSavedStateHandle(viewModelComponentImpl));

          case 11:
          return new StoreScreenViewModelHolder(getSavedStateHandle(viewModelComponentImpl));

          case 12:
          return new LeaderboardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonImpl.appModule));

          case 13:
          return new VoucherViewModel();

          case 14:
          // Returns a factory, not a view model: the caller supplies all eight arguments later,
          // and each create() call passes them unchanged and in order to a new
          // GiftOptionsViewModel.
          return new GiftOptionsViewModel.GiftOptionsFactory() {
            @Override
            public GiftOptionsViewModel create(TalsabexModifier modifier,
                TalsabexModifier selectedModifier, int quantity, List productWrappers,
                int selectedWrapperIndex, Currency currencyCode, boolean isStickerAdded,
                TalsabexProductWrapper selectedStickerOption) {
              return new GiftOptionsViewModel(modifier, selectedModifier, quantity, productWrappers, selectedWrapperIndex, currencyCode, isStickerAdded, selectedStickerOption);
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Static accessor that lets the nested provider read the private final handle through its
     * component reference.
     */
    private static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl viewModelComponentImpl) {
      return viewModelComponentImpl.savedStateHandle;
    }

    /**
     * Names matched to the providers in getHiltViewModelMap and, for viewModelKey12, to the
     * factory in getHiltViewModelAssistedMap; each must equal the class its provider builds.
     */
    private abstract static class ViewModelKeys {
      static String viewModelKey01 = "app.store.screen.StoreScreenViewModelHolder";

      static String viewModelKey02 = "app.cash.screens.CashViewModel";

      static String viewModelKey03 = "account.deletion.AccountDeletionViewModel";

      static String viewModelKey04 = "app.accountdetails.AccountDetailsViewModel";

      static String viewModelKey05 = "app.tour.TourViewModel";

      static String viewModelKey06 = "priberen.ReviewsViewModel";

      static String viewModelKey07 = "app.addresses.AddressViewModel";

      static String viewModelKey08 = "app.qrscanner.GiftcardRedeemViewModel";

      static String viewModelKey09 = "app.auth.AuthViewModel";

      static String viewModelKey10 = "voucher.screen.VoucherViewModel";

      static String viewModelKey11 = "app.menu2.CategoryMenuViewModel";

      static String viewModelKey12 = "giftwrap.selection.GiftOptionsViewModel";

      static String viewModelKey13 = "app.orderhistory.OrderHistoryViewModel";

      static String viewModelKey14 = "app.pickup.PickupLocationViewModel";

      static String viewModelKey15 = "app.voting.LeaderboardViewModel";
    }
  }
}
