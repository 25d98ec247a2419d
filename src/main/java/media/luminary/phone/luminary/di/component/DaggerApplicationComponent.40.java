package media.luminary.phone.luminary.di.component;
import androidx.lifecycle.ViewModel;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributePublisherDetailFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeSearchPodcastsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeTrailersDialogFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesAndroidSubscribersView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesCategoryFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesExclusiveShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyAccountFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchEpisodesFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSettingsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSwitchPlanDialogView;
import media.luminary.phone.luminary.di.module.settings.download.SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanDirectorFactory;
import media.luminary.phone.luminary.di.module.settings.download.SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository;
import media.luminary.phone.luminary.screens.categories.CategoryFragment;
import media.luminary.phone.luminary.screens.categories.CategoryFragment_MembersInjector;
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment;
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.publisher.PublisherDetailFragment;
import media.luminary.phone.luminary.screens.publisher.PublisherDetailFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search_old.SearchEpisodesFragment;
import media.luminary.phone.luminary.screens.search_old.SearchEpisodesFragment_MembersInjector;
import media.luminary.phone.luminary.screens.search_old.SearchPodcastsFragment;
import media.luminary.phone.luminary.screens.search_old.SearchPodcastsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.settings.SettingsFragment;
import media.luminary.phone.luminary.screens.settings.SettingsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.settings.myaccount.MyAccountFragment;
import media.luminary.phone.luminary.screens.settings.myaccount.MyAccountFragment_MembersInjector;
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersDirector;
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersDirector_Factory;
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView;
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView_MembersInjector;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView_MembersInjector;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDirector;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanFlowCoordinator;
import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment;
import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment_MembersInjector;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Application-wide component. It holds one Provider per shared dependency, and every nested
 * subcomponent reads those fields from this enclosing instance. Each Provider field must therefore
 * be assigned before any subcomponent injects, or the first get() call throws
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<IAuthProvider> providesAuthProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<BillingClientProvider> billingClientProvider;

  private Provider<IPurchaseUpdateListener> providesPurchaseUpdateMessageListenerProvider;

  /**
   * Inner, not static, so every fragment and view subcomponent below can reach the enclosing
   * component's Provider fields directly. Each one wires a single screen type and adds no bindings
   * of its own beyond that screen.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {

    /**
     * Builds one subcomponent per SwitchPlanDialogView. The view is captured at creation so the
     * flow coordinator can be built against that exact instance.
     */
    private final class SwitchPlanDialogViewSubcomponentFactory
        implements FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent create(SwitchPlanDialogView instance) {
        // Fails here with NullPointerException on a null view. Otherwise the null would be stored
        // in arg0 and only fail later, inside the coordinator provider.
        Preconditions.checkNotNull(instance);
        return new SwitchPlanDialogViewSubcomponentImpl(instance);
      }
    }

    private final class SwitchPlanDialogViewSubcomponentImpl
        implements FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent {
      /**
       * The view this subcomponent was created for. It is passed to the flow coordinator, so a
       * subcomponent must not be reused for a different dialog instance.
       */
      private final SwitchPlanDialogView arg0;

      private SwitchPlanDialogViewSubcomponentImpl(SwitchPlanDialogView viewParam) {
        this.arg0 = viewParam;
      }

      @Override
      public void inject(SwitchPlanDialogView instance) {
        injectSwitchPlanDialogView(instance);
      }

      /**
       * Only the director field is set. A new director, with a new coordinator, is built on every
       * call, so injecting twice replaces the first pair.
       */
      private SwitchPlanDialogView injectSwitchPlanDialogView(SwitchPlanDialogView instance) {
        SwitchPlanDialogView_MembersInjector.injectDirector(instance, switchPlanDirector());
        return instance;
      }

      /**
       * The coordinator is built first, as the director's second argument. Whether the billing
       * repository is shared across dialogs depends on how its provider is scoped.
       */
      private SwitchPlanDirector switchPlanDirector() {
        return SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanDirectorFactory.providesSwitchPlanDirector(billingClientDataRepositoryProvider.get(), switchPlanFlowCoordinator());
      }

      /**
       * Ties the coordinator to the captured view (arg0), not to the instance handed to inject().
       */
      private SwitchPlanFlowCoordinator switchPlanFlowCoordinator() {
        return SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanFlowCoordinatorFactory.providesSwitchPlanFlowCoordinator(arg0, billingClientProvider.get());
      }
    }

    /**
     * Wires AndroidSubscribersView. The director is exposed only through a ViewModelFactory, so
     * the view obtains it as a ViewModel rather than by direct field injection.
     */
    private final class AndroidSubscribersViewSubcomponentImpl
        implements FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent {
      private Provider<AndroidSubscribersDirector> androidSubscribersDirectorProvider;

      /**
       * The provider must be in place before inject() runs, since viewModelFactory() reads it.
       */
      private AndroidSubscribersViewSubcomponentImpl(AndroidSubscribersView viewParam) {

        initialize(viewParam);

      }

      @Override
      public void inject(AndroidSubscribersView instance) {
        injectAndroidSubscribersView(instance);
      }

      /**
       * Exactly one entry, keyed by AndroidSubscribersDirector.class. Any other ViewModel class
       * asked of this factory has no provider here. The map from singletonMap is immutable.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw (Provider) cast is required because Provider<AndroidSubscribersDirector> is not
        // a subtype of Provider<ViewModel> under Java generics, even though the director is stored
        // as a ViewModel.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AndroidSubscribersDirector.class, (Provider) androidSubscribersDirectorProvider);
      }

      /**
       * A fresh factory is built per injection, but it wraps the same director provider each time.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The director depends only on the purchase-update listener provider, not on the view.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final AndroidSubscribersView viewParam) {
        this.androidSubscribersDirectorProvider = AndroidSubscribersDirector_Factory.create(providesPurchaseUpdateMessageListenerProvider);
      }

      /**
       * Each get() runs at injection time, so whether the view shares these objects with other
       * screens depends on each provider's scoping.
       */
      private AndroidSubscribersView injectAndroidSubscribersView(AndroidSubscribersView instance) {
        AndroidSubscribersView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        AndroidSubscribersView_MembersInjector.injectSubscriptionDataRepository(instance, subscriptionDataRepositoryProvider.get());
        AndroidSubscribersView_MembersInjector.injectMessageSender(instance, iPurchaseUpdateListener());
        AndroidSubscribersView_MembersInjector.injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
        return instance;
      }
    }

    private final class AndroidSubscribersViewSubcomponentFactory
        implements FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent create(AndroidSubscribersView instance) {
        Preconditions.checkNotNull(instance);
        return new AndroidSubscribersViewSubcomponentImpl(instance);
      }
    }

    /**
     * The constructor keeps no reference to the fragment, because none of the fragment's
     * dependencies need it.
     */
    private final class MyAccountFragmentSubcomponentImpl
        implements FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent {
      private MyAccountFragmentSubcomponentImpl(MyAccountFragment fragmentParam) {

      }

      @Override
      public void inject(MyAccountFragment instance) {
        injectMyAccountFragment(instance);
      }

      /**
       * All five values come from the enclosing component's providers. Adding a field here means
       * adding a matching injectX call, and the provider must exist on the enclosing component.
       */
      private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
        MyAccountFragment_MembersInjector.injectLastPositionHeardSynchronizer(instance, lastPositionHeardSynchronizerProvider.get());
        MyAccountFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        MyAccountFragment_MembersInjector.injectAuthProvider(instance, providesAuthProvider.get());
        MyAccountFragment_MembersInjector.injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
        MyAccountFragment_MembersInjector.injectAuthDataRepository(instance, authDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment up front with NullPointerException. The same check is repeated in
     * every factory below.
     */
    private final class MyAccountFragmentSubcomponentFactory
        implements FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent create(MyAccountFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MyAccountFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Needs only the feature flags, which come from the enclosing component.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragmentParam) {

      }

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentFactory
        implements FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Wires the episode search screen. Its dependencies overlap with TrailersDialogFragment
     * (bookmarks, last position heard, media controller), and both read the same enclosing
     * providers.
     */
    private final class SearchEpisodesFragmentSubcomponentImpl
        implements FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent {
      private SearchEpisodesFragmentSubcomponentImpl(SearchEpisodesFragment fragmentParam) {

      }

      @Override
      public void inject(SearchEpisodesFragment instance) {
        injectSearchEpisodesFragment(instance);
      }

      /**
       * Values are read from the providers at injection time, not captured when the subcomponent
       * is created.
       */
      private SearchEpisodesFragment injectSearchEpisodesFragment(SearchEpisodesFragment instance) {
        SearchEpisodesFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        SearchEpisodesFragment_MembersInjector.injectBookmarkDataRepository(instance, bookmarkDataRepositoryProvider.get());
        SearchEpisodesFragment_MembersInjector.injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
        SearchEpisodesFragment_MembersInjector.injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
        return instance;
      }
    }

    private final class SearchEpisodesFragmentSubcomponentFactory
        implements FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent create(SearchEpisodesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchEpisodesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Only the feature flags are injected. The same one-field pattern applies to the podcast
     * search, exclusive shows, category and search fragments.
     */
    private final class PublisherDetailFragmentSubcomponentImpl
        implements FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent {
      private PublisherDetailFragmentSubcomponentImpl(PublisherDetailFragment fragmentParam) {

      }

      @Override
      public void inject(PublisherDetailFragment instance) {
        injectPublisherDetailFragment(instance);
      }

      private PublisherDetailFragment injectPublisherDetailFragment(PublisherDetailFragment instance) {
        PublisherDetailFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }

    private final class PublisherDetailFragmentSubcomponentFactory
        implements FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent create(PublisherDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PublisherDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchPodcastsFragmentSubcomponentImpl
        implements FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent {
      private SearchPodcastsFragmentSubcomponentImpl(SearchPodcastsFragment fragmentParam) {

      }

      @Override
      public void inject(SearchPodcastsFragment instance) {
        injectSearchPodcastsFragment(instance);
      }

      private SearchPodcastsFragment injectSearchPodcastsFragment(SearchPodcastsFragment instance) {
        SearchPodcastsFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }

    private final class SearchPodcastsFragmentSubcomponentFactory
        implements FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent create(SearchPodcastsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchPodcastsFragmentSubcomponentImpl(instance);
      }
    }

    private final class ExclusiveShowsFragmentSubcomponentImpl
        implements FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent {
      private ExclusiveShowsFragmentSubcomponentImpl(ExclusiveShowsFragment fragmentParam) {

      }

      @Override
      public void inject(ExclusiveShowsFragment instance) {
        injectExclusiveShowsFragment(instance);
      }

      private ExclusiveShowsFragment injectExclusiveShowsFragment(ExclusiveShowsFragment instance) {
        ExclusiveShowsFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }

    private final class ExclusiveShowsFragmentSubcomponentFactory
        implements FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent create(ExclusiveShowsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ExclusiveShowsFragmentSubcomponentImpl(instance);
      }
    }

    private final class CategoryFragmentSubcomponentImpl
        implements FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent {
      private CategoryFragmentSubcomponentImpl(CategoryFragment fragmentParam) {

      }

      @Override
      public void inject(CategoryFragment instance) {
        injectCategoryFragment(instance);
      }

      private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        CategoryFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }

    private final class CategoryFragmentSubcomponentFactory
        implements FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The widest fragment wiring in this group. It adds MyShowsDataRepository on top of the
     * episode search dependencies.
     */
    private final class TrailersDialogFragmentSubcomponentImpl
        implements FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent {
      private TrailersDialogFragmentSubcomponentImpl(TrailersDialogFragment fragmentParam) {

      }

      @Override
      public void inject(TrailersDialogFragment instance) {
        injectTrailersDialogFragment(instance);
      }

      /**
       * The media controller is injected through injectMediaHelper here, not
       * injectMediaControllerHelper as in other fragments, so the setter names follow each
       * fragment's own fields.
       */
      private TrailersDialogFragment injectTrailersDialogFragment(TrailersDialogFragment instance) {
        TrailersDialogFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        TrailersDialogFragment_MembersInjector.injectMyShowsDataRepository(instance, myShowsDataRepositoryProvider.get());
        TrailersDialogFragment_MembersInjector.injectBookmarkDataRepository(instance, bookmarkDataRepositoryProvider.get());
        TrailersDialogFragment_MembersInjector.injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
        TrailersDialogFragment_MembersInjector.injectMediaHelper(instance, mediaControllerHelperProvider.get());
        return instance;
      }
    }

    private final class TrailersDialogFragmentSubcomponentFactory
        implements FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent create(TrailersDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TrailersDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The search fragment type is written fully qualified, since it is not among this file's
     * imports. Only the feature flags are injected.
     */
    private final class FM_CSF_SearchFragmentSubcomponentImpl
        implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private FM_CSF_SearchFragmentSubcomponentImpl(media.luminary.phone.luminary.screens.search_old.SearchFragment fragmentParam) {

      }

      @Override
      public void inject(media.luminary.phone.luminary.screens.search_old.SearchFragment instance) {
        injectSearchFragment(instance);
      }

      private media.luminary.phone.luminary.screens.search_old.SearchFragment injectSearchFragment(media.luminary.phone.luminary.screens.search_old.SearchFragment instance) {
        media.luminary.phone.luminary.screens.search_old.SearchFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }
  }
}
