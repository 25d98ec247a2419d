package media.luminary.phone.luminary.di.component;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreGridView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreListView;
import media.luminary.phone.luminary.di.module.originals.OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen;
import media.luminary.phone.luminary.di.module.seemoreroute.grid.SeeMoreGridDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.grid.SeeMoreGridDaggerModule_ProvidesModule_ProvidesShowUuidFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.list.SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.list.SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.list.SeeMoreListDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.list.SeeMoreListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.list.SeeMoreListDaggerModule_ProvidesModule_ProvidesShowUuidFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesCarouselWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesContinueListeningWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesGridWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesGridWidgetViewOld;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesUpsellWidgetView;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridDirector;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridDirector_Factory;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridFlowCoordinator;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridFlowCoordinator_Factory;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView_MembersInjector;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListDirector;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListDirector_Factory;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView_MembersInjector;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Holds the application-wide providers. Nested subcomponents read them through
 * DaggerApplicationComponent.this when they initialize, so they must be assigned before any
 * subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;
  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;
  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;
  private Provider<Boolean> provideIsUserPremiumProvider;
  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;
  private Provider<IFeatures> providesFeaturesProvider;
  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;
  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
  private Provider<MediaControllerHelper> mediaControllerHelperProvider;
  private Provider<DirectorStringBuilder> directorStringBuilderProvider;
  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  /**
   * One instance per SettingsActivity. The fragment subcomponents below are inner classes, so they
   * see this activity's providers and the application's providers.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    private final class SeeMoreListViewSubcomponentFactory
        implements FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent create(SeeMoreListView view) {
        // A null view fails fast here with a NullPointerException, before any provider in the
        // subcomponent is built.
        Preconditions.checkNotNull(view);
        return new SeeMoreListViewSubcomponentImpl(view);
      }
    }

    /**
     * Scope for one SeeMoreListView. It holds that view's bindings and owns the nested episode
     * list subcomponent, which reaches back into these fields.
     */
    private final class SeeMoreListViewSubcomponentImpl
        implements FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent {
      private Provider<SeeMoreListView> arg0Provider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<SeeMoreListDirector> seeMoreListDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<PlaybackContext> providesPlaybackContextProvider;

      private SeeMoreListViewSubcomponentImpl(SeeMoreListView view) {
        initialize(view);
      }

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      @SuppressWarnings("unchecked")
      private void initialize(SeeMoreListView view) {
        // Each request builds a fresh factory for the nested episode list subcomponent.
        this.episodeListRecyclerViewSubcomponentFactoryProvider =
            new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
              @Override
              public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
                return new EpisodeListRecyclerViewSubcomponentFactory();
              }
            };
        // Must be assigned before the providers below. Each factory captures the provider object
        // when it is created, so a field still null at that point would be passed on as null and
        // fail only when first resolved.
        this.arg0Provider = InstanceFactory.create(view);
        this.providesShowUuidProvider = 
                SeeMoreListDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(
                        SeeMoreListViewSubcomponentImpl.this.arg0Provider);
        this.providesPlaybackContextProvider = 
                SeeMoreListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory.create(
                        SeeMoreListViewSubcomponentImpl.this.arg0Provider);
        // Needs providesShowUuidProvider and providesPlaybackContextProvider to be set already.
        // DoubleCheck caches the director, so one SeeMoreListView subcomponent hands out a single
        // director however often it is requested.
        this.seeMoreListDirectorProvider = 
                DoubleCheck.provider(
                        SeeMoreListDirector_Factory.create(
                                DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, 
                                DaggerApplicationComponent.this.widgetDataRepositoryProvider, 
                                DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider,
                                SeeMoreListViewSubcomponentImpl.this.providesShowUuidProvider,
                                SeeMoreListViewSubcomponentImpl.this.providesPlaybackContextProvider));
        this.providesNavControllerProvider = 
                SeeMoreListDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(
                        SeeMoreListViewSubcomponentImpl.this.arg0Provider);
        // Needs providesNavControllerProvider to be set first. This provider is not wrapped in
        // DoubleCheck, so nothing is cached here and every get() goes back to the module factory.
        this.providesEpisodeListFlowCoordinatorProvider = 
                SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(
                        SeeMoreListViewSubcomponentImpl.this.arg0Provider, 
                        SeeMoreListViewSubcomponentImpl.this.providesNavControllerProvider, 
                        DaggerApplicationComponent.this.providesFeaturesProvider);
        // Built on the cached director provider, so it has to come after it. The nested episode
        // list subcomponent reads this field from the enclosing instance.
        this.providesEpisodeDataProvider = 
                SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(
                        SeeMoreListViewSubcomponentImpl.this.seeMoreListDirectorProvider);
      }

      @Override
      public void inject(SeeMoreListView view) {
        injectSeeMoreListView(view);
      }

      private SeeMoreListView injectSeeMoreListView(SeeMoreListView view) {
        SeeMoreListView_MembersInjector.injectAndroidInjector(
            view, dispatchingAndroidInjectorOfObject());
        SeeMoreListView_MembersInjector.injectMViewModelFactory(view, viewModelFactory());
        return view;
      }

      private final class EpisodeListRecyclerViewSubcomponentFactory
          implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(EpisodeListRecyclerView view) {
          // Same null check as the list view factory, applied to the nested recycler view.
          Preconditions.checkNotNull(view);
          return new EpisodeListRecyclerViewSubcomponentImpl(view);
        }
      }

      /**
       * Lives inside one SeeMoreListView subcomponent, and any number can be created from it. Each
       * one gets its own director but shares the enclosing view's flow coordinator and data
       * provider bindings.
       */
      private final class EpisodeListRecyclerViewSubcomponentImpl
          implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {

        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView view) {
          initialize(view);
        }

        @SuppressWarnings("unchecked")
        private void initialize(EpisodeListRecyclerView view) {
          // DoubleCheck gives one EpisodeListDirector per recycler view subcomponent. The first
          // two providers come from the enclosing list view subcomponent and the rest from the
          // application, so all of them must be assigned when this runs.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(SeeMoreListViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider,
                  SeeMoreListViewSubcomponentImpl.this.providesEpisodeDataProvider, 
                  DaggerApplicationComponent.this.mediaControllerHelperProvider, 
                  DaggerApplicationComponent.this.directorStringBuilderProvider, 
                  DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, 
                  DaggerApplicationComponent.this.bookmarkDataRepositoryProvider,
                          DaggerApplicationComponent.this.downloadsDataRepositoryProvider, 
                          DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, 
                  DaggerApplicationComponent.this.provideIsUserPremiumProvider, 
                  DaggerApplicationComponent.this.providesCoroutineDispatcherProvider,
                  DaggerApplicationComponent.this.luminaryErrorMessengerProvider,
                  DaggerApplicationComponent.this.playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView view) {
          injectEpisodeListRecyclerView(view);
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(EpisodeListRecyclerView view) {
          // get() runs here, so the director and its whole dependency graph are built at injection
          // time rather than on first use. Injecting again through the same subcomponent reuses
          // the cached director.
          EpisodeListRecyclerView_MembersInjector.injectDirector(view, episodeListDirectorProvider.get());
          return view;
        }
      }
    }
    private final class SeeMoreGridViewSubcomponentFactory
        implements FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent create(SeeMoreGridView view) {
        // A null grid view is rejected before the subcomponent is built.
        Preconditions.checkNotNull(view);
        return new SeeMoreGridViewSubcomponentImpl(view);
      }
    }

    /**
     * Scope for one SeeMoreGridView. Its only view model is the cached SeeMoreGridDirector.
     */
    private final class SeeMoreGridViewSubcomponentImpl
        implements FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent {
      private Provider<SeeMoreGridView> arg0Provider;

      private Provider<SeeMoreGridDirector> seeMoreGridDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<SeeMoreGridFlowCoordinator> seeMoreGridFlowCoordinatorProvider;

      private Provider<String> providesShowUuidProvider;

      private SeeMoreGridViewSubcomponentImpl(SeeMoreGridView view) {
        initialize(view);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      mapOfClassOfAndProviderOfViewModel() {
        // Only SeeMoreGridDirector is registered, so a request for any other ViewModel class finds
        // no entry. The raw Provider cast is needed because Provider<SeeMoreGridDirector> is not a
        // Provider<ViewModel> under Java generics, which is why the unchecked warning is
        // suppressed. The singleton map cannot be modified.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
            SeeMoreGridDirector.class, (Provider) seeMoreGridDirectorProvider);
      }

      /**
       * Builds a new factory on every call. Every one wraps the same cached director provider, so
       * views injected from one subcomponent share one director.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(SeeMoreGridView view) {
        this.arg0Provider = InstanceFactory.create(view);
        this.providesNavControllerProvider = 
                SeeMoreGridDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(
                        SeeMoreGridViewSubcomponentImpl.this.arg0Provider);
        // Captures providesNavControllerProvider, so that field must be set first. Like the list
        // variant, the flow coordinator is not cached.
        this.seeMoreGridFlowCoordinatorProvider = 
                SeeMoreGridFlowCoordinator_Factory.create(
                        SeeMoreGridViewSubcomponentImpl.this.providesNavControllerProvider, 
                        DaggerApplicationComponent.this.providesFeaturesProvider);
        this.providesShowUuidProvider =
                SeeMoreGridDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(
                        SeeMoreGridViewSubcomponentImpl.this.arg0Provider);
        // Assigned last because it captures the flow coordinator and show id providers. The cached
        // instance is what the view model map returns.
        this.seeMoreGridDirectorProvider = 
                DoubleCheck.provider(
                        SeeMoreGridDirector_Factory.create(
                                SeeMoreGridViewSubcomponentImpl.this.seeMoreGridFlowCoordinatorProvider, 
                                SeeMoreGridViewSubcomponentImpl.this.providesShowUuidProvider, 
                                DaggerApplicationComponent.this.widgetDataRepositoryProvider));
      }

      @Override
      public void inject(SeeMoreGridView view) {
        injectSeeMoreGridView(view);
      }

      private SeeMoreGridView injectSeeMoreGridView(SeeMoreGridView view) {
        // Only the view model factory is injected here. Unlike SeeMoreListView, no Android
        // injector member is set.
        SeeMoreGridView_MembersInjector.injectMViewModelFactory(view, viewModelFactory());
        return view;
      }
    }
    /**
     * One instance per OriginalsFragment, with one factory provider for each widget type the page
     * can host.
     */
    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<OriginalsFragment> arg0Provider;

      private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<DiscoveryPageDirector> providesDiscoveryPageDirectorProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory> carouselWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory> continueListeningWidgetViewSubcomponentFactoryProvider;

      private Provider<OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory> discoveryPageViewFullScreenSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory> episodeEditorialListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory> episodeListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory> featuredSecondaryWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory> featuredWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider;

      /**
       * The old grid widget module declares a nested type with the same simple name as the current
       * one, so this field needs a different name. The two providers are not interchangeable.
       */
      private Provider<WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider2;

      private Provider<WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory> upsellWidgetViewSubcomponentFactoryProvider;

      private OriginalsFragmentSubcomponentImpl(OriginalsFragment fragment) {
        initialize(fragment);
      }

    }
  }
}
