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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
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
import media.luminary.phone.luminary.screens.main.MainActivity;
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
 * Generated Dagger component of the application. Its subcomponents inject the
 * main activity's fragments and views from the application component's providers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Every subcomponent below dereferences these providers when it injects, and the subscribers
  // subcomponent does so when it is built. They must all be assigned before the first subcomponent
  // is created, or that step fails with a NullPointerException.
  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;

  private Provider<BillingClientProvider> billingClientProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<IAuthProvider> providesAuthProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<IPurchaseUpdateListener> providesPurchaseUpdateMessageListenerProvider;

  private Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  /**
   * This implementation is specialized for the main activity.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private final MainActivity arg0;

    /**
     * This implementation is specialized for the switch-plan dialog view.
     */
    private final class SwitchPlanDialogViewSubcomponentImpl implements FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent {
      /**
       * The view this subcomponent was created for; it is what the flow coordinator is built
       * against.
       */
      private final SwitchPlanDialogView arg0;

      @Override
      public void inject(SwitchPlanDialogView switchPlanDialogView) {
        injectSwitchPlanDialogView(switchPlanDialogView);
      }

      private SwitchPlanFlowCoordinator switchPlanFlowCoordinator() {
        // Built against arg0, the view given to the factory's create, not the instance later
        // passed to inject. Nothing here caches the result, so each call goes to the module method
        // again.
        return SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanFlowCoordinatorFactory.providesSwitchPlanFlowCoordinator(arg0, DaggerApplicationComponent.this.billingClientProvider.get());
      }

      private SwitchPlanDirector switchPlanDirector() {
        // Each director gets its own call to switchPlanFlowCoordinator(). The billing repository
        // comes from the component-wide provider, so its lifetime follows that binding's scope,
        // not this subcomponent.
        return SwitchPlanDialogViewDaggerModule_ProvidesModule_ProvidesSwitchPlanDirectorFactory.providesSwitchPlanDirector(DaggerApplicationComponent.this.billingClientDataRepositoryProvider.get(), switchPlanFlowCoordinator());
      }

      /**
       * Returns the same instance it was given; inject discards the result.
       */
      private SwitchPlanDialogView injectSwitchPlanDialogView(SwitchPlanDialogView instance) {
        // The director is requested afresh on every inject, so injecting the same view twice
        // replaces its director and the coordinator behind it.
        SwitchPlanDialogView_MembersInjector.injectDirector(instance, switchPlanDirector());
        return instance;
      }

    }

    /**
     * Each factory in this class rejects a null target through checkNotNull, which throws a
     * NullPointerException. No subcomponent is ever built for a null view or fragment.
     */
    private final class SwitchPlanDialogViewSubcomponentFactory implements FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent create(SwitchPlanDialogView switchPlanDialogView) {
        Preconditions.checkNotNull(switchPlanDialogView);
        return new SwitchPlanDialogViewSubcomponentImpl(switchPlanDialogView);
      }
    }

    /**
     * This implementation is specialized for the android subscribers view.
     */
    private final class AndroidSubscribersViewSubcomponentImpl implements FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent {
      /**
       * Not final because it is assigned in initialize rather than directly in the constructor. It
       * is written once, then read on every inject.
       */
      private Provider<AndroidSubscribersDirector> androidSubscribersDirectorProvider;

      private AndroidSubscribersViewSubcomponentImpl(AndroidSubscribersView androidSubscribersView) {

        // Must stay in the constructor; see initialize for why the order matters.
        initialize(androidSubscribersView);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Singleton map with one entry, so this factory can only serve AndroidSubscribersDirector;
        // a second view model needs a different map. The raw Provider cast is needed because Java
        // generics are invariant: a Provider<AndroidSubscribersDirector> is not a
        // Provider<ViewModel>, even though every value it yields is one.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AndroidSubscribersDirector.class, (Provider) androidSubscribersDirectorProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // A fresh factory is built on each call, wrapping a fresh map over the same director
        // provider.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AndroidSubscribersView androidSubscribersView) {
        // Runs from the constructor, so the field that mapOfClassOfAndProviderOfViewModel reads is
        // set before any inject call. Moving this later would put a null provider into the view
        // model map. The director factory receives the listener provider itself rather than an
        // instance, so the listener is fetched only when a director is created.
        this.androidSubscribersDirectorProvider = AndroidSubscribersDirector_Factory.create(DaggerApplicationComponent.this.providesPurchaseUpdateMessageListenerProvider);
      }

      @Override
      public void inject(AndroidSubscribersView androidSubscribersView) {
        injectAndroidSubscribersView(androidSubscribersView);
      }

      private AndroidSubscribersView injectAndroidSubscribersView(AndroidSubscribersView instance) {
        // The view receives a factory, not a director, and a new factory and map are built for
        // each injection.
        AndroidSubscribersView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        AndroidSubscribersView_MembersInjector.injectSubscriptionDataRepository(instance, DaggerApplicationComponent.this.subscriptionDataRepositoryProvider.get());
        // Taken from the component's own accessor, while the director's listener comes from
        // providesPurchaseUpdateMessageListenerProvider. Whether the view and the director share
        // one listener depends on that binding's scope.
        AndroidSubscribersView_MembersInjector.injectMessageSender(instance, DaggerApplicationComponent.this.iPurchaseUpdateListener());
        AndroidSubscribersView_MembersInjector.injectLuminaryErrorMessenger(instance, DaggerApplicationComponent.this.luminaryErrorMessengerProvider.get());
        return instance;
      }

    }

    private final class AndroidSubscribersViewSubcomponentFactory implements FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent create(AndroidSubscribersView androidSubscribersView) {
        Preconditions.checkNotNull(androidSubscribersView);
        return new AndroidSubscribersViewSubcomponentImpl(androidSubscribersView);
      }
    }

    /**
     * This implementation is specialized for the my-account fragment.
     */
    private final class MyAccountFragmentSubcomponentImpl implements FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent {
      private MyAccountFragmentSubcomponentImpl(MyAccountFragment myAccountFragment) {

      }

      @Override
      public void inject(MyAccountFragment myAccountFragment) {
        injectMyAccountFragment(myAccountFragment);
      }

      private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
        // Each get() runs at inject time, so the fragment receives whatever the provider returns
        // at that moment. Whether that is a shared instance depends on each binding's scope, not
        // on this code.
        MyAccountFragment_MembersInjector.injectLastPositionHeardSynchronizer(instance, DaggerApplicationComponent.this.lastPositionHeardSynchronizerProvider.get());
        MyAccountFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        MyAccountFragment_MembersInjector.injectAuthProvider(instance, DaggerApplicationComponent.this.providesAuthProvider.get());
        MyAccountFragment_MembersInjector.injectMediaControllerHelper(instance, DaggerApplicationComponent.this.mediaControllerHelperProvider.get());
        MyAccountFragment_MembersInjector.injectAuthDataRepository(instance, DaggerApplicationComponent.this.authDataRepositoryProvider.get());
        return instance;
      }

    }

    private final class MyAccountFragmentSubcomponentFactory implements FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent create(MyAccountFragment myAccountFragment) {
        Preconditions.checkNotNull(myAccountFragment);
        return new MyAccountFragmentSubcomponentImpl(myAccountFragment);
      }
    }

    /**
     * This implementation is specialized for the settings fragment.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {

      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Only the feature flags are injected here. The publisher, podcast search, exclusive
        // shows, category and old search fragments likewise receive only this member.
        SettingsFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }

    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    /**
     * This implementation is specialized for the search-episodes fragment.
     */
    private final class SearchEpisodesFragmentSubcomponentImpl implements FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent {
      private SearchEpisodesFragmentSubcomponentImpl(SearchEpisodesFragment searchEpisodesFragment) {

      }

      @Override
      public void inject(SearchEpisodesFragment searchEpisodesFragment) {
        injectSearchEpisodesFragment(searchEpisodesFragment);
      }

      private SearchEpisodesFragment injectSearchEpisodesFragment(SearchEpisodesFragment instance) {
        SearchEpisodesFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        SearchEpisodesFragment_MembersInjector.injectBookmarkDataRepository(instance, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider.get());
        SearchEpisodesFragment_MembersInjector.injectLastPositionHeardDataRepository(instance, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider.get());
        SearchEpisodesFragment_MembersInjector.injectMediaControllerHelper(instance, DaggerApplicationComponent.this.mediaControllerHelperProvider.get());
        return instance;
      }

    }

    private final class SearchEpisodesFragmentSubcomponentFactory implements FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent create(SearchEpisodesFragment searchEpisodesFragment) {
        Preconditions.checkNotNull(searchEpisodesFragment);
        return new SearchEpisodesFragmentSubcomponentImpl(searchEpisodesFragment);
      }
    }

    /**
     * This implementation is specialized for the publisher-detail fragment.
     */
    private final class PublisherDetailFragmentSubcomponentImpl implements FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent {
      private PublisherDetailFragmentSubcomponentImpl(
          PublisherDetailFragment publisherDetailFragment) {

      }

      @Override
      public void inject(PublisherDetailFragment publisherDetailFragment) {
        injectPublisherDetailFragment(publisherDetailFragment);
      }

      private PublisherDetailFragment injectPublisherDetailFragment(
          PublisherDetailFragment instance) {
        PublisherDetailFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }

    }

    private final class PublisherDetailFragmentSubcomponentFactory implements FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent create(
          PublisherDetailFragment publisherDetailFragment) {
        Preconditions.checkNotNull(publisherDetailFragment);
        return new PublisherDetailFragmentSubcomponentImpl(publisherDetailFragment);
      }
    }

    /**
     * This implementation is specialized for the search-podcasts fragment.
     */
    private final class SearchPodcastsFragmentSubcomponentImpl implements FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent {
      private SearchPodcastsFragmentSubcomponentImpl(SearchPodcastsFragment searchPodcastsFragment) {

      }

      @Override
      public void inject(SearchPodcastsFragment searchPodcastsFragment) {
        injectSearchPodcastsFragment(searchPodcastsFragment);
      }

      private SearchPodcastsFragment injectSearchPodcastsFragment(
          SearchPodcastsFragment instance) {
        SearchPodcastsFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }

    }

    private final class SearchPodcastsFragmentSubcomponentFactory implements FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent create(
          SearchPodcastsFragment searchPodcastsFragment) {
        Preconditions.checkNotNull(searchPodcastsFragment);
        return new SearchPodcastsFragmentSubcomponentImpl(searchPodcastsFragment);
      }
    }

    /**
     * This implementation is specialized for the exclusive-shows fragment.
     */
    private final class ExclusiveShowsFragmentSubcomponentImpl implements FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent {
      private ExclusiveShowsFragmentSubcomponentImpl(
          ExclusiveShowsFragment exclusiveShowsFragment) {

      }

      @Override
      public void inject(ExclusiveShowsFragment exclusiveShowsFragment) {
        injectExclusiveShowsFragment(exclusiveShowsFragment);
      }

      private ExclusiveShowsFragment injectExclusiveShowsFragment(
          ExclusiveShowsFragment instance) {
        ExclusiveShowsFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }

    }

    private final class ExclusiveShowsFragmentSubcomponentFactory implements FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent create(
          ExclusiveShowsFragment exclusiveShowsFragment) {
        Preconditions.checkNotNull(exclusiveShowsFragment);
        return new ExclusiveShowsFragmentSubcomponentImpl(exclusiveShowsFragment);
      }
    }

    /**
     * This implementation is specialized for the category fragment.
     */
    private final class CategoryFragmentSubcomponentImpl implements FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent {
      private CategoryFragmentSubcomponentImpl(CategoryFragment categoryFragment) {

      }

      @Override
      public void inject(CategoryFragment categoryFragment) {
        injectCategoryFragment(categoryFragment);
      }

      private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        CategoryFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }

    }

    private final class CategoryFragmentSubcomponentFactory implements FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment categoryFragment) {
        Preconditions.checkNotNull(categoryFragment);
        return new CategoryFragmentSubcomponentImpl(categoryFragment);
      }
    }

    /**
     * This implementation is specialized for the trailers-dialog fragment.
     */
    private final class TrailersDialogFragmentSubcomponentImpl implements FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent {
      private TrailersDialogFragmentSubcomponentImpl(
          TrailersDialogFragment trailersDialogFragment) {

      }

      @Override
      public void inject(TrailersDialogFragment trailersDialogFragment) {
        injectTrailersDialogFragment(trailersDialogFragment);
      }

      private TrailersDialogFragment injectTrailersDialogFragment(
          TrailersDialogFragment instance) {
        // The trailers dialog draws its bookmark, last position and media members from the same
        // component providers as the episode search fragment, so both screens get whatever those
        // bindings supply.
        TrailersDialogFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        TrailersDialogFragment_MembersInjector.injectMyShowsDataRepository(instance, DaggerApplicationComponent.this.myShowsDataRepositoryProvider.get());
        TrailersDialogFragment_MembersInjector.injectBookmarkDataRepository(instance, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider.get());
        TrailersDialogFragment_MembersInjector.injectLastPositionHeardDataRepository(instance, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider.get());
        TrailersDialogFragment_MembersInjector.injectMediaHelper(instance, DaggerApplicationComponent.this.mediaControllerHelperProvider.get());
        return instance;
      }

    }

    private final class TrailersDialogFragmentSubcomponentFactory implements FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent create(
          TrailersDialogFragment trailersDialogFragment) {
        Preconditions.checkNotNull(trailersDialogFragment);
        return new TrailersDialogFragmentSubcomponentImpl(trailersDialogFragment);
      }
    }

    /**
     * This implementation is specialized for the old search fragment.
     */
    private final class FM_CSF_SearchFragmentSubcomponentImpl implements FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      /**
       * The old search fragment is named in full throughout this file because it is not imported.
       */
      private FM_CSF_SearchFragmentSubcomponentImpl(
          media.luminary.phone.luminary.screens.search_old.SearchFragment searchFragment) {

      }

      @Override
      public void inject(
          media.luminary.phone.luminary.screens.search_old.SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      private media.luminary.phone.luminary.screens.search_old.SearchFragment injectSearchFragment(
          media.luminary.phone.luminary.screens.search_old.SearchFragment instance) {
        media.luminary.phone.luminary.screens.search_old.SearchFragment_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }

    }

  }
}
