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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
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
import media.luminary.phone.luminary.screens.main.MainActivity;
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
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Generated Dagger application component. Holds the application-level providers and the
 * nested subcomponent implementations for the see-more list, see-more grid and originals screens.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These application-level providers are read by the nested subcomponents' initialize methods.
   * They must be set before any subcomponent is created, because the factories built there keep
   * the provider references they are given.
   */
  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;
  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;
  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;
  private Provider<IFeatures> providesFeaturesProvider;
  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;
  private Provider<DirectorStringBuilder> directorStringBuilderProvider;
  private Provider<MediaControllerHelper> mediaControllerHelperProvider;
  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
  private Provider<Boolean> provideIsUserPremiumProvider;
  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;
  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  /**
   * Subcomponent scoped to MainActivity. It holds the per-fragment subcomponents for the see-more
   * list, see-more grid and originals screens.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final class SeeMoreListViewSubcomponentFactory implements FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent create(SeeMoreListView instance) {
        // A null view throws NullPointerException here, before any subcomponent state is built.
        Preconditions.checkNotNull(instance);
        return new SeeMoreListViewSubcomponentImpl(instance);
      }
    }

    /**
     * Per-instance graph for one SeeMoreListView. It also owns the factory for the episode list
     * recycler views nested inside that view.
     */
    private final class SeeMoreListViewSubcomponentImpl implements FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent {
      private Provider<SeeMoreListView> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<PlaybackContext> providesPlaybackContextProvider;

      private Provider<SeeMoreListDirector> seeMoreListDirectorProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private void initialize(final SeeMoreListView seeMoreListViewParam) {
        // Not memoized: each get() returns a new factory. The factories are stateless and create a
        // new recycler-view subcomponent per call.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }};
        // Binds this subcomponent to the single view passed to create(). The show UUID, playback
        // context, nav controller and flow coordinator are all derived from it.
        this.arg0Provider = InstanceFactory.create(seeMoreListViewParam);
        this.providesShowUuidProvider = SeeMoreListDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesPlaybackContextProvider = SeeMoreListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory.create(arg0Provider);
        // DoubleCheck memoizes the director, so every get() within this subcomponent returns one
        // SeeMoreListDirector. Both the episode data provider below and the nested episode list
        // director draw on it. The factory keeps the provider references passed here, so the show
        // UUID and playback context providers must already be assigned; moving this line above
        // them would capture null.
        this.seeMoreListDirectorProvider = DoubleCheck.provider(SeeMoreListDirector_Factory.create(DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, providesShowUuidProvider, providesPlaybackContextProvider));
        // Unscoped, so each get() asks the module again. The flow coordinator on the next line
        // depends on it, so it must be assigned first.
        this.providesNavControllerProvider = SeeMoreListDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesEpisodeListFlowCoordinatorProvider = SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
        // This must follow the director line because it is built from seeMoreListDirectorProvider.
        // Every IEpisodeListDataProvider from this subcomponent is therefore derived from the same
        // memoized director.
        this.providesEpisodeDataProvider = SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(seeMoreListDirectorProvider);
      }

      @Override
      public void inject(SeeMoreListView seeMoreListView) {
        injectSeeMoreListView(seeMoreListView);
      }

      private SeeMoreListView injectSeeMoreListView(SeeMoreListView instance) {
        // Both members are set on the given instance, which is returned for chaining. Injecting
        // the same view twice replaces the fields but reuses the same memoized director.
        SeeMoreListView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        SeeMoreListView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(EpisodeListRecyclerView instance) {
          Preconditions.checkNotNull(instance);
          return new EpisodeListRecyclerViewSubcomponentImpl(instance);
        }
      }

      /**
       * Graph for one EpisodeListRecyclerView inside a SeeMoreListView. It is an inner class so it
       * can reach the enclosing list subcomponent's providers.
       */
      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        private EpisodeListRecyclerViewSubcomponentImpl(
            EpisodeListRecyclerView episodeListRecyclerViewParam) {

          initialize(episodeListRecyclerViewParam);
        }

        private void initialize(final EpisodeListRecyclerView episodeListRecyclerViewParam) {
          // This mixes providers from three levels: the enclosing see-more list subcomponent (flow
          // coordinator, data provider) and the application component (repositories, premium flag,
          // dispatcher, messenger). Those outer fields must be assigned before this subcomponent
          // is created, or null providers are captured. DoubleCheck gives one EpisodeListDirector
          // per recycler-view subcomponent.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(SeeMoreListViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, SeeMoreListViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView episodeListRecyclerView) {
          injectEpisodeListRecyclerView(episodeListRecyclerView);
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(
            EpisodeListRecyclerView instance) {
          // get() returns the memoized director, so repeated injects through this subcomponent
          // hand out the same instance.
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, this.episodeListDirectorProvider.get());
          return instance;
        }
      }
    }

    private final class OriginalsFragmentSubcomponentImpl implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<OriginalsFragment> arg0Provider;

      private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

      private Provider<DiscoveryPageDirector> providesDiscoveryPageDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      private Provider<WidgetsDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory> carouselWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent.Factory> episodeListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory> episodeEditorialListWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory> continueListeningWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory> featuredWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesFeaturedSecondaryWidgetView.FeaturedSecondaryWidgetViewSubcomponent.Factory> featuredSecondaryWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider;

      private Provider<WidgetsDaggerModule_ProvidesGridWidgetViewOld.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider2;

      private Provider<WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory> upsellWidgetViewSubcomponentFactoryProvider;

      private Provider<OriginalsDaggerModule_ProvidesDiscoveryPageViewFullScreen.DiscoveryPageViewFullScreenSubcomponent.Factory> discoveryPageViewFullScreenSubcomponentFactoryProvider;

      private OriginalsFragmentSubcomponentImpl(OriginalsFragment originalsFragmentParam) {

        initialize(originalsFragmentParam);
      }
    }

    private final class SeeMoreGridViewSubcomponentFactory implements FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent create(SeeMoreGridView instance) {
        // A null view throws NullPointerException here, so the subcomponent is never built without
        // its view.
        Preconditions.checkNotNull(instance);
        return new SeeMoreGridViewSubcomponentImpl(instance);
      }
    }

    /**
     * Per-instance graph for one SeeMoreGridView. Unlike the list view, it only injects the
     * ViewModel factory.
     */
    private final class SeeMoreGridViewSubcomponentImpl implements FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent {
      private Provider<SeeMoreGridView> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<SeeMoreGridFlowCoordinator> seeMoreGridFlowCoordinatorProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<SeeMoreGridDirector> seeMoreGridDirectorProvider;

      private SeeMoreGridViewSubcomponentImpl(SeeMoreGridView seeMoreGridViewParam) {

        initialize(seeMoreGridViewParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // Only SeeMoreGridDirector is registered, so this factory can supply no other ViewModel
        // class. The map is immutable. The raw Provider cast is needed because
        // Provider<SeeMoreGridDirector> is not a Provider<ViewModel> under Java generics.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SeeMoreGridDirector.class, (Provider) seeMoreGridDirectorProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // A new factory is built on each call, but it wraps the memoized director provider, so
        // repeated injections still share one SeeMoreGridDirector.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final SeeMoreGridView seeMoreGridViewParam) {
        this.arg0Provider = InstanceFactory.create(seeMoreGridViewParam);
        // The order matters: the coordinator on the next line captures this provider, and the
        // director captures both the coordinator and show UUID providers.
        this.providesNavControllerProvider = SeeMoreGridDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.seeMoreGridFlowCoordinatorProvider = SeeMoreGridFlowCoordinator_Factory.create(providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
        this.providesShowUuidProvider = SeeMoreGridDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        // The director is memoized while its flow coordinator provider is not. The coordinator is
        // therefore created once, on the director's first get(), and reused through the director
        // afterwards.
        this.seeMoreGridDirectorProvider = DoubleCheck.provider(SeeMoreGridDirector_Factory.create(seeMoreGridFlowCoordinatorProvider, providesShowUuidProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider));
      }

      @Override
      public void inject(SeeMoreGridView seeMoreGridView) {
        injectSeeMoreGridView(seeMoreGridView);
      }

      private SeeMoreGridView injectSeeMoreGridView(SeeMoreGridView instance) {
        SeeMoreGridView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }
  }
}
